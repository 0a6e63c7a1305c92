/*
 * Packs many unrelated roles into one final class: the constructor used sets `kind`, and the two
 * untyped slots `first` and `other` hold that role's collaborators, which each method casts to the
 * types it expects. The roles include JSON string escaping into byte blocks, a synchronized linked
 * queue of AppState nodes, a block/unblock counter, SharedPreferences and Preference-table
 * storage, ad telemetry builders that fill and report a MediationTask, billing reconnection
 * callbacks, a lifecycle-keyed manager cache and a cached lookup through a ContentProvider.
 * Calling a method on an instance built for another role usually fails with a ClassCastException
 * or NullPointerException, so each caller must pair methods with the matching constructor.
 */
package app.ads2;

import com.bumptech.glide.load.engine.Resource;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.work.impl.WorkDatabase_Impl;

import app.db.insert.CodePointStreamFactory;
import app.db.insert.ErrorResult;

import com.android.auth.impl.responses.GetTokenResponse;
import com.android.billingclient.api.WWWWWue81WWWWWu21due81_2;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.am0;
import com.google.android.gms.internal.ads.aw0;
import com.google.android.gms.internal.ads.bb0;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.ht1;
import com.google.android.gms.internal.ads.i50;
import com.google.android.gms.internal.ads.mn;
import com.google.android.gms.internal.ads.mt0;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.np;
import com.google.android.gms.internal.ads.pz0;
import com.google.android.gms.internal.ads.r40;
import com.google.android.gms.internal.ads.ri0;
import com.google.android.gms.internal.ads.rp1;
import com.google.android.gms.internal.ads.st0;
import com.google.android.gms.internal.ads.sx;
import com.google.android.gms.internal.ads.tl0;
import com.google.android.gms.internal.ads.tt0;
import com.google.android.gms.internal.ads.ug0;
import com.google.android.gms.internal.ads.us1;
import com.google.android.gms.internal.ads.vs1;
import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.internal.ads.wu0;
import com.google.android.gms.internal.ads.y91;
import com.google.android.gms.internal.ads.yc0;
import com.google.android.gms.internal.ads.yt1;
import com.google.android.gms.internal.ads.yv0;
import com.google.android.gms.internal.ads.zzbvq;
import com.google.android.gms.internal.ads.zzdgm;
import com.google.android.gms.internal.ads.zzfdd;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.q1;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.gms.internal.measurement.zzjk;
import com.google.android.gms.internal.play_billing.g1_2;
import com.google.android.play.core.oblanex.WWWWu15e1WWWWu646u15e1_2;
import com.google.android.play.core.oblanex.WWWWu1710WWWWub19u1710;
import com.google.android.play.core.oblanex.WWWWu188eWWWWu101au188e_2;
import com.google.android.play.core.oblanex.WWWou1423WWWou481u1423_2;
import com.google.android.play.core.oblanex.WWWou1712WWWouce7u1712_2;

import delegate.ProgressCollector;

import app.dispatch.ServiceDispatcher;

import f2.AppConfig;

import fh.AppState;

import model.AuthError;

import app.auth.FailureListener;

import j$.util.Objects;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.compat.ManagerTreeNode;

import app.mediation.MediationError;

import x6.AdSdk;
import x6.RuntimeInfo;

/**
 * Each implemented callback interface only works on an instance built by the matching constructor,
 * because its method casts `first` or `other` to that role's collaborator.
 */
public final class TaggedHandler implements androidx.core.widget.WWWWu48dWWWWu5bcu48d, com.android.billingclient.api.WWWWu3d9WWWWu10d4u3d9_2, c7_2, a7.MediationLoadCallback, sx, app.instantapps.core.ResultListener, bb0, tt0, WWWou1712WWWouce7u1712_2, FailureListener, y4.NullChecks {
    public static TaggedHandler instance;
    /**
     * Role tag set once by the constructor; only toString (kind 2) and onMediationFailure (kind 8
     * versus any other) branch on it, while other methods simply assume their own role.
     */
    public final int kind;
    /**
     * Role-dependent slot; for example, the queue head in the AppState queue, the counter in the
     * block role, the ug0 event source in telemetry, or the database in the preference role.
     */
    public Object first;
    /**
     * Second role-dependent slot; for example, the queue tail, the block flag, the application
     * label string for telemetry, or the SharedPreferences for storage.
     */
    public Object other;

    /**
     * Sets kind 22 and leaves both slots null, so any method that dereferences a slot would throw
     * on this instance.
     */
    public TaggedHandler() {
        this.kind = 22;
    }

    /**
     * Escapes every string as a JSON string literal into a shared in-memory buffer and keeps each
     * result as a byte block without its opening quote; for input `ab` the buffer holds `"ab"`,
     * readByte drops the first quote, and the stored block is `ab"`. The result is a kind 4
     * handler holding the input names and the p1_2 value built from the blocks.
     */
    public static TaggedHandler escapeJsonStrings(String... strArr) {
        try {
            okio.ByteString[] encoded = new okio.ByteString[strArr.length];
            // One buffer serves all strings; each pass drains it completely with
            // readByteString(size), so every string starts from an empty buffer.
            okio.Buffer buffer = new okio.Buffer();
            for (int i = 0; i < strArr.length; i++) {
                String str = strArr[i];
                String[] replacements = c2.JsonEscapes.REPLACEMENT_CHARS;
                buffer.writeByte('\"');
                int length = str.length();
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    char cCharAt = str.charAt(i3);
                    // Characters below 128 are looked up in the replacement table, where a null
                    // entry means the character is copied as is; U+2028 and U+2029 always get an
                    // escape; every other character above 127 passes through unchanged.
                    String str2 = cCharAt < 128 ? replacements[cCharAt] : cCharAt == 8232 ? "\\u2028" : cCharAt == 8233 ? "\\u2029" : null;
                    if (str2 != null) {
                        // Flushes the pending run of unescaped characters from i2 up to i3 before
                        // writing the escape, so plain text is copied in ranges rather than one
                        // character at a time.
                        if (i2 < i3) {
                            buffer.writeUtf8(str, i2, i3);
                        }
                        buffer.writeUtf8(str2);
                        // The next unescaped run starts just after the replaced character.
                        i2 = i3 + 1;
                    }
                }
                // Copies whatever plain tail is left after the last escape, or the whole string
                // when nothing needed escaping.
                if (i2 < length) {
                    buffer.writeUtf8(str, i2, length);
                }
                buffer.writeByte('\"');
                // skip the leading quote
                buffer.readByte();
                // Takes everything remaining, which is the escaped body plus the closing quote.
                encoded[i] = buffer.readByteString(buffer.size());
            }
            // The array is cloned, so later writes by the caller to strArr do not change the names
            // held by the handler.
            return new TaggedHandler(4, (String[]) strArr.clone(), p1_2.WWoၑWWoړၑ(encoded));
        } catch (IOException e) {
            // Failures here would come from the in-memory buffer, which is not expected to fail,
            // so they surface as an AssertionError instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public final void onFailure(String str) {
        // Used in the kind 23 token role: the failure string is parsed into an AuthError and
        // handed to the callback stored in `first`.
        AuthError error = auth.AuthErrorParser.parse(str);
        ((app.auth.AuthCallbackStub) this.first).onAuthError(error);
    }

    @Override
    public final int getEncodeStrategy(com.bumptech.glide.load.Options options) {
        // Always reports strategy 2, whatever options are passed.
        return 2;
    }

    /**
     * Kind 17 role; if the list was created with capacity 0, `first` is Collections.EMPTY_LIST,
     * and add throws UnsupportedOperationException.
     */
    public final void addToFirst(us1 item) {
        List list = (List) this.first;
        list.add(item);
    }

    public final void postUpdate(ht1 item) {
        synchronized (item) {
        }
        Handler handler = (Handler) this.first;
        // With no Handler stored, the update is dropped and nothing is posted.
        if (handler != null) {
            handler.post(new yt1(2, this, item));
        }
    }

    @Override
    public final void WWWW̏WWWWβ̏(com.android.billingclient.api.WWWWu5adWWWWufa5u5ad_2 result) {
        com.google.android.gms.internal.play_billing.WWWouac4WWWou47duac4_2.WWWWҍWWWWּҍ("BillingClient", "Reconnection finished with result: " + result.WWWW̏WWWWβ̏);
        try {
            ((g1_2) this.first).WWWW̏WWWWβ̏(result);
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.WWWouac4WWWou47duac4_2.WWWoԻWWWoͷԻ("BillingClient", "Exception setting completer.", th);
        }
        com.android.billingclient.api.WWWWu376WWWWu1191u376_2 client = (com.android.billingclient.api.WWWWu376WWWWu1191u376_2) this.other;
        if (client.WWWWຍWWWWોຍ != null) {
            y91 callback = new y91(6, this, result);
            // Runs the callback inline when already on the main looper, otherwise posts it to the
            // client's handler, so it always runs on that path rather than on the caller's thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                callback.run();
            } else {
                client.WWWWϙWWWWეϙ.post(callback);
            }
        }
    }

    @Override
    public final jb.AppOpenAdState WWWWͶWWWWᆑͶ(TaggedPayload payload, st0 config) {
        return requestAd(payload, config, null);
    }

    @Override
    public final Object WWWWϙWWWWეϙ() {
        r40 adapter;
        synchronized (this) {
            adapter = (r40) this.other;
        }
        return adapter;
    }

    @Override
    public final boolean encode(Object obj, File file, com.bumptech.glide.load.Options options) {
        Resource resource = (Resource) obj;
        com.bumptech.glide.load.resource.bitmap.BitmapResource bitmapHolder = new com.bumptech.glide.load.resource.bitmap.BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) this.first);
        return ((com.bumptech.glide.load.resource.bitmap.BitmapEncoder) this.other).encode(bitmapHolder, file, options);
    }

    @Override
    public final Object WWWWӈWWWWीӈ() {
        HashMap hashMap = new HashMap();
        for (WWWWu1710WWWWub19u1710 pack : (Collection<WWWWu1710WWWWub19u1710>) ((WWWWu188eWWWWu101au188e_2) this.first).WWWȏWWWoನ̑.values()) {
            WWWWu15e1WWWWu646u15e1_2 packState = pack.WWWȏWWWoನ̑;
            List list = (List) this.other;
            String name = packState.WWWW̏WWWWβ̏;
            if (list.contains(name)) {
                WWWWu1710WWWWub19u1710 existing = (WWWWu1710WWWWub19u1710) hashMap.get(name);
                int i = existing == null ? -1 : existing.WWWW̏WWWWβ̏;
                int i2 = pack.WWWW̏WWWWβ̏;
                if (i < i2) {
                    hashMap.put(name, pack);
                }
            }
        }
        return hashMap;
    }

    @Override
    public final void WWWW֭WWWWྥ֭(boolean z, Context context, i50 i50Var) throws zzdgm {
        try {
            yv0 loader = (yv0) ((tl0) this.first).WWWWo̐WWWWoȄ̐;
            loader.WWWWo̐WWWWoȄ̐(z);
            try {
                loader.WWWW̏WWWWβ̏.q(new m8.ContextHandle(context));
            } catch (Throwable th) {
                throw new zzfdd(th);
            }
        } catch (zzfdd e) {
            throw new zzdgm(e.getCause());
        }
    }

    @Override
    public final void WWWWآWWWWȫآ(int i, String webPage, String code, boolean z) {
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        hashMap.put("id", (String) ((Map) this.other).get("id"));
        ((yc0) this.first).WWWWo̐WWWWoȄ̐.WWWWo̐WWWWoȄ̐(hashMap);
    }

    /**
     * Reads long_value for the key from the Preference table and returns null when no row matches
     * or when the column is SQL NULL.
     */
    public final Long getLongValue(String key) {
        ErrorResult query = ErrorResult.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        CodePointStreamFactory database = (WorkDatabase_Impl) this.first;
        // The access check runs before the query is issued.
        database.checkAccess();
        Cursor cursor = WWWou1423WWWou481u1423_2.WWWoၙWWWo੮ၙ(database, query);
        try {
            Long lValueOf = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    lValueOf = Long.valueOf(cursor.getLong(0));
                }
            }
            return lValueOf;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns one manager per lifecycle, creating it on first request. The new manager gets a
     * removal listener tied to this handler and the lifecycle, and when z is true it is started
     * right away; a manager already cached is returned as is.
     */
    public final com.bumptech.glide.RequestManager getOrCreate(Context context, com.bumptech.glide.Glide glide, androidx.lifecycle.Lifecycle lifecycle, FragmentManager fragmentManager, boolean z) {
        com.bumptech.glide.util.Util.assertMainThread();
        com.bumptech.glide.util.Util.assertMainThread();
        HashMap map = (HashMap) this.first;
        com.bumptech.glide.RequestManager manager = (com.bumptech.glide.RequestManager) map.get(lifecycle);
        if (manager == null) {
            n5.LifecycleWrapper lifecycleWrapper = new n5.LifecycleWrapper(lifecycle);
            ManagerTreeNode treeNode = new ManagerTreeNode(this, fragmentManager);
            com.bumptech.glide.RequestManager created = ((com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory) this.other).build(glide, lifecycleWrapper, treeNode, context);
            map.put(lifecycle, created);
            lifecycleWrapper.addListener(new n5.LifecycleRemovalListener(this, lifecycle));
            if (z) {
                created.onStart();
            }
            return created;
        }
        return manager;
    }

    /**
     * Pops the head of the AppState queue and returns null when the queue is empty.
     */
    public final synchronized AppState takeNode() {
        AppState node = (AppState) this.first;
        // When the last node is taken, the tail is cleared as well, because append treats a null
        // tail with a non-null head as a broken queue.
        if (node != null && (this.first = node.next) == null) {
            this.other = null;
        }
        return node;
    }

    /**
     * Stores r40Var in `other` even when it is null. When both r40Var and the payload's zzbvq are
     * present, the ad comes from the r40 loader; otherwise the request goes to the mt0 in `first`.
     */
    public final synchronized jb.AppOpenAdState requestAd(TaggedPayload payload, st0 config, r40 r40Var) {
        this.other = r40Var;
        if (r40Var != null) {
            zzbvq parcel = (zzbvq) payload.first;
            if (parcel != null) {
                n30 loader = r40Var.WWWȏWWWoನ̑();
                return loader.WWWW̏WWWWβ̏(loader.WWWȏWWWoನ̑(aw0.WWo᪙WWoг᪙(parcel)));
            }
        }
        return ((mt0) this.first).WWWW̏WWWWβ̏(payload, config, r40Var);
    }

    public final vs1 build() {
        // Kind 17 role: both lists are passed to vs1 as they stand.
        return new vs1((List) this.first, (List) this.other);
    }

    /**
     * commit writes synchronously and returns false on failure; that case becomes an IOException
     * naming the key and the package name in `first`. The catch-all then passes it, or anything
     * else, through rethrow$ unchanged.
     */
    public final void removePreference(String item) {
        try {
            if (((SharedPreferences) this.other).edit().remove(item).commit()) {
                return;
            }
            throw new IOException(new StringBuilder("Failed to remove ").append(item).append(" for app ").append((String) this.first).toString());
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Reports a load failure as a pftla event; `app` is the application label taken at
     * construction, and it is empty when the lookup failed.
     */
    public final void logLoadFailure(long j, pz0 adUnit, zze error, int i, int i2, String str) {
        MediationTask event = ((ug0) this.first).WWWW̏WWWWβ̏();
        event.put("action", "pftla");
        event.put("pftlat_ts", Long.toString(j));
        event.put("pftlaec", Integer.toString(error.WWWWoඤWWWWoెඤ));
        event.put("app", (String) this.other);
        event.put("ad_format", adUnit.WWWW̏WWWWβ̏());
        event.put("max_ads", Integer.toString(i));
        event.put("cache_size", Integer.toString(i2));
        event.put("ad_unit_id", adUnit.WWWW̏WWWWβ̏);
        event.put("pid", adUnit.WWWȏWWWoನ̑);
        event.put("pv", str);
        event.report();
    }

    /**
     * The caller chooses both the action and the timestamp key str2. A negative i or i2 leaves out
     * max_ads or cache_size, and a null adUnit leaves out all three ad unit fields.
     */
    public final void logEvent(String str, String str2, long j, int i, int i2, String str3, pz0 adUnit, String str4) {
        MediationTask event = ((ug0) this.first).WWWW̏WWWWβ̏();
        event.put(str2, Long.toString(j));
        event.put("app", (String) this.other);
        if (adUnit != null) {
            event.put("ad_unit_id", adUnit.WWWW̏WWWWβ̏);
            event.put("ad_format", adUnit.WWWW̏WWWWβ̏());
            event.put("pid", adUnit.WWWȏWWWoನ̑);
        }
        event.put("action", str);
        if (str3 != null) {
            event.put("gqi", str3);
        }
        if (i >= 0) {
            event.put("max_ads", Integer.toString(i));
        }
        if (i2 >= 0) {
            event.put("cache_size", Integer.toString(i2));
        }
        event.put("pv", str4);
        event.report();
    }

    @Override
    public final void onResult(np npVar) {
        ((ri0) this.first).F2(npVar, (String) this.other);
    }

    @Override
    public final void onMediationFailure(MediationError error) {
        // Kind 8 names the MediationAdapter held in `other`, and every other kind names the class
        // of the wn field. Both paths then pass the error to the mn three ways, and a
        // RemoteException is only logged, so the caller never sees it.
        switch (this.kind) {
            case 8:
                try {
                    String canonicalName = ((a7.MediationAdapter) this.other).getClass().getCanonicalName();
                    int i = error.code;
                    String str = (String) error.message;
                    y6.AdLog.info(canonicalName + "failed to load mediation ad: ErrorCode = " + i + ". ErrorMessage = " + str + ". ErrorDomain = " + ((String) error.domain));
                    mn mnVar = (mn) this.first;
                    mnVar.M(error.toErrorInfo());
                    mnVar.y(i, str);
                    mnVar.WWWWܬWWWWೖܬ(i);
                    return;
                } catch (RemoteException e) {
                    y6.AdLog.error("", e);
                    return;
                }
            default:
                try {
                    String canonicalName2 = ((wn) this.other).WWWWoඤWWWWoెඤ.getClass().getCanonicalName();
                    int i2 = error.code;
                    String str2 = (String) error.message;
                    y6.AdLog.info(canonicalName2 + "failed to load mediation ad: ErrorCode = " + i2 + ". ErrorMessage = " + str2 + ". ErrorDomain = " + ((String) error.domain));
                    mn mnVar2 = (mn) this.first;
                    mnVar2.M(error.toErrorInfo());
                    mnVar2.y(i2, str2);
                    mnVar2.WWWWܬWWWWೖܬ(i2);
                    return;
                } catch (RemoteException e2) {
                    y6.AdLog.error("", e2);
                    return;
                }
        }
    }

    public final void insertPreference(PreferenceEntry entry) {
        // Runs the insert inside a transaction; if it throws, setTransactionSuccessful is skipped
        // and endTransaction rolls the insert back.
        CodePointStreamFactory database = (WorkDatabase_Impl) this.first;
        database.checkAccess();
        database.beginTransaction();
        try {
            ((TelemetryDispatcher) this.other).insert(entry);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Undoes one tryBlock. An extra call still leaves the counter below zero before the
     * IllegalStateException is thrown.
     */
    public final void unblock() {
        synchronized (this) {
            AtomicInteger atomicInteger = (AtomicInteger) this.first;
            atomicInteger.decrementAndGet();
            if (atomicInteger.get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    /**
     * Reports a poll_ad event; gqi is left out when str is null.
     */
    public final void logPollAd(long j, int i, int i2, String str, pz0 adUnit, String str2) {
        MediationTask event = ((ug0) this.first).WWWW̏WWWWβ̏();
        event.put("ppla_ts", Long.toString(j));
        event.put("app", (String) this.other);
        event.put("ad_format", adUnit.WWWW̏WWWWβ̏());
        event.put("ad_unit_id", adUnit.WWWW̏WWWWβ̏);
        event.put("pid", adUnit.WWWȏWWWoನ̑);
        event.put("max_ads", Integer.toString(i));
        event.put("cache_size", Integer.toString(i2));
        event.put("action", "poll_ad");
        if (str != null) {
            event.put("gqi", str);
        }
        event.put("pv", str2);
        event.report();
    }

    @Override
    public final void WWoϫWWoӉϫ() {
        com.google.android.gms.internal.play_billing.WWWouac4WWWou47duac4_2.WWWWҍWWWWּҍ("BillingClient", "Reconnection attempt failed.");
        try {
            ((g1_2) this.first).WWWW̏WWWWβ̏(WWWWWue81WWWWWu21due81_2.WWWW֭WWWWྥ֭);
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.WWWouac4WWWou47duac4_2.WWWoԻWWWoͷԻ("BillingClient", "Exception setting completer.", th);
        }
        com.android.billingclient.api.WWWWu376WWWWu1191u376_2 client = (com.android.billingclient.api.WWWWu376WWWWu1191u376_2) this.other;
        if (client.WWWWຍWWWWોຍ != null) {
            tasks.TaggedRunnable runnable = new tasks.TaggedRunnable(26, this);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                client.WWWWϙWWWWეϙ.post(runnable);
            }
        }
    }

    /**
     * Appends at the tail and wakes any thread blocked in awaitNode.
     */
    public final synchronized void append(AppState node) {
        AppState tail = (AppState) this.other;
        if (tail != null) {
            tail.next = node;
            this.other = node;
        } else {
            AppState head = (AppState) this.first;
            // With no tail the queue must also have no head; any other state means the two links
            // disagree, so the method throws instead of losing nodes.
            if (head != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            this.other = node;
            this.first = node;
        }
        notifyAll();
    }

    /**
     * Waits only once, for at most one second or until notifyAll, so it can still return null
     * after a timeout or a spurious wakeup; takeNode reenters the same lock.
     */
    public final synchronized AppState awaitNode() throws InterruptedException {
        if ((AppState) this.first == null) {
            wait(1000L);
        }
        return takeNode();
    }

    public final void addToOther(us1 item) {
        List list = (List) this.other;
        list.add(item);
    }

    /**
     * The ad unit, the plaay_ts timestamp and gqi are each written only when their argument is
     * non-null.
     */
    public final void logAdAvailable(int i, int i2, long j, Long l, String str, pz0 adUnit, String str2) {
        MediationTask event = ((ug0) this.first).WWWW̏WWWWβ̏();
        event.put("plaac_ts", Long.toString(j));
        event.put("app", (String) this.other);
        event.put("max_ads", Integer.toString(i));
        event.put("cache_size", Integer.toString(i2));
        event.put("action", "is_ad_available");
        if (adUnit != null) {
            event.put("ad_unit_id", adUnit.WWWW̏WWWWβ̏);
            event.put("pid", adUnit.WWWȏWWWoನ̑);
            event.put("ad_format", adUnit.WWWW̏WWWWβ̏());
        }
        if (l != null) {
            event.put("plaay_ts", Long.toString(l.longValue()));
        }
        if (str != null) {
            event.put("gqi", str);
        }
        event.put("pv", str2);
        event.report();
    }

    public final void logAdAction(String str, long j, String str2, String str3, n6.PreloadFormat format, int i, int i2, int i3) {
        MediationTask event = ((ug0) this.first).WWWW̏WWWWβ̏();
        event.put("action", str);
        event.put("pat", Long.toString(j));
        event.put("app", (String) this.other);
        event.put("ad_format", format.name().toLowerCase(Locale.ENGLISH));
        event.put("max_ads", Integer.toString(i));
        event.put("cache_size", Integer.toString(i2));
        event.put("pas", Integer.toString(i3));
        event.put("pv", "2");
        event.put("ad_unit_id", str3);
        event.put("pid", str2);
        event.report();
    }

    @Override
    public final void WWَWWَཻ(NestedScrollView nestedScrollView) {
        // Hands both stored views, along with the scroll view, to the WWWWu622WWWWu22bu622_2
        // helper.
        androidx.appcompat.app.WWWWu622WWWWu22bu622_2.WWWWo̐WWWWoȄ̐(nestedScrollView, (View) this.first, (View) this.other);
    }

    /**
     * Writes the value with the editor call for its type. Any other type is logged and counted as
     * a failed commit, so it also ends in an IOException; a null obj matches no branch and throws
     * NullPointerException when its class is read for the log.
     */
    public final void storePreference(Object obj, String key) throws IOException {
        String str = (String) this.first;
        SharedPreferences preferences = (SharedPreferences) this.other;
        boolean zCommit;
        if (obj instanceof String) {
            zCommit = preferences.edit().putString(key, (String) obj).commit();
        } else if (obj instanceof Long) {
            zCommit = preferences.edit().putLong(key, ((Long) obj).longValue()).commit();
        } else if (obj instanceof Boolean) {
            zCommit = preferences.edit().putBoolean(key, ((Boolean) obj).booleanValue()).commit();
        } else if (obj instanceof Integer) {
            zCommit = preferences.edit().putInt(key, ((Integer) obj).intValue()).commit();
        } else {
            Log.e("GpidLifecycleSPHandler", "Unexpected object class " + String.valueOf(obj.getClass()) + " for app " + str);
            zCommit = false;
        }
        if (!zCommit) {
            throw new IOException(rp1.WWWWӈWWWWीӈ("Failed to store ", key, " for app ", str));
        }
    }

    /**
     * Adds one <format>_count entry per map key, in the enum's declaration order; a constant named
     * AB with value 3 gives ab_count=3. A null count throws on unboxing.
     */
    public final void logStartPreload(EnumMap enumMap, long j) {
        MediationTask event = ((ug0) this.first).WWWW̏WWWWβ̏();
        event.put("action", "start_preload");
        event.put("sp_ts", Long.toString(j));
        event.put("app", (String) this.other);
        event.put("pv", "1");
        for (n6.PreloadFormat format : (Set<n6.PreloadFormat>) enumMap.keySet()) {
            String lowerCase = String.valueOf(format.name().toLowerCase(Locale.ENGLISH));
            String string = Integer.toString(((Integer) enumMap.get(format)).intValue());
            event.put(lowerCase.concat("_count"), string);
        }
        event.report();
    }

    /**
     * Holding the lock makes the flag check and the increment one step, so the flag cannot change
     * between them; once the flag is set, no new block is taken.
     */
    public final boolean tryBlock() {
        synchronized (this) {
            if (((AtomicBoolean) this.other).get()) {
                return false;
            }
            ((AtomicInteger) this.first).incrementAndGet();
            return true;
        }
    }

    /**
     * Like the other preload reports, but with no cache_size entry.
     */
    public final void logPreloadStart(int i, long j, pz0 adUnit, String str) {
        MediationTask event = ((ug0) this.first).WWWW̏WWWWβ̏();
        event.put("action", "start_preload");
        event.put("sp_ts", Long.toString(j));
        event.put("app", (String) this.other);
        event.put("ad_format", adUnit.WWWW̏WWWWβ̏());
        event.put("ad_unit_id", adUnit.WWWW̏WWWWβ̏);
        event.put("pid", adUnit.WWWȏWWWoನ̑);
        event.put("max_ads", Integer.toString(i));
        event.put("pv", str);
        event.report();
    }

    @Override
    public final void onSuccess(Object obj) {
        app.auth.json.TokenResult tokenResult = (app.auth.json.TokenResult) obj;
        app.auth.AuthCallbackStub callback = (app.auth.AuthCallbackStub) this.first;
        if (TextUtils.isEmpty(tokenResult.errorCode)) {
            Object companion = GetTokenResponse.TAG;
            String str = tokenResult.token;
            String str2 = tokenResult.refreshToken;
            Long l = tokenResult.expiresIn;
            byte[] encoded = {63, 108, -86, 105, 50, -69};
            // getClass acts as a null check here and throws NullPointerException if
            // AppConfig.instance is unset.
            AppConfig.instance.getClass();
            String str3 = x5.StringDecoder.decode(encoded, new byte[]{125, 9, -53, 27, 87, -55, -80, -47});
            GetTokenResponse response = new GetTokenResponse(str, str2, l, str3);
            Boolean bool = Boolean.FALSE;
            ServiceDispatcher.requestToken((ServiceDispatcher) this.other, response, null, null, bool, null, callback, this);
            return;
        }
        callback.onAuthError(auth.AuthErrorParser.fromCode(tokenResult.errorCode, tokenResult.errorDetails));
    }

    /**
     * Looks up the key in the shared q1 cache and, on a miss, queries the content provider at the
     * o1_2 URI, taking column 1 of the first row. A null stored in the cache counts as a hit, so a
     * missing value is not queried again until the cache is reset.
     */
    public final Object fetchValue() {
        x1_2 holder = (x1_2) this.first;
        String key = (String) this.other;
        Context context = holder.WWWW̏WWWWβ̏;
        // Acts as a null check, so a null context throws before the resolver is used.
        context.getClass();
        ContentResolver contentResolver = context.getContentResolver();
        q1 cache = n1_2.WWWW̏WWWWβ̏;
        if (contentResolver == null) {
            cache.getClass();
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object version;
        synchronized (cache) {
            // On first use the cache creates its maps and a fresh version token, then registers an
            // observer on the URI tree.
            if (cache.WWWWo̐WWWWoȄ̐ == null) {
                cache.WWWW̏WWWWβ̏.set(false);
                cache.WWWWo̐WWWWoȄ̐ = new HashMap<>(16, 1.0f);
                cache.WWWWҍWWWWּҍ = new Object();
                contentResolver.registerContentObserver(o1_2.WWWW̏WWWWβ̏, true, new observer.CacheInvalidationObserver(cache));
            } else if (cache.WWWW̏WWWWβ̏.getAndSet(false)) {
                cache.WWWWo̐WWWWoȄ̐.clear();
                cache.WWWȏWWWoನ̑.clear();
                cache.WWWWͶWWWWᆑͶ.clear();
                cache.WWWWϙWWWWეϙ.clear();
                cache.WWoϫWWoӉϫ.clear();
                cache.WWWWҍWWWWּҍ = new Object();
            }
            // The token is captured inside the lock so that the later write can tell whether a
            // reset happened while the provider was queried without the lock.
            version = cache.WWWWҍWWWWּҍ;
            if (cache.WWWWo̐WWWWoȄ̐.containsKey(key)) {
                String cached = (String) cache.WWWWo̐WWWWoȄ̐.get(key);
                return cached != null ? cached : null;
            }
        }
        Uri uri = o1_2.WWWW̏WWWWβ̏;
        ContentProviderClient client = contentResolver.acquireUnstableContentProviderClient(uri);
        // An unstable client is used, and it is released on every path below.
        if (client == null) {
            // no provider available: no value
            return null;
        }
        String value = null;
        try {
            Cursor cursor;
            try {
                cursor = client.query(uri, null, null, new String[]{key}, null);
            } catch (RemoteException e) {
                throw new zzjk("ContentProvider query failed", e);
            }
            try {
                if (cursor == null) {
                    throw new zzjk("ContentProvider query returned null cursor");
                }
                if (cursor.moveToFirst()) {
                    // Only the first row counts; an empty cursor leaves value null, and that null
                    // is cached like any other result.
                    value = cursor.getString(1);
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            cursor.close();
        } catch (zzjk e) {
            // a failed lookup yields no value
            client.release();
            return null;
        } catch (Throwable th) {
            client.release();
            throw th;
        }
        client.release();
        if (value != null && value.equals(null)) {
            value = null;
        }
        synchronized (cache) {
            // only cache the value if the cache was not reset meanwhile
            if (version == cache.WWWWҍWWWWּҍ) {
                cache.WWWWo̐WWWWoȄ̐.put(key, value);
            }
        }
        return value != null ? value : null;
    }

    @Override
    public final String toString() {
        // Only kind 2 has a custom form, printing the lower and upper insets; every other kind
        // uses the default Object form.
        switch (this.kind) {
            case 2:
                return "Bounds{lower=" + ((androidx.core.graphics.Insets) this.first) + " upper=" + ((androidx.core.graphics.Insets) this.other) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final wu0 zza_4() {
        return (wu0) this.other;
    }

    /**
     * General constructor: the caller supplies the kind and both slot values directly, with no
     * checks.
     */
    public TaggedHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.other = obj2;
    }

    @Override
    public final File zza_2() {
        if (((File) this.first) == null) {
            this.first = new File(((Context) this.other).getCacheDir(), "volley");
        }
        return (File) this.first;
    }

    /**
     * Kind 16 stores the package name and the paid_storage_sp preferences, opened in private mode
     * (0). Any other kind keeps the context in `other` and leaves `first` null for zza_2.
     */
    public TaggedHandler(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 16:
                this.first = context.getPackageName();
                this.other = context.getSharedPreferences("paid_storage_sp", 0);
                return;
            default:
                this.other = context;
                this.first = null;
                return;
        }
    }

    /**
     * Kind 14: `other` stays null until requestAd stores an r40.
     */
    public TaggedHandler(mt0 mt0Var) {
        this.kind = 14;
        this.first = mt0Var;
    }

    /**
     * Kind 15 telemetry role: `other` becomes the application label, or stays empty when the
     * package lookup fails, so every report still has an app entry.
     */
    public TaggedHandler(Context context, ug0 ug0Var) {
        this.kind = 15;
        this.first = ug0Var;
        RuntimeInfo runtimeInfo = AdSdk.runtime;
        String str = "";
        try {
            String packageName = context.getPackageName();
            str = app.instantapps.ContextCacheHolder.getCache(context).getApplicationLabel(packageName).toString();
        } catch (PackageManager.NameNotFoundException e) {
            y6.AdLog.warn("Failed to get application name", e);
        }
        this.other = str;
    }

    /**
     * Kind 5 billing role: the completer is stored in `first`, and the client in `other` must not
     * be null.
     */
    public TaggedHandler(com.android.billingclient.api.WWWWu376WWWWu1191u376_2 client, g1_2 completer) {
        this.kind = 5;
        this.first = completer;
        Objects.requireNonNull(client);
        this.other = client;
    }

    /**
     * Kind 9: onMediationFailure names the class found inside this wn.
     */
    public TaggedHandler(wn wnVar, mn mnVar) {
        this.kind = 9;
        this.first = mnVar;
        Objects.requireNonNull(wnVar);
        this.other = wnVar;
    }

    /**
     * Kind 8: onMediationFailure names the adapter class instead of the wn.
     */
    public TaggedHandler(wn wnVar, mn mnVar, a7.MediationAdapter adapter) {
        this.kind = 8;
        this.first = mnVar;
        this.other = adapter;
        Objects.requireNonNull(wnVar);
    }

    /**
     * Kind 13: the tl0 serves WWWW֭WWWWྥ֭, and the wu0 is returned by zza_4.
     */
    public TaggedHandler(am0 am0Var, tl0 tl0Var, wu0 wu0Var) {
        this.kind = 13;
        this.first = tl0Var;
        this.other = wu0Var;
        Objects.requireNonNull(am0Var);
    }

    public TaggedHandler(app.compat.KeyedStore store, String str) {
        this.kind = 25;
        this.first = str;
        Objects.requireNonNull(store);
        this.other = store;
    }

    /**
     * Kind 26: starts with an empty lifecycle-to-manager map that getOrCreate fills.
     */
    public TaggedHandler(com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory factory) {
        this.kind = 26;
        this.first = new HashMap();
        this.other = factory;
    }

    /**
     * Kind 0: getLongValue and insertPreference share this database, and inserts go through the
     * TelemetryDispatcher created on it.
     */
    public TaggedHandler(WorkDatabase_Impl database) {
        this.kind = 0;
        this.first = database;
        this.other = new TelemetryDispatcher(database, 1);
    }

    /**
     * Kind 21: the block counter starts at 0 and the flag starts false, so tryBlock succeeds at
     * first.
     */
    public TaggedHandler(ProgressCollector collector) {
        this.kind = 21;
        this.first = new AtomicInteger(0);
        this.other = new AtomicBoolean(false);
    }

    /**
     * Kind 1: builds parallel arrays of ints and float positions. arrayList2 must be at least as
     * long as arrayList, and a null element throws on unboxing.
     */
    public TaggedHandler(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 1;
        int size = arrayList.size();
        this.first = new int[size];
        this.other = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.other)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    public TaggedHandler(int i, int i2, int i3, byte b) {
        this.kind = i3;
        switch (i3) {
            case 17:
                // Kind 17 uses each count as an initial capacity, and a count of 0 gives the
                // shared immutable empty list; any other kind stores the two ints with positions 0
                // and 1.
                this.first = i == 0 ? Collections.EMPTY_LIST : new ArrayList(i);
                this.other = i2 == 0 ? Collections.EMPTY_LIST : new ArrayList(i2);
                return;
            default:
                this.first = new int[]{i, i2};
                this.other = new float[]{0.0f, 1.0f};
                return;
        }
    }

    /**
     * Kind 2: converts both platform bounds so toString can print them.
     */
    public TaggedHandler(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 2;
        this.first = androidx.core.graphics.Insets.toCompatInsets(bounds.getLowerBound());
        this.other = androidx.core.graphics.Insets.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * Kind 1 with three ints placed at positions 0, 0.5 and 1; for example (r5, r6, r7) puts r6 at
     * the midpoint.
     */
    public TaggedHandler(int r5, int r6, int r7) {
        this.kind = 1;
        this.first = new int[]{r5, r6, r7};
        this.other = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 23: onSuccess and onFailure report to this callback, and onSuccess uses the dispatcher
     * to request the token.
     */
    public TaggedHandler(ServiceDispatcher dispatcher, app.auth.AuthCallbackStub callback) {
        this.kind = 23;
        this.other = dispatcher;
        this.first = callback;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through unchanged; the
        // RuntimeException return type lets callers write `throw rethrow$(e)` so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
