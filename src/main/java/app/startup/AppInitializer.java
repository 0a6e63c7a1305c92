/*
 * Runs startup initializers: discoverAndInitialize picks initializer classes out of a bundle, and
 * initialize builds each one after first building, depth first, the classes it lists as
 * dependencies. A finished result is kept per class in initialized and reused instead of being
 * created again. A set of classes still under construction detects cycles. One shared instance is
 * reached through getInstance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import androidx.startup.Initializer;

import com.clone.android.dual.space.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashMap initialized;
    public final HashSet discovered;

    public AppInitializer(Context context) {
        // The application context is stored rather than the one passed in, so a passed activity is
        // not held by the shared instance.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet<>();
        this.initialized = new HashMap<>();
    }

    /**
     * This is double-checked locking on the volatile field: only the first call's context is used,
     * and later contexts are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    // hashSet holds the classes whose initialization is in progress, so that dependency cycles are detected.
    public final Object initialize(Class cls, HashSet hashSet) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        Object obj;
        try {
            if (tracing) {
                androidx.tracing.Trace.beginSection(cls.getSimpleName());
            }
            // A class already in the in-progress set means a dependency path has led back to it.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!this.initialized.containsKey(cls)) {
                hashSet.add(cls);
                // Any failure in this block, including a cycle reported by a nested call, is
                // rethrown wrapped in StartupException.
                try {
                    Initializer telemetryDispatcher = (Initializer) cls.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = telemetryDispatcher.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class cls2 : (List<Class>) dependencies) {
                            if (!this.initialized.containsKey(cls2)) {
                                initialize(cls2, hashSet);
                            }
                        }
                    }
                    obj = telemetryDispatcher.create(this.appContext);
                    // The class leaves the in-progress set only after create succeeds, and its
                    // result is then cached for later requests and dependents.
                    hashSet.remove(cls);
                    this.initialized.put(cls, obj);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                obj = this.initialized.get(cls);
            }
        } catch (Throwable e) {
            Trace.endSection();
            throw e;
        }
        Trace.endSection();
        return obj;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        // Bundle keys are class names; a key is taken only when its value equals the
        // androidx_startup string resource and the class implements Initializer.
        String string = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    if (string.equals(bundle.getString(next, null))) {
                        Class<?> cls = Class.forName(next);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                // One in-progress set is shared by all discovered classes; they run in HashSet
                // order, while dependency order is enforced inside initialize.
                for (Class cls2 : (HashSet<Class>) this.discovered) {
                    initialize(cls2, hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }
}
