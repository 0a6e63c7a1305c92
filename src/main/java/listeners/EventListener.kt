package listeners

import com.google.android.gms.internal.ads.b2_2

/** Told when the Mobile Ads SDK has finished initializing (its OnInitializationCompleteListener). */
interface EventListener {
    fun onAuthResult(result: b2_2)
}
