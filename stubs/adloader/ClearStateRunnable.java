// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the built AdLoader (its context and its loader binder) under the app's names.
package adloader;

import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.ads.AdRequest;

public final class ClearStateRunnable {
    public final Context context;
    public final Loader adLoader;

    ClearStateRunnable(Context context, com.google.android.gms.ads.AdLoader loader) {
        this.context = context;
        this.adLoader = new Loader(loader);
    }

    public static final class Loader {
        private final com.google.android.gms.ads.AdLoader loader;

        Loader(com.google.android.gms.ads.AdLoader loader) {
            this.loader = loader;
        }

        public void loadAd(AdRequest request) throws RemoteException {
            loader.loadAd(request);
        }
    }
}
