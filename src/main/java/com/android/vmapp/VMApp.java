/*
 * Sets up the process once, on creation. It stores itself in several static fields and initialises
 * the utility, preference, lock, VM, billing and consent singletons. It then wires a package
 * broadcast receiver and the activity and process lifecycle observers. Later steps depend on
 * earlier ones: LockManager.start gets Settings2.preferences only after Settings and PrefsStore
 * are initialised. The static fields stay null until onCreate runs.
 */
package com.android.vmapp;

import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.content.IntentFilter;
import android.util.SparseArray;

import androidx.lifecycle.ProcessLifecycleOwner;
import app.ads.AppOpenAdManager;
import app.ads.ConsentHelper;
import app.ads.PopupAdManager;
import app.backup2.AppListManager;
import app.consent.ConsentComponents;
import com.android.vmapp.billing.BillingManager;
import com.android.vmapp.billing.MemberRepository;
import com.android.vmcore.VMManager;
import com.blankj.utilcode.util.Utils;

import app.licenses.ActivityLifecycleHook;
import app.licenses.LockManager;
import app.licenses.OssLicensesLifecycleCallbacks;
import app.prefs.Settings2;
import app.sys.PrefsStore;
import prefs.Settings;

// The Application: one instance under the names callers use, the app prefs, and the per-VM extensions by vmId.
public class VMApp extends Application {
    public static VMApp instance;
    public static VMApp INSTANCE;
    public static VMApp application;
    public static VMApp payload;
    public static Context appContext;

    /**
     * Per-VM extension objects keyed by the int vmId. SparseArray avoids boxing the keys.
     */
    public final SparseArray<Object> extensions = new SparseArray<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // All four aliases point at this same instance.
        instance = INSTANCE = application = payload = this;
        appContext = getApplicationContext();
        Utils.init(this); // what utilcode's own manifest provider does in a merged manifest
        Settings.init(this);
        PrefsStore.init(this);
        LockManager.start(Settings2.preferences);
        VMManager.init(this);
        // This must be created before the registration below, which reads its taskQueue. In the
        // other order that read throws NullPointerException.
        AppListManager.sInstance = new AppListManager(this);
        IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry package: URIs. Without this data scheme the filter matches none
        // of them.
        packages.addDataScheme("package");
        registerReceiver(AppListManager.sInstance.taskQueue, packages);
        BillingManager.instance = new BillingManager(this);
        MemberRepository.appContext = this;
        ConsentHelper.INSTANCE.setApp(this);
        ConsentHelper.INSTANCE.setConsentInformation(ConsentComponents.of(this).consentInformation());
        registerActivityLifecycleCallbacks(AppOpenAdManager.INSTANCE);
        registerActivityLifecycleCallbacks(PopupAdManager.INSTANCE);
        registerActivityLifecycleCallbacks(new OssLicensesLifecycleCallbacks());
        registerActivityLifecycleCallbacks(new ActivityLifecycleHook(0)); // privacy lock
        registerActivityLifecycleCallbacks(new ActivityLifecycleHook(1)); // floating window on VM screens
        // The ad manager also observes the whole process moving to the foreground and background,
        // not only single activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AppOpenAdManager.INSTANCE);
    }
}
