// Stand-in for a Mobile Ads / Billing internal runnable (obfuscated y91), chosen by kind.
// Kind 6: hands a reconnection's result (second) to the state listener of the billing client that the
// TaggedHandler (first, kind 5) holds.
package com.google.android.gms.internal.ads;

import app.ads2.TaggedHandler;

public final class y91 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public y91(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        com.android.billingclient.api.WWWWu376WWWWu1191u376_2 client =
                (com.android.billingclient.api.WWWWu376WWWWu1191u376_2) ((TaggedHandler) first).other;
        if (client.WWWWຍWWWWોຍ != null) {
            client.WWWWຍWWWWોຍ.WWWW̏WWWWβ̏((com.android.billingclient.api.WWWWu5adWWWWufa5u5ad_2) second);
        }
    }
}
