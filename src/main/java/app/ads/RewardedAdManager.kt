package app.ads

// State of the rewarded ad shown before a VM stops: true while it is on screen.
object RewardedAdManager {
    @JvmField var adShowing = false
}
