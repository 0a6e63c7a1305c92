package androidx.fragment.app

// A fragment container operation (SpecialEffectsController.Operation): done once all its effects have completed.
class WWu1a4fWWu27bu1a4f_2(private val onDone: Runnable?) {
    @JvmField val effects = LinkedHashSet<Any>()

    // completeEffect(effect)
    fun `WWWȏWWWoನ̑`(effect: Any) {
        if (effects.remove(effect) && effects.isEmpty()) onDone?.run()
    }
}
