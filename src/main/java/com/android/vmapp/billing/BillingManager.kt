/*
 * Connects to Google Play Billing, loads details for two products and the user's purchases, and
 * turns them into access flags that screens read through many alias methods. start opens the
 * connection, and a successful setup calls queryPurchases and refreshProductDetails; their
 * asynchronous answers arrive in onQueryPurchasesResponse and onProductDetailsResponse, while new
 * purchases arrive in onPurchasesUpdated. Purchase answers go through updatePurchaseState, which
 * stores the paid flag and posts state changes to BillingListeners on the main thread. Product
 * answers are flattened into one list and posted to ItemsListeners. Access checks also use stored
 * time windows in Settings2 and a Remote Config free-trial window, and the companion's static
 * helpers need instance assigned first.
 */
package com.android.vmapp.billing

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.vmapp.VMApp
import com.blankj.utilcode.util.ThreadUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.remoteconfig.remoteConfig
import java.util.Locale
import app.backup2.RemoteConfigFlags
import app.consent.Checks
import app.prefs.Settings2
import strings.StringDecoder

/**
 * Acts as the billing client's purchase listener, connection-state listener, purchase-query
 * listener and product-details listener, so every asynchronous billing answer comes back into this
 * object.
 */
class BillingManager(val app: VMApp) :
    PurchasesUpdatedListener, BillingClientStateListener, PurchasesResponseListener,
    ProductDetailsResponseListener {
    /**
     * Latest details for primaryProductId and secondaryProductId, set in onProductDetailsResponse
     * and reused by refreshProductDetails when no refresh is forced.
     */
    var primaryResult: ProductDetails? = null
    var secondaryResult: ProductDetails? = null
    /**
     * Latest purchases matched to each product id by onPurchasesUpdated and
     * onQueryPurchasesResponse; updatePurchaseState reads them.
     */
    var primaryPurchase: Purchase? = null
    var secondaryPurchase: Purchase? = null
    /**
     * Main-thread handler used only for reconnect retries, so scheduleRetry can clear it without
     * cancelling the result posts, which use their own Handler instances.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Receives state changes from NotifyChangedRunnable; addListener keeps it free of duplicates.
     */
    val listeners = ArrayList<BillingListener>()
    /**
     * Built with this object as the purchase listener, with pending purchases enabled for one-time
     * products and automatic service reconnection on.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(app)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .enableAutoServiceReconnection()
        .build()
    /**
     * Seeded from the paid flag that updatePurchaseState saves, so a past purchase grants access
     * before the first query answers.
     */
    var hasPremium: Boolean = Settings2.prefs.getBoolean(Settings2.accessKey, false)

    // True while one of the tracked purchases is still pending.
    var hasSubscription: Boolean = false

    // Auto-renewing state of the subscription, cleared when the one-time product is owned.
    var hasLifetime: Boolean = false
    /**
     * When set, these override hasActiveSubscription and isFreeTrialValid; isFreeTrialValid fills
     * cachedFreeTrial on every return path.
     */
    var cachedSubscription: Boolean? = null
    var cachedFreeTrial: Boolean? = null
    /**
     * Holds the last list posted to item listeners; each post clears and refills the same list
     * object rather than replacing it.
     */
    val pendingItems = ArrayList<Any>()
    /**
     * Listeners for the loaded plan list, kept apart from the billing-state listeners.
     */
    @JvmField val items = ArrayList<ItemsListener>()

    // Mirrors of the pending and auto-renewing state for the screens.
    @JvmField var hasPendingPurchase: Boolean = false
    @JvmField var autoRenewing: Boolean = false
    /**
     * Only read by isDialogSuppressed; this class never assigns it.
     */
    var isProScam: Boolean = false
    /**
     * Read-only aliases over the stored details and purchases; productDetails, purchases and
     * currentPurchase all return primary values.
     */
    val productDetails: ProductDetails? get() = primaryResult
    val purchases: Purchase? get() = primaryPurchase
    val currentPurchase: Purchase? get() = primaryPurchase
    val lastPurchase: Purchase? get() = secondaryPurchase
    val isReady: Boolean get() = billingClient.isReady
    val hasActivePurchase: Boolean @JvmName("hasActivePurchase") get() = hasPaidAccess()
    val debugLog = ArrayList<String>()
    /**
     * While this stays -1, each queryPurchases call submits a new BillingTask to the IO pool.
     */
    var retryTaskId: Long = -1L
    var retryDelayMillis: Long = 1000L
    var logIndex: Long = 0L
    fun addListener(l: BillingListener) {
        if (!listeners.contains(l)) listeners.add(l)
    }

    fun removeListener(l: BillingListener) {
        if (listeners.contains(l)) listeners.remove(l)
    }

    /**
     * Locking on debugLog keeps logIndex and the list in step when callbacks log from several
     * threads, so each entry's number is unique and increasing.
     */
    fun appendLog(msg: String) {
        synchronized(debugLog) {
            debugLog.add(logIndex.toString() + StringDecoder.decode(byteArrayOf(65), byteArrayOf()) + msg)
            logIndex++
        }
    }

    /**
     * Connection progress is reported to onBillingSetupFinished or onBillingServiceDisconnected.
     */
    fun start() {
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        appendLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result)
        appendLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result)
        val code = result.responseCode
        // Zero is the billing library's OK response code. Resetting the delay here means the next
        // failure waits one second again.
        if (code == 0) {
            retryDelayMillis = 1000L
            // Both refreshes are forced, because cached state may predate the new connection.
            queryPurchases(true)
            refreshProductDetails(true)
        } else {
            val msg = result.debugMessage
            val firebaseAnalytics = Firebase.analytics
            val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val bundle = ParametersBuilder().run {
                param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), code.toString())
                param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
                param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault().country)
                return@run this
            }.bundle
            firebaseAnalytics.logEvent(eventName, bundle)
            scheduleRetry()
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        appendLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        scheduleRetry()
    }

    /**
     * Alias entry points for callers that use other names; each one forwards unchanged.
     */
    fun startConnection() = start()

    fun queryProductDetails(forceRefresh: Boolean) = refreshProductDetails(forceRefresh)

    fun refreshState(source: Int, notify: Boolean) = updatePurchaseState(source, notify)

    fun isConnected(): Boolean = billingClient.isReady

    // Reload requests from the screens: the plan list (cached unless forced) and the purchases.
    fun setLoading(forceRefresh: Boolean) = refreshProductDetails(forceRefresh)

    fun setResumed(forceRefresh: Boolean) = queryPurchases(forceRefresh)

    fun setFreeVipEnabled(forceRefresh: Boolean) = queryPurchases(forceRefresh)

    fun isHighlighted(): Boolean = hasAccess()

    // VIP checks under the names the callers use: paid access only, or any access (paid, stored, trial).
    fun isPurchased(): Boolean = hasPaidAccess()

    fun isSubscribed(): Boolean = hasPaidAccess()

    fun isVip(): Boolean = hasAccess()

    fun isPremium(): Boolean = hasAccess()

    fun isLicensed(): Boolean = hasAccess()

    /**
     * Counts only paid sources: the subscription check or the stored secondary window. The free
     * trial and the stored primary window are left out; hasAccess adds those.
     */
    fun hasPaidAccess(): Boolean {
        return hasActiveSubscription() || hasSecondaryPurchaseActive()
    }

    // Reconnects with a delay that doubles after every attempt, up to 15 minutes.
    fun scheduleRetry() {
        // Clearing the handler first keeps at most one retry pending. The delays run 1s, 2s, 4s
        // and onward, and the cap of 900,000 ms is reached after ten doublings.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(RetryRunnable(), retryDelayMillis)
        retryDelayMillis = (retryDelayMillis * 2).coerceAtMost(900_000L)
    }

    fun queryPurchases(forceRefresh: Boolean) {
        appendLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + forceRefresh)
        // Runs before the cache check, so the task is submitted even when the cached path returns
        // early.
        if (retryTaskId == -1L) ThreadUtils.executeByIo(BillingTask(this))
        // Without a forced refresh and with a primary purchase already known, state is rebuilt
        // from the cached purchases and listeners are not told to notify.
        if (!forceRefresh && primaryPurchase != null) {
            updatePurchaseState(1, false)
            return
        }
        // Two queries with two product types; each answer reaches onQueryPurchasesResponse on its
        // own and triggers its own state update.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .build(),
            this
        )
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .build(),
            this
        )
    }

    fun refreshProductDetails(forceRefresh: Boolean) {
        appendLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + forceRefresh)
        // Each query asks for a single product, so each response holds at most one product and
        // onProductDetailsResponse tells them apart by id.
        if (forceRefresh || primaryResult == null) {
            billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder()
                    .setProductList(listOf(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(primaryProductId)
                        .setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .build()))
                    .build(), this
            )
            billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder()
                    .setProductList(listOf(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(secondaryProductId)
                        .setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .build()))
                    .build(), this
            )
            return
        }
        // Cached path: subscription offers of the primary product first, then the one-time offer
        // of the secondary, delivered on the main thread like a fresh answer.
        val items = ArrayList<Any>()
        primaryResult?.let { items.addAll(filterProductOffers(it)) }
        secondaryResult?.let { items.addAll(toPurchaseList(it)) }
        Handler(Looper.getMainLooper()).post(PostResultRunnable(items))
    }

    fun createStoreIntent(): Intent {
        // Without an active subscription the fixed fallback URL is used; otherwise the URL is
        // formatted from the primary product id and the package name.
        val url =
            if (!hasActiveSubscription()) fallbackStoreUrl
            else String.format(Locale.US, storeUrlFormat, primaryProductId, app.packageName)
        return Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Uri.parse(url))
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, result: QueryProductDetailsResult) {
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + billingResult)
        val purchases = result.productDetailsList

        // Only the first product in the answer is examined, which matches the one-product queries
        // sent by refreshProductDetails.
        if (!purchases.isNullOrEmpty()) {
            val id = purchases[0].productId
            when {
                primaryProductId == id -> {
                    val pr = purchases[0]
                    // Counts the subscription offers for the log, and gives 0 when the offer list
                    // is null or empty.
                    val count = pr.subscriptionOfferDetails?.takeIf { it.isNotEmpty() }?.size ?: 0
                    appendLog(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + billingResult +
                            StringDecoder.decode(byteArrayOf(113, -120), byteArrayOf()) + count +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    primaryResult = pr
                }

                secondaryProductId == purchases[0].productId -> {
                    val sr = purchases[0]
                    appendLog(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + billingResult +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    secondaryResult = sr
                }

                else -> {
                    appendLog(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + billingResult +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    Checks.reportError(
                        -100,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + purchases[0].productId
                    )
                }
            }
        } else {
            appendLog(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + billingResult +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // An empty answer reports the billing response code and message instead.
            Checks.reportError(billingResult.responseCode, billingResult.debugMessage)
        }

        // The combined list is posted even after a failure, so listeners still get whatever
        // details are cached, possibly an empty list.
        val items = ArrayList<Any>()
        primaryResult?.let { pr ->
            items.addAll(filterProductOffers(pr))
        }
        secondaryResult?.let { sr ->
            items.addAll(toPurchaseList(sr))
        }
        Handler(Looper.getMainLooper()).post(PostResultRunnable(items))
    }

    private inner class PostResultRunnable(
        private val items: ArrayList<Any>
    ) : Runnable {
        override fun run() {
            pendingItems.clear()
            pendingItems.addAll(items)
            // Iterates a copy, so a listener may add or remove item listeners inside onItemsLoaded
            // without disturbing the loop.
            for (listener in ArrayList(this@BillingManager.items)) {
                listener.onItemsLoaded(pendingItems)
            }
        }
    }

    private inner class RetryRunnable : Runnable {
        override fun run() {
            start()
        }
    }

    override fun onPurchasesUpdated(
        result: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result)
        appendLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result)
        val code = result.responseCode
        // A non-zero code is reported, but any purchases in the same callback are still applied.
        if (code != 0) {
            Checks.reportPurchasesError(code, result.debugMessage)
        }
        if (purchases != null && purchases.isNotEmpty()) {
            purchases.forEach { purchase ->
                appendLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + purchase.toString())
            }
            // A purchase listing both ids is stored as the primary purchase, and later matches
            // overwrite earlier ones. Purchases matching neither id are ignored.
            for (purchase in purchases) {
                if (purchase.products.contains(primaryProductId)) primaryPurchase =
                    purchase else if (purchase.products.contains(secondaryProductId)) secondaryPurchase =
                    purchase
            }
            // Source 0 with notify true distinguishes a live purchase flow from query refreshes,
            // which use source 1 and false.
            updatePurchaseState(0, true)
            return
        }
        // A callback with no purchases, such as a cancelled flow, only logs and leaves the state
        // as it was.
        appendLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun hasActiveSubscription(): Boolean {
        // Checks run in order: the cached override, the live or persisted paid flag, then the
        // stored product and expiry pair.
        val cached = cachedSubscription
        if (cached != null) return cached
        if (hasPremium) return true
        val stored = Settings2.getStoredPair()
        if (StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) == stored.first
        ) {
            val expiry = stored.second
            if (expiry != 0L) {
                // Uses the later of the stored access time and the wall clock. With expiry 5000,
                // access time 6000 and clock 4000, now becomes 6000 and the check fails.
                val now = maxOf(Settings2.getAccessTime(), System.currentTimeMillis())
                if (now < expiry) return true
            }
        }
        return false
    }

    fun isFreeTrialValid(): Boolean {
        val cached = cachedFreeTrial
        if (cached != null) return cached
        val remoteConfig = Firebase.remoteConfig
        // With the feature flag off, the trial always counts as valid, and this is cached.
        if (!remoteConfig.getBoolean(RemoteConfigFlags.featureEnabledKey)) {
            cachedFreeTrial = true
            return true
        }
        var start = Settings2.prefs.getLong(Settings2.startKey, 0L)
        val now = SystemClock.elapsedRealtime()
        // The first call records the current elapsed-realtime value as the trial start.
        if (start == 0L) {
            start = now
            Settings2.prefs.edit()
                .putLong(Settings2.startKey, now)
                .apply()
        }
        val hours = remoteConfig.getLong(RemoteConfigFlags.configKey19)
        // elapsedRealtime restarts at boot, so after a reboot the stored start can exceed now, and
        // this path then reports the trial as over.
        if (start > now) {
            cachedFreeTrial = false
            return false
        }
        // Integer division counts only whole days. After 36 hours days is 1, which passes against
        // a config value of 1; after 48 hours days is 2 and fails.
        val days = (now - start) / 86_400_000L
        val ok = days <= hours
        cachedFreeTrial = ok
        return ok
    }

    override fun onQueryPurchasesResponse(
        result: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result)
        appendLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result)
        val code = result.responseCode
        if (code != 0) {
            Checks.reportPurchasesError(code, result.debugMessage)
        }
        // Purchases are matched to products the same way as in onPurchasesUpdated; a purchase
        // matching both ids is stored as primary.
        if (!purchases.isNullOrEmpty()) {
            purchases.forEach { purchase ->
                appendLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + purchase.toString())
            }
            for (purchase in purchases) {
                if (purchase.products.contains(primaryProductId)) primaryPurchase =
                    purchase else if (purchase.products.contains(secondaryProductId)) secondaryPurchase =
                    purchase
            }
        } else appendLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The state is rebuilt even after an error or an empty list, so the cached purchases and
        // the persisted flag are reapplied.
        updatePurchaseState(1, false)
    }

    fun saveStoredPurchase(expiry: Long, productId: String?) {
        val stored = Settings2.getStoredPair()
        // Nothing is written when the product and expiry already match, so listeners are not
        // notified for a repeat save.
        if (stored.first == productId && stored.second == expiry) return
        // A null or empty id clears both the in-memory pair and the preference entry; otherwise
        // both hold the id and the expiry.
        if (productId == null || productId.isEmpty()) {
            Settings2.cachedNamedPair = Pair("", 0L)
            Settings2.prefs.edit()
                .remove(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .apply()
        } else {
            Settings2.cachedNamedPair = Pair(productId, expiry)
            Settings2.prefs.edit()
                .putString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    productId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + expiry
                )
                .apply()
        }
        // Source 2 marks changes from this stored-purchase path for onBillingResult.
        notifyChanged(2, false)
    }

    // Returns (purchased, pending, autoRenewing) and acknowledges a purchased item that is not yet acknowledged.
    fun evaluatePurchase(purchase: Purchase): Triple<Boolean, Boolean, Boolean> {
        // Any state other than PURCHASED counts as pending, including an unspecified state.
        val purchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
        val pending = !purchased
        val autoRenewing = purchase.isAutoRenewing
        // The acknowledgement runs asynchronously and its result is ignored. The cached Purchase
        // keeps its old acknowledged flag, so each evaluation sends the request again until a
        // fresh Purchase arrives from a query or update.
        if (!purchase.isAcknowledged && purchased) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(params) { }
        }
        return Triple(purchased, pending, autoRenewing)
    }

    fun updatePurchaseState(source: Int, notify: Boolean) {
        val primary = primaryPurchase
        var purchased: Boolean
        var pending: Boolean
        var autoRenewing: Boolean
        // Without a primary purchase, all three flags start false.
        if (primary != null) {
            val x = evaluatePurchase(primary)
            purchased = x.first
            pending = x.second
            autoRenewing = x.third
        } else {
            purchased = false
            pending = false
            autoRenewing = false
        }

        val secondary = secondaryPurchase
        if (secondary != null) {
            val x = evaluatePurchase(secondary)
            // Purchased and pending are ORed across both products. Auto-renewing keeps the primary
            // value only while the secondary is not purchased: primary renewing plus secondary
            // purchased gives false, and primary renewing plus secondary pending gives true.
            purchased = purchased or x.first
            pending = pending or x.second
            autoRenewing = autoRenewing and !x.first
        }

        hasPremium = purchased
        hasSubscription = pending
        hasLifetime = autoRenewing
        hasPendingPurchase = pending
        this.autoRenewing = autoRenewing

        // Persists the paid flag that the hasPremium initializer reads at the next construction.
        Settings2.prefs.edit().putBoolean(Settings2.accessKey, purchased).apply()
        notifyChanged(source, notify)
    }

    fun notifyChanged(source: Int, notify: Boolean) {
        // Each post uses a fresh main-thread Handler, so scheduleRetry's clearing does not drop
        // these notifications.
        Handler(Looper.getMainLooper()).post(NotifyChangedRunnable(notify, source))
    }

    /**
     * Builds the report from a decoded header, then one line per log entry in order, then a
     * decoded footer.
     */
    fun buildDebugLog(): String {
        val sb = StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        debugLog.forEach { entry ->
            sb.append("\n").append(entry)
        }
        sb.append("\n").append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return sb.toString()
    }

    /**
     * Sources are checked in order: subscription, stored secondary window, free trial, then stored
     * primary window. The trial check may write the trial start on its first run.
     */
    fun hasAccess(): Boolean {
        if (hasActiveSubscription() || hasSecondaryPurchaseActive() || isFreeTrialValid()) {
            return true
        }
        return hasPrimaryPurchaseActive()
    }

    private inner class NotifyChangedRunnable(
        private val notify: Boolean,
        private val source: Int
    ) : Runnable {
        override fun run() {
            val size = listeners.size
            // Each listener first gets onBillingStateChanged and then onBillingResult with the
            // source code.
            for (i in 0 until size) {
                val listener = listeners[i]
                listener.onBillingStateChanged(notify)
                listener.onBillingResult(source)
            }
        }
    }

    companion object {
        /**
         * Product ids, store URLs and the log tag are decoded once, when the companion object is
         * first used.
         */
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val primaryProductId: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val secondaryProductId : String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val fallbackStoreUrl: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val storeUrlFormat: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Must be assigned before isPromoActive or hasAccess run, or the lateinit access throws.
         */
        lateinit var instance: BillingManager

        // The free-access window (Remote Config trial) is in force.
        @JvmStatic
        fun isPromoActive(): Boolean = instance.isFreeTrialValid()

        fun hasAccess(): Boolean = instance.hasAccess()

        // The purchase-result dialogs are held back once the user has taken the recovery path (it shows the help itself).
        @JvmStatic
        fun isDialogSuppressed(): Boolean = instance.isProScam

        // Keeps the first offer of each base plan and every further offer that has an offer id.
        fun filterProductOffers(result: ProductDetails): ArrayList<ProductDetails.SubscriptionOfferDetails> {
            val out = ArrayList<ProductDetails.SubscriptionOfferDetails>()
            val offers = result.subscriptionOfferDetails
            // A null or empty offer list is reported with code -100 and gives an empty result.
            if (offers == null || offers.isEmpty()) {
                Checks.reportError(
                    -100,
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                return out
            }
            var lastBasePlanId = ""
            // Compares each offer only with the one before it. For A-base, A-offer with id,
            // B-base, B-offer without id, the result is A-base, A-offer and B-base. A plan that
            // shows up again later gets its first offer added again.
            for (offer in offers) {
                if (lastBasePlanId != offer.basePlanId) {
                    out.add(offer)
                } else if (!TextUtils.isEmpty(offer.offerId)) {
                    out.add(offer)
                }
                lastBasePlanId = offer.basePlanId
            }
            return out
        }

        fun toPurchaseList(result: ProductDetails): ArrayList<ProductDetails.OneTimePurchaseOfferDetails> {
            val out = ArrayList<ProductDetails.OneTimePurchaseOfferDetails>()
            val details = result.oneTimePurchaseOfferDetails
            // Gives an empty list, plus an error report, when the product has no one-time offer;
            // otherwise it gives exactly one element.
            if (details == null) {
                Checks.reportError(
                    -100,
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                return out
            }
            out.add(details)
            return out
        }

        // Parses a number followed by a one-character unit suffix into milliseconds.
        fun parseDuration(value: String): Long {
            try {
                // Everything except the last character must parse as a Long. An empty string or a
                // non-number throws, and the catch turns that into 0.
                val number = value.substring(0, value.length - 1).toLong()
                // Three decoded suffixes pick minutes, hours or days. For example, 30 with the
                // minute suffix gives 1,800,000 ms. Any other suffix gives 0.
                return when {
                    value.endsWith(StringDecoder.decode(
                        byteArrayOf(-7),
                        byteArrayOf()
                    )
                    ) -> {
                        number * 60_000L
                    }
                    value.endsWith(StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                    ) -> {
                        number * 3_600_000L
                    }

                    value.endsWith(StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                    ) -> {
                        number * 86_400_000L
                    }

                    else -> 0L
                }
            } catch (e: Exception) {
                return 0L
            }
        }

        /**
         * Active only when the stored pair has non-zero values in both slots and the later of
         * access time and wall clock is before the end. With end 10,000, access time 12,000 and
         * clock 9,000, the result is false.
         */
        fun hasPrimaryPurchaseActive(): Boolean {
            val pair = Settings2.getPrimaryPair()
            if (pair.first != 0L) {
                val end = pair.second
                if (end != 0L) {
                    val current = Settings2.getAccessTime()
                    val now = System.currentTimeMillis()
                    return (if (now >= current) now else current) < end
                }
            }
            return false
        }

        /**
         * Same window test as hasPrimaryPurchaseActive, applied to the stored secondary pair.
         */
        fun hasSecondaryPurchaseActive(): Boolean {
            val pair = Settings2.getSecondaryPair()
            if (pair.first != 0L) {
                val end = pair.second
                if (end != 0L) {
                    val current = Settings2.getAccessTime()
                    val now = System.currentTimeMillis()
                    return (if (now >= current) now else current) < end
                }
            }
            return false
        }
    }
}
