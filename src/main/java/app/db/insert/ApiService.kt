package app.db.insert

import androidx.room.RoomDatabase

/** The database a points DAO ([app.points.ServiceHolder]) runs on: the points database's base class. */
abstract class ApiService : RoomDatabase()
