package transition

// One kind of transition notification (start, end, cancel, pause, resume) sent to a listener.
interface DispatchTarget {
    fun dispatch(dispatcher: DispatchVisitor, payload: TransitionHost, force: Boolean)
}
