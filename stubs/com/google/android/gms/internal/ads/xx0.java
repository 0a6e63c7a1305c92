// Stand-in for a Mobile Ads internal (obfuscated xx0): the ad task runner; its poster runs posted jobs.
package com.google.android.gms.internal.ads;

public class xx0 {
    public final Poster WWWȏWWWoನ̑ = new Poster();

    /** Runs a posted job at once when it is a Runnable; the stand-in has no ad thread. */
    public static final class Poster {
        public void H(Object job) {
            if (job instanceof Runnable) {
                ((Runnable) job).run();
            }
        }
    }
}
