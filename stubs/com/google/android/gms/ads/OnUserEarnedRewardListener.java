// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ads here, every load fails with "no fill"; other calls succeed.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
