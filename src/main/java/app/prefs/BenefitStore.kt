package app.prefs

// The benefit periods (start, end) and the last trusted time, as Settings2 stores them.
object BenefitStore {
    fun getLastSyncTime(): Long = Settings2.getAccessTime()
    fun getVipEquivalentPeriod(): Pair<Long, Long> = Settings2.getSecondaryPair()
    fun getAdFreePeriod(): Pair<Long, Long> = Settings2.getPrimaryPair()
    fun setVipEquivalentPeriod(period: Pair<Long, Long>) = Settings2.setPairSecond(period)
    fun setAdFreePeriod(period: Pair<Long, Long>) = Settings2.setPair(period)
}
