package json

// Gson's default map for string-keyed objects.
typealias DefaultFactory = com.google.gson.internal.LinkedTreeMap<Any, Any>
