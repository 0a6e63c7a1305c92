package app.result

/**
 * kotlin.Result boxed for Java callers: [value] is the success value or the failure Kotlin made with
 * Result.failure / createFailure.
 */
open class ResultWrapper(@JvmField val value: Any?) {
    /** The same value as a real kotlin.Result, for Kotlin code. */
    fun toResult(): Result<Any?> = getException(value)?.let { Result.failure(it) } ?: Result.success(value)

    companion object {
        /** The failure's exception, or null when [value] is a success value ([value] may be a boxed kotlin.Result). */
        @JvmStatic
        fun getException(value: Any?): Throwable? = ((value as? Result<*>) ?: Result.success(value)).exceptionOrNull()

        @JvmStatic
        fun isFailure(value: Any?): Boolean = getException(value) != null

        /** A boxed kotlin.Result's success value (a failure stays a boxed failure), else [value] itself. */
        @JvmStatic
        fun unbox(value: Any?): Any? = if (value is Result<*>) value.getOrElse { return Result.failure<Any?>(it) } else value
    }
}
