// Stand-in for a Mobile Ads internal (obfuscated yc0): a web view's message bridge; WWWWo̐ posts messages to the page (the stand-in has no page and keeps them).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class yc0 {
    public final Bridge WWWWo̐WWWWoȄ̐ = new Bridge();

    public static final class Bridge {
        public final List<Map<?, ?>> posted = new ArrayList<>();

        public void WWWWo̐WWWWoȄ̐(Map<?, ?> message) {
            posted.add(message);
        }
    }
}
