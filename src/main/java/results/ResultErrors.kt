package results

/** The error a failed call reports, built from its message. */
object ResultErrors {
    @JvmStatic
    fun fromMessage(message: String): Exception = Exception(message)
}
