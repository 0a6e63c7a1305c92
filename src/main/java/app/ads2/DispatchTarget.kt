package app.ads2

// Ad-load completion hook of the ad managers.
interface DispatchTarget {
    fun interface CompletionCallback {
        fun onAdLoadComplete()
    }
}
