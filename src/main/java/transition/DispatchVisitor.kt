package transition

// A transition listener: one call a notification kind.
interface DispatchVisitor {
    fun visitFirst(host: TransitionHost)
    fun visitSecond(host: TransitionHost)
    fun visitThird(host: TransitionHost)
    fun visitAll()
    fun visitNone()
}
