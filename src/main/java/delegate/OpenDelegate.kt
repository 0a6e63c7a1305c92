package delegate

/** Room's open delegate (creates, validates and opens a database's tables), under the name PointsDatabase_Impl uses. */
typealias OpenDelegate = androidx.room.RoomOpenDelegate
