package persistence

/** The DAO implementation PointsDatabase_Impl makes: the DAO class itself (its insert is PointsAwarder's). */
typealias ServiceHolder_Impl = app.points.ServiceHolder
