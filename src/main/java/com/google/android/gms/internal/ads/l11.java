/*
 * Packs many unrelated small jobs into one Runnable type, so that any of them can be handed to an
 * executor, handler or scheduler. Each instance holds an integer kind and two untyped operands.
 * run() switches on the kind, casts the operands to the types that job expects and carries out one
 * step. Jobs include writing a cache entry, notifying asset-pack listeners, finishing task
 * continuations, reporting timings, managing app-set IDs and handling sign-in results. The kind
 * and the operand types must agree, since a mismatch only fails as a ClassCastException when run()
 * executes.
 */
package com.google.android.gms.internal.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

import adbase.Diagnostics;
import adbase.TimingReporter;
import adcache.CacheEntry;
import adcache.CacheRequest;
import adcache.DiskCache;
import adcache.PrefsHolder;
import adcache.WebViewHolder;
import adrequest.AdRequestWrapper;
import app.client.api.ApiClient;
import adservice.ApiClientTask;
import adservice.PlayServicesHelper;
import adsignals.SignalStore;
import apiclient.RemoteClient;
import apimanager.ApiConnection;
import appset.AppSetException;
import appset.ResponseDelegate;
import appsetinfo.AppSetIdInfo;
import assettasks.PackTask;
import app.mainthread.MainThreadPoster;
import binderproxy.BinderProxy;
import common.AccountAccessor;
import common.AccountAccessorProxy;
import common.AccountAccessorStub;
import app.connection.Checks;
import continuations.SafeContinuation;
import executors.ThreadConfig;
import loader.AdLoadCallbackWrapper;
import measurement.ConditionHolder;
import measurement.ConditionLog;
import measurement.ConditionManager;
import measurement.ConditionState;
import app.compat.ConfigHolder;
import measurement.EventRunner;
import measurement.RemoteServiceManager;
import measurement.ServiceConnector;
import measurementtasks.ServiceTask;
import mediacompat.ServiceOwner;
import app.ads2.TaggedHandler;
import mediasession.ClientHolder;
import mediasession.ClientRecord;
import app.rom2.RomAssetLoader;
import app.instantapps.core.ResultListener;
import signin.SignInHandler;
import tasks.AuthTask;
import tasks.Callback;
import tasks.DiscoveryController;
import tasks.NullChecks;
import tasks.OnFailureListener;
import tasks.ResultSource;
import work.WorkerHolder;
import work.WorkerTask;
import workcore.ForegroundInfo;
import workcore.NotificationHolder;
import workfuture.Cancellation;
import app.future.ValueFuture;
import worktasks.ForegroundTask;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.RuntimeExecutionException;

import j$.util.Objects;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances keep no state beyond their three final fields, so one instance can be run more than
 * once and repeats the same job each time.
 */
public final class l11 implements Runnable {
    /**
     * Chooses the case in run(). Values 0 to 26 have their own cases, and any other value falls
     * through to the sign-in handling in the default branch.
     */
    public final int WWWWoඤWWWWoెඤ;
    /**
     * First operand, cast in run() to whatever the chosen case needs. For the cache write it is
     * the request, and for continuations it is the finished task.
     */
    public final Object WWWWWກWWWWWȝກ;
    /**
     * Second operand. For most cases it is the object that receives the result or callback.
     */
    public final Object WWWWຍWWWWોຍ;

    /**
     * Stores the operands in the given order, unlike the four-argument constructor below, which
     * swaps them.
     */
    public l11(int kind, Object first, Object second) {
        this.WWWWoඤWWWWoెඤ = kind;
        this.WWWWWກWWWWWȝກ = first;
        this.WWWWຍWWWWોຍ = second;
    }

    /**
     * Serialises a cache entry to JSON and stores it in shared preferences under the request key.
     * An empty key or a disabled cache returns before any JSON is built.
     */
    private final void WWWWo̐WWWWoȄ̐() {
        CacheRequest cacheRequest = (CacheRequest) this.WWWWWກWWWWWȝກ;
        CacheEntry cacheEntry = (CacheEntry) this.WWWWຍWWWWોຍ;
        final DiskCache diskCache = cacheRequest.cache;
        final String str = cacheRequest.key;
        diskCache.getClass();
        if (TextUtils.isEmpty(str) || diskCache.isDisabled()) {
            return;
        }
        // The outer object collects the "sr" block, the encoded raw signal and a timestamp. If a
        // JSONException interrupts it, the object is still written, holding only the keys added
        // before the failure.
        JSONObject jSONObject = new JSONObject();
        String jSONObject3;
        // The labelled block lets the empty-raw-signal case skip serialisation and leave the
        // string empty, which stops the write below.
        build: {
            try {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("params", cacheEntry.params);
                jSONObject2.put("signal_dictionary", SignalStore.INSTANCE.signals.encode(cacheEntry.signals));
                jSONObject.put("sr", jSONObject2);
                String str2 = cacheEntry.rawSignal;
                if (TextUtils.isEmpty(str2)) {
                    // Without a raw signal nothing is written to the cache
                    jSONObject3 = "";
                    break build;
                }
                // Flags 10 combine the platform's URL_SAFE and NO_WRAP options, so the stored text
                // has no line breaks and no '+' or '/' characters.
                jSONObject.put("rs", Base64.encodeToString(DiskCache.encode(str2).getBytes(StandardCharsets.UTF_8), 10));
                Diagnostics.INSTANCE.clock.getClass();
                jSONObject.put("ts_ms", System.currentTimeMillis());
            } catch (JSONException e) {
                // Logs the failure and falls through, so the partial object built so far is still
                // serialised below.
                Diagnostics.INSTANCE.logger.error("DiskCachingManager.createStringToWrite", e);
            }
            jSONObject3 = jSONObject.toString();
        }
        if (!TextUtils.isEmpty(jSONObject3)) {
            final PrefsHolder prefsHolder = diskCache.prefs;
            // The holder must be opened before its editor and lock are used.
            prefsHolder.ensureOpen();
            Object obj = prefsHolder.lock;
            synchronized (obj) {
                // commit() writes synchronously while the holder's lock is held, so concurrent
                // writers to the same holder are serialised.
                prefsHolder.editor.putString(str, jSONObject3).commit();
            }
        }
    }

    /**
     * Passes a pack state update to every registered loader while holding the manager's monitor.
     * The loop runs over a copy of the listener set, so a listener that registers or unregisters
     * during its callback does not disturb the iteration.
     */
    private final void WWWW̏WWWWβ̏() {
        com.google.android.play.core.oblanex.WWWWu97eWWWWu20fu97e_2 packManager = (com.google.android.play.core.oblanex.WWWWu97eWWWWu20fu97e_2) this.WWWWWກWWWWWȝກ;
        com.google.android.play.core.oblanex.WWou1051WWou693u1051_2 packState = (com.google.android.play.core.oblanex.WWou1051WWou693u1051_2) this.WWWWຍWWWWોຍ;
        synchronized (packManager) {
            Iterator it = new HashSet(packManager.WWWWͶWWWWᆑͶ).iterator();
            while (it.hasNext()) {
                ((RomAssetLoader) it.next()).onPackStateUpdate(packState);
            }
        }
    }

    /**
     * Delivers the finished task to the stored callback under the listener's lock. This keeps it
     * from overlapping other code that synchronises on that same lock.
     */
    private final void WWWȏWWWoನ̑() {
        OnFailureListener completionListener = (OnFailureListener) this.WWWWຍWWWWોຍ;
        Object obj = completionListener.lock;
        synchronized (obj) {
            Callback callback = (Callback) completionListener.task;
            callback.onComplete((AuthTask) this.WWWWWກWWWWWȝກ);
            return;
        }
    }

    @Override
    public final void run() {
        switch (this.WWWWoඤWWWWoెඤ) {
            case 0:
                Context context = (Context) this.WWWWWກWWWWWȝກ;
                ResultSource resultSource = (ResultSource) this.WWWWຍWWWWોຍ;
                // Looks up the store for the given name in this context and completes the waiting
                // result source with it.
                l21 store = l21.WWWW̏WWWWβ̏(context, "GLAS");
                resultSource.setResult(store);
                return;
            case 1:
                IBinder iBinder = (IBinder) this.WWWWຍWWWWોຍ;
                // Reading the field makes sure the stub class is initialised
                int ignored = m31.WWWWoඤWWWWoెඤ;
                n31 overlayService;
                if (iBinder == null) {
                    overlayService = null;
                } else {
                    // A binder living in the same process returns its local implementation. Any
                    // other binder is wrapped in a proxy that forwards calls across processes.
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.play.core.lmd.protocol.ILmdOverlayService");
                    overlayService = localInterface instanceof n31 ? (n31) localInterface : new l31(iBinder, "com.google.android.play.core.lmd.protocol.ILmdOverlayService", 3);
                }
                m41 overlayHolder = (m41) this.WWWWWກWWWWWȝກ;
                nm0 connection = overlayHolder.WWWWoඤWWWWoెඤ;
                // The service is stored before the death link is made, because the link step reads
                // it back from the connection.
                connection.WoოWo੍ო = overlayService;
                ((ua1) connection.WWີWWഫີ).WWWȏWWWoನ̑("linkToDeath");
                try {
                    n31 linkedService = (n31) connection.WoოWo੍ო;
                    if (linkedService == null) {
                        throw null;
                    }
                    ((BinderProxy) linkedService).binder.linkToDeath((l41) connection.WWWoၙWWWo੮ၙ, 0);
                } catch (RemoteException e) {
                    ((ua1) overlayHolder.WWWWoඤWWWWoెඤ.WWີWWഫີ).WWWWo̐WWWWoȄ̐(e, "linkToDeath failed");
                }
                nm0 connection2 = overlayHolder.WWWWoඤWWWWoెඤ;
                // The flag is cleared before the pending jobs run, so jobs queued after this point
                // see the updated connection state.
                connection2.WWWWWກWWWWWȝກ = false;
                // Jobs queued while binding are run in insertion order under the list's monitor
                // and then removed. The loop uses the size read at the start, so each queued job
                // runs exactly once.
                synchronized ((ArrayList) connection2.WWoၑWWoړၑ) {
                    ArrayList pending = (ArrayList) connection2.WWoၑWWoړၑ;
                    int size = pending.size();
                    int index = 0;
                    while (index < size) {
                        Object pendingTask = pending.get(index);
                        index++;
                        ((Runnable) pendingTask).run();
                    }
                    ((ArrayList) connection2.WWoၑWWoړၑ).clear();
                }
                return;
            case 2:
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.WWWWຍWWWWોຍ;
                ((nw1) this.WWWWWກWWWWWȝກ).WWີWWഫີ.reportTrackChangeEvent(trackChangeEvent);
                return;
            case 3:
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.WWWWຍWWWWોຍ;
                ((nw1) this.WWWWWກWWWWWȝກ).WWີWWഫີ.reportPlaybackMetrics(playbackMetrics);
                return;
            case 4:
                final TaggedHandler taggedHandler = ((ox1) ((nt1) this.WWWWWກWWWWWȝກ).WWWWWກWWWWWȝກ).B;
                Handler handler = (Handler) taggedHandler.handler;
                // When no handler is attached, the event is dropped without error.
                if (handler != null) {
                    handler.post(new xw1(taggedHandler, (yw1) this.WWWWຍWWWWોຍ, 4));
                }
                return;
            case 5:
                WWWW̏WWWWβ̏();
                return;
            case 6:
                com.google.android.play.core.oblanex.WWWWu1710WWWWub19u1710 packUpdate = (com.google.android.play.core.oblanex.WWWWu1710WWWWub19u1710) this.WWWWຍWWWWોຍ;
                com.google.android.play.core.oblanex.WWWWu188eWWWWu101au188e_2 packService = (com.google.android.play.core.oblanex.WWWWu188eWWWWu101au188e_2) this.WWWWWກWWWWWȝກ;
                packService.getClass();
                // Wraps the update's value in a PackTask with code 12 and passes it to the pack
                // service for execution.
                packService.WWWWo̐WWWWoȄ̐(new PackTask(packUpdate.WWWW̏WWWWβ̏, 12, packService));
                return;
            case 7:
                com.google.android.play.core.oblanex.WWWWWue81WWWWWu21due81_2 chunkWriter = ((com.google.android.play.core.oblanex.ou1ec8u268u1ec8) this.WWWWWກWWWWWȝກ).WWWW̏WWWWβ̏;
                com.google.android.play.core.oblanex.WWWou1ec5WWWouc87u1ec5_2 chunk = (com.google.android.play.core.oblanex.WWWou1ec5WWWouc87u1ec5_2) this.WWWWຍWWWWોຍ;
                String str = (String) chunk.WWWWo̐WWWWoȄ̐;
                // Hands the chunk's two fields and its string to the writer taken from the first
                // operand.
                chunkWriter.WWWW̏WWWWβ̏(chunk.WWWWͶWWWWᆑͶ, chunk.WWWWϙWWWWეϙ, str);
                return;
            case 8:
                ThreadConfig threadConfig = (ThreadConfig) this.WWWWຍWWWWોຍ;
                // With preventNetwork set, any network access on this thread kills the process,
                // because the policy uses penaltyDeath.
                if (threadConfig.preventNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.WWWWWກWWWWWȝກ).run();
                    return;
                } catch (Throwable th) {
                    threadConfig.throwableStrategy.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                        return;
                    }
                    return;
                }
            case 9:
                WWWWo̐WWWWoȄ̐();
                return;
            case 10:
                ((WebViewHolder) ((bg_2) this.WWWWWກWWWWWȝກ).WWWȏWWWoನ̑).webView.evaluateJavascript((String) this.WWWWຍWWWWોຍ, null);
                return;
            case 11:
                ((SafeContinuation) this.WWWWWກWWWWWȝກ).resume((ResultListener) this.WWWWຍWWWWોຍ);
                return;
            case 12:
                MainThreadPoster poster = (MainThreadPoster) this.WWWWຍWWWWોຍ;
                Object postResult = this.WWWWWກWWWWWȝກ;
                // When the poster's state flag is set, only the "current" slot is checked. A
                // poster that is neither current nor pending leaves the loader unchanged.
                if (poster.state.get()) {
                    AdLoadCallbackWrapper loader = poster.owner;
                    // The identity check ignores a poster that has been replaced since it was
                    // queued.
                    if (loader.current == poster) {
                        SystemClock.uptimeMillis();
                        loader.current = null;
                        loader.completeTask();
                    }
                } else {
                    AdLoadCallbackWrapper loader2 = poster.owner;
                    if (loader2.pending == poster) {
                        // A released loader drops the result, but the pending slot is still left
                        // pointing at this poster.
                        if (!loader2.released) {
                            SystemClock.uptimeMillis();
                            loader2.pending = null;
                            // Mode 0 expects a List, keeps it in the loader and then delivers it.
                            // Every other mode delivers the raw object without storing it.
                            switch (loader2.mode) {
                                case 0:
                                    loader2.list = (List) postResult;
                                    loader2.deliver(loader2.list);
                                    break;
                                default:
                                    loader2.deliver(postResult);
                                    break;
                            }
                        }
                    } else if (loader2.current == poster) {
                        SystemClock.uptimeMillis();
                        loader2.current = null;
                        loader2.completeTask();
                    }
                }
                // The poster is marked with kind 3 after every path, including paths where nothing
                // was delivered.
                poster.kind = 3;
                return;
            case 13:
                RemoteServiceManager runner = ((AppMeasurementDynamiteService) this.WWWWຍWWWWોຍ).WWWWoඤWWWWoెඤ.getRunner();
                // lock() and check() run before the app info is fetched, and the task is posted to
                // the same runner that fetch() used.
                runner.lock();
                runner.check();
                com.google.android.gms.measurement.internal.zzr appInfo = runner.fetch(false);
                // The fetched app info and the first operand go into a ServiceTask with code 23.
                runner.post(new ServiceTask(runner, appInfo, (com.google.android.gms.internal.measurement.WWWWu1421WWWWucf1u1421_2) this.WWWWWກWWWWWȝກ, 23, false));
                return;
            case 14:
                final ConditionHolder conditionHolder = (ConditionHolder) this.WWWWຍWWWWોຍ;
                conditionHolder.lock();
                conditionHolder.check();
                Bundle bundle = (Bundle) this.WWWWWກWWWWWȝກ;
                String string = bundle.getString("name");
                // The "name" entry is validated before anything else is read, so a bundle without
                // it fails here.
                Checks.validate(string);
                ConditionManager conditionManager = (ConditionManager) conditionHolder.payload;
                if (conditionManager.isEnabled()) {
                    // The property is rebuilt with the given name and an empty value, with
                    // timestamp 0 and no source.
                    zzpl zzpl1 = new zzpl(0L, null, string, "");
                    zzbg zzbg;
                    try {
                        EventRunner eventRunner = conditionManager.events;
                        ConditionManager.ensureReady(eventRunner);
                        bundle.getString("app_id");
                        // The expired event is built from the bundle's expired_event_name and
                        // params. If that throws IllegalArgumentException, the whole request is
                        // dropped with no log.
                        zzbg = eventRunner.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // Every field of the queued entry comes from the bundle. Absent long or
                    // boolean keys read as 0 or false.
                    conditionManager.getRunner().enqueue(new zzah(bundle.getString("app_id"), "", zzpl1, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), zzbg));
                    return;
                }
                ConditionLog conditionLog = conditionManager.log;
                // When measurement is disabled, nothing is queued, and the log is prepared before
                // the info message is written.
                ConditionManager.clearLog(conditionLog);
                conditionLog.logger.info("Conditional property not cleared since app measurement is disabled");
                return;
            case 15:
                ((ConditionHolder) this.WWWWຍWWWWોຍ).setEnabled((Boolean) this.WWWWWກWWWWWȝກ, true);
                return;
            case 16:
                ConditionManager conditionManager2 = (ConditionManager) ((ConditionHolder) this.WWWWWກWWWWWȝກ).payload;
                ConditionState conditionState = conditionManager2.getState();
                String str3 = conditionState.value;
                String str2 = (String) this.WWWWຍWWWWોຍ;
                // A notification fires only when an earlier value existed and differs. For
                // example, null to "a" stores "a" silently, "a" to "b" notifies, and "a" to "a"
                // does nothing.
                boolean z = !(str3 == null || str3.equals(str2));
                conditionState.value = str2;
                if (z) {
                    conditionManager2.getState().notifyChanged();
                    return;
                }
                return;
            case 17:
                ((ServiceConnector) this.WWWWຍWWWWોຍ).owner.onServiceDisconnected((ComponentName) this.WWWWWກWWWWWȝກ);
                return;
            case 18:
                RemoteServiceManager serviceManager = ((ServiceConnector) this.WWWWຍWWWWોຍ).owner;
                // The scheduler is cleared before the result is examined, on both the retry path
                // and the cancel path.
                serviceManager.scheduler = null;
                // Only result code 7777 leads to a retry. Any other code cancels the manager.
                if (((ConnectionResult) this.WWWWWກWWWWWȝກ).WWWWWກWWWWWȝກ == 7777) {
                    if (serviceManager.executor == null) {
                        // The single-thread executor is created lazily and then reused for later
                        // retries.
                        serviceManager.executor = Executors.newScheduledThreadPool(1);
                    }
                    // The delay comes from the configuration default in milliseconds, and the
                    // scheduled task is built around this same runnable.
                    serviceManager.executor.schedule(new com.blankj.utilcode.util.WWu105aub8au105a_2(7, this), ((Long) ConfigHolder.DEFAULT.get(null)).longValue(), TimeUnit.MILLISECONDS);
                    return;
                }
                serviceManager.cancel();
                return;
            case 19:
                IBinder binder = ((ClientHolder) this.WWWWWກWWWWWȝກ).binder.getBinder();
                MediaBrowserServiceCompat mediaBrowserServiceCompat = (MediaBrowserServiceCompat) ((ServiceOwner) this.WWWWຍWWWWોຍ).payload;
                // The client record is keyed by the client's binder, so removal succeeds only for
                // a client registered under that same binder.
                ClientRecord remove = (ClientRecord) mediaBrowserServiceCompat.WWWWཀྵWWWWࠤཀྵ.remove(binder);
                if (remove != null) {
                    // The death link is removed so the record gets no further death callbacks
                    // after it has left the map.
                    remove.client.binder.getBinder().unlinkToDeath(remove, 0);
                    return;
                }
                return;
            case 20:
                // If the work future was already cancelled, no foreground update is attempted.
                if (((WorkerTask) this.WWWWຍWWWWોຍ).future.value instanceof Cancellation) {
                    return;
                }
                try {
                    // An exception thrown by get(), or the IllegalStateException for null info, is
                    // caught below and set on the work future instead of escaping.
                    ForegroundInfo foregroundInfo = (ForegroundInfo) ((ValueFuture) this.WWWWWກWWWWWȝກ).get();
                    if (foregroundInfo == null) {
                        throw new IllegalStateException("Worker was marked important (" + ((WorkerTask) this.WWWWຍWWWWોຍ).worker.id + ") but did not provide ForegroundInfo");
                    }
                    NotificationHolder.getInstance().info(WorkerTask.TAG, "Updating notification for " + ((WorkerTask) this.WWWWຍWWWWોຍ).worker.id);
                    WorkerTask workerTask = (WorkerTask) this.WWWWຍWWWWોຍ;
                    ValueFuture workFuture = workerTask.future;
                    WorkerHolder workerHolder = workerTask.holder;
                    Context context2 = workerTask.context;
                    UUID id = workerTask.request.getId();
                    workerHolder.getClass();
                    ValueFuture valueFuture = new ValueFuture();
                    // The foreground task completes valueFuture. The work future is then set to
                    // track that future, so it finishes when the notification update finishes.
                    ForegroundTask foregroundTask = new ForegroundTask(workerHolder, valueFuture, id, foregroundInfo, context2, 9, false);
                    workerHolder.executor.post(foregroundTask);
                    workFuture.set(valueFuture);
                    return;
                } catch (Throwable th2) {
                    ((WorkerTask) this.WWWWຍWWWWોຍ).future.setException(th2);
                    return;
                }
            case 21:
                BaseAdView baseAdView = (BaseAdView) this.WWWWWກWWWWWȝກ;
                AdRequestWrapper adRequestWrapper = (AdRequestWrapper) this.WWWWຍWWWWોຍ;
                try {
                    // An IllegalStateException from loading is reported under the
                    // "BaseAdView.loadAd" label and then swallowed.
                    baseAdView.WWWWoඤWWWWoెඤ.WWWWo̐WWWWoȄ̐(adRequestWrapper.request);
                    return;
                } catch (IllegalStateException e2) {
                    oq.WWWȏWWWoನ̑(baseAdView.getContext()).WWWW̏WWWWβ̏("BaseAdView.loadAd", e2);
                    return;
                }
            case 22:
                WWWȏWWWoನ̑();
                return;
            case 23:
                OnFailureListener completionListener = (OnFailureListener) this.WWWWຍWWWWોຍ;
                AuthTask nextTask;
                try {
                    // Applies the continuation to the finished task's result. getResult() wraps a
                    // failed task's error in RuntimeExecutionException.
                    nextTask = ((DiscoveryController) completionListener.lock).then(((AuthTask) this.WWWWWກWWWWWȝກ).getResult());
                } catch (RuntimeExecutionException e4) {
                    // Unwraps the cause when it is an Exception, so listeners see the original
                    // error rather than the wrapper.
                    if (e4.getCause() instanceof Exception) {
                        completionListener.onFailure((Exception) e4.getCause());
                        return;
                    } else {
                        completionListener.onFailure(e4);
                        return;
                    }
                } catch (CancellationException e5) {
                    completionListener.onCanceled();
                    return;
                } catch (Exception e6) {
                    completionListener.onFailure(e6);
                    return;
                }
                // A continuation that returns null is reported as a NullPointerException failure.
                if (nextTask == null) {
                    completionListener.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                com.blankj.utilcode.util.WWWWu97eWWWWu20fu97e_2 listenerExecutor = NullChecks.INSTANCE;
                // The listener is attached for success, failure and cancellation, so exactly one
                // of its callbacks fires when the next task settles.
                nextTask.addOnSuccessListener(listenerExecutor, completionListener);
                nextTask.addOnFailureListener(listenerExecutor, completionListener);
                nextTask.addOnCanceledListener(listenerExecutor, completionListener);
                return;
            case 24:
                Diagnostics.INSTANCE.clock.getClass();
                // Elapsed time uses the realtime clock, which keeps counting through deep sleep.
                // For example, a start of 5000 and a current reading of 5250 report 250 under
                // "cld_r".
                long elapsed = SystemClock.elapsedRealtime() - (Long) this.WWWWຍWWWWોຍ;
                TimingReporter.report((ug0) this.WWWWWກWWWWWȝກ, "cld_r", elapsed);
                return;
            case 25:
                ResponseDelegate appSetStore = (ResponseDelegate) this.WWWWWກWWWWWȝກ;
                Context context3 = (Context) appSetStore.payload;
                String appSetId = ResponseDelegate.prefs(context3).getString("app_set_id", null);
                long lastUsed = ResponseDelegate.prefs((Context) appSetStore.payload).getLong("app_set_id_last_used_time", -1L);
                // The ID expires 390 days after it was last used
                long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                final ResultSource appSetResult = (ResultSource) this.WWWWຍWWWWોຍ;
                if (appSetId != null && System.currentTimeMillis() <= expiry) {
                    // A stored ID that has not expired is reused, and only the stale-data cleanup
                    // runs.
                    ResponseDelegate.clearStale(context3);
                } else {
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit() returns false when the write fails. That is turned into an
                        // AppSetException and set on the result, so the caller gets an error
                        // instead of an ID that was never saved.
                        if (!context3.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", appSetId).commit()) {
                            String packageName = String.valueOf(context3.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetException("Failed to store the app set ID.");
                        }
                        ResponseDelegate.clearStale(context3);
                        SharedPreferences sharedPreferences = context3.getSharedPreferences("app_set_id_storage", 0);
                        long currentTimeMillis = System.currentTimeMillis();
                        // The creation time is saved only after the ID itself was written
                        // successfully.
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String packageName2 = String.valueOf(context3.getPackageName());
                            Log.e("AppSet", packageName2.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName2) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetException e7) {
                        appSetResult.setException(e7);
                        return;
                    }
                }
                // Both the reuse path and the new-ID path complete the result with the ID and the
                // value 1.
                appSetResult.setResult(new AppSetIdInfo(appSetId, 1));
                return;
            case 26:
                Diagnostics diagnostics = Diagnostics.INSTANCE;
                PlayServicesHelper helper = diagnostics.helper;
                ApiClient apiClient = (ApiClient) this.WWWWWກWWWWWȝກ;
                Context context4 = apiClient.context;
                // The client's package and signature must pass the helper's check. If they fail,
                // the helper is notified and no task is executed.
                if (!helper.isGooglePlayServices(context4, apiClient.packageName, apiClient.signature)) {
                    String str4 = apiClient.packageName;
                    String str5 = apiClient.signature;
                    diagnostics.helper.notify(context4, str4, str5);
                    return;
                } else {
                    ApiClientTask apiClientTask = new ApiClientTask(apiClient, 3);
                    ((qu) this.WWWWຍWWWWોຍ).execute(apiClientTask);
                    return;
                }
            default:
                zak signInResponse = (zak) this.WWWWWກWWWWWȝກ;
                ConnectionResult connectionResult = signInResponse.WWWWWກWWWWWȝກ;
                SignInHandler signInHandler = (SignInHandler) this.WWWWຍWWWWોຍ;
                // Code 0 marks sign-in success. Any other result goes straight to the failure
                // callback.
                if (connectionResult.WWWWWກWWWWWȝກ == 0) {
                    zav resolveAccountResponse = signInResponse.WWWWຍWWWWોຍ;
                    // A successful sign-in must carry an account response, and a null response
                    // fails here.
                    Checks.notNull(resolveAccountResponse);
                    ConnectionResult accountResult = resolveAccountResponse.WWWWຍWWWWોຍ;
                    // This path disconnects itself and returns early, so the disconnect at the end
                    // of the method is not reached twice.
                    if (accountResult.WWWWWກWWWWWȝກ != 0) {
                        String resultText = String.valueOf(accountResult);
                        Exception trace = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText), trace);
                        signInHandler.callback.onSignInFailed(accountResult);
                        signInHandler.client.disconnect();
                        return;
                    }
                    ApiConnection apiConnection = signInHandler.callback;
                    IBinder accountBinder = resolveAccountResponse.WWWWWກWWWWWȝກ;
                    AccountAccessor accountAccessor = null;
                    if (accountBinder != null) {
                        // Reading the field makes sure the stub class is initialised
                        int stubMarker = AccountAccessorStub.marker;
                        // The same local-or-proxy choice is used as for the overlay binder above.
                        IInterface accessorInterface = accountBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (accessorInterface instanceof AccountAccessor) {
                            accountAccessor = (AccountAccessor) accessorInterface;
                        } else {
                            accountAccessor = new AccountAccessorProxy(accountBinder, "com.google.android.gms.common.internal.IAccountAccessor", 0);
                        }
                    }
                    apiConnection.getClass();
                    Set scopes;
                    // The remote service is requested only when both an accessor and scopes exist
                    // and the connection is already ready. Otherwise the values are stored for
                    // later use.
                    if (accountAccessor != null && (scopes = signInHandler.scopes) != null) {
                        apiConnection.accessor = accountAccessor;
                        apiConnection.scopes = scopes;
                        if (apiConnection.ready) {
                            ((RemoteClient) apiConnection.client).getRemoteService(accountAccessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // A missing accessor or missing scopes is reported as a failure with a
                        // ConnectionResult of code 4.
                        apiConnection.onSignInFailed(new ConnectionResult(4));
                    }
                } else {
                    signInHandler.callback.onSignInFailed(connectionResult);
                }
                // Disconnects the sign-in client after success and after failure.
                signInHandler.client.disconnect();
                return;
        }
    }

    /**
     * Unlike the first constructor, this one stores first in the second operand and second in the
     * first operand. The trailing flag only selects this overload.
     */
    public l11(Object first, Object second, int kind, boolean flag) {
        this.WWWWoඤWWWWoెඤ = kind;
        this.WWWWຍWWWWોຍ = first;
        this.WWWWWກWWWWWȝກ = second;
    }

    /**
     * Always builds kind 24. The reporter argument is not stored, and run() calls the static
     * report method.
     */
    public l11(TimingReporter timingReporter, ug0 event, Long startTime) {
        this.WWWWoඤWWWWoెඤ = 24;
        this.WWWWWກWWWWWȝກ = event;
        this.WWWWຍWWWWોຍ = startTime;
    }

    /**
     * Fails at construction when the holder is null, rather than later when the job runs.
     */
    public l11(ConditionHolder conditionHolder, Bundle bundle) {
        this.WWWWoඤWWWWoెඤ = 14;
        this.WWWWWກWWWWWȝກ = bundle;
        Objects.requireNonNull(conditionHolder);
        this.WWWWຍWWWWોຍ = conditionHolder;
    }

    /**
     * Builds kind 15, which passes the boolean to the holder when run.
     */
    public l11(ConditionHolder conditionHolder, Boolean enabled) {
        this.WWWWoඤWWWWoెඤ = 15;
        this.WWWWWກWWWWWȝກ = enabled;
        Objects.requireNonNull(conditionHolder);
        this.WWWWຍWWWWોຍ = conditionHolder;
    }

    /**
     * Builds kind 18. The connection result decides between a scheduled retry and cancellation.
     */
    public l11(ServiceConnector serviceConnector, ConnectionResult connectionResult) {
        this.WWWWoඤWWWWoెඤ = 18;
        this.WWWWWກWWWWWȝກ = connectionResult;
        Objects.requireNonNull(serviceConnector);
        this.WWWWຍWWWWોຍ = serviceConnector;
    }

    /**
     * Builds kind 22, which delivers the task to the listener's callback under its lock.
     */
    public l11(OnFailureListener completionListener, AuthTask task) {
        this.WWWWoඤWWWWoెඤ = 22;
        this.WWWWWກWWWWWȝກ = task;
        Objects.requireNonNull(completionListener);
        this.WWWWຍWWWWોຍ = completionListener;
    }

    /**
     * The extra byte only tells this overload apart from the one above, and it builds the
     * continuation job of kind 23.
     */
    public l11(OnFailureListener completionListener, AuthTask task, byte b) {
        this.WWWWoඤWWWWoెඤ = 23;
        this.WWWWWກWWWWWȝກ = task;
        Objects.requireNonNull(completionListener);
        this.WWWWຍWWWWોຍ = completionListener;
    }
}
