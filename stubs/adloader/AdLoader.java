// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdLoader.Builder and its binder under the app's names.
// It builds the SDK stand-in's AdLoader, so a load fails with "no fill" like every native ad here.
package adloader;

import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.zzbge;

public final class AdLoader {
    private final Context context;
    private final com.google.android.gms.ads.AdLoader.Builder builder;
    /** The builder's binder (IAdLoaderBuilder). */
    public final Binder historyItem = new Binder();

    public AdLoader(Context context, String adUnitId) {
        this.context = context;
        builder = new com.google.android.gms.ads.AdLoader.Builder(context, adUnitId);
    }

    public void setAdListener(AdListener listener) {
        builder.withAdListener(listener);
    }

    public ClearStateRunnable build() {
        return new ClearStateRunnable(context, builder.build());
    }

    public final class Binder {
        public void addNativeAdListener(lj listener) throws RemoteException {
            builder.forNativeAd(listener);
        }

        public void setNativeAdOptions(zzbge options) throws RemoteException {
        }
    }
}
