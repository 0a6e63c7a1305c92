/*
 * Bundles many small, unrelated helpers into one class. The integer kind, set by each constructor,
 * selects the helper's behaviour, and the three untyped slots first, second and third hold that
 * role's state. A caller builds an instance through the constructor for the role it needs and then
 * calls only the methods that cast the slots to matching types; calling a method meant for another
 * role throws at the cast. The roles include copying prefixed AppState entries into a Bundle,
 * probing image type and orientation from a buffer or file descriptor, measuring layout solver
 * widgets, checking biometric availability, reading styled attributes, finishing metrics uploads,
 * chaining auth token requests and building a field-list toString.
 */
package app.core

import application.ApplicationModule
import application.application
import appmodule.AppModule
import assetinject.InstanceRef
import assetinject.InstanceSource
import authflow.AuthErrors
import authclient.AuthApi
import app.bridge.MultiTypeBridge
import authapi.TokenCallback
import authclient.AuthApiHolder
import authrequests.EmailSignInRequest
import model.AuthError
import biometric.Api29Calls
import biometric.Api30Calls
import biometric.BiometricInjector
import biometric.PackageFeatures
import inject.ConsentBridge
import bufferpool.ByteArrayPool
import bufferutil.ArgumentChecks
import bufferutil.BufferInputStream
import bufferutil.BufferOps
import callbacks.ChainedCallback
import app.clock.ElapsedRealtimeClock
import app.clock.WallClock
import colors.DiscoveryController
import contextmodule.ContextModule
import transport.CreationContextFactory
import transport.SchemaManager
import fingerprint.PromptHelper
import fingerprintapi.FingerprintChecks
import fonts.FontLoader
import headerparse.HeaderParser
import imagedecode.ImageReader
import imagedecode.PooledBufferedInputStream
import app.consent.InnerProvider
import inject.LongParser
import app.consent.MainHandler
import inject.SingletonProvider
import inject.createBridge
import layoutsolver.SizeBehaviour
import layoutsolver.applyBaseline
import layoutsolver.applyHeight
import layoutsolver.applyWidth
import layoutsolver.behaviours
import layoutsolver.dirty
import layoutsolver.graph
import layoutsolver.height
import layoutsolver.matchDefaults
import layoutsolver.width
import layoutsolver.SolverContainer
import layoutsolver.SolverWidget
import loading.LoadSource
import loading.LoadTarget
import measurers.WidgetMeasurer
import measuring.MeasureRequest
import measuring.horizontalBehaviour
import measuring.horizontalSize
import measuring.needsSolverPass
import measuring.strategy
import measuring.verticalBehaviour
import measuring.verticalSize
import metrics.MetricsFlags
import metrics.MetricsService
import metrics.QueueEntry
import metrics.QueueUploadCallback
import metrics.SgtmUploadCallback
import metrics.SgtmUploader
import metrics.UploadStatus
import metrics.UploadWorker
import platform.Api33Bridge
import platform.Api34Bridge
import platform.BridgeOwner
import refs.ModuleRef
import servicetasks.ServiceTask
import store.AppState
import strings.Joiner
import support.AddressValidator
import support.HeaderTypes
import tostring.FieldNode
import transcode.Transcoder
import transport.ValueFactory

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.biometrics.BiometricManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.WWou12d5WWouc42u12d5_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.WWWWu72cWWWWucd6u72c_2
import androidx.lifecycle.WWWWuf69WWWWu824uf69_2
import androidx.lifecycle.WWou1a99WWou433u1a99
import androidx.window.layout.WWWouac4WWWou47duac4_2
import androidx.window.layout.WWou9b9WWou217u9b9_2
import androidx.window.layout.WWueb5WWud2bueb5_2
import androidx.window.layout.ouac7u1108uac7_2

import com.android.auth.DefaultOAuthCredential
import com.android.auth.EmailAuthCredential
import com.android.auth.impl.requests.VerifyAssertionRequest
import com.android.auth.impl.responses.GetTokenResponse
import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.gms.internal.ads.gb0
import com.google.android.gms.internal.measurement.p1_2
import com.google.android.gms.internal.measurement.y1_2
import com.google.android.gms.measurement.internal.zzaf
import com.google.android.gms.measurement.internal.zzom
import com.google.android.play.core.oblanex.WWWWu1133WWWWu93cu1133_2
import com.google.android.play.core.oblanex.WWWWu14fdWWWWu3fcu14fd_2
import com.google.android.play.core.oblanex.WWWWu188eWWWWu101au188e_2
import com.google.android.play.core.oblanex.WWWWu18c9WWWWu998u18c9_2
import com.google.android.play.core.oblanex.WWWWu1d7fWWWWu774u1d7f_2
import com.google.android.play.core.oblanex.Wou10ddWoua4du10dd_2

import java.io.FileInputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.Signature
import java.util.Arrays
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

import javax.crypto.Cipher
import javax.crypto.Mac

// Each instance serves one role, selected by [kind]; first, second and third hold that role's state.
class TaskDispatcher : InnerProvider, InstanceSource, Wou10ddWoua4du10dd_2, ValueFactory, TokenCallback, ImageReader, SgtmUploadCallback, QueueUploadCallback {
    /**
     * Fixed per instance by the constructor and never changed afterwards. Methods with several
     * behaviours branch on it; for example, 0x15 selects the ByteBuffer image path and any other
     * value selects the file-descriptor path.
     */
    @JvmField
    val kind: Int

    /**
     * Its meaning depends on kind: a key prefix for the Bundle-copy role, a Context for the
     * attribute role, the collected widget list for the solver role, and so on. Each method casts
     * it to what its own role expects.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds, depending on kind, the AppState copied from, the TypedArray being read, the Handler
     * used by postDispatch, the header parser list for image probing, or the head node for
     * toString.
     */
    @JvmField
    var second: Any? = null

    /**
     * Often the output or a moving cursor: the Bundle being filled, the tail FieldNode for
     * addEntry, the runnable last posted by postDispatch, or a TypedValue that getFont creates on
     * first use.
     */
    @JvmField
    var third: Any? = null

    /**
     * Sets only kind 0x0D and leaves all three slots null, so any method that casts a slot to a
     * non-null type throws on such an instance.
     */
    constructor() {
        kind = 0x0D
    }

    private fun emptyHook() {}

    private fun emptyStep() {}

    /**
     * Converts the message to an error through AuthErrors.of and delivers it to the
     * MultiTypeBridge in second. Kind 0x13 and every other kind take the same path.
     */
    override fun onFailure2(message: String) {
        when (kind) {
            0x13 -> {
                val error = AuthErrors.fromMessage(message)
                (second as MultiTypeBridge).deliverFailure(error)
            }
            else -> {
                val error = AuthErrors.fromMessage(message)
                (second as MultiTypeBridge).deliverFailure(error)
            }
        }
    }

    /**
     * Delegates with a default of 0, so a missing or non-Long entry is stored in the Bundle as 0L.
     */
    override fun copyLong(key: String) {
        copyLongOrDefault(0L, key)
    }

    /**
     * Before posting, runs the runnable stored by the previous call directly, so an earlier
     * pending event is handled before the new one replaces it in third.
     */
    fun postDispatch(event: WWWWu72cWWWWucd6u72c_2) {
        val previous = third as WWou1a99WWou433u1a99?
        previous?.run()
        // The new runnable pairs the wrapper in first with this event. It is kept in third so the
        // next call can run it, and it is posted at the front of the Handler queue ahead of other
        // pending messages.
        val runnable = WWou1a99WWou433u1a99(first as WWWWuf69WWWWu824uf69_2, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Kind 0x15 rewinds the ByteBuffer in first through BufferOps.rewound and decodes it through
     * an InputStream wrapper. Every other kind decodes straight from the file descriptor obtained
     * from the object in third.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        when (kind) {
            0x15 -> {
                val buffer = BufferOps.rewound(first as ByteBuffer)
                return BitmapFactory.decodeStream(BufferInputStream(buffer), null, options)
            }
            else -> return BitmapFactory.decodeFileDescriptor(
                (third as com.bumptech.glide.load.data.WWWWu72cWWWWucd6u72c_2).`WWWWϙWWWWეϙ`().fileDescriptor, null, options)
        }
    }

    /**
     * Reads a string array stored under prefix + key. A missing value, or one that is not a String
     * array, returns an empty list and writes nothing to the Bundle. Empty strings become null
     * entries, so ["a", ""] is stored as ["a", null].
     */
    override fun copyStringList(key: String): ArrayList<String?> {
        val prefixed = (first as String) + key
        val raw = (second as AppState).map[prefixed]
        @Suppress("UNCHECKED_CAST")
        val strings = if (raw is Array<*> && raw.isArrayOf<String>()) raw as Array<String> else null
        if (strings == null) {
            return ArrayList()
        }
        val list = ArrayList<String?>(strings.size)
        var i = 0
        while (i < strings.size) {
            var item: String? = strings[i]
            // An empty string marks a null slot in the stored array. The !! expects the array
            // itself to hold no null elements.
            if (item!!.isEmpty()) {
                item = null
            }
            list.add(item)
            i++
        }
        (third as Bundle).putStringArrayList(key, list)
        return list
    }

    /**
     * Any value not stored as a Long, including an Int, falls back to defaultValue. For example,
     * prefix "p." with key "t" reads "p.t" but writes the Bundle entry under "t".
     */
    override fun copyLongOrDefault(defaultValue: Long, key: String) {
        val prefixed = (first as String) + key
        val raw = (second as AppState).map[prefixed]
        val value = if (raw is Long) raw else defaultValue
        (third as Bundle).putLong(key, value)
    }

    /**
     * Reads the fixed key under the prefix and writes it to the Bundle without the prefix. An
     * absent or non-Boolean value becomes false.
     */
    override fun copyReconstructFlag() {
        val prefixed = (first as String) + "notification_intent_reconstruct_from_data"
        val raw = (second as AppState).map[prefixed]
        val value = if (raw is Boolean) raw else false
        (third as Bundle).putBoolean("notification_intent_reconstruct_from_data", value)
    }

    /**
     * Resolves the three InstanceRefs at every call and constructs a new object from them, so each
     * call returns a fresh instance. Kind 0x0F also takes the context from the AppModule
     * referenced by first.
     */
    override fun obtain(): Any {
        when (kind) {
            0x0F -> {
                val context = ((first as ModuleRef).target as AppModule).context
                val packs = (second as InstanceRef).obtain()
                val assets = (third as InstanceRef).obtain()
                return com.google.android.play.core.oblanex.WWWou81fWWWou963u81f_2(context,
                    packs as WWWWu14fdWWWWu3fcu14fd_2, assets as WWWWu1d7fWWWWu774u1d7f_2)
            }
            else -> {
                val top = (first as InstanceRef).obtain()
                val middle = (second as InstanceRef).obtain()
                val bottom = (third as InstanceRef).obtain()
                return WWWWu18c9WWWWu998u18c9_2(top as WWWWu188eWWWWu101au188e_2,
                    middle as com.google.android.play.core.oblanex.WWWWWue81WWWWWu21due81_2,
                    bottom as WWWWu1133WWWWu93cu1133_2)
            }
        }
    }

    /**
     * Legacy fingerprint check through the PromptHelper in third. It returns 1 when no helper
     * exists (kind 0x02 above API 29 leaves it null). It returns 0 when fingerprints are enrolled
     * and hardware is present, and 0x0B when hardware is present but nothing is enrolled. It
     * returns 0x0C below API 23 or when no hardware is reported.
     */
    fun canAuthenticate(): Int {
        val manager = third as PromptHelper?
        if (manager == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.")
            return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
        }
        if (Build.VERSION.SDK_INT >= 23) {
            val ctx = manager.context
            val fm = FingerprintChecks.fingerprintManager(ctx)
            if (fm != null && FingerprintChecks.hasHardware(fm)) {
                if (Build.VERSION.SDK_INT >= 23) {
                    val fm2 = FingerprintChecks.fingerprintManager(ctx)
                    if (fm2 != null && FingerprintChecks.hasEnrolled(fm2)) {
                        return BiometricManager.BIOMETRIC_SUCCESS
                    }
                }
                return BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
            }
        }
        return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
    }

    /**
     * Prefers a list resolved by resource id through DiscoveryController with the Context in
     * first. If the attribute is absent, its id is 0, or resolution gives null, it falls back to
     * TypedArray.getColorStateList, which can also build a list from a plain color value.
     */
    fun resolveColorStateList(styleableResId: Int): ColorStateList? {
        val raw = second as TypedArray
        if (raw.hasValue(styleableResId)) {
            val id = raw.getResourceId(styleableResId, 0)
            if (id != 0) {
                val csl = DiscoveryController.resolve(id, first as Context)
                if (csl != null) {
                    return csl
                }
            }
        }
        return raw.getColorStateList(styleableResId)
    }

    /**
     * Loads a drawable by resource id through a shared manager, holding the manager's monitor
     * while its loader runs so concurrent callers take turns. It returns null when the attribute
     * is missing or is not a resource reference; unlike getDrawable, it has no TypedArray
     * fallback.
     */
    fun obtainStyledAttributes2(index: Int): Drawable? {
        val raw = second as TypedArray
        if (raw.hasValue(index)) {
            val id = raw.getResourceId(index, 0)
            if (id != 0) {
                val mgr = androidx.appcompat.widget.WWWWWue81WWWWWu21due81_2.`WWWW̏WWWWβ̏`()
                val ctx = first as Context
                synchronized(mgr) {
                    val loader = mgr.`WWWW̏WWWWβ̏`
                    val drawable = loader.`WWWWҍWWWWּҍ`(ctx, id, true)
                    return drawable
                }
            }
        }
        return null
    }

    /**
     * Asks each header parser in list order and returns the first orientation other than -1. It
     * returns -1 when no parser recognises the data or the list is empty.
     */
    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        when (kind) {
            0x15 -> {
                // The buffer is rewound first. A null result means there is no data to read and is
                // reported as -1.
                val buffer = BufferOps.rewound(first as ByteBuffer)
                val pool = third as ByteArrayPool
                val none = -1
                if (buffer != null) {
                    val list = second as ArrayList<*>
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        val parser = list[index] as HeaderParser
                        // A parser may move the buffer position, so finally resets it to 0 before
                        // the next parser runs or an exception propagates.
                        val orientation = try {
                            parser.bufferOrientation(buffer, pool)
                        } finally {
                            (buffer as Buffer).position(0)
                        }
                        if (orientation != -1) {
                            return orientation
                        }
                        index++
                    }
                    return none
                }
                return none
            }
            else -> {
                // File-descriptor path: each parser gets its own pooled stream over the
                // descriptor, using buffers from the ByteArrayPool in first.
                val rewinder = third as com.bumptech.glide.load.data.WWWWu72cWWWWucd6u72c_2
                val pool = first as ByteArrayPool
                val list = second as ArrayList<*>
                val size = list.size
                var index = 0
                while (true) {
                    if (index >= size) {
                        return -1
                    }
                    val parser = list[index] as HeaderParser
                    var stream: PooledBufferedInputStream? = null
                    // After each parser, on success or failure, the stream is released and the
                    // rewinder method is called once more.
                    val orientation = try {
                        stream = PooledBufferedInputStream(FileInputStream(rewinder.`WWWWϙWWWWეϙ`().fileDescriptor), pool)
                        parser.streamOrientation(stream, pool)
                    } catch (e: Throwable) {
                        stream?.release()
                        rewinder.`WWWWϙWWWWეϙ`()
                        throw e
                    }
                    // stream is always assigned when the try block completes normally, so the !!
                    // holds here.
                    stream!!.release()
                    rewinder.`WWWWϙWWWWეϙ`()
                    if (orientation != -1) {
                        return orientation
                    }
                    index++
                }
            }
        }
    }

    /**
     * Fills the shared MeasureRequest in second with the widget's current behaviours and size and
     * lets the measurer write the measured fields. It then copies those fields back onto the
     * widget and returns whether the measurer asked for another solver pass.
     */
    fun measureChild(strategy: Int, widget: SolverWidget, measurer: WidgetMeasurer): Boolean {
        val behaviours = widget.behaviours
        val horizontal = behaviours[0]
        val request = second as MeasureRequest
        request.horizontalBehaviour = horizontal
        request.verticalBehaviour = behaviours[1]
        request.horizontalSize = widget.width()
        request.verticalSize = widget.height()
        // needsSolverPass is cleared before measuring so that only this measurer call can set it,
        // since the same request object is reused for every widget.
        request.needsSolverPass = false
        request.strategy = strategy
        val current = request.horizontalBehaviour
        val matchConstraint = SizeBehaviour.MATCH_CONSTRAINT
        val horizontalMatch = current == matchConstraint
        val verticalMatch = request.verticalBehaviour == matchConstraint
        // A ratio counts only when that axis is MATCH_CONSTRAINT and the ratio is positive.
        // Together with a match default of 4, the axis is sent as FIXED at its current size. For
        // example, a MATCH_CONSTRAINT width with ratio 1.5 and matchDefaults[0] == 4 sends
        // horizontalBehaviour FIXED.
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val fixed = SizeBehaviour.FIXED
        val defaults = widget.matchDefaults
        if (horizontalRatio && defaults[0] == 4) {
            request.horizontalBehaviour = fixed
        }
        if (verticalRatio && defaults[1] == 4) {
            request.verticalBehaviour = fixed
        }
        measurer.measure(widget, request)
        widget.applyWidth(request.measuredWidth)
        widget.applyHeight(request.measuredHeight)
        widget.hasBaseline = request.measuredHasBaseline
        widget.applyBaseline(request.measuredBaseline)
        // Resetting strategy leaves the shared request neutral for the next widget measured
        // through it.
        request.strategy = 0
        return request.needsSolverPass
    }

    /**
     * Stores the latest layout info per activity under the lock and returns early when it equals
     * the stored value, so listeners hear only about real changes. The listener loop runs after
     * the lock is released.
     */
    fun onWindowLayoutChanged(activity: Activity, info: WWueb5WWud2bueb5_2) {
        val lock = second as ReentrantLock
        lock.lock()
        // Being a WeakHashMap keyed by activity, it drops an entry once its activity is no longer
        // strongly reachable.
        val map = third as WeakHashMap<Activity, WWueb5WWud2bueb5_2>
        try {
            if (info == map[activity]) {
                return
            }
            map[activity] = info
        } finally {
            lock.unlock()
        }
        val owner = (first as WWou9b9WWou217u9b9_2).`WWWWo̐WWWWoȄ̐` as ouac7u1108uac7_2
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners can be added or removed
        // during delivery without a ConcurrentModificationException.
        for (listener in owner.`WWWWo̐WWWWoȄ̐` as CopyOnWriteArrayList<WWWouac4WWWou47duac4_2>) {
            // Only listeners registered for this activity are updated. Each one stores the info
            // before it receives it through accept.
            if (!listener.`WWWW̏WWWWβ̏`.equals(activity)) {
                continue
            }
            listener.`WWWȏWWWoನ̑` = info
            listener.`WWWWo̐WWWWoȄ̐`.accept(info)
        }
    }

    /**
     * Recycles the TypedArray in second. After this call, the attribute-reading methods of the
     * same instance must not be used.
     */
    fun releaseHeld() {
        (second as TypedArray).recycle()
    }

    /**
     * Does nothing when the constructor left first null, which happens below API 33.
     */
    fun dispatchState(flag: Boolean) {
        val bridge = first as Api33Bridge?
        bridge?.dispatch(second as BridgeOwner, third as View, flag)
    }

    /**
     * Completes an sgtm upload attempt: it maps the HTTP outcome to an UploadStatus and queues a
     * status update for the row through the service client. It then publishes the result in the
     * AtomicReference in second and wakes every thread waiting on it.
     */
    override fun onUploadResult(status: Int, error: IOException?, body: ByteArray?) {
        val uploader = first as SgtmUploader
        uploader.checkOnWorker()
        val row = third as zzom
        val result: UploadStatus
        // Success needs status 200, 204 or 304 together with no exception. For example, 304 with a
        // null error succeeds, while 200 with an IOException fails.
        if ((status == 200 || status == 204 || status == 304) && error == null) {
            val logger = (uploader.service as MetricsService).logger
            MetricsService.checkInitialized(logger)
            logger.verbose.logValue(row.`WWWWoඤWWWWoెඤ`, "[sgtm] Upload succeeded for row_id")
            result = UploadStatus.SUCCESS
        } else {
            val logger = (uploader.service as MetricsService).logger
            MetricsService.checkInitialized(logger)
            logger.error.logTriple(row.`WWWWoඤWWWWoెඤ`, status, error,
                "[sgtm] Upload failed for row_id. response, exception")
            // The backoff list is a comma-separated flag value matched against the status as text.
            // For example, a flag of "429,503" with status 503 gives BACKOFF. Every other failure
            // gives FAILURE, and a failure with an exception is still matched by its status.
            val backoffCodes = (MetricsFlags.backoffCodes.get(null) as String).split(",")
            result = if (backoffCodes.contains(status.toString())) {
                UploadStatus.BACKOFF
            } else {
                UploadStatus.FAILURE
            }
        }
        val reference = second as AtomicReference<Any?>
        val client = (uploader.service as MetricsService).serviceClient()
        val rowId = row.`WWWWoඤWWWWoెඤ`
        val event = zzaf(result.code, rowId, row.`WWoၑWWoړၑ`)
        client.checkOnWorker()
        client.checkInitialized()
        val metadata = client.buildAppMetadata(true)
        client.enqueue(ServiceTask(client, metadata, event, 24))
        val logger = (uploader.service as MetricsService).logger
        MetricsService.checkInitialized(logger)
        logger.verbose.logPair(rowId, "[sgtm] Updated status for row_id", result)
        // set and notifyAll run under the reference's own monitor, so a waiter that checks the
        // value and waits on that monitor cannot miss the wakeup.
        synchronized(reference) {
            reference.set(result)
            (reference as Object).notifyAll()
        }
    }

    /**
     * Reads a string array stored under the key that Joiner builds from the prefix, the key and
     * ":intent_data". Each entry becomes an Intent whose data is the parsed Uri, and the list is
     * stored under the plain key. Empty strings become null entries; a missing or non-array value
     * writes nothing.
     */
    override fun onMenuItemOpened(key: String) {
        val sb = StringBuilder()
        val prefix = first as String
        val prefixed = Joiner.join(sb, prefix, key, ":intent_data")
        val holder = second as AppState
        val raw = holder.map[prefixed]
        if (raw !is Array<*> || !raw.isArrayOf<String>()) return
        @Suppress("UNCHECKED_CAST")
        val strings = raw as Array<String>
        val list = ArrayList<Intent?>(strings.size)
        var i = 0
        while (i < strings.size) {
            val parsed = strings[i]
            val intent = if (parsed.isEmpty()) null else Intent().setData(Uri.parse(parsed))
            list.add(intent)
            i++
        }
        (third as Bundle).putParcelableArrayList(key, list)
    }

    /**
     * Returns null when the attribute has no resource id or the Context is restricted. Otherwise
     * it loads through FontLoader with a TypedValue that is created on first use and kept in third
     * for later calls.
     */
    fun getFont(index: Int, style: Int, callback: WWou12d5WWouc42u12d5_2?): Typeface? {
        val id = (second as TypedArray).getResourceId(index, 0)
        if (id != 0) {
            if ((third as TypedValue?) == null) {
                third = TypedValue()
            }
            val value = third as TypedValue
            val cache = FontLoader.cache
            val context = first as Context
            if (!context.isRestricted) {
                return FontLoader.load(context, id, value, style, callback, true, false)
            }
        }
        return null
    }

    /**
     * Any non-Int value, including a Long, is written as 0.
     */
    override fun copyInt(key: String) {
        val prefixed = (first as String) + key
        val raw = (second as AppState).map[prefixed]
        val value = if (raw is Int) raw else 0
        (third as Bundle).putInt(key, value)
    }

    /**
     * Rebuilds the list in first from every child that is MATCH_CONSTRAINT on either axis,
     * dropping the previous contents, then sets the container graph's dirty flag.
     */
    fun collectMatchConstraintWidgets(container: SolverContainer) {
        val list = first as ArrayList<SolverWidget>
        list.clear()
        val size = container.children.size
        var i = 0
        while (i < size) {
            val widget = container.children[i] as SolverWidget
            val behaviours = widget.behaviours
            val horizontal = behaviours[0]
            val matchConstraint = SizeBehaviour.MATCH_CONSTRAINT
            if (horizontal == matchConstraint || behaviours[1] == matchConstraint) {
                list.add(widget)
            }
            i++
        }
        container.graph.dirty = true
    }

    /**
     * From API 30 it asks the platform BiometricManager directly. Below API 30 it first validates
     * the level and then falls back step by step to the older helpers.
     */
    fun canAuthenticateWithLevel(level: Int): Int {
        val apiLevel = Build.VERSION.SDK_INT
        if (apiLevel >= 30) {
            val helper = second as BiometricManager?
            if (helper == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
            }
            return Api30Calls.canAuthenticate(helper, level)
        }
        // A level rejected by this check returns -2 without consulting any manager.
        if (!y1_2.`WWWoૄWWWoѽૄ`(level)) {
            return -2
        }
        // Level 0, and a null result from AddressValidator.resolve, both fall through to 0x0C.
        if (level != 0) {
            val outer = first as BiometricInjector
            val context = outer.context
            if (AddressValidator.resolve(context) != null) {
                // For levels accepted by this second check, only AddressValidator.isReady decides:
                // 0 when ready, otherwise 0x0B.
                if (y1_2.`WWoহWWoȗহ`(level)) {
                    if (AddressValidator.isReady(context)) {
                        return BiometricManager.BIOMETRIC_SUCCESS
                    }
                    return BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                }
                // On API 29 the level is not passed on; Api29Calls receives only the manager.
                if (apiLevel == 29) {
                    val helper = second as BiometricManager?
                    if (helper == null) {
                        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                        return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                    }
                    return Api29Calls.canAuthenticate(helper)
                }
                // On API 28 with the fingerprint feature, a device that is not ready returns the
                // legacy result unchanged, while a ready device turns any non-zero legacy result
                // into -1. Without the feature, the call falls through to 0x0C.
                if (apiLevel == 28) {
                    if (apiLevel >= 23 && context != null && context.packageManager != null
                        && PackageFeatures.hasFingerprint(context.packageManager)) {
                        if (!AddressValidator.isReady(outer.context)) {
                            return canAuthenticate()
                        }
                        val legacyResult = canAuthenticate()
                        if (legacyResult == BiometricManager.BIOMETRIC_SUCCESS) {
                            return BiometricManager.BIOMETRIC_SUCCESS
                        }
                        return -1
                    }
                } else {
                    // Below API 28, the legacy fingerprint check alone decides the result.
                    return canAuthenticate()
                }
            }
        }
        return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
    }

    /**
     * A resource reference loads through the helper with the Context in first. An absent
     * attribute, or an id of 0, falls back to TypedArray.getDrawable, which reads the value
     * directly.
     */
    fun getDrawable(index: Int): Drawable? {
        val raw = second as TypedArray
        if (raw.hasValue(index)) {
            val id = raw.getResourceId(index, 0)
            if (id != 0) {
                return com.bumptech.glide.WWWou311WWWouca8u311_2.`WoڄWoᄴڄ`(id, first as Context)
            }
        }
        return raw.getDrawable(index)
    }

    /**
     * Copies the string that AppState.getString returns for the prefixed key into the Bundle under
     * the plain key.
     */
    override fun openVm(key: String) {
        val value = (second as AppState).getString((first as String) + key)
        (third as Bundle).putString(key, value)
    }

    /**
     * Finishes one queued upload. On 200 or 204 without an exception, it deletes the row and then
     * either uploads the app's next pending batch at once or schedules the next run. Otherwise it
     * logs a short response preview, marks the row for retry and schedules. Every path, including
     * a thrown exception, clears uploading and calls finishUpload.
     */
    override fun onUploadComplete(source: String, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        val worker = third as UploadWorker
        worker.scheduler().checkOnWorker()
        worker.checkRunning()
        // A null body is treated as empty so the failure log can still build a preview.
        val bytes: ByteArray = try {
            body ?: ByteArray(0)
        } catch (e: Throwable) {
            worker.uploading = false
            worker.finishUpload()
            throw e
        }
        val rowId = (second as QueueEntry).rowId
        val appId = first as String
        try {
            if ((status == 200 || status == 204) && error == null) {
                val database = worker.database
                UploadWorker.requireInitialized(database)
                database.deleteQueued(rowId)
                worker.logger().verbose.logPair(appId, "Successfully uploaded batch from upload queue. appId, status", status)
                val network = worker.network
                UploadWorker.requireInitialized(network)
                var uploadedNext = false
                // The next batch is sent immediately only when the network is connected and rows
                // remain for this appId; in every other case scheduleNext takes over.
                if (network.isConnected()) {
                    val pending = worker.database
                    UploadWorker.requireInitialized(pending)
                    if (pending.hasPending(appId)) {
                        worker.uploadNext(appId)
                        uploadedNext = true
                    }
                }
                if (!uploadedNext) {
                    worker.scheduleNext()
                }
            } else {
                val text = String(bytes, StandardCharsets.UTF_8)
                // The preview is capped at 32 characters, so a 100-character body logs its first
                // 32. When an exception is present, it is logged in place of the preview.
                val preview = text.substring(0, Math.min(32, text.length))
                worker.logger().warn.logTriple(appId, status, if (error == null) preview else error,
                    "Network upload failed. Will retry later. appId, status, error")
                val database = worker.database
                UploadWorker.requireInitialized(database)
                database.markRetry(rowId)
                worker.scheduleNext()
            }
        } catch (e: Throwable) {
            worker.uploading = false
            worker.finishUpload()
            throw e
        }
        worker.uploading = false
        worker.finishUpload()
    }

    /**
     * Zeroes the minimums while applying the new size, so width and height are applied without the
     * old minimums in effect. It then restores them with negatives clamped to 0; a minWidth of -5
     * comes back as 0. Finally it lays out the container in third at the given optimization level.
     */
    fun updateContainerSize(container: SolverContainer, level: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.applyWidth(width)
        container.applyHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val target = third as SolverContainer
        target.optimizationLevel = level
        target.layout()
    }

    /**
     * Each call asks both singleton providers again and combines their results with the
     * Application from first and MainHandler.instance into a new EmojiMetadata.
     */
    override fun createBridge(): ConsentBridge {
        val app = (first as ApplicationModule).application as Application
        val top = (second as SingletonProvider).createBridge() as inject.BridgeSource
        val bottom = (third as SingletonProvider).createBridge() as inject.BridgeConfig
        val executor = MainHandler.instance
        p1_2.`WWWᏛWWW෮Ꮫ`(executor)
        return ConsentBridge(app, top, bottom, executor, 4)
    }

    override fun stopGrowingBuffers() {
        val current = kind
    }

    /**
     * Appends a node after the current tail in third and makes it the new tail, keeping entries in
     * insertion order for toString, which walks from the head in second.
     */
    fun addEntry(value: Any?, name: String?) {
        val node = FieldNode(12)
        (third as FieldNode).next = node
        third = node
        node.value = value
        node.name = name
    }

    /**
     * Kind 0x12 returns a new ElapsedClockSupplier over fresh wall and elapsed-realtime clocks.
     * Any other kind returns a new ServiceDispatcher built with the shared schema version and the
     * fixed name. Both read the Context from the ContextModule in first, and every call creates a
     * new object.
     */
    override fun get(): Any? {
        when (kind) {
            0x12 -> {
                val ctx = (first as ContextModule).context as Context
                val wall = WallClock()
                val elapsed = ElapsedRealtimeClock()
                val supplier = CreationContextFactory(ctx, wall, elapsed)
                return supplier
            }
            else -> {
                val ctx = (first as ContextModule).context as Context
                val version: Int = SchemaManager.schemaVersion
                val sac = SchemaManager(version, ctx, "com.google.android.datatransport.events")
                return sac
            }
        }
    }

    /**
     * Kind 0x13 puts the refresh token on the VerifyAssertionRequest in first and sends it with a
     * ChainedCallback of kind 0x13 that wraps this instance. Other kinds build an
     * EmailSignInRequest from the credential in first and the token, then send a verify request
     * whose callback combines the holder and the bridge in second.
     */
    override fun onSuccess(result: Any) {
        when (kind) {
            0x13 -> {
                val resp = result as GetTokenResponse
                val token = resp.refreshToken
                val req = first as VerifyAssertionRequest
                // The parse result is not used. If the call throws, the request is never sent.
                LongParser.parse(token)
                req.token = token
                val holder = third as AuthApiHolder
                val api = holder.api as AuthApi
                api.sendTokenRequest(req, ChainedCallback(0x13, this))
            }
            else -> {
                val resp = result as GetTokenResponse
                val token = resp.refreshToken
                val cred = first as EmailAuthCredential
                val signInReq = EmailSignInRequest(cred, token)
                val headers = second as MultiTypeBridge
                val holder = third as AuthApiHolder
                val cb = gb0(holder, headers, 0x13, false)
                val api = holder.api as AuthApi
                api.sendVerifyRequest(signInReq, cb)
            }
        }
    }

    /**
     * Uses the same parser loop as getImageOrientation: the first type other than UNKNOWN wins,
     * and UNKNOWN is returned when the list is exhausted or empty. The buffer path hands the whole
     * search to HeaderTypes.typeOf.
     */
    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        when (kind) {
            0x15 -> {
                val buffer = BufferOps.rewound(first as ByteBuffer)
                return HeaderTypes.typeOf(second as ArrayList<*>, buffer)
            }
            else -> {
                val rewinder = third as com.bumptech.glide.load.data.WWWWu72cWWWWucd6u72c_2
                val pool = first as ByteArrayPool
                val list = second as ArrayList<*>
                val size = list.size
                var index = 0
                while (true) {
                    if (index >= size) {
                        return ImageHeaderParser.ImageType.UNKNOWN
                    }
                    val parser = list[index] as HeaderParser
                    var stream: PooledBufferedInputStream? = null
                    val type = try {
                        stream = PooledBufferedInputStream(FileInputStream(rewinder.`WWWWϙWWWWეϙ`().fileDescriptor), pool)
                        parser.streamType(stream)
                    } catch (e: Throwable) {
                        stream?.release()
                        rewinder.`WWWWϙWWWWეϙ`()
                        throw e
                    }
                    stream!!.release()
                    rewinder.`WWWWϙWWWWეϙ`()
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                    index++
                }
            }
        }
    }

    /**
     * Kind 0x0E prints the name followed by the addEntry nodes, so name "Size" with entries w=3
     * and an unnamed 4 gives "Size{w=3, 4}". Kind 0x1D prints whichever of uri, action and
     * mimetype are non-null. Other kinds use Object.toString.
     */
    override fun toString(): String {
        when (kind) {
            0x0E -> {
                val builder = StringBuilder(32)
                builder.append(first as String?)
                builder.append('{')
                // Starts after the head node, which is a sentinel and never holds an entry.
                var node = (second as FieldNode).next as FieldNode?
                var separator = ""
                while (node != null) {
                    val value = node.value
                    builder.append(separator)
                    val name = node.name as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    if (value != null && value.javaClass.isArray) {
                        // Wrapping the value in a one-element array lets deepToString print
                        // primitive and nested arrays, and the outer brackets are then trimmed. An
                        // IntArray of 1, 2 gives "[[1, 2]]", which prints as "[1, 2]".
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.next as FieldNode?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            0x1D -> {
                // Fields appear in the order uri, action, mimetype, each preceded by a space. For
                // example, only an action "VIEW" gives "NavDeepLinkRequest{ action=VIEW }".
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = third as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                val action = first as String?
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                val mimeType = second as String?
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Kind 0 copies the three parts of the ValueTriple, in order, into first, second and third.
     */
    constructor(source: ValueTriple) {
        kind = 0
        first = source.left
        second = source.middle
        third = source.right
    }

    /**
     * Pairs any kind with any three slot values; kinds such as 0x15 and 0x13, which no dedicated
     * constructor sets, can only be created this way.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, kind: Int) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * Same as the four-argument form but takes the third slot's value first; reordered only
     * separates the two signatures and is never read.
     */
    constructor(thirdValue: Any?, firstValue: Any?, secondValue: Any?, kind: Int, reordered: Boolean) {
        this.kind = kind
        third = thirdValue
        first = firstValue
        second = secondValue
    }

    /**
     * Head and tail start as the same sentinel node, so the first addEntry links directly after
     * it.
     */
    constructor(name: String) {
        kind = 0x0E
        val head = FieldNode(12)
        second = head
        third = head
        first = name
    }

    /**
     * Starts with an empty Bundle that the copy methods fill. The prefix is prepended to every key
     * read from the AppState and left off every key written to the Bundle.
     */
    constructor(prefix: String, state: AppState) {
        kind = 0x10
        third = Bundle()
        first = prefix
        second = state
    }

    /**
     * Objects.requireNonNull throws before the worker is stored, so a null worker never reaches
     * third.
     */
    constructor(worker: UploadWorker, appId: String, entry: QueueEntry) {
        kind = 0x1B
        first = appId
        second = entry
        Objects.requireNonNull(worker)
        third = worker
    }

    constructor(error: AuthError, credential: DefaultOAuthCredential, value: String) {
        kind = 0x18
        second = error
        third = credential
        first = value
    }

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so this instance must be
     * built on a thread that has one. third stays null until postDispatch posts for the first
     * time.
     */
    constructor(service: LifecycleOwner) {
        kind = 0x09
        first = WWWWuf69WWWWu824uf69_2(service)
        second = Handler()
    }

    /**
     * Chooses the bridge by API level once, at construction: Api34Bridge from 34, Api33Bridge on
     * 33, and null below, which makes dispatchState a no-op.
     */
    constructor(owner: BridgeOwner, view: View) {
        kind = 0x1C
        val apiLevel = Build.VERSION.SDK_INT
        first = if (apiLevel >= 34) Api34Bridge() else if (apiLevel >= 33) Api33Bridge() else null
        second = owner
        third = view
    }

    /**
     * The factories in the companion use this constructor. The TypedArray must be recycled through
     * releaseHeld when reading is finished.
     */
    constructor(context: Context, typedArray: TypedArray) {
        kind = 0x08
        first = context
        second = typedArray
    }

    constructor(runnable: Runnable) {
        kind = 0x04
        second = CopyOnWriteArrayList<Any?>()
        third = HashMap<Any?, Any?>()
        first = runnable
    }

    constructor(context: Context, manager: LocationManager) {
        kind = 0x07
        third = androidx.appcompat.app.WWWWu1288WWWWu2e1u1288_2()
        first = context
        second = manager
    }

    /**
     * first receives the widgets collected by collectMatchConstraintWidgets, second is the request
     * that measureChild reuses, and third is the container that updateContainerSize lays out.
     */
    constructor(container: SolverContainer) {
        kind = 0x01
        first = ArrayList<Any?>()
        second = MeasureRequest()
        third = container
    }

    /**
     * All three crypto constructors set kind 0x03 with exactly one slot filled: the Signature in
     * first, the Cipher in second, or the Mac in third. The filled slot is what tells them apart.
     */
    constructor(signature: Signature) {
        kind = 0x03
        first = signature
        second = null
        third = null
    }

    constructor(cipher: Cipher) {
        kind = 0x03
        second = cipher
        first = null
        third = null
    }

    constructor(mac: Mac) {
        kind = 0x03
        third = mac
        second = null
        first = null
    }

    /**
     * File-descriptor image role. Both required arguments are checked before they are stored, and
     * the descriptor is wrapped in the rewinder used by the probing methods; kind 0x16 takes the
     * non-0x15 branch in each of them.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<*>, pool: ByteArrayPool) {
        kind = 0x16
        ArgumentChecks.checkNotNull(pool, "Argument must not be null")
        first = pool
        ArgumentChecks.checkNotNull(parsers, "Argument must not be null")
        second = parsers
        third = com.bumptech.glide.load.data.WWWWu72cWWWWucd6u72c_2(descriptor)
    }

    /**
     * Creates the lock and the per-activity map that onWindowLayoutChanged needs, alongside the
     * tracker whose listeners it notifies.
     */
    constructor(tracker: WWou9b9WWou217u9b9_2) {
        kind = 0x0A
        first = tracker
        second = ReentrantLock()
        third = WeakHashMap<Any?, Any?>()
    }

    constructor(loadSource: LoadSource, transcoder: Transcoder, loadTarget: LoadTarget) {
        kind = 0x06
        third = loadSource
        second = transcoder
        first = loadTarget
    }

    /**
     * Creates only what the running API level needs: the platform BiometricManager from API 29 and
     * the PromptHelper up to API 29, so both exist only on API 29.
     */
    constructor(injector: BiometricInjector) {
        kind = 0x02
        first = injector
        val apiLevel = Build.VERSION.SDK_INT
        val context = injector.context
        second = if (apiLevel >= 29) Api29Calls.getBiometricManager(context) else null
        third = if (apiLevel <= 29) PromptHelper(context) else null
    }

    companion object {
        @JvmField
        var instance: TaskDispatcher? = null

        /**
         * Reads styled attributes with no default style attribute or resource. The caller owns the
         * returned wrapper's TypedArray and must call releaseHeld when finished.
         */
        @JvmStatic
        fun obtainAttributes(context: Context, set: AttributeSet?, attrs: IntArray): TaskDispatcher {
            return TaskDispatcher(context, context.obtainStyledAttributes(set, attrs))
        }

        /**
         * Passes defStyleAttr through with a default style resource of 0, so only the theme
         * attribute can supply default values.
         */
        @JvmStatic
        fun obtainAttributesWithStyle(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): TaskDispatcher {
            return TaskDispatcher(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }
}
