package persistence

/** The DAO implementation PointsDatabase_Impl makes: the DAO class itself (its queries are PointsService's). */
typealias CacheHolder_Impl = app.points.CacheHolder
