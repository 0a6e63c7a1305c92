// Stand-in for a Measurement internal (obfuscated n1_2): holds the shared Gservices value cache.
package com.google.android.gms.internal.measurement;

public final class n1_2 {
    public static final q1 WWWW̏WWWWβ̏ = new q1();
}
