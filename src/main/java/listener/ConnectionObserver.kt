package listener

import com.google.android.gms.internal.ads.s6_2

// Told by the auth session (s6_2's ID-token listeners) when the user or its token changed.
interface ConnectionObserver {
    fun onBillingUpdate(result: s6_2)
}
