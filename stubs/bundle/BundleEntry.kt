// Stand-in for a library internal (its library unknown) that app.db.insert.TaskDispatcher kind 15 receives.
package bundle

class BundleEntry
