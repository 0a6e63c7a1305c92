// Stand-in for WorkManager's generated database (androidx.work:work-runtime is not on the build's class path):
// only its type, which MediationTask (kind 0) and TaggedHandler (kind 0, the Preference table) are built on.
// Drop this file if work-runtime is added.
package androidx.work.impl;

import app.db.insert.CodePointStreamFactory;

public abstract class WorkDatabase_Impl extends CodePointStreamFactory {
}
