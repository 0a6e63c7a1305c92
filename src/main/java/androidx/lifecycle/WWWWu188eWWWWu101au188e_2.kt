package androidx.lifecycle

/**
 * A merged lambda of the app under the androidx.lifecycle name its callers use: its kind and the object it captured
 * (app.db.insert.TaskDispatcher kind 2 runs that object as the Callable of a Room transaction).
 */
class WWWWu188eWWWWu101au188e_2(@JvmField val kind: Int, @JvmField val `WWWWWກWWWWWȝກ`: Any?)
