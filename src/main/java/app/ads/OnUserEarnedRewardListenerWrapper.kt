package app.ads

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import kotlin.jvm.internal.WWou9b9WWou217u9b9_2

// Reward listeners: kind 0 the VM-action ad gate (InterstitialAdManager.pending), kind 1 AdManager's shared earned flag.
class OnUserEarnedRewardListenerWrapper(val kind: Int, val target: Any? = null) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        if (kind == 0) InterstitialAdManager.pending = true
        else (target as WWou9b9WWou217u9b9_2).`WWWWoඤWWWWoెඤ` = true
    }
}
