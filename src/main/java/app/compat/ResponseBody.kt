package app.compat

// The body a request's fetch returned.
class ResponseBody(@JvmField val bytes: ByteArray?)
