// Stand-in for a Mobile Ads internal (obfuscated x91): a future's callback (success, failure).
package com.google.android.gms.internal.ads;

public interface x91 {
    void WWWWϙWWWWეϙ(Object result);

    void WWWoૄWWWoѽૄ(Throwable error);
}
