package ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import functions.SuspendFunction

// Told when Mobile Ads has started. Kind 1: the watch-ad flow that had to wait for it ends without a reward.
class AdInitCallback(val kind: Int, val target: Any?) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        if (kind == 1) (target as SuspendFunction).invoke(false)
    }
}
