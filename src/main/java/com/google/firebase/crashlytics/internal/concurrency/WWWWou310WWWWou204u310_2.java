/*
 * A Runnable whose integer code, fixed at construction, picks one of several unrelated actions
 * when run. The actions are a CrashlyticsWorker call, lock scheduling and flag changes on
 * LockManager, popup-ad timeout scheduling and ad loading through PopupAdManager, showing the
 * VmFloatManager float, or ending the process for any unlisted code. Each case works only on
 * static state of those singletons, and the code is the only field, so the same instance can be
 * run repeatedly. Codes 5 and 6 act the same, as do 9 and 10.
 */
package com.google.firebase.crashlytics.internal.concurrency;

import app.ads.FetchStateMachine;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.android.vmapp.billing.BillingManager;
import com.android.vmapp.ui.base.BaseActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.android.gms.ads.internal.client.zzgc;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.np;
import com.google.android.gms.internal.ads.of_2;
import com.google.android.gms.internal.ads.qi0;
import com.google.android.gms.internal.ads.rg_2;
import com.google.android.gms.internal.ads.yt1;
import com.google.android.gms.internal.ads.zzbge;
import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import app.licenses.LockManager;
import core.StringDecoder;

import codec.ByteDecoder;

import java.lang.ref.Reference;

import app.ads.ConsentHelper;
import app.ads.PopupAdManager;

import app.backup2.RemoteConfigFlags;

import adloader.AdLoadCallback;
import adloader.AdLoader;
import adloader.ClearStateRunnable;

import app.dispatch3.DispatchCallback;

import app.instantapps.core.MutableState;

import adclient.AdCallbackBase;
import adclient.AdCallbackWrapper;
import adclient.AdFlags;
import adclient.AdRequestBuilder;

import app.log.Logger2;
import adutil.TaskExecutor;

import app.floatwindow.VmFloatManager;

public final class WWWWou310WWWWou204u310_2 implements Runnable {
    /**
     * Selects the branch in run: codes 0 to 10 have cases, and any other value, negatives
     * included, reaches default and terminates the process.
     */
    public final int WWWWoඤWWWWoెඤ;

    public WWWWou310WWWWou204u310_2(int id) {
        this.WWWWoඤWWWWoెඤ = id;
    }

    @Override
    public final void run() {
        // Only case 3 sets this, to record whether the weak activity reference still held a live
        // activity.
        boolean hasActivity = false;
        switch (this.WWWWoඤWWWWoెඤ) {
            case 0:
                CrashlyticsWorker.WWWȏWWWoನ̑();
                return;
            case 1:
                int receiverFlag = AlarmManagerSchedulerBroadcastReceiver.WWWW̏WWWWβ̏;
                return;
            case 2:
                LockManager.INSTANCE.getClass();
                // Case 2 schedules a LockManager check with true, the same call case 4 makes after
                // clearing lockRequested.
                LockManager.scheduleCheck(true);
                return;
            case 3:
                // The lock is marked as requested before privacy tasks are removed. The activity
                // reference is read twice, once to derive hasActivity and once for the activity
                // passed along, so the two values come from separate reads.
                LockManager.lockRequested = true;
                Reference reference = LockManager.activityRef;
                BaseActivity baseActivity = reference != null ? (BaseActivity) reference.get() : null;
                if (baseActivity != null) {
                    hasActivity = true;
                }
                Reference currentReference = LockManager.activityRef;
                BaseActivity currentActivity = currentReference != null ? (BaseActivity) currentReference.get() : null;
                LockManager.INSTANCE.getClass();
                LockManager.removePrivacyTasks(hasActivity, currentActivity);
                return;
            case 4:
                // Case 4 clears the flag case 3 sets, then schedules a check.
                LockManager.lockRequested = false;
                LockManager.INSTANCE.getClass();
                LockManager.scheduleCheck(true);
                return;
            case 5:
                // Cases 5 and 6 both only clear the pending-task flag.
                LockManager.taskPending = false;
                return;
            case 6:
                LockManager.taskPending = false;
                return;
            case 7:
                byte[] labelData = {};
                StringDecoder.INSTANCE.getClass();
                // The label comes from ByteDecoder over two byte arrays and is handed straight to
                // scheduleTimeout.
                String label = ByteDecoder.decode(labelData, new byte[]{});
                PopupAdManager.INSTANCE.getClass();
                PopupAdManager.scheduleTimeout(label);
                return;
            case 8:
                // Case 8 does nothing if the popup activity reference is unset or cleared.
                // Otherwise it first schedules the timeout as case 7 does, then tries to show or
                // load a popup ad.
                Reference popupReference = PopupAdManager.activityRef;
                BaseActivity popupActivity = popupReference != null ? (BaseActivity) popupReference.get() : null;
                if (popupActivity != null) {
                    byte[] popupLabelData = {};
                    StringDecoder.INSTANCE.getClass();
                    String popupLabel = ByteDecoder.decode(popupLabelData, new byte[]{});
                    PopupAdManager.INSTANCE.getClass();
                    PopupAdManager.scheduleTimeout(popupLabel);
                    // No further work happens once a popup has been shown. If the activity is
                    // finishing or destroyed, the case only writes a debug log.
                    if (!PopupAdManager.popupShown) {
                        if (!popupActivity.isFinishing() && !popupActivity.isDestroyed()) {
                            ConsentHelper.INSTANCE.getClass();
                            // The gates run in order: ads must be initialized via ConsentHelper,
                            // the remote-config popup flag must be true, and BillingManager must
                            // report no access. A failure at any gate logs and stops, and an ad
                            // that is already available is shown at once.
                            if (!ConsentHelper.INSTANCE.getAdsInitialized()) {
                                Log.d(PopupAdManager.logTag, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                RemoteConfigFlags.INSTANCE.getClass();
                                if (!RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean(RemoteConfigFlags.KEY_FEATURE_POPUP_AD)) {
                                    Log.d(PopupAdManager.logTag, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                                } else if (BillingManager.instance.hasAccess()) {
                                    Log.d(PopupAdManager.logTag, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                                } else if (PopupAdManager.isAdAvailable()) {
                                    Log.d(PopupAdManager.logTag, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                                    PopupAdManager.showPopupAd(popupActivity);
                                } else {
                                    String tag = PopupAdManager.logTag;
                                    Log.d(tag, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                                    // The state machine gets the main handler, the activity and
                                    // 14. If a load is in progress or an ad is available, it is
                                    // started directly instead of issuing a second load.
                                    FetchStateMachine fetchStateMachine = new FetchStateMachine(PopupAdManager.mainHandler, 14, popupActivity);
                                    if (PopupAdManager.isLoading || PopupAdManager.isAdAvailable()) {
                                        Log.d(tag, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                                        fetchStateMachine.start();
                                        return;
                                    }
                                    Log.d(tag, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                                    // isLoading is set before the request so that a later run of
                                    // case 8 takes the early branch above. Any previous nativeAd
                                    // has its method called and is dropped first.
                                    PopupAdManager.isLoading = true;
                                    np pendingAd = PopupAdManager.nativeAd;
                                    if (pendingAd != null) {
                                        pendingAd.WWWW֭WWWWྥ֭();
                                    }
                                    PopupAdManager.nativeAd = null;
                                    AdLoadCallback adLoadCallback = new AdLoadCallback();
                                    AdCallbackWrapper adCallbackWrapper = new AdCallbackWrapper((AdCallbackBase) adLoadCallback.payload);
                                    ByteDecoder.decode(new byte[]{}, new byte[]{});
                                    AdLoader adLoader = new AdLoader(popupActivity, PopupAdManager.remoteValue);
                                    DispatchCallback dispatchCallback = new DispatchCallback(3, fetchStateMachine);
                                    try {
                                        // The listener and the native-ad options each sit in their
                                        // own try block, so a RemoteException in one is logged and
                                        // building continues.
                                        adLoader.historyItem.addNativeAdListener(new lj(1, dispatchCallback));
                                    } catch (RemoteException e) {
                                        Logger2.logException("Failed to add google native ad listener", e);
                                    }
                                    MutableState mutableState = new MutableState();
                                    try {
                                        // The options come from a fresh MutableState. The last
                                        // argument is version minus one, and zzgc wraps loader
                                        // only when loader is non-null.
                                        adLoader.historyItem.setNativeAdOptions(new zzbge(4, mutableState.cacheEnabled, -1, mutableState.logging, mutableState.maxSize, mutableState.loader != null ? new zzgc(mutableState.loader) : null, mutableState.closed, mutableState.priority, mutableState.size, mutableState.reusable, mutableState.version - 1));
                                    } catch (RemoteException e) {
                                        Logger2.logException("Failed to specify native ad options", e);
                                    }
                                    adLoader.setAdListener(new qi0(fetchStateMachine));
                                    ClearStateRunnable build = adLoader.build();
                                    ByteDecoder.decode(new byte[]{}, new byte[]{});
                                    Context context = build.context;
                                    of_2.WWWW̏WWWWβ̏(context);
                                    // When both the rg_2 flag and the AdFlags entry for of_2.R9
                                    // are true, the load is handed to TaskExecutor.executor and
                                    // this run returns. Otherwise loadAd runs on this thread, and
                                    // a RemoteException there is only logged as a warning.
                                    if (((Boolean) rg_2.WWWȏWWWoನ̑.get()).booleanValue()) {
                                        if (((Boolean) AdFlags.settings.flag.get(of_2.R9)).booleanValue()) {
                                            TaskExecutor.executor.execute(new yt1(17, build, adCallbackWrapper));
                                            return;
                                        }
                                    }
                                    try {
                                        build.adLoader.loadAd(AdRequestBuilder.build(context, adCallbackWrapper));
                                        return;
                                    } catch (RemoteException e) {
                                        Logger2.logWarning("Failed to load ad.", e);
                                        return;
                                    }
                                }
                            }
                        } else {
                            Log.d(PopupAdManager.logTag, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                    }
                    return;
                }
                return;
            case 9:
                // Cases 9 and 10 both show the float window.
                VmFloatManager.INSTANCE.getClass();
                VmFloatManager.showFloat();
                return;
            case 10:
                VmFloatManager.INSTANCE.getClass();
                VmFloatManager.showFloat();
                return;
            // Any code outside 0 to 10 ends the process with exit status 0.
            default:
                int activityFlag = BaseActivity.initState;
                System.exit(0);
                return;
        }
    }
}
