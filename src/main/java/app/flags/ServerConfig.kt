package app.flags

data class ServerConfig(
    val host: String,
    val label: String,
    val region: String,
    val path: String,
    val scheme: String,
    val tag: String,
)
