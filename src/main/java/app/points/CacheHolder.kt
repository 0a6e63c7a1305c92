package app.points

import androidx.room.RoomDatabase

/** The points database's DAO for the mission status history ([PointsService] runs its queries on [app]). */
class CacheHolder(@JvmField val app: RoomDatabase)
