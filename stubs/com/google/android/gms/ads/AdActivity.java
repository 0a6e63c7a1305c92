// Stand-in for Google Mobile Ads' AdActivity (com.google.android.gms:play-services-ads), the screen a full-screen ad
// plays in. Here it is a plain placeholder (a solid colour and a close control) for the stand-in's rewarded and
// rewarded-interstitial ads. Closed (the close control or Back), the ad reports the reward, then the dismissal.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import com.google.android.gms.ads.rewarded.RewardItem;
import java.util.HashMap;
import java.util.Map;

public class AdActivity extends Activity {
    static final String EXTRA_AD = "com.google.android.gms.ads.AdActivity.ad";
    /** The ads being shown, by the id their screen's intent carries. */
    private static final Map<Integer, Content> showing = new HashMap<>();
    private static int nextId;

    private Content content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = showing.get(getIntent().getIntExtra(EXTRA_AD, -1));
        if (content == null) { // nothing to show (the process was restarted under this screen)
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.DKGRAY);
        ImageButton close = new ImageButton(this);
        close.setId(android.R.id.closeButton);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        if (content.immersive) root.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        if (savedInstanceState == null && content.callback != null) {
            content.callback.onAdShowedFullScreenContent();
            content.callback.onAdImpression();
        }
    }

    @Override
    public void onBackPressed() { // Back closes the ad as the close control does (the host's Back would not call finish)
        finish();
    }

    @Override
    public void finish() {
        Content ended = content;
        content = null;
        if (ended != null && showing.values().remove(ended)) {
            if (ended.listener != null) ended.listener.onUserEarnedReward(ended.reward);
            if (ended.callback != null) ended.callback.onAdDismissedFullScreenContent();
        }
        super.finish();
    }

    /** A filled full-screen ad of the stand-in: its callback and settings; shown once, in an AdActivity. */
    public static final class Content {
        final String adUnitId;
        FullScreenContentCallback callback;
        OnUserEarnedRewardListener listener;
        boolean immersive, shown;
        final RewardItem reward = new RewardItem() {
            @Override public int getAmount() { return 1; }
            @Override public String getType() { return "reward"; }
        };

        public Content(String adUnitId) { this.adUnitId = adUnitId; }
        public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }
        public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
        public void setImmersiveMode(boolean immersive) { this.immersive = immersive; }
        public String getAdUnitId() { return adUnitId; }

        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            if (shown) { // as the SDK does: an ad is shown once
                if (callback != null) callback.onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                return;
            }
            shown = true;
            this.listener = listener;
            int id = ++nextId;
            showing.put(id, this);
            activity.startActivity(new Intent(activity, AdActivity.class).putExtra(EXTRA_AD, id));
        }
    }
}
