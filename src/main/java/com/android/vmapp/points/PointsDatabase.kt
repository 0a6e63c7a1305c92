package com.android.vmapp.points

import android.content.Context
import androidx.room.Room
import androidx.sqlite.SQLiteConnection
import app.db.insert.ApiService
import app.points.CacheHolder
import app.points.ServiceHolder
import persistence.PointsOpenDelegate

/** The points history database (Room; its generated implementation is [PointsDatabase_Impl]) and its two DAOs. */
abstract class PointsDatabase : ApiService() {
    abstract fun cacheHolder(): CacheHolder

    abstract fun serviceHolder(): ServiceHolder

    override fun clearAllTables() = performClear(false, PointsOpenDelegate.SCORES, PointsOpenDelegate.STATUS)

    // Room's tracker set-up on an opened connection, for the open delegate.
    fun internalInitInvalidationTrackerOf(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    companion object {
        @JvmStatic
        fun build(context: Context): PointsDatabase =
            Room.databaseBuilder(context, PointsDatabase::class.java, "points.db").build()
    }
}
