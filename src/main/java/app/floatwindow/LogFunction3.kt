package app.floatwindow

/** A merged lambda of the app, by kind (app.db.insert.TaskDispatcher kind 22 makes kind 4). */
class LogFunction3(@JvmField val kind: Int)
