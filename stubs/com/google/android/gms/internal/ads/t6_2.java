// Stand-in for a Mobile Ads internal (obfuscated t6_2): told when a mediation ad failed to load.
package com.google.android.gms.internal.ads;

import app.mediation.MediationError;

public interface t6_2 {
    void onMediationFailed(MediationError error);
}
