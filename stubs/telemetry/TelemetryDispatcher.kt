// Stand-in for a library internal (its library unknown): the object app.db.insert.TaskDispatcher kind 15 makes of its owner and entry.
package telemetry

import bundle.BundleEntry
import entries.EntryOwner

class TelemetryDispatcher(val kind: Int, val owner: EntryOwner, val entry: BundleEntry)
