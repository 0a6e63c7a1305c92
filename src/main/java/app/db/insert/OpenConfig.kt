package app.db.insert

/** Room's DatabaseConfiguration, under the name app.db.insert.TaskDispatcher (kind 1) uses. */
typealias OpenConfig = androidx.room.DatabaseConfiguration
