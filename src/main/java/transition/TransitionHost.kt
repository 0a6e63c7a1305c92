package transition

// The transition whose animators report their end.
interface TransitionHost {
    fun onTransitionEnd()
}
