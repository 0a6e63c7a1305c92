package adcache

import app.ads.PopupAdManager

// Log tag of the popup ad's load steps.
object AdLoadLog {
    val TAG: String get() = PopupAdManager.logTag
}
