package com.google.android.gms.internal.ads;

import app.ads.FetchStateMachine;
import app.ads.PopupAdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** The popup native ad's load listener: a failed load ends the loading, so the next interaction may load again. */
public final class qi0 extends AdListener {
    public final FetchStateMachine callback;

    public qi0(FetchStateMachine callback) {
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        PopupAdManager.isLoading = false;
    }
}
