// Stand-in for a Mobile Ads internal (obfuscated wm0): the preload queue of ad requests and their responses.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class wm0 {
    public final ArrayDeque<wu0> pending = new ArrayDeque<>();
    public final Map<wu0, fn0> responses = new HashMap<>();

    /** Keeps the response a request got. */
    public void WWWȏWWWoನ̑(fn0 response, wu0 request) {
        responses.put(request, response);
    }

    /** The next request waiting, or null. */
    public wu0 WWWW̏WWWWβ̏() {
        return pending.poll();
    }

    /** Drops a request that ended. */
    public void WWWWo̐WWWWoȄ̐(wu0 request) {
        pending.remove(request);
        responses.remove(request);
    }
}
