// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** The library's shaded Guava ImmutableList: copyOf under its obfuscated name. */
public final class WWWou81fWWWou963u81f_2 {
    private WWWou81fWWWou963u81f_2() {}
    public static List<Object> WoڄWoᄴڄ(Collection<?> items) { return Collections.unmodifiableList(new ArrayList<Object>(items)); }
}
