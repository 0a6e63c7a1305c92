package adevents

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.internal.ads.b2_2

// Mobile Ads' OnInitializationCompleteListener under the name the app uses; configure receives the status.
interface AdErrorCallback : OnInitializationCompleteListener {
    fun configure(config: b2_2)

    override fun onInitializationComplete(status: InitializationStatus) = configure(status as b2_2)
}
