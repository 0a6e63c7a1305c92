// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): turns a built request's data into the request a loader takes.
package adclient;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestBuilder {
    private AdRequestBuilder() {
    }

    public static AdRequest build(Context context, AdCallbackWrapper request) {
        return new AdRequest.Builder().build();
    }
}
