// Stand-in for a Play Billing internal (obfuscated g1_2): completes a pending reconnection with its result.
package com.google.android.gms.internal.play_billing;

public interface g1_2 {
    void WWWW̏WWWWβ̏(Object result);
}
