package callbacks

/** Holds the callback a completion listener reports to. */
class CallbackHolder(@JvmField val callback: Any?)
