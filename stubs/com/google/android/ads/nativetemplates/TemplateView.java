// Stand-in for Google's native ad templates (the nativetemplates source module, not on Maven): shows the ad's headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private final TextView headline;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(headline = new TextView(context));
    }

    public void setStyles(NativeTemplateStyle styles) {}

    public void setNativeAd(NativeAd ad) {
        headline.setText(ad == null ? null : ad.getHeadline());
    }
}
