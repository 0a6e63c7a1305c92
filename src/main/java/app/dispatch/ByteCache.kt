/*
 * Wraps one collaborator behind many callback, provider, codec and listener interfaces, selected
 * by a constructor that sets an integer kind and an untyped delegate. Each interface method casts
 * delegate to the single type it expects and forwards to it, adapts it or drives it. Only get,
 * accept and onApplyInsets branch on kind, so an instance must be built with the constructor that
 * matches the methods later called on it; any other pairing fails with a ClassCastException at the
 * first cast. The companion object holds two static helpers that work without a matching instance
 * state: an auth token request and an ad load.
 */
package app.dispatch

import adexec.AdExecutors
import adload.AdLoadCallback
import adrequest.AdRequestInfo
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.os.ResultReceiver
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.WWWWu120eWWWWu723u120e
import androidx.appcompat.widget.WWWWu1f77WWWWu420u1f77_2
import androidx.appcompat.widget.s0_2
import app.client.api.ApiClient
import authflow.AuthCallback
import authflow.ResultListener
import authflow.StatusMapper
import authflow.TokenApi
import authresult.AuthResult
import app.consent.Checks
import authsupport.RefreshTokenRequest
import billinghandler.BillingHandler
import billinglistener.BillingResultListener
import binder.BinderProxy
import bitmap.DrawableResource
import bytepool.ByteArrayPool
import callbacks.CallbackDispatcher
import com.android.auth.DefaultOAuthCredential
import com.android.auth.impl.responses.GetTokenResponse
import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.vmapp.billing.BillingApi
import com.android.vmapp.ui.MainActivity
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.internal.ads.hf_2
import com.google.android.gms.internal.ads.i41
import com.google.android.gms.internal.ads.lq
import com.google.android.gms.internal.ads.of_2
import com.google.android.gms.internal.ads.rg_2
import com.google.android.gms.internal.ads.v20
import com.google.android.gms.internal.ads.vn
import com.google.android.gms.internal.play_billing.WWWWu15d8WWWWuc1bu15d8_2
import com.google.android.gms.internal.play_billing.WWWWu212fWWWWu1042u212f_2
import com.google.android.gms.internal.play_billing.WWu1a4fWWu27bu1a4f_2
import com.google.android.gms.internal.play_billing.r_2
import com.google.android.gms.internal.play_billing.zzen
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.play.core.oblanex.WWWWWue81WWWWWu21due81_2
import com.google.android.play.core.oblanex.WWWWu1badWWWWu118fu1bad
import common.AdsFlags
import compat.ApplyInsetsListener
import compat.InsetsControllerImpl
import compat.InsetsImpl
import compat.OwnedComponent
import compat.ViewSupport
import compat.WindowInsetsWrapper
import kotlin.coroutines.Continuation as ResumableContinuation
import encoding.Encoder
import encoding.Options
import engine.JobCallback
import engine.LoadJob
import engine.Resource
import executor.JobExecutor
import factory.InstanceFactory
import fido.Fido2ClientImpl
import fido.Fido2ServiceProxy
import fido.FidoParcels
import fidoapi.CredentialCallback
import fidoapi.FidoApiClient
import flow.AtomicCell
import flow.AtomicCells
import graphics.InsetValues
import ids.IntIdentifier
import insetscontrol.LegacyInsetsController
import measurement.LogBridge
import measurement.Logger
import measurement.ServiceHub
import menu.CascadingPopup
import menu.HoverRunnable
import menu.MenuCallback
import menu.MenuInfo
import menu.MenuItemModel
import menu.MenuModel
import net.ApiCall
import net.ApiResponse
import net.CallCallback
import net.CallInvocation
import overlay.OverlayListenerBridge
import parceling.ParcelAdapter
import parcels.TelemetryParcels
import pool.JobPool
import provider.LazyProvider
import provider.Provider
import registry.Registry
import remoteclient.RemoteClient
import remotecall.RemoteCall
import results.ResultCallback
import retrofit2.HttpException
import screen.LegacyScreenHelper
import status.Status
import strings.StringCipher
import task.TaskSource
import tasks.TaskRunnable
import telemetry.TelemetryApi
import telemetry.TelemetryClient
import telemetry.TelemetryServiceProxy
import threads.NamedThreadFactory
import transcode.Transcoder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.util.Objects
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class ByteCache : WWWWu1f77WWWWu420u1f77_2, InstanceFactory, Provider, MenuCallback, ResultCallback, RemoteCall,
    BillingResultListener, ApplyInsetsListener, Encoder, AuthCallback, Transcoder, ParcelAdapter, CallCallback {

    /**
     * Fixed by the constructor; get, accept and onApplyInsets switch on it to pick the delegate
     * type, while every other method ignores it and relies on delegate alone.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the only collaborator; its runtime type is set by the constructor, and because it is a
     * public var, callers can also assign or replace it later, for example after the no-argument
     * constructor leaves it null.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Kind 28 with a null delegate, so any method that casts delegate fails until a caller assigns
     * one.
     */
    constructor() {
        kind = 28
    }

    /**
     * Generic form for callers that choose kind and delegate directly, for example kind 5 with a
     * Provider so that get forwards to it, or kind 15 with a LazyProvider so that get wraps its
     * value.
     */
    constructor(i: Int, o: Any?) {
        kind = i
        delegate = o
    }

    /**
     * The client argument is not stored; only the options are kept, and accept's non-telemetry
     * branch writes them into the outgoing parcel.
     */
    constructor(client: FidoApiClient?, options: PublicKeyCredentialCreationOptions?) {
        kind = 24
        delegate = options
    }

    /**
     * Links both ways: delegate points at the writer and the writer's field points back at this
     * instance, so writeGroup and writeMessage write through the same writer that refers to this
     * object.
     */
    constructor(writer: WWu1a4fWWu27bu1a4f_2) {
        kind = 13
        val charset: Charset = WWWWu212fWWWWu1042u212f_2.`WWWW̏WWWWβ̏`
        delegate = writer
        writer.`WWWW̏WWWWβ̏` = this
    }

    /**
     * requireNonNull makes a null bridge fail here with a NullPointerException instead of later in
     * log.
     */
    constructor(bridge: LogBridge) {
        kind = 22
        Objects.requireNonNull(bridge)
        delegate = bridge
    }

    /**
     * Null is rejected immediately, so onOverlayEvent can cast delegate without a null check.
     */
    constructor(bridge: OverlayListenerBridge) {
        kind = 29
        Objects.requireNonNull(bridge)
        delegate = bridge
    }

    constructor(z: Boolean) {
        kind = 1
        delegate = AtomicBoolean(z)
    }

    /**
     * On SDK 30 and above the platform-backed InsetsControllerImpl gets the view; older releases
     * use LegacyInsetsController. Both share kind 3.
     */
    constructor(view: View) {
        kind = 3
        if (Build.VERSION.SDK_INT >= 30) {
            val impl = InsetsControllerImpl(view)
            impl.view = view
            delegate = impl
        } else {
            delegate = LegacyInsetsController(view)
        }
    }

    /**
     * Same kind 3 as the View constructor, but wraps an existing WindowInsetsController, so the
     * impl is built with a null view.
     */
    constructor(controller: WindowInsetsController) {
        kind = 3
        val impl = InsetsControllerImpl(null)
        impl.controller = controller
        delegate = impl
    }

    /**
     * Chooses the screen helper by SDK level: ScreenHelper31 from SDK 31, LegacyScreenHelper
     * below.
     */
    constructor(activity: MainActivity) {
        kind = 0
        delegate = if (Build.VERSION.SDK_INT >= 31) ScreenHelper31(activity) else LegacyScreenHelper(activity)
    }

    /**
     * No core threads, an unbounded maximum and a SynchronousQueue mean each task is handed
     * straight to an idle thread or to a new one, and threads idle for 60 seconds are released.
     */
    constructor(threadFactory: NamedThreadFactory) {
        kind = 18
        delegate = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(),
            threadFactory)
    }

    /**
     * Starts an AtomicCell over i zero counters, which notifyTablesChanged later increments by
     * index.
     */
    constructor(i: Int) {
        kind = 10
        delegate = AtomicCells.of(IntArray(i))
    }

    companion object {
        /**
         * Both callback and listener are checked before any work, so a null fails before the
         * request is sent. The request is built from the response's access token, and the s0_2
         * object bundles the callback, the strings, the flag, the credential, the listener and the
         * original response for the TokenApi held by cache.delegate.
         */
        @JvmStatic
        fun requestWithToken(cache: ByteCache, response: GetTokenResponse, s: String?, s1: String?, b: Boolean?,
                             credential: DefaultOAuthCredential?, listener: ResultListener?, callback: AuthCallback?) {
            Checks.checkNotNull(callback)
            Checks.checkNotNull(listener)
            val request = com.android.billingclient.api.WWWWu30fWWWWu3b2u30f_2(response.accessToken, 2)
            val s0 = s0_2(callback, s1, s, b, credential, listener, response)
            (cache.delegate as TokenApi).sendRequest(request, s0)
        }

        /**
         * Loads in the background through AdExecutors.background only when both the rg_2 value and
         * the of_2.R9 flag read true; otherwise it loads directly on the calling thread through
         * lq.
         */
        @JvmStatic
        fun loadAd(context: Context, info: AdRequestInfo, callback: AdLoadCallback) {
            of_2.`WWWW̏WWWWβ̏`(context)
            if (rg_2.`WWWW֭WWWWྥ֭`.get() as Boolean) {
                val flag: hf_2 = of_2.R9
                if (AdsFlags.instance.reader.read(flag) as Boolean) {
                    AdExecutors.background.execute(TaskRunnable(context, info, callback, 14))
                    return
                }
            }
            lq(0, context, info.request).`WWWWཀྵWWWWࠤཀྵ`(callback)
        }
    }

    /**
     * Turns the failure message into a Status through StatusMapper and reports it to the
     * ResultListener delegate.
     */
    override fun onFailure(s: String?) {
        val status: Status = StatusMapper.fromMessage(s)
        (delegate as ResultListener).onError(status)
    }

    /**
     * Finishes the external offer flow of the ProxyBillingActivityV2 delegate: it forwards the
     * billing response code and extras to the activity's ResultReceiver, then always finishes the
     * activity, even when no receiver is present.
     */
    override fun onResult(o: Any?) {
        val result = o as ActivityResult
        val activity = delegate as ProxyBillingActivityV2
        val intent: Intent? = result.data
        var bundle: Bundle?
        if (intent == null) {
            bundle = null
        } else {
            bundle = intent.extras
        }
        val resultCode = result.resultCode
        // Any code other than -1 (Android's RESULT_OK) is logged and recorded in the bundle as
        // error reason 134 with details; a fresh Bundle is made when the intent was null or had no
        // extras.
        if (resultCode != -1) {
            if (bundle == null) {
                bundle = Bundle()
            }
            com.google.android.gms.internal.play_billing.WWWouac4WWWou47duac4_2.`WWWWӈWWWWीӈ`("ProxyBillingActivityV2",
                "External offer flow finished with resultCode: " + resultCode)
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", 134)
            bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                "External offer flow finished with error resultCode: " + resultCode)
        }
        // The billing response code comes from the intent itself and does not depend on
        // resultCode, so a cancelled activity can still report whatever code the intent carries.
        val responseCode = com.google.android.gms.internal.play_billing.WWWouac4WWWou47duac4_2.`WWWWϙWWWWეϙ`(intent,
            "ProxyBillingActivityV2").`WWWW̏WWWWβ̏`
        // With a null receiver the result is only logged and nobody is told the outcome.
        val receiver: ResultReceiver? = activity.`WoᒧWoᄜᒧ`
        if (receiver != null) {
            receiver.send(responseCode, bundle)
        } else {
            com.google.android.gms.internal.play_billing.WWWouac4WWWou47duac4_2.`WWWWӈWWWWीӈ`("ProxyBillingActivityV2",
                "External offer flow result receiver is null")
        }
        if (responseCode != 0) {
            com.google.android.gms.internal.play_billing.WWWouac4WWWou47duac4_2.`WWWWӈWWWWीӈ`("ProxyBillingActivityV2",
                "External offer flow finished with billing responseCode: " + responseCode)
        }
        activity.finish()
    }

    override fun onBillingResult(result: com.android.billingclient.api.WWWWu48dWWWWu5bcu48d?) {
        (delegate as BillingHandler).handle(result)
    }

    /**
     * Copies the InputStream into file through a 64 KiB buffer borrowed from the ByteArrayPool
     * delegate, and returns true only when every read and write and the first close succeed. The
     * finally block closes the output again and returns the buffer to the pool on every path. An
     * IOException yields false, other exceptions propagate, and the input stream is never closed
     * here.
     */
    override fun encode(o: Any?, file: File?, options: Options?): Boolean {
        val stream = o as InputStream
        val c = ByteArray::class.java
        val pool = delegate as ByteArrayPool
        val bs = pool.get(65536, c) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(bs)
                if (read == -1) {
                    break
                }
                output.write(bs, 0, read)
            }
            output.close()
            success = true
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG, so the failure is logged only when the StreamEncoder tag has
            // debug logging enabled.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            pool.put(bs)
        }
        return success
    }

    /**
     * Kind 5 forwards to a Provider, kind 15 wraps a LazyProvider's value, and every other kind
     * treats delegate as a CallbackDispatcher whose IntIdentifier target id is looked up in the
     * Registry.
     */
    override fun get(): Any? {
        when (kind) {
            5 -> return (delegate as Provider).get()
            15 -> {
                val o = (delegate as LazyProvider).get()
                return WWWWu1badWWWWu118fu1bad(o as WWWWWue81WWWWWu21due81_2)
            }
            else -> return Registry.lookup(((delegate as CallbackDispatcher).target as IntIdentifier).id)
        }
    }

    /**
     * A blank token string fails the check. A parsed response that is still valid goes straight to
     * callback; otherwise its refresh token is exchanged through the TokenApi delegate, and
     * CallbackDispatcher kind 18 routes that exchange's outcome to the same callback.
     */
    fun handleTokenResponse(s: String?, callback: AuthCallback) {
        Checks.checkNotEmpty(s)
        val response = GetTokenResponse.parse(s)
        if (response.isValid()) {
            callback.onSuccess(response)
            return
        }
        val request = RefreshTokenRequest(response.refreshToken)
        val dispatcher = CallbackDispatcher(18, callback)
        (delegate as TokenApi).exchangeToken(request, dispatcher)
    }

    /**
     * Lock-free update: each pass copies the current array, adds one to every index in tableIds
     * and retries while compareAndSet fails because another thread swapped the array. For example,
     * counts [0, 2, 5] with tableIds {1, 7} become [0, 3, 5]; 7 is out of range and ignored. An
     * empty set returns without touching the cell.
     */
    fun notifyTablesChanged(tableIds: Set<Int>) {
        if (!tableIds.isEmpty()) {
            do {
                val cell = delegate as AtomicCell
                val current = cell.current()
                val counts = current as IntArray
                val length = counts.size
                val updated = IntArray(length)
                for (i in 0 until length) {
                    updated[i] = if (tableIds.contains(i)) counts[i] + 1 else counts[i]
                }
            } while (!cell.compareAndSet(current, updated))
        }
    }

    /**
     * Mirror of write: reads the count prefix, then that many elements through the ParcelAdapter
     * delegate. A negative count makes the ArrayList constructor throw IllegalArgumentException.
     */
    override fun read(parcel: Parcel): Any? {
        val readInt = parcel.readInt()
        val list = ArrayList<Any?>(readInt)
        for (i in 0 until readInt) {
            list.add((delegate as ParcelAdapter).read(parcel))
        }
        return list
    }

    /**
     * overlayId is refreshed from the event only when the event supplies a non-empty value and the
     * of_2.ha flag reads false.
     */
    fun onOverlayEvent(event: i41) {
        val bridge = delegate as OverlayListenerBridge
        if (!TextUtils.isEmpty(event.`WWWWo̐WWWWoȄ̐`())) {
            val ha: hf_2 = of_2.ha
            if (!(AdsFlags.instance.reader.read(ha) as Boolean)) {
                bridge.overlayId = event.`WWWWo̐WWWWoȄ̐`()
            }
        }
        // Codes 8152, 8153 and 8155 each emit one named event with an empty map, 8157 clears the
        // bridge's id, payload and open state without emitting anything, and 8160 to 8162 emit a
        // failure event whose error entry is the code as a string. All other codes are ignored.
        when (event.`WWWW̏WWWWβ̏`()) {
            8152 -> {
                bridge.sendEvent("onLMDOverlayOpened", HashMap<String, String>())
                return
            }
            8153 -> {
                bridge.sendEvent("onLMDOverlayClicked", HashMap<String, String>())
                return
            }
            8155 -> {
                bridge.sendEvent("onLMDOverlayClose", HashMap<String, String>())
                return
            }
            8157 -> {
                bridge.overlayId = null
                bridge.overlayPayload = null
                bridge.overlayOpen = false
                return
            }
            8160, 8161, 8162 -> {
                val map = HashMap<String, String>()
                map["error"] = event.`WWWW̏WWWWβ̏`().toString()
                bridge.sendEvent("onLMDOverlayFailedToOpen", map)
                return
            }
            else -> return
        }
    }

    /**
     * Kind 11 sends the TelemetryData delegate as a one-way transaction (flag 1 is
     * IBinder.FLAG_ONEWAY, so there is no reply) and completes taskSource with null right away.
     * Every other kind sends the credential creation options synchronously with a
     * CredentialCallback binder and leaves taskSource to that callback.
     */
    @Throws(RemoteException::class)
    override fun accept(client: ApiClient, taskSource: TaskSource) {
        when (kind) {
            11 -> {
                val remote: RemoteClient = client as TelemetryClient
                val feature: v20 = TelemetryApi.feature
                val proxy: BinderProxy = remote.getService() as TelemetryServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(proxy.descriptor)
                val version = TelemetryParcels.classVersion
                // The leading 0 or 1 tells the receiver whether a TelemetryData follows, so a null
                // delegate is sent as a bare 0.
                val parcelable: Parcelable? = delegate as TelemetryData?
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcelable.writeToParcel(parcel, 0)
                }
                try {
                    proxy.remote.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                taskSource.setResult(null)
                return
            }
            else -> {
                val remote: RemoteClient = client as Fido2ClientImpl
                val callback = CredentialCallback(taskSource)
                val proxy: BinderProxy = remote.getService() as Fido2ServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(proxy.descriptor)
                val version = FidoParcels.classVersion
                parcel.writeStrongBinder(callback)
                val parcelable: Parcelable = delegate as PublicKeyCredentialCreationOptions
                // The options are always present here, so the marker is always 1; a null delegate
                // throws at the cast above before any transaction.
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
                val reply = Parcel.obtain()
                try {
                    // readException rethrows an exception reported by the remote side, and the
                    // finally block recycles both parcels whether or not it throws.
                    proxy.remote.transact(1, parcel, reply, 0)
                    reply.readException()
                } finally {
                    parcel.recycle()
                    reply.recycle()
                }
                return
            }
        }
    }

    /**
     * When the chained boolean on the bar reads true, the panel is reported closed. Otherwise the
     * menu is reported opened only if onPreparePanel accepts it.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val bar = delegate as WWWWu120eWWWWu723u120e
        val z = bar.`WWWW̏WWWWβ̏`.`WWWW̏WWWWβ̏`.`WWWWެWWWWܕެ`()
        val callback: androidx.appcompat.app.WWWWWue81WWWWWu21due81_2 = bar.`WWWWo̐WWWWoȄ̐`
        if (z) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * A successful HTTP response with a body resumes with that body. A successful one with a null
     * body resumes with KotlinNullPointerException naming the method from the request's
     * CallInvocation tag; tag!! throws instead if the tag is missing. Any unsuccessful response
     * resumes with HttpException.
     */
    override fun onResponse(call: ApiCall, response: ApiResponse) {
        val raw = response.raw
        @Suppress("UNCHECKED_CAST")
        val continuation = delegate as ResumableContinuation<Any?>
        if (raw.isSuccessful) {
            val body = response.body
            if (body == null) {
                val request = call.request()
                val invocationType = CallInvocation::class
                val tag = invocationType.java.cast((request.tags as Map<*, *>)[invocationType])
                val invocation = tag!!
                continuation.resumeWith(Result.failure(KotlinNullPointerException("Response from "
                        + BillingApi::class.java.name + "."
                        + invocation.method.name
                        + " was null but response body type was declared as non-null")))
                return
            }
            continuation.resumeWith(Result.success(body))
            return
        }
        continuation.resumeWith(Result.failure(HttpException(response)))
    }

    /**
     * Cancels every pending handler callback first, then finds menu among the showing menus. A
     * menu that is not showing ends the call.
     */
    override fun `WWWȏWWWoನ̑`(menu: MenuModel, item: MenuItemModel) {
        val popup = delegate as CascadingPopup
        val handler: Handler = popup.handler
        val noInfo: MenuInfo? = null
        handler.removeCallbacksAndMessages(null)
        val list = popup.showingMenus
        val size = list.size
        var i = 0
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            if (menu === (list[i] as MenuInfo).menu) {
                break
            }
            i++
        }
        if (i == -1) {
            return
        }
        // The info after the found menu is passed on, or null when menu is the last one showing.
        i++
        val nextInfo = if (i < list.size) list[i] as MenuInfo else noInfo
        // Posting with menu as the token lets the other hover method cancel exactly this runnable;
        // it runs 200 ms after now unless cancelled first.
        val runnable = HoverRunnable(this, nextInfo, item, menu, 0)
        val l = SystemClock.uptimeMillis() + 200L
        popup.handler.postAtTime(runnable, menu, l)
    }

    /**
     * Kind 14 stores the insets in the scrim layout's Rect, which is created on first use, and
     * returns them with system window insets consumed. Every other kind hands AppBarLayout the
     * insets only when it fits system windows and returns them unconsumed.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val z = false
        when (kind) {
            14 -> {
                val layout = delegate as ScrimInsetsFrameLayout
                if (layout.`WWWWWກWWWWWȝກ` == null) {
                    layout.`WWWWWກWWWWWȝກ` = Rect()
                }
                layout.`WWWWWກWWWWWȝກ`.set(insets.leftInset(), insets.topInset(),
                    insets.rightInset(), insets.bottomInset())
                layout.`WWWWϙWWWWეϙ`(insets)
                val impl: InsetsImpl = insets.impl
                // Drawing is skipped when there are no system window insets or when the layout's
                // drawable field is null.
                layout.setWillNotDraw(if (impl.systemWindowInsets() == InsetValues.NONE
                    || layout.`WWWWoඤWWWWoెඤ` == null) true else z)
                val map = ViewSupport.propertyAnimators
                layout.postInvalidateOnAnimation()
                return impl.consumeSystemWindowInsets()
            }
            else -> {
                val layout = delegate as AppBarLayout
                val map = ViewSupport.propertyAnimators
                val applied: WindowInsetsWrapper?
                if (layout.fitsSystemWindows) {
                    applied = insets
                } else {
                    applied = null
                }
                // Layout and the drawing flag are updated only when the stored insets actually
                // change, so repeated identical insets cause no extra layout pass; the bar draws
                // only with a non-null field and a positive top inset.
                if (!Objects.equals(layout.`WWWWၗWWWW३ၗ`, applied)) {
                    layout.`WWWWၗWWWW३ၗ` = applied
                    layout.setWillNotDraw(!(if (layout.`WWoᐛWWoʄᐛ` != null && layout.topInset > 0) true else z))
                    layout.requestLayout()
                }
                return insets
            }
        }
    }

    /**
     * Writes the message between two markers for field i, the first made with 3 and the second
     * with 4, and lets r write the body through the writer's back-linked field between them.
     */
    @Throws(zzen::class)
    fun writeGroup(i: Int, o: Any?, r: r_2) {
        val message = o as WWWWu15d8WWWWuc1bu15d8_2
        val writer = delegate as WWu1a4fWWu27bu1a4f_2
        writer.`WoڄWoᄴڄ`(i, 3)
        r.`WWWWϙWWWWეϙ`(message, writer.`WWWW̏WWWWβ̏`)
        writer.`WoڄWoᄴڄ`(i, 4)
    }

    /**
     * Removes only callbacks posted with menu as their token, which cancels a HoverRunnable still
     * pending from the method above.
     */
    override fun `WWoϫWWoӉϫ`(menu: MenuModel, item: MenuItemModel) {
        (delegate as CascadingPopup).handler
            .removeCallbacksAndMessages(menu)
    }

    /**
     * Builds a LoadJob from the fields of the s0_2 delegate; note that the constructor takes the
     * four executors first, then the two callbacks, then the pool, which is not the order the
     * fields are read in.
     */
    override fun create(): Any? {
        val s0 = delegate as s0_2
        val executor = s0.`WWWWoඤWWWWoెඤ` as JobExecutor
        val callback = s0.`WWWWཀྵWWWWࠤཀྵ` as JobCallback
        val callback1 = s0.`WWoၑWWoړၑ` as JobCallback
        val executor1 = s0.`WWWWWກWWWWWȝກ` as JobExecutor
        val executor2 = s0.`WWWWຍWWWWોຍ` as JobExecutor
        val executor3 = s0.`WWີWWഫີ` as JobExecutor
        val pool = s0.`WWWWၗWWWW३ၗ` as JobPool
        return LoadJob(executor, executor1, executor2, executor3, callback, callback1, pool)
    }

    /**
     * Always returns false, so selecting a menu item is never treated as handled here.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    /**
     * A null resource stays null; otherwise it is wrapped as a DrawableResource using the
     * Resources delegate.
     */
    override fun transcode(resource: Resource?, options: Options?): Resource? {
        if (resource == null) {
            return null
        }
        return DrawableResource(delegate as Resources, resource)
    }

    /**
     * Resumes the suspended caller with the call's throwable as a failure.
     */
    override fun onFailure(call: ApiCall, e: Throwable) {
        val failure = Result.failure<Any?>(e)
        @Suppress("UNCHECKED_CAST")
        (delegate as ResumableContinuation<Any?>).resumeWith(failure)
    }

    /**
     * The one-based level i picks the log channel: 1 is verbose, 2 is error, 4 is info, 5 is
     * warning, and 3 or any other value is debug. For error and warning, z picks the service
     * channel and takes precedence over z1, which picks the monitor channel. Each branch makes
     * sure the logger is initialized before reading its channel.
     */
    fun log(i: Int, s: String?, list: List<*>, z: Boolean, z1: Boolean) {
        val i1 = i - 1
        val component: OwnedComponent = delegate as LogBridge
        val target: vn
        if (i1 != 0) {
            if (i1 != 1) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        val logger: Logger = (component.owner as ServiceHub).logger
                        ServiceHub.ensureInitialized(logger)
                        target = logger.debugLog
                    } else if (z) {
                        val logger: Logger = (component.owner as ServiceHub).logger
                        ServiceHub.ensureInitialized(logger)
                        target = logger.serviceWarningLog
                    } else if (!z1) {
                        val logger: Logger = (component.owner as ServiceHub).logger
                        ServiceHub.ensureInitialized(logger)
                        target = logger.warningLog
                    } else {
                        val logger: Logger = (component.owner as ServiceHub).logger
                        ServiceHub.ensureInitialized(logger)
                        target = logger.monitorWarningLog
                    }
                } else {
                    val logger: Logger = (component.owner as ServiceHub).logger
                    ServiceHub.ensureInitialized(logger)
                    target = logger.infoLog
                }
            } else if (z) {
                val logger: Logger = (component.owner as ServiceHub).logger
                ServiceHub.ensureInitialized(logger)
                target = logger.serviceErrorLog
            } else if (!z1) {
                val logger: Logger = (component.owner as ServiceHub).logger
                ServiceHub.ensureInitialized(logger)
                target = logger.errorLog
            } else {
                val logger: Logger = (component.owner as ServiceHub).logger
                ServiceHub.ensureInitialized(logger)
                target = logger.monitorErrorLog
            }
        } else {
            val logger: Logger = (component.owner as ServiceHub).logger
            ServiceHub.ensureInitialized(logger)
            target = logger.verboseLog
        }
        // List size picks the call form: one argument goes before s, two surround s, three come
        // before s, and an empty list or more than three items logs only s, dropping the items.
        val size = list.size
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    target.`WWWWϙWWWWეϙ`(s)
                    return
                }
                target.`WWWWӈWWWWीӈ`(list[0], list[1], list[2], s)
                return
            }
            target.`WWWWҍWWWWּҍ`(list[0], s, list[1])
            return
        }
        target.`WWoϫWWoӉϫ`(list[0], s)
    }

    /**
     * Writes the size prefix that read expects, then each element through the ParcelAdapter
     * delegate with the same flags.
     */
    override fun write(o: Any?, parcel: Parcel, i: Int) {
        val list = o as List<*>
        val size = list.size
        parcel.writeInt(size)
        for (i1 in 0 until size) {
            val item = list[i1]
            (delegate as ParcelAdapter).write(item, parcel, i)
        }
    }

    /**
     * Forwards the AuthResult to the listener's callbacks. A RemoteException is logged and
     * swallowed, so the caller never sees it.
     */
    override fun onSuccess(o: Any?) {
        val result = o as AuthResult
        val listener = delegate as ResultListener
        try {
            listener.callbacks.onResult(result)
            return
        } catch (e: RemoteException) {
            val bs = byteArrayOf()
            Log.e(StringCipher.decode(bs, byteArrayOf()),
                StringCipher.decode(byteArrayOf(),
                    byteArrayOf()), e)
            return
        }
    }

    /**
     * The tag is i shifted left by 3 and ORed with 2; for example, field 5 gives 40 | 2 = 42. It
     * is followed by the value the message computes with r and then by the body, which r writes.
     */
    @Throws(zzen::class)
    fun writeMessage(i: Int, o: Any?, r: r_2) {
        val message = o as WWWWu15d8WWWWuc1bu15d8_2
        val writer = delegate as WWu1a4fWWu27bu1a4f_2
        writer.`WWWWܬWWWWೖܬ`(i shl 3 or 2)
        writer.`WWWWܬWWWWೖܬ`(message.`WWWȏWWWoನ̑`(r))
        r.`WWWWϙWWWWეϙ`(message, writer.`WWWW̏WWWWβ̏`)
    }
}
