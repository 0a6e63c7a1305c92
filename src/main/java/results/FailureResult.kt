package results

/** kotlin.Result's boxed failure (an internal class), as createFailure returns it. */
typealias FailureResult = Any
