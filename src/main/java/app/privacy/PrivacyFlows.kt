package app.privacy

/** Flow steps of the privacy screens. */
object PrivacyFlows {
    /**
     * combine's transform for the add screen ([PrivacyMainStateUpdater]): the latest list of all VMs and the latest
     * list of hidden VMs as one Pair(all, hidden) for [VmListMapper]. Built as (arity 3, kind 2, no continuation);
     * it never suspends, so it returns the pair at once.
     */
    class PairTransform(val arity: Int, val kind: Int, completion: Any?) : (Any?, Any?, Any?) -> Any? {
        override fun invoke(all: Any?, hidden: Any?, completion: Any?): Any? = Pair(all, hidden)
    }
}
