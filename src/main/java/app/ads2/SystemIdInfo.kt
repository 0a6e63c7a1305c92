package app.ads2

/**
 * Holds a system id for a work spec id and generation.
 */
data class SystemIdInfo(
    val workSpecId: String,
    val generation: Int,
    val systemId: Int
)
