package app.backup2

/** The launch gate's Remote Config keys (defaults in [RemoteConfigFlags]): how many VMs (by name) a user without access may start, whether they may start them after an ad, and whether the ad dialog offers the purchase. */
object ProgressCollector {
    @JvmField val KEY_LIMIT = "free_vm_limit"
    @JvmField val KEY_ADS = "free_vm_ads_enabled"
    @JvmField val KEY_PURCHASE = "free_vm_purchase_enabled"

    init {
        RemoteConfigFlags.KEY_FREE_VIP
    }
}
