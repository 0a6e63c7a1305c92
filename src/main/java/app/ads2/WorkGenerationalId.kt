package app.ads2

/**
 * Holds a work spec id together with its generation.
 *
 * @param workSpecId The work spec id
 * @param generation The work generation
 */
data class WorkGenerationalId(val workSpecId: String, val generation: Int)
