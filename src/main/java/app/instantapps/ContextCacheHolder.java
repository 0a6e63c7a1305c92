/*
 * Provides one process-wide AppContextCache, created lazily on first request and bound to the
 * application context when there is one.
 */
package app.instantapps;

import appcontext.AppContextCache;

import android.content.Context;

/**
 * Object for holding the cache of type {@link AppContextCache}. Used as a container
 */
public class ContextCacheHolder {

    public static final ContextCacheHolder INSTANCE = new ContextCacheHolder();

    // Lazily created on first use.
    public AppContextCache cache = null;

    public static AppContextCache getCache(final Context ctx) {
        // Locking on INSTANCE makes the null check and the creation atomic, so concurrent first
        // calls through here build only one cache.
        synchronized (INSTANCE) {
            if (INSTANCE.cache == null) {
                Context context = ctx.getApplicationContext() != null
                        ? ctx.getApplicationContext() : ctx;
                INSTANCE.cache = new AppContextCache(context);
            }
            return INSTANCE.cache;
        }
    }

}
