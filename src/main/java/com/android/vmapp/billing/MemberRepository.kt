/*
 * Keeps the signed-in user's membership status in step with the server and with the store purchase
 * on the device. startMonitoring registers network, process-lifecycle and billing listeners.
 * Billing updates, billing results and the app returning to the foreground call scheduleStatusJob,
 * which starts at most one background job and only while the app is not backgrounded.
 * loadMemberStatus reuses cachedResponse or fetches a status, then binds the current or last
 * purchase to the account when the status still needs it. fetchWithRetry wraps each server call,
 * refreshing the session once on HTTP 401 and turning server error bodies into MemberException.
 */
package com.android.vmapp.billing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.auth.AppUser
import com.android.billingclient.api.Purchase
import com.android.vmapp.VMApp
import com.blankj.utilcode.util.Utils
import com.google.android.gms.internal.ads.rp1
import com.google.android.gms.internal.ads.s6_2
import factory.ApiServiceFactory
import app.licenses.WWWWu622WWWWu22bu622_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import listener.ConnectionObserver
import refresh.TokenRefresher
import retrofit2.HttpException
import retrofit2.Retrofit
import session.SessionManager
import x5.WWWWu30fWWWWu3b2u30f_2
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlin.coroutines.resume

/**
 * Single shared instance whose fields are touched by listener callbacks, lifecycle callbacks and
 * the IO job; only scheduleStatusJob and the block in onStop take the object's lock.
 */
object MemberRepository : BillingListener, ConnectionObserver, DefaultLifecycleObserver {
    @Keep
    class MemberException(val errorResponse: ErrorResponse): RuntimeException()

    private val logTag = WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf())
    private val emptyTag = WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf())

    /**
     * Starts as null; commandChannel exposes the same flow read-only.
     */
    internal val memberStatusFlow = MutableStateFlow<AccountInfoState?>(null)
    @JvmField val commandChannel = memberStatusFlow.asStateFlow()

    /**
     * Both lazies come from ApiServiceFactory and are cast on each access; retrofit is used only
     * to build the ErrorResponse converter.
     */
    private val lazyRetrofit = lazy(ApiServiceFactory(2))
    private val retrofit: Retrofit
        get() = lazyRetrofit.value as Retrofit

    private val lazyClient = lazy(ApiServiceFactory(3))
    private val client: BillingService
        get() = lazyClient.value as BillingService

    lateinit var appContext: VMApp
    /**
     * Null until the first onStart or onStop, and scheduleStatusJob refuses only when it is true,
     * so jobs can start before either callback.
     */
    private var appInBackground: Boolean? = null
    private var isNetworkCallbackRegistered = false
    /**
     * Tri-state flag: true or false is handed to the next job as shouldCheck, null is read as
     * false, and scheduleStatusJob clears it whenever it launches a job.
     */
    internal var pendingStatusCheck: Boolean? = null
    internal var statusJob: Job? = null
    /**
     * Reused by loadMemberStatus unless the call is payment-triggered; clearCache drops it.
     */
    internal var cachedResponse: MemberStatusResponse? = null

    /**
     * Returns null when there is no session or no user and throws IOException when offline.
     * Otherwise it returns the status as is, or the result of binding the current or last
     * purchase. Binding is skipped when billing is not ready or the chosen purchase lacks a token
     * or product id.
     */
    suspend fun loadMemberStatus(isPaymentTriggered: Boolean): MemberStatusResponse? {
        if (!SessionManager.isLoggedIn()) {
            rp1.`oેᄈે`(WWWWu622WWWWu22bu622_2.`WWWW̏WWWWβ̏`, byteArrayOf(), byteArrayOf(), logTag)
            return null
        }
        if ((s6_2.`WWَWWَཻ`.`WWWWآWWWWȫآ` as AppUser?) == null) {
            rp1.`oેᄈે`(WWWWu622WWWWu22bu622_2.`WWWW̏WWWWβ̏`, byteArrayOf(), byteArrayOf(), logTag)
            return null
        }
        // A null ConnectivityManager or null network info counts as offline.
        val cm = Utils.getApp().getSystemService("connectivity") as ConnectivityManager?
        val info: NetworkInfo? = cm?.activeNetworkInfo
        if (info == null || !info.isConnected) {
            Log.d(logTag, WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()))
            throw IOException(WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()))
        }
        val cached = cachedResponse
        val response: MemberStatusResponse
        // A payment-triggered call refetches even when a status is cached; any other call with a
        // cached status makes no request.
        if (cached != null) {
            if (isPaymentTriggered) {
                rp1.`oેᄈે`(WWWWu622WWWWu22bu622_2.`WWWW̏WWWWβ̏`, byteArrayOf(), byteArrayOf(), logTag)
                response = fetchWithRetry { client.getUserAccountStatus() }
            } else {
                rp1.`oેᄈે`(WWWWu622WWWWu22bu622_2.`WWWW̏WWWWβ̏`, byteArrayOf(), byteArrayOf(), logTag)
                response = cached
            }
        } else {
            rp1.`oેᄈે`(WWWWu622WWWWu22bu622_2.`WWWW̏WWWWβ̏`, byteArrayOf(), byteArrayOf(), logTag)
            response = fetchWithRetry { client.getUserAccountStatus() }
        }

        // A non-pending current purchase counts as active; otherwise the previous purchase is used
        val billingManager = BillingManager.instance
        val current = billingManager.currentPurchase
        // For example, a purchased current purchase gives (true, current); a pending one, or none,
        // gives (false, lastPurchase), which may itself be null.
        val (isActive, purchase) = if (current != null && current.purchaseState != Purchase.PurchaseState.PENDING) {
            Pair(true, billingManager.currentPurchase)
        } else {
            Pair(false, billingManager.lastPurchase)
        }
        // Only the first product id is bound; an empty product list gives null and ends in the
        // early return below.
        val productId = purchase?.products?.firstOrNull()
        val purchaseToken = purchase?.purchaseToken
        if (!BillingManager.instance.isReady || purchaseToken.isNullOrEmpty() || productId.isNullOrEmpty()) {
            rp1.`oેᄈે`(WWWWu622WWWWu22bu622_2.`WWWW̏WWWWβ̏`, byteArrayOf(), byteArrayOf(), logTag)
            return response
        }
        // An active purchase whose server expiry is below the far-future limit is always bound again
        val needsBinding = isActive && response.expiresAt < 33324134399000L
        val now = System.currentTimeMillis()
        // Without a needed binding, only a status equal to the expected value that has not yet
        // expired is returned early; an expired or different status still falls through to
        // binding.
        if (!needsBinding) {
            if (response.memberStatus == WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf())
                && now < response.expiresAt
            ) {
                rp1.`oેᄈે`(WWWWu622WWWWu22bu622_2.`WWWW̏WWWWβ̏`, byteArrayOf(), byteArrayOf(), logTag)
                return response
            }
        }
        rp1.`oેᄈે`(WWWWu622WWWWu22bu622_2.`WWWW̏WWWWβ̏`, byteArrayOf(), byteArrayOf(), logTag)
        val request = BindPurchaseRequest(purchaseToken, productId)
        // The bind response replaces the fetched status as the result.
        return fetchWithRetry { client.bindPurchase(request) }
    }

    /**
     * Runs action, and on HTTP 401 waits for a session refresh, ignores its result and runs action
     * once more. Any HttpException left after that goes to the outer catch, and other exceptions
     * such as IOException pass through unchanged.
     */
    private suspend fun fetchWithRetry(action: suspend () -> MemberStatusResponse): MemberStatusResponse {
        try {
            return try {
                action()
            } catch (e: HttpException) {
                if (e.code() != 401) {
                    throw e
                }
                // Refresh the session once before retrying an unauthorized call
                runCatching {
                    suspendCancellableCoroutine<String> { continuation ->
                        s6_2.`WWَWWَཻ`.`WWWWo̐WWWWoȄ̐`().`WWWȏWWWoನ̑` { result ->
                            continuation.resume(result.toString())
                        }
                        continuation.invokeOnCancellation { }
                    }
                }
                // An HttpException from this second call, or a non-401 rethrown from the first,
                // lands in the outer catch.
                action()
            }
        } catch (e: HttpException) {
            // For non-401 codes, a missing or unparseable body rethrows the HttpException, and
            // body codes 401 and 422 throw MemberException. Any other parsed code returns a
            // fallback; for example, HTTP 500 with body code 500 returns the fallback, while HTTP
            // 403 with body code 401 throws.
            if (e.code() != 401) {
                val errorBody = e.response()?.errorBody()
                val retrofitInstance = retrofit
                var response: ErrorResponse? = null
                if (errorBody != null) {
                    try {
                        val converter = retrofitInstance.responseBodyConverter<ErrorResponse>(
                            ErrorResponse::class.java,
                            emptyArray()
                        )
                        response = converter.convert(errorBody)
                    } catch (e1: Exception) {
                        // The parse failure is only logged; response stays null, so the original
                        // HttpException is rethrown below.
                        Log.d(logTag, WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()), e1)
                    }
                }
                if (response == null) {
                    throw e
                }
                if (response.code == 401) {
                    throw MemberException(response)
                }
                if (response.code == 422) {
                    throw MemberException(response)
                }
                // An expiresAt of 0 is never later than now, so in loadMemberStatus this status
                // fails the unexpired check and leads on to binding when a purchase is available.
                return MemberStatusResponse(WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()), 0L)
            }
            // The retry was also unauthorized, so a 401 error without an account is thrown,
            // carrying the HTTP message.
            throw MemberException(ErrorResponse(401, e.message(), null))
        }
    }

    /**
     * Resets the cached status and the pending flag and overwrites the stored purchase with 0 and
     * an empty string; the running job and the registered listeners stay as they are.
     */
    fun clearCache() {
        cachedResponse = null
        pendingStatusCheck = null
        BillingManager.instance.saveStoredPurchase(0L, "")
    }

    override fun onBillingUpdate(result: s6_2) {
        // Any billing update marks the next job's check as true, overriding a false left by
        // onBillingResult.
        pendingStatusCheck = true
        scheduleStatusJob(WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Only results 0 and 1 schedule a job; others are only logged. A true flag is kept, otherwise
     * 0 sets true and 1 sets false. While no job has consumed the flag, 1 then 0 leaves true, and
     * so does 0 then 1.
     */
    override fun onBillingResult(quality: Int) {
        if (quality == 0 || quality == 1) {
            if (pendingStatusCheck != true) {
                pendingStatusCheck = quality == 0
            }
            scheduleStatusJob(WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()) + quality)
        } else {
            Log.d(logTag, WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()) + quality)
        }
    }

    /**
     * Availability changes are ignored; scheduling relies on the other callbacks.
     */
    override fun onBillingStateChanged(isAvailable: Boolean) {
    }

    /**
     * Locked on the object, as is the block in onStop. It returns early while a job exists or the
     * app is backgrounded, which leaves the pending flag for a later call such as the next
     * onStart.
     */
    @Synchronized
    internal fun scheduleStatusJob(reason: String) {
        if (statusJob != null) {
            Log.d(logTag, WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()) + reason + ".")
            return
        }
        if (appInBackground == true) {
            Log.d(logTag, WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()) + reason + ".")
            return
        }
        Log.d(logTag, WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()) + reason + ".")
        val shouldCheck = pendingStatusCheck ?: false
        pendingStatusCheck = null
        // The job runs on GlobalScope, outside any lifecycle, and onStop is the only place that
        // cancels it.
        statusJob = GlobalScope.launch(Dispatchers.IO) { memberStatusSync(shouldCheck) }
    }

    /**
     * A logged-out call clears the cache and returns. Otherwise the rest runs once, guarded by
     * isNetworkCallbackRegistered, which is set before registering, so a failed registration is
     * not attempted again.
     */
    fun startMonitoring() {
        if (!SessionManager.isLoggedIn()) {
            clearCache()
            rp1.`oેᄈે`(WWWWu622WWWWu22bu622_2.`WWWW̏WWWWβ̏`, byteArrayOf(), byteArrayOf(), logTag)
            return
        }
        if (isNetworkCallbackRegistered) {
            rp1.`oેᄈે`(WWWWu622WWWWu22bu622_2.`WWWW̏WWWWβ̏`, byteArrayOf(), byteArrayOf(), logTag)
            return
        }
        isNetworkCallbackRegistered = true
        try {
            val request = NetworkRequest.Builder().build()
            val context: Context = appContext
            val cm = context.getSystemService(
                WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf())
            ) as ConnectivityManager
            // A failure here is only printed; the lifecycle and billing hooks below are still
            // installed.
            cm.registerNetworkCallback(request, NetworkAvailableCallback())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // Observing the process lifecycle makes onStart and onStop follow the whole app moving to
        // the foreground and the background.
        lifecycle.addObserver(this)

        // Register as listener and notify it once with the current state
        val auth = s6_2.`WWَWWَཻ`
        (auth.`WWWW̏WWWWβ̏` as CopyOnWriteArrayList<Any>).add(this)
        (auth.`WWWW֭WWWWྥ֭` as Executor).execute { onBillingUpdate(auth) }
        // The refresher is created under the auth object's lock so concurrent callers share one
        // instance.
        val refresher = synchronized(auth) {
            if ((auth.`WWWoԻWWWoͷԻ` as TokenRefresher?) == null) {
                auth.`WWWoԻWWWoͷԻ` = TokenRefresher(auth)
            }
            auth.`WWWoԻWWWoͷԻ` as TokenRefresher
        }
        // Start the refresher for the first listener, stop it when none are left
        val size = (auth.`WWWW̏WWWWβ̏` as CopyOnWriteArrayList<*>).size
        // For example, going from 0 listeners to 1 schedules a refresh unless the refresher is
        // backgrounded; going from 2 to 0 removes the pending refresh runnable.
        if (size > 0 && refresher.listenerCount == 0) {
            refresher.listenerCount = size
            if (refresher.listenerCount > 0 && !refresher.isBackgrounded) {
                refresher.scheduler.schedule()
            }
        } else if (size == 0 && refresher.listenerCount != 0) {
            val scheduler = refresher.scheduler
            scheduler.handler.removeCallbacks(scheduler.refreshRunnable)
        }
        refresher.listenerCount = size
        BillingManager.instance.addListener(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        // Clearing the flag first lets the scheduling call go through and pick up any pending flag
        // left while backgrounded.
        appInBackground = false
        scheduleStatusJob(WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()))
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        // Set before taking the lock, so a scheduleStatusJob that runs after this sees the app as
        // backgrounded and starts nothing.
        appInBackground = true
        synchronized(this) {
            Log.d(logTag, WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()))
            // Clearing the reference lets the next onStart launch a fresh job.
            statusJob?.cancel(null)
            statusJob = null
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
