package adcache

import app.ads.PopupAdManager
import com.google.android.gms.internal.ads.np

// The popup's native-ad cache under the names the native-ad load listener uses; the state lives in PopupAdManager.
object AdCache {
    var _signUpInduceLoginFlow: np?
        get() = PopupAdManager.nativeAd
        set(value) { PopupAdManager.nativeAd = value }
    var _signUpLoginOrigin: Boolean
        get() = PopupAdManager.isLoading
        set(value) { PopupAdManager.isLoading = value }
    var _signUpSignUpTrigger: Long
        get() = PopupAdManager.loadedTime
        set(value) { PopupAdManager.loadedTime = value }
    val LOG_TAG: String get() = PopupAdManager.logTag
}
