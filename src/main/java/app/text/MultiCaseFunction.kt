package app.text

/** A merged lambda of the app: its kind and the object it captured (app.db.insert.TaskDispatcher kind 22 makes kind 5). */
class MultiCaseFunction(@JvmField val kind: Int, @JvmField val target: Any?)
