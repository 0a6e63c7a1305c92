package concurrency

/** A suspended call waiting for its outcome: a value, or a failure boxed as a Result failure. */
fun interface ResumableTask {
    fun resumeWith(result: Any?)
}
