package app.bridge

import adloader.AdRequestFactory
import adresult.AdLoadResult
import android.app.ActivityManager
import android.app.Application
import android.content.ContentProviderClient
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.WWWWu1057WWWWu969u1057_2
import androidx.appcompat.widget.WWWou1423WWWou481u1423_2
import androidx.appcompat.widget.t_2
import callbacks.CallbackHolder
import com.android.vmapp.ui.vm.add.ImportsActivity
import com.android.vmcore.VMInstance
import com.android.vmcore.VmTask
import com.bumptech.glide.load.data.WWWWu622WWWWu22bu622_2
import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest
import com.google.android.gms.internal.ads.ho1
import com.google.android.gms.internal.ads.m91
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.internal.WWWWu1133WWWWu93cu1133_2
import com.google.android.material.internal.WWWWu48dWWWWu5bcu48d
import com.google.android.material.internal.WWWou1059WWWoua6eu1059_2
import com.google.android.material.internal.WWou1191WWou4c1u1191_2
import com.google.android.material.navigationrail.NavigationRailView
import common.IndexedTask
import common.PageChangeListener
import compat.WindowInsetsHolder
import crypto.KeyArrays
import di.AppModule
import futures.Completer
import futures.CompleterFuture
import futures.CompleterResolver
import app.client.api.ApiClient
import inject.IndexedProvider
import `j$`.util.Objects
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.AbstractCollection
import java.util.Locale
import kotlin.jvm.internal.WWou9b9WWou217u9b9_2
import loaders.AssetFetcherFactory
import loaders.AssetResourceLoader
import loaders.DataLoader
import loaders.DataLoaderFactory
import loaders.DataLoaderRegistry
import loaders.UnitDataLoader
import measurement.ConsentStatus
import measurement.ConsentStatusParser
import measurement.MeasurementService
import measurement.SessionComponent
import menu.MenuCallback
import menu.MenuModel
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import pager.PageState
import pager.PageStateListener
import playcore.ContextProvider
import playcore.DoubleCheckProvider
import playcore.InstanceProvider
import provider.ContentQueryWrapper
import remote.RemoteCall
import restorecredential.ClearCredentialCallback
import restorecredential.RestoreCredentialClient
import restorecredential.RestoreCredentialService
import restorecredential.RestoreCredentialServiceProxy
import results.TaskResultCallback as ResultCallback
import results.ResultErrors
import results.ResultListener
import services.ApplicationServices
import services.BillingManager
import services.BillingSetupListener
import services.VmEvents
import sizing.CollapsedSizeProvider
import storage.ContextStore
import strings.StringCipher
import taskapi.TaskCompletionHolder
import typeinfo.TypeSource
import vm.VmManager
import vm.VmStateListener
import webview.BoundaryReflection

open class MultiDelegate : ContentQueryWrapper, PageChangeListener,
    MenuCallback, WWWou1423WWWou481u1423_2, BillingSetupListener, TypeSource,
    WWWWu48dWWWWu5bcu48d, InstanceProvider, DataLoaderFactory, AssetFetcherFactory, m91, t_2,
    ResultListener, CollapsedSizeProvider, PageStateListener, WWWWu1133WWWWu93cu1133_2,
    CompleterResolver, VmStateListener, RemoteCall {

    // Selects which of the shared behaviours this instance performs.
    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    constructor() {
        kind = 28
    }

    constructor(kind: Int, v: Any?) {
        this.kind = kind
        payload = v
    }

    // Validates a public key made of fixed-size byte arrays and keeps a copy of it.
    constructor(params: ho1?, publicKey: Array<ByteArray?>) {
        kind = 25
        if (params == null) {
            throw NullPointerException("params == null")
        }
        for (key in publicKey) {
            if (key == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        if (publicKey.size != params.`WWWȏWWWoನ̑`) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (key in publicKey) {
            if (key!!.size != params.`WWWW̏WWWWβ̏`) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        payload = KeyArrays.cloneArray(publicKey)
    }

    constructor(list: List<*>) {
        kind = 11
        payload = list as AbstractCollection<*>
    }

    constructor(component: SessionComponent?) {
        kind = 22
        Objects.requireNonNull(component)
        payload = component
    }

    constructor(context: Context) {
        kind = 10
        val store = ContextStore(context)
        payload = store
    }

    constructor(context: Context, listener: GestureDetector.OnGestureListener) {
        kind = 2
        payload = GestureDetector(context, listener, null)
    }

    constructor(context: Context, uri: Uri) {
        kind = 1
        payload = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    fun cacheDir(): File {
        val provider = payload as com.airbnb.lottie.WWWWu376WWWWu1191u376_2
        val dir = File(provider.`WWWW̏WWWWβ̏`.cacheDir, "lottie_network_cache")
        if (dir.isFile) {
            dir.delete()
        }
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    @Throws(IOException::class)
    fun writeToCache(
        url: String,
        `is`: InputStream,
        extension: CacheFileExtension
    ): File {
        val cacheFileName = cacheFileName(url, extension, true)
        val dir = File(cacheDir(), cacheFileName)
        var os: OutputStream
        try {
            os = FileOutputStream(dir)
            try {
                val buffer = ByteArray(1024)
                var read: Int
                while (`is`.read(buffer).also { read = it } != -1) {
                    os.write(buffer, 0, read)
                }
                os.flush()
            } finally {
                os.close()
            }
        } finally {
            `is`.close()
        }
        return dir
    }

    fun findCachedFile(cacheKey: String): File? {
        var file = File(cacheDir(), cacheFileName(cacheKey, CacheFileExtension.JSON, false))
        if (file.exists()) {
            return file
        }
        file = File(cacheDir(), cacheFileName(cacheKey, CacheFileExtension.ZIP, false))
        if (file.exists()) {
            return file
        }
        file = File(cacheDir(), cacheFileName(cacheKey, CacheFileExtension.GZIP, false))
        if (file.exists()) {
            return file
        }
        return null
    }

    override fun `WWWW֭WWWWྥ֭`(
        v: View,
        windowInsets: WindowInsetsHolder,
        initialPadding: WWou1191WWou4c1u1191_2
    ): WindowInsetsHolder {
        val insets = windowInsets.impl.getInsets(519)
        val navigationRailView = payload as NavigationRailView
        if (navigationRailView.`WWၚஊၚ` ?: navigationRailView.fitsSystemWindows) {
            initialPadding.`WWWWo̐WWWWoȄ̐` += insets.top
        }
        if (navigationRailView.`WoოWo੍ო` ?: navigationRailView.fitsSystemWindows) {
            initialPadding.`WWWWͶWWWWᆑͶ` += insets.bottom
        }
        if (navigationRailView.`WWWWᄳWWWW़ᄳ` ?: navigationRailView.fitsSystemWindows) {
            initialPadding.`WWWW̏WWWWβ̏` += if (WWWou1059WWWoua6eu1059_2.`WWWWܬWWWWೖܬ`(v)) insets.right else insets.left
        }
        v.setPaddingRelative(initialPadding.`WWWW̏WWWWβ̏`, initialPadding.`WWWWo̐WWWWoȄ̐`, initialPadding.`WWWȏWWWoನ̑`, initialPadding.`WWWWͶWWWWᆑͶ`)
        return windowInsets
    }

    override fun onInstanceStarted(instance: VMInstance) {
        VmEvents.logInstanceStarted()
        VmManager.refreshInstances()
        val mIsUsing = (payload as WWou9b9WWou217u9b9_2).`WWWWoඤWWWWoెඤ`
        if (mIsUsing) {
            VmManager.handler.post(VmTask(instance, 6))
        } else {
            VmManager.handler.post(VmTask(instance, 7))
        }
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onBillingSetupFinished(result: com.android.billingclient.api.WWWWu48dWWWWu5bcu48d) {
        val manager = payload as BillingManager
        synchronized(manager.lockObject) { manager.isInitializing = false }
    }

    override fun onFailure(s: String) {
        when (kind) {
            18 -> {
                val callback = (payload as CallbackHolder).callback
                (callback as ResultCallback).deliverError(ResultErrors.fromMessage(s))
            }
            else -> {
                val error = ResultErrors.fromMessage(s)
                (payload as ResultCallback).deliverError(error)
            }
        }
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (payload as WWWWu1057WWWWu969u1057_2).`WWWoࠟWWWoॣࠟ`(menu)
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val callback = (payload as WWWWu1057WWWWu969u1057_2).`WWoᆑWWoӁᆑ`.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    override fun onTextSubmit(s: String) {}

    override fun onMuteChanged(muted: Boolean) {
        VmEvents.logMuteChanged()
        val list = VmManager.getRunningInstances()
        val size = list.size
        var i = 0
        while (i < size) {
            val item = list[i]
            i++
            val service = (item as VMInstance).audioService
            service?.setMute(muted)
        }
    }

    override fun onServiceConnected() {
        VmEvents.logServiceConnected()
        VmManager.refreshInstances()
        VmManager.setConnected(true)
    }

    override fun getType(): Type {
        return payload as Type
    }

    override fun query(uri: Uri, ss: Array<String>?, ss1: Array<String>?): Cursor? {
        val mClient = payload as ContentProviderClient? ?: return null
        return try {
            mClient.query(uri, ss, "query = ?", ss1, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun close() {
        val mClient = payload as ContentProviderClient?
        mClient?.close()
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        return BoundaryReflection.castToSuppLibClass(WebViewProviderBoundaryInterface::class.java, (payload as WebViewProviderFactoryBoundaryInterface).createWebView(view)) as WebViewProviderBoundaryInterface
    }

    @Throws(RemoteException::class)
    override fun accept(client: ApiClient, completionSource: TaskCompletionHolder) {
        val restoreClient = client as RestoreCredentialClient
        val request = payload as ClearRestoreCredentialRequest
        val callback: IInterface = ClearCredentialCallback(completionSource)
        val service = restoreClient.getService() as RestoreCredentialService as RestoreCredentialServiceProxy
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService")
        data.writeInt(1)
        request.writeToParcel(data, 0)
        data.writeStrongBinder(callback.asBinder())
        val reply = Parcel.obtain()
        try {
            service.remote.transact(4, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun attachCompleter(completer: Completer): Any {
        val future = CompleterFuture(completer)
        completer.addCancellationListener(IndexedTask(27, future))
        return future
    }

    override fun getPaddingEnd(): Int {
        return (payload as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun getHeight(): Int {
        return (payload as ExtendedFloatingActionButton).collapsedSize
    }

    override fun getPaddingStart(): Int {
        return (payload as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun getValue(): String {
        return payload as String
    }

    override fun onPageScrolled(position: Int, offset: Float) {}

    override fun onPageStateChanged(state: PageState) {}

    fun startSession(timeMillis: Long) {
        val component = payload as SessionComponent
        component.checkOnWorkerThread()
        val service = component.service as MeasurementService
        if (service.isEnabled()) {
            val prefs = service.prefs
            MeasurementService.ensurePrefsInitialized(prefs)
            prefs.lastActivityTime.set(timeMillis)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = service.logger
            MeasurementService.ensureLoggerInitialized(logger)
            logger.verbose.logWithValue(elapsedRealtime, "Session started, time")
            val sessionId = timeMillis / 1000L
            val eventLogger = service.eventLogger
            MeasurementService.ensureEventLoggerInitialized(eventLogger)
            eventLogger.setUserProperty(timeMillis, sessionId, "auto", "")
            MeasurementService.ensurePrefsInitialized(prefs)
            prefs.sessionId.set(sessionId)
            prefs.newSessionPending.set(false)
            val bundle = Bundle()
            bundle.putLong("", sessionId)
            MeasurementService.ensureEventLoggerInitialized(eventLogger)
            eventLogger.logEvent("auto", "", bundle, timeMillis)
            val attribute = prefs.sessionAttribute.get()
            if (!TextUtils.isEmpty(attribute)) {
                val bundle1 = Bundle()
                bundle1.putString("", attribute)
                MeasurementService.ensureEventLoggerInitialized(eventLogger)
                eventLogger.logEvent("auto", "", bundle1, timeMillis)
            }
        }
    }

    fun checkForegroundSession() {
        val component = payload as SessionComponent
        component.checkOnWorkerThread()
        val service = component.service as MeasurementService
        val prefs = service.prefs
        MeasurementService.ensurePrefsInitialized(prefs)
        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            val prefs1 = service.prefs
            MeasurementService.ensurePrefsInitialized(prefs1)
            prefs1.newSessionPending.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                val logger = service.logger
                MeasurementService.ensureLoggerInitialized(logger)
                logger.verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    fun recordActivity(timeMillis: Long) {
        val component = payload as SessionComponent
        component.checkOnWorkerThread()
        component.checkInitialized()
        val service = component.service as MeasurementService
        val prefs = service.prefs
        MeasurementService.ensurePrefsInitialized(prefs)
        val timedOut = prefs.isSessionTimedOut(timeMillis)
        val prefs1 = service.prefs
        if (timedOut) {
            MeasurementService.ensurePrefsInitialized(prefs1)
            prefs1.newSessionPending.set(true)
            service.getSessionHandler().resetSession()
        }
        MeasurementService.ensurePrefsInitialized(prefs1)
        prefs1.lastActivityTime.set(timeMillis)
        if (prefs1.newSessionPending.get()) {
            startSession(timeMillis)
        }
    }

    override fun onInstancesChanged() {
        VmEvents.logInstancesChanged()
        val manager = VmManager.instance
        VmManager.dispatchChange(manager, VmManager.getAllInstances(), null)
    }

    override fun onInstanceChanged(instance: VMInstance) {
        VmEvents.logInstanceChanged()
        val manager = VmManager.instance
        VmManager.dispatchChange(manager, VmManager.getAllInstances(), instance)
    }

    override fun onSuccess(obj: Any?) {
        when (kind) {
            18 -> {
                val callback = (payload as CallbackHolder).callback as ResultCallback
                try {
                    callback.remote.onComplete()
                } catch (e: RemoteException) {
                    val bs = byteArrayOf()
                    Log.e(StringCipher.decode(bs, byteArrayOf()), StringCipher.decode(byteArrayOf(), byteArrayOf()), e)
                }
            }
            else -> {
                (payload as ResultCallback).deliverResult(null)
            }
        }
    }

    override fun onTextChange(s: String) {
        val adapter = (payload as ImportsActivity).importsAdapter
        adapter.filterQuery = s?.lowercase(Locale.getDefault())
        adapter.applyFilter()
    }

    override fun zza_2(): Any? {
        val application = (payload as AppModule).application as Application
        return ApplicationServices(application)
    }

    override fun getSupportedFeatures(): Array<String> {
        return (payload as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun build(registry: DataLoaderRegistry): DataLoader {
        return when (kind) {
            14 -> {
                val assets = payload as AssetManager
                AssetResourceLoader(0, assets, this)
            }
            else -> {
                val resources = payload as Resources
                AssetResourceLoader(resources, UnitDataLoader.instance)
            }
        }
    }

    override fun get(): Any {
        val indexedProvider = IndexedProvider(5, payload as ContextProvider)
        val doubleCheck = DoubleCheckProvider(indexedProvider)
        return com.google.android.play.core.oblanex.WWWWu1133WWWWu93cu1133_2(doubleCheck)
    }

    override fun getWidth(): Int {
        return (payload as ExtendedFloatingActionButton).collapsedSize
    }

    override fun zza_5(): AdLoadResult? {
        val factory = payload as AdRequestFactory
        return factory.createRequest(factory.config, null, "BANNER", null, null, 0, null, Bundle(), null)
            .build()
    }

    override fun buildFetcher(s: String, manager: AssetManager): com.bumptech.glide.load.data.WWWWu3d9WWWWu10d4u3d9_2 {
        return WWWWu622WWWWu22bu622_2(manager, s, 1)
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryReflection.castToSuppLibClass(StaticsBoundaryInterface::class.java, (payload as WebViewProviderFactoryBoundaryInterface).statics) as StaticsBoundaryInterface
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val button = payload as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(button.collapsedSize, button.collapsedSize)
    }

    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface {
        return BoundaryReflection.castToSuppLibClass(DropDataContentProviderBoundaryInterface::class.java, (payload as WebViewProviderFactoryBoundaryInterface).dropDataProvider) as DropDataContentProviderBoundaryInterface
    }

    companion object {
        @JvmStatic
        fun fromChar(c: String?): MultiDelegate {
            val i = if (TextUtils.isEmpty(c) || c!!.length > 1)
                ConsentStatus.UNINITIALIZED else ConsentStatusParser.parse(c!![0])
            return MultiDelegate(21, i)
        }

        @JvmStatic
        fun cacheFileName(url: String, extension: CacheFileExtension, temporary: Boolean): String {
            val extension = if (temporary) ".temp" + extension.extension else extension.extension
            var cacheKey: String = url.replace("".toRegex(), "")
            val maxLength = 242 - extension.length
            if (cacheKey.length > maxLength) {
                cacheKey = try {
                    val m = MessageDigest.getInstance("")
                    val messageDigest = m.digest(cacheKey.toByteArray())
                    val sb = StringBuilder()
                    for (i in messageDigest.indices) {
                        sb.append(String.format("", messageDigest[i]))
                    }
                    sb.toString()
                } catch (e: NoSuchAlgorithmException) {
                    cacheKey.substring(0, maxLength)
                }
            }
            return "lottie_cache_$cacheKey$extension"
        }
    }
}
