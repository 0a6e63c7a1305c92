package androidx.appcompat.widget

// Play Billing's SubscriptionUpdateParams.Builder state (misfiled here): old purchase token, replacement mode, and
// whether no old purchase is required.
class WWWWu30fWWWWu3b2u30f_2 {
    @JvmField var `WWWȏWWWoನ̑`: String? = null
    @JvmField var `WWWW̏WWWWβ̏`: Int = 0
    @JvmField var `WWWWo̐WWWWoȄ̐`: Boolean = false
}
