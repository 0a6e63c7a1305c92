package app.ads2

import androidx.work.impl.WorkDatabase_Impl

// A WorkManager database's helper, chosen by kind (3: the one MediationTask kind 0 holds).
class DatabaseAdapter(val database: WorkDatabase_Impl, val kind: Int)
