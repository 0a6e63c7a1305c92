package app.billing.proxy;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener for the end of MobileAds initialization; a StateHolder resumes the caller suspended on it.
 */
public class ByteStringHelper implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        if (this instanceof StateHolder) {
            ((StateHolder) this).continuation.resumeWith(kotlin.Unit.INSTANCE);
        }
    }
}
