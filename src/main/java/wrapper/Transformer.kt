package wrapper

// Turns one wrapped value into another.
fun interface Transformer {
    fun transform(wrapped: Wrapped): Wrapped
}

interface Wrapped

class WrappedValue<T>(@JvmField val value: T) : Wrapped

class WrappedResult(@JvmField val value: Any?) : Wrapped
