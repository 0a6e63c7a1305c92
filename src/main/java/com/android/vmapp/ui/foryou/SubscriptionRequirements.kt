package com.android.vmapp.ui.foryou

/** What counts as access for a SubscriptionChecker run: a bit set of FLAG_*. */
class SubscriptionRequirements(val flags: Int) {
    fun has(flag: Int) = flags and flag != 0

    class Builder {
        private var flags = FLAG_ALL
        fun setFlags(flags: Int) = apply { this.flags = flags }
        fun build() = SubscriptionRequirements(flags)
    }

    companion object {
        const val FLAG_SUBSCRIPTION = 1
        const val FLAG_PURCHASE = 2
        const val FLAG_FREE_TRIAL = 4
        const val FLAG_ALL = FLAG_SUBSCRIPTION or FLAG_PURCHASE or FLAG_FREE_TRIAL
    }
}
