package ads

import com.google.android.gms.internal.ads.np

// Receives a loaded native ad.
interface AdLoadListener {
    fun onAdLoaded(ad: np)
}
