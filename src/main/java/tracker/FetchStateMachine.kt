package tracker

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase

/** Room's InvalidationTracker over a database's tables, taking the table names as the array PointsDatabase_Impl builds. */
class FetchStateMachine(
    database: RoomDatabase,
    shadowTablesMap: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    tableNames: Array<String?>,
) : InvalidationTracker(database, shadowTablesMap, viewTables, *tableNames.map { it.orEmpty() }.toTypedArray())
