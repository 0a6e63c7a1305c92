package ads

import android.content.Context
import app.ads.ConsentHelper
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

// Mobile Ads start-up as the watch-ad screen asks for it; the flag is ConsentHelper's.
object AdSdkInitializer {
    val isInitialized get() = ConsentHelper.adsInitialized

    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        ConsentHelper.initializeAds()
        MobileAds.initialize(context, listener)
    }
}
