/*
 * Bundles many unrelated callbacks and helpers into one class. Each constructor fixes a kind code
 * and fills two untyped slots, primary and secondary, and every method casts those slots to the
 * types it needs. A method therefore works only on an instance built by the matching constructor;
 * otherwise its cast throws ClassCastException. Several methods do their work under the lock of
 * the object they touch, such as the dispatcher, the FetchContinuation lock, the m9_2 lock or the
 * AtomicBoolean. Only the two dispatcher callbacks branch on kind, between kind 10 and the dz/sx0
 * case; the URL-keyed request methods share a HashMap of PendingRequest in primary.
 */
package app.ads2

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.media.MediaCodec
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log

import androidx.cardview.widget.CardView
import androidx.cardview.widget.`WWີWWഫີ`
import androidx.cardview.widget.`WWWWຍWWWWોຍ`
import androidx.cardview.widget.setViewPadding
import androidx.work.impl.WorkDatabase_Impl

import app.adapter.LoadCallback
import app.auth.AuthCallbackStub
import auth.AuthErrorParser
import app.auth.FailureListener as AuthFailureListener
import app.auth.PendingRequest
import app.auth.json.TokenInfoParser
import app.compat.ResponseBody
import app.compat.ServiceDispatcherHolder
import app.compat.ServiceResolveListener
import app.client.api.ConnectionResultListener as ConnectionCallbacks
import app.consent.InnerProvider
import app.consent.InnerProvider2
import app.consent.Provider2
import app.consent.Provider2 as ProviderSource
import app.dispatch.ServiceDispatcher
import model.AuthError
import app.fetch.FetchContinuation
import app.image.HistoryItem
import appcontext.ApplicationRef
import app.log.Logger2
import tasks.ServiceResolveListener as MeasurementListener
import app.measurement.MeasurementLogger
import app.measurement.MeasurementRuntime
import app.mediation.MediationError
import app.secure.StringCipher
import app.sys.UrlLoader
import app.sys.Visitor
import tasks.AuthTask
import tasks.Callback
import tasks.OnFailureListener
import app.text.StringDecoder
import app.dispatch.ServiceDispatcher as TokenService

import com.android.auth.impl.responses.GetTokenResponse
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.ads.dz
import com.google.android.gms.internal.ads.fn0
import com.google.android.gms.internal.ads.g71
import com.google.android.gms.internal.ads.i31
import com.google.android.gms.internal.ads.lq
import com.google.android.gms.internal.ads.m9_2
import com.google.android.gms.internal.ads.mn
import com.google.android.gms.internal.ads.p61
import com.google.android.gms.internal.ads.qw
import com.google.android.gms.internal.ads.r9_2
import com.google.android.gms.internal.ads.rd1
import com.google.android.gms.internal.ads.rk
import com.google.android.gms.internal.ads.sx0
import com.google.android.gms.internal.ads.t6_2
import com.google.android.gms.internal.ads.tg0
import com.google.android.gms.internal.ads.ug0
import com.google.android.gms.internal.ads.vw
import com.google.android.gms.internal.ads.wc_2
import com.google.android.gms.internal.ads.wm0
import com.google.android.gms.internal.ads.wn
import com.google.android.gms.internal.ads.wu0
import com.google.android.gms.internal.ads.x91
import com.google.android.gms.internal.ads.xc1
import com.google.android.gms.internal.ads.xx0
import com.google.android.gms.internal.ads.zzaqm
import com.google.android.gms.internal.measurement.WWWWou156dWWWWou8a8u156d_2
import com.google.android.gms.internal.measurement.WWWWouda4WWWWouc46uda4_2
import com.google.android.gms.internal.measurement.WWou6a2WWou89eu6a2_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.play.core.oblanex.WWWWu1421WWWWucf1u1421_2
import com.google.android.play.core.oblanex.WWWWu15e1WWWWu646u15e1_2
import com.google.android.play.core.oblanex.WWWWu1710WWWWub19u1710
import com.google.android.play.core.oblanex.WWWWu188eWWWWu101au188e_2
import com.google.android.play.core.oblanex.WWWou1712WWWouce7u1712_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.nio.channels.FileChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean

class MediationTask : OnFailureListener, InnerProvider, LoadCallback, ConnectionCallbacks, xc1, x91,
  WWWWouda4WWWWouc46uda4_2, WWWou1712WWWouce7u1712_2, AuthFailureListener, MeasurementListener, t6_2 {

  // Selects which of the merged behaviours this instance performs.
  public val kind: Int
  /**
   * First collaborator; its type depends on the constructor used, and lockFile also replaces it
   * with the opened FileChannel.
   */
  public var primary: Any? = null
  /**
   * Second collaborator. Like primary, it is read only through casts, so its type must match what
   * the calling method expects.
   */
  public var secondary: Any? = null

  constructor(kind: Int, primary: Any?, secondary: Any?) {
    this.kind = kind
    this.secondary = primary
    this.primary = secondary
  }

  /**
   * Parses the raw auth string into an AuthError and hands it to the AuthCallbackStub kept in
   * secondary.
   */
  override fun onFailure(auth: String) {
    val error: AuthError = AuthErrorParser.parse(auth)
    (secondary as AuthCallbackStub).onAuthError(error)
  }

  /**
   * Takes a node from the EmojiMetadata in secondary and starts its preload for the URL in
   * primary. It then records that URL as true in the metadata map, so the same metadata object
   * comes back marked for that URL.
   */
  override fun `WWWWo̐WWWWoȄ̐`(data: WWou6a2WWou89eu6a2_2): EmojiMetadata {
    val metadata: EmojiMetadata = (secondary as EmojiMetadata).takeNode()
    val url: String = primary as String
    metadata.logStartPreload(url, data)
    (metadata.map as HashMap<String, Boolean>)[url] = true
    return metadata
  }

  /**
   * Logs the URL from secondary together with the error text, then reports a load error with a
   * null argument to the Visitor in primary.
   */
  override fun `WWWW̏WWWWβ̏`(error: zzaqm) {
    val description: String = error.toString()
    Logger2.logError("Failed to load URL: " + (secondary as String) + "\n" + description)
    (primary as Visitor).onLoadError(null)
  }

  /**
   * Any throwable from the listener is logged and swallowed, so a failing error handler never
   * escapes to the caller.
   */
  public fun notifyError(error: Throwable) {
    try {
      (secondary as ServiceResolveListener).onError((primary as ServiceDispatcherHolder), error)
    } catch (e: Throwable) {
      Logger2.logThrowable(e)
      e.printStackTrace()
    }
  }

  override fun `WWWWϙWWWWეϙ`(result: Any?) {
    // Kind 10 holds a ServiceDispatcher and a wu0 request; every other instance reaching here is
    // expected to hold dz and sx0, as set by the kind 11 constructor.
    if (kind == 10) {
      val dispatcher: ServiceDispatcher = primary as ServiceDispatcher
      val response: fn0 = result as fn0
      // Recording the response and pulling the next request share the dispatcher lock, so no other
      // thread can change the store between the two steps.
      synchronized(dispatcher) {
        (dispatcher.store as wm0).`WWWȏWWWoನ̑`(response, (secondary as wu0))
        val next: wu0? = (dispatcher.store as wm0).`WWWW̏WWWWβ̏`()
        // At most one queued request is enqueued after a success; a null from the store means
        // nothing is waiting.
        if (next != null) dispatcher.enqueue(next)
      }
    } else {
      ((primary as dz).`WWoၑWWoړၑ` as xx0).`WWWȏWWWoನ̑`.H(r9_2(23, (secondary as sx0)))
    }
  }

  /**
   * Only RemoteException is caught; any other exception from the interceptor reaches the caller.
   */
  public fun dispatchEvent(origin: String?, name: String?, params: Bundle?, timestamp: Long) {
    try {
      (secondary as WWWWou156dWWWWou8a8u156d_2).`WWWoễWWWoಇễ`(origin, name, params, timestamp)
    } catch (e: RemoteException) {
      val runtime: MeasurementRuntime? = (primary as AppMeasurementDynamiteService).`WWWWoඤWWWWoెඤ`
      // With no runtime attached, the RemoteException is dropped without logging.
      if (runtime != null) {
        val logger: MeasurementLogger = runtime.logger
        MeasurementRuntime.ensureInitialized(logger)
        logger.errorLogger.logError(e, "Event interceptor threw exception")
      }
    }
  }

  /**
   * Returns one status per requested pack name, built from the states the manager reports.
   */
  override fun `WWWWӈWWWWीӈ`(): Any {
    val packNames: List<String> = primary as List<String>
    val manager: WWWWu188eWWWWu101au188e_2 = secondary as WWWWu188eWWWWu101au188e_2

    val states: Map<String, WWWWu1710WWWWub19u1710> = manager.`WWWWo̐WWWWoȄ̐`(ClearStateRunnable(20, manager, packNames)) as Map<String, WWWWu1710WWWWub19u1710>
    val progress: MutableMap<String, Int> = HashMap()
    for (packName in packNames) {
      val state: WWWWu1710WWWWub19u1710? = states[packName]
      if (state == null) {
        // Names with no reported state get status 8.
        progress[packName] = 8
      } else {
        val packState: WWWWu15e1WWWWu646u15e1_2 = state.`WWWȏWWWoನ̑`
        val status: Int = packState.`WWWWͶWWWWᆑͶ`
        // Only states with status 1, 2, 3, 7 or 9 are changed; any other status is copied to the
        // result unchanged.
        if (status == 1 || status == 7 || status == 2 || status == 9 || status == 3) {
          try {
            // The status is set to 6 before the clear task is queued, so it stays 6 even if the
            // later call throws the pack-not-found exception. Example: names [a, b] where only a
            // is reported, with status 2, gives {a=6, b=8}.
            packState.`WWWWͶWWWWᆑͶ` = 6
            ((manager.`WWoϫWWoӉϫ`.`WWWWӈWWWWीӈ`()) as Executor).execute(ClearStateRunnable(6, manager, state))
            manager.`WWWWo̐WWWWoȄ̐`.`WWWWo̐WWWWoȄ̐`(packName)
          } catch (packNotFound: WWWWu1421WWWWucf1u1421_2) {
            WWWWu188eWWWWu101au188e_2.`WWWWҍWWWWּҍ`.`WWWWͶWWWWᆑͶ`("Session %d with pack %s does not exist, no need to cancel.", state.`WWWW̏WWWWβ̏`, packName)
          }
        }
        progress[packName] = packState.`WWWWͶWWWWᆑͶ`
      }
    }
    return progress
  }

  @Throws(IOException::class)
  public fun lockFile(): Unit {
    val path: String? = secondary as String?
    if (primary as FileChannel? == null) {
      try {
        val file = File(path!!)
        val parentFile: File? = file.parentFile
        if (parentFile != null) {
          parentFile.mkdirs()
        }
        val channel: FileChannel? = FileOutputStream(file).channel
        // The channel is stored before lock() runs, so the catch block can close it if locking
        // fails.
        primary = channel
        channel?.lock()
      } catch (e: Throwable) {
        (primary as FileChannel?)?.close()
        primary = null
        throw IllegalStateException(StringDecoder.concat("Unable to lock file: '", path, "'."), e)
      }
    }
  }

  /**
   * Fetch failures go to notifyError and stop here. Failures while processing the response are
   * only logged, so this method never throws.
   */
  public fun processRequest(data: HistoryItem?) {
    val request: ServiceDispatcherHolder = primary as ServiceDispatcherHolder
    val response: ResponseBody
    try {
      response = request.fetch(data)
    } catch (exception: Throwable) {
      Logger2.logThrowable(exception)
      notifyError(exception)
      return
    }
    try {
      (secondary as ServiceResolveListener).process(request, response)
    } catch (e: Throwable) {
      Logger2.logThrowable(e)
      e.printStackTrace()
    }
  }

  /**
   * Skips the write when either string is null or empty.
   */
  public fun putIfNotEmpty(key: String?, value: String?) {
    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
      (secondary as ConcurrentHashMap<String?, String?>)[key] = value
    }
  }

  /** Kind 9: sets one value of the report. */
  public fun put(key: String, value: String?) {
    (secondary as ConcurrentHashMap<String, String?>)[key] = value
  }

  /** Kind 9: sends the report. */
  public fun report() {
    startWork()
  }

  public fun putAdInfo(info: wu0) {
    putIfNotEmpty("", info.`WWo௹WWoਠ௹`)
    putIfNotEmpty("request_id", info.`WWWWᮭWWWWᆏᮭ`)
    putIfNotEmpty("ad_format", wu0.`WWWW̏WWWWβ̏`(info.`WWWWo̐WWWWoȄ̐`))
  }

  /**
   * A listener added late is replayed the stored outcome right away: first the message if isFirst
   * is set, then onFailure if notifyListeners has already completed.
   */
  public fun addListener(listener: AuthCallbackStub?, url: String?) {
    val request: PendingRequest? = (primary as HashMap<String?, PendingRequest?>)[url]
    if (request != null) {
      request.listeners.add(listener)
      if (request.isFirst) {
        listener!!.onFailureMessage(request.secondary)
      }
      if (request.isDone) {
        listener!!.onFailure(request.secondary)
      }
    }
  }

  /**
   * A RemoteException from any of the three callback calls skips the calls after it and is logged
   * instead.
   */
  override fun onMediationFailed(error: MediationError) {
    try {
      val scope: String? = (primary as wn).`WWWWoඤWWWWoెඤ`.javaClass.canonicalName
      val errorCode: Int = error.errorCode
      val message: String? = error.errorMessage as String?
      Logger2.logInfo(scope + "failed to load mediation ad: ErrorCode = " + errorCode + ". ErrorMessage = " + message + ". ErrorDomain = " + (error.errorDomain as String?))
      val callbackWrapper: mn = secondary as mn
      callbackWrapper.M(error.toErrorInfo())
      callbackWrapper.y(errorCode, message)
      callbackWrapper.`WWWWܬWWWWೖܬ`(errorCode)
    } catch (e: RemoteException) {
      Logger2.logException("", e)
    }
  }

  public fun postTask(): Unit {
    val service: ug0 = primary as ug0

    // Queues a tg0 task with code 2 on the service executor; startWork does the same with code 0.
    val task = tg0(this, 2)
    service.`WWWWo̐WWWWoȄ̐`.execute(task)
  }

  /**
   * Kind 10 removes the failed request from the store under the dispatcher lock. If that request's
   * flag is set, every queued request is drained and enqueued; otherwise only the first one is.
   */
  override fun `WWWoૄWWWoѽૄ`(error: Throwable) {
    if (kind == 10) {
      val dispatcher: ServiceDispatcher = primary as ServiceDispatcher
      synchronized(dispatcher) {
        val store: wm0 = dispatcher.store as wm0
        val request: wu0 = secondary as wu0
        store.`WWWWo̐WWWWoȄ̐`(request)
        var front: wu0? = (dispatcher.store as wm0).`WWWW̏WWWWβ̏`()
        if (request.`WWWoễWWWoಇễ`) {
          while (front != null) {
            dispatcher.enqueue(front)
            front = (dispatcher.store as wm0).`WWWW̏WWWWβ̏`()
          }
        } else if (front != null) {
          dispatcher.enqueue(front)
        }
      }
    } else {
      ((primary as dz).`WWoၑWWoړၑ` as xx0).`WWWȏWWWoನ̑`.H(lq(16, (secondary as sx0), error))
    }
  }

  /**
   * Notifies only when the request exists and its stored text is non-empty. Afterwards isDone is
   * set so addListener replays the failure to later listeners.
   */
  public fun notifyListeners(url: String?) {
    val request: PendingRequest? = (primary as HashMap<String?, PendingRequest?>)[url]
    if (request != null && !TextUtils.isEmpty(request.secondary)) {
      Log.w(StringCipher.decode(byteArrayOf(), byteArrayOf()), StringCipher.decode(byteArrayOf(), byteArrayOf()))
      val listeners = request.listeners
      val size: Int = listeners.size
      // Iterates by index up to the size read beforehand, so listeners appended during the loop
      // are not notified in this pass.
      for (i in 0 until size) {
        (listeners[i] as AuthCallbackStub).onFailure(request.secondary)
      }
      request.isDone = true
    }
  }

  /**
   * The constructor lookup runs under the AtomicBoolean's lock. Once a ClassNotFoundException sets
   * the flag, later calls return null without trying the lookup again.
   */
  public fun createExtractor(vararg args: Any?): com.google.android.gms.internal.ads.WWWWu15e1WWWWu646u15e1_2? {
    val disabled: AtomicBoolean = primary as AtomicBoolean
    val constructor: Constructor<*>? = synchronized(disabled) {
      if (!disabled.get()) {
        try {
          (secondary as com.google.android.gms.internal.ads.WWou155bWWou909u155b_2).zza()
        } catch (_: ClassNotFoundException) {
          (primary as AtomicBoolean).set(true)
          null
        } catch (e: Exception) {
          // Lookup errors other than a missing class are rethrown unchecked.
          throw RuntimeException("Error instantiating extension", e)
        }
      } else {
        null
      }
    }
    if (constructor == null) {
      return null
    }
    try {
      // Passes args straight to the constructor. A failure while instantiating becomes
      // IllegalStateException.
      return constructor.newInstance(*args) as com.google.android.gms.internal.ads.WWWWu15e1WWWWu646u15e1_2
    } catch (e: Exception) {
      throw IllegalStateException("Unexpected error creating extractor", e)
    }
  }

  public fun startWork() {
    val service: ug0 = primary as ug0

    val task = tg0(this, 0)
    service.`WWWWo̐WWWWoȄ̐`.execute(task)
  }

  /**
   * Keeps the insets in one rect, then sets the padding to each inset plus the matching content
   * padding. Example: left inset 4 with content.left 8 gives a left padding of 12.
   */
  public fun setCardInset(left: Int, top: Int, right: Int, bottom: Int) {
    val cardView: CardView = primary as CardView
    cardView.`WWີWWഫີ`.set(left, top, right, bottom)
    val content: Rect = cardView.`WWWWຍWWWWોຍ`
    cardView.setViewPadding(left + content.left, top + content.top, right + content.right, bottom + content.bottom)
  }

  /**
   * Completes the wc_2 listener with a RuntimeException while holding the m9_2 lock, so this
   * cannot interleave with other users of that lock.
   */
  override fun onConnectionFailed(result: ConnectionResult) {
    val store: m9_2 = primary as m9_2
    val lock: Any = store.`WWWWຍWWWWોຍ`
    synchronized(lock) {
      val listener: wc_2 = secondary as wc_2
      listener.`WWWȏWWWoನ̑`(RuntimeException("Connection failed."))
    }
  }

  /**
   * An unknown URL returns at once. A running future is cancelled without interruption, its
   * listeners are dropped, and the entry is removed from the map.
   */
  public fun cancelTask(url: String?) {
    val requests: HashMap<String?, PendingRequest?> = primary as HashMap<String?, PendingRequest?>
    val request: PendingRequest = requests[url] ?: return
    val future: Future<*>? = request.future
    if (future != null && !future.isDone) {
      request.future!!.cancel(false)
    }
    request.listeners.clear()
    requests.remove(url)
  }

  /**
   * Once the task finishes, the Callback in primary is removed from the continuation's callback
   * list under its lock.
   */
  override fun onComplete(task: AuthTask) {
    val store: FetchContinuation = secondary as FetchContinuation

    @Suppress("USELESS_CAST")
    val requestHandler: Callback = primary as Callback
    val lock: Any = store.lock
    synchronized(lock) {
      store.callbacks.remove(requestHandler)
    }
  }

  /**
   * Builds a GetTokenResponse from the parsed issuer, audience and expiry, then requests a token
   * through the service in primary. The callback from secondary and this instance are passed along
   * as listeners.
   */
  override fun onSuccess(result: Any?) {
    val info: TokenInfoParser = result as TokenInfoParser
    // Reads the static field, initializing the class first.
    GetTokenResponse.TAG
    val issuer: String? = info.issuer
    val audience: String? = info.audience
    val expiry: Long? = info.expiresAt
    val data: GetTokenResponse = GetTokenResponse(issuer, audience, expiry, StringCipher.decode(byteArrayOf(), byteArrayOf()))
    val verified: Boolean? = info.verified
    val callback: AuthCallbackStub = secondary as AuthCallbackStub
    TokenService.requestToken(primary as TokenService, data, null, null, verified, null, callback, this)
  }

  /**
   * Wraps the payload produced by the xc1 in primary together with the context, identifier and
   * version of the vw delegate into a qw.
   */
  override fun zza_4(): rd1 {
    val payload: rd1 = (primary as xc1).zza_4()
    val delegate: vw = secondary as vw

    val sourceProvider: i31 = i31(8, delegate)
    val uuidString: String? = delegate.`WWWWኈWWWWˡኈ`
    val version: Int = delegate.`WWኮWWႉኮ`
    val context: Context? = delegate.`WWWWຍWWWWોຍ`
    return qw(context, payload, uuidString, version, delegate, sourceProvider)
  }

  /**
   * Takes kind explicitly and stores both slots in the order given.
   */
  constructor(primary: Any?, secondary: Any?, kind: Int, flag: Boolean) {
    this.kind = kind
    this.secondary = secondary
    this.primary = primary
  }

  /**
   * Creates a new InnerProvider2 on each call, from the stored application and a fresh value of
   * the source provider.
   */
  override fun get(): Any {
    val application: Application = (secondary as ApplicationRef).app as Application
    val provided: Provider2 = (primary as ProviderSource).get() as Provider2
    return InnerProvider2(application, provided)
  }

  /**
   * Kind 10: the dispatcher callbacks use this dispatcher and request pair.
   */
  constructor(dispatcher: ServiceDispatcher, request: wu0?) {
    kind = 10
    secondary = request
    primary = dispatcher
  }

  /**
   * Kind 13: primary comes from the rk factory call.
   */
  constructor(cryptoInfo: MediaCodec.CryptoInfo?) {
    kind = 13
    secondary = cryptoInfo
    primary = rk.`WWWoԻWWWoͷԻ`()
  }

  /**
   * Kind 5: the flag starts false, so the first createExtractor call tries the constructor lookup.
   */
  constructor(factory: com.google.android.gms.internal.ads.WWou155bWWou909u155b_2?) {
    kind = 5
    secondary = factory
    primary = AtomicBoolean(false)
  }

  /**
   * Kind 7: used by onMediationFailed.
   */
  constructor(adapterWrapper: wn, callbackWrapper: mn?) {
    kind = 7
    secondary = callbackWrapper
    primary = adapterWrapper
  }

  /**
   * Kind 11: the non-10 branch of the dispatcher callbacks posts to this owner.
   */
  constructor(owner: dz, task: sx0?) {
    kind = 11
    secondary = task
    primary = owner
  }

  /**
   * Kind 9: report values collect in the map, and startWork and postTask run on the service
   * executor.
   */
  constructor(service: ug0) {
    kind = 9
    primary = service
    secondary = ConcurrentHashMap<String, String>()
  }

  /**
   * Kind 12: the delegate is stored through p61.wrap, and primary holds the int array.
   */
  constructor(delegate: g71, values: IntArray?) {
    kind = 12
    this.secondary = p61.wrap(delegate)
    primary = values
  }

  constructor(loader: UrlLoader, url: String?, callback: Visitor?) {
    kind = 21
    secondary = url
    primary = callback
  }

  /**
   * Kind 0: primary is a DatabaseAdapter built over the same database with code 3.
   */
  constructor(workDatabaseImpl: WorkDatabase_Impl) {
    kind = 0
    secondary = workDatabaseImpl
    primary = DatabaseAdapter(workDatabaseImpl, 3)
  }

  /**
   * Kind 16: primary starts null, which lets lockFile open and lock the file named here.
   */
  constructor(filename: String) {
    kind = 16
    secondary = filename + ""
  }

  /**
   * Kind 18: pairs a HashMap with a single-thread scheduled executor.
   */
  constructor() {
    kind = 18
    primary = HashMap<Any, Any>()
    secondary = Executors.newSingleThreadScheduledExecutor()
  }

  /**
   * Kind 1: setCardInset uses this card view.
   */
  constructor(cardView: CardView?) {
    kind = 1
    primary = cardView
  }

}
