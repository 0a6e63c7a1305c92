// Stand-in for a Play Core asset-pack internal (obfuscated WWWWu188e…_2): the asset-pack service connection that
// extraction tasks report to (app.core.TaskDispatcher) and the session manager MediationTask and TaggedHandler use. It
// runs callables under its lock over the sessions by id, and holds the executor provider and the pack store.
package com.google.android.play.core.oblanex;

import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class WWWWu188eWWWWu101au188e_2 {
    public static final Logger WWWWҍWWWWּҍ = new Logger();

    /** The download sessions by session id. */
    public final Map<Integer, WWWWu1710WWWWub19u1710> WWWȏWWWoನ̑ = new HashMap<>();
    private final Executor executor = Executors.newSingleThreadExecutor();
    public final WWWou1712WWWouce7u1712_2 WWoϫWWoӉϫ = () -> executor;
    public final PackStore WWWWo̐WWWWoȄ̐ = new PackStore();

    /** Runs a callable while holding this manager's lock and returns its value. */
    public synchronized Object WWWWo̐WWWWoȄ̐(WWWou1712WWWouce7u1712_2 callable) {
        return callable.WWWWӈWWWWीӈ();
    }

    /** The packs that were cancelled. */
    public static final class PackStore {
        public final Set<String> cancelled = new HashSet<>();

        public void WWWWo̐WWWWoȄ̐(String packName) {
            cancelled.add(packName);
        }
    }

    public static final class Logger {
        public void WWWWͶWWWWᆑͶ(String format, Object... args) {
            Log.i("AssetPackManager", String.format(format, args));
        }
    }
}
