package observer;

import android.database.ContentObserver;

import com.google.android.gms.internal.measurement.q1;

/** Marks the Gservices value cache stale when the provider's data changes. */
public final class CacheInvalidationObserver extends ContentObserver {
    private final q1 cache;

    public CacheInvalidationObserver(q1 cache) {
        super(null);
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        cache.WWWW̏WWWWβ̏.set(true);
    }
}
