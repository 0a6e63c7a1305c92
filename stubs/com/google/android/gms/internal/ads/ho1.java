// Stand-in for an obfuscated Google Mobile Ads class: the parameters of a hash-based public key (key count and key size).
package com.google.android.gms.internal.ads;

public class ho1 {
    public final int WWWȏWWWoನ̑; // number of byte arrays in a public key
    public final int WWWW̏WWWWβ̏; // size of each byte array

    public ho1(int keyCount, int keySize) {
        this.WWWȏWWWoನ̑ = keyCount;
        this.WWWW̏WWWWβ̏ = keySize;
    }
}
