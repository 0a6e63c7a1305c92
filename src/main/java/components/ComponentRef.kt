package components

/** A component and the object it targets. */
interface ComponentRef {
    val target: Any?
}
