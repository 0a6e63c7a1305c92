// Stand-in for a Mobile Ads internal (obfuscated yv0): a mediation adapter's loader: its enabled flag and the adapter (WWWW̏).
package com.google.android.gms.internal.ads;

public class yv0 {
    public boolean enabled;
    public Adapter WWWW̏WWWWβ̏;

    public void WWWWo̐WWWWoȄ̐(boolean enabled) {
        this.enabled = enabled;
    }

    public interface Adapter {
        /** Initializes the adapter with a wrapped context. */
        void q(Object wrappedContext);
    }
}
