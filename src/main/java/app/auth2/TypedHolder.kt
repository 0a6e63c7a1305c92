/*
 * A single class pairs an integer tag with a wrapped value and implements many callback interfaces
 * at once. Each override casts the wrapped value to the type it needs, so a holder only serves the
 * callbacks that match what it was built with, and any other call fails with ClassCastException.
 * The secondary constructors choose the tag: 0 for sign-in storage, 4 for a service client, 11 for
 * a list built from JSON, 17 for wrapped window insets, 22 for a logger, and, through the Int
 * constructor, 25 for a latch and an audio attributes builder for any other tag. Only onSuccess
 * branches on mType: tag 19 handles an assertion response and every other tag counts down a latch.
 * A synchronized companion singleton builds the storage-backed holder from the application
 * context.
 */
package app.auth2

import com.google.android.play.core.oblanex.createFailure
import activities.ContextActivities
import activities.ResultStarter
import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.AudioAttributes
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ListView
import androidx.appcompat.widget.t_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.viewModelScope
import androidx.media.AudioAttributesImpl
import androidx.media.AudioAttributesCompat
import androidx.viewpager2.widget.ViewPager2
import appcontext.ApplicationRef
import authflow.AuthCallback
import authflow.AuthErrors
import authflow.ErrorListener
import autherrors.AuthError
import authresponses.AssertionResponse
import authresults.AuthOutcome
import bridges.AccessibilityCommand
import calls.CallCallback
import calls.RemoteCall
import calls.ResponseBody
import carriers.CarrierSearchModel
import carriers.SearchBlock
import carriers.searchJob
import com.android.auth.DefaultOAuthCredential
import com.android.auth.impl.responses.GetTokenResponse
import com.android.ui.auth.AppAuthUiException
import com.android.ui.auth.AuthUI.IdpConfig
import com.android.ui.auth.data.model.FlowParameters
import com.android.vmapp.ui.vm.carrier.CarrierListActivity
import com.clone.android.dual.space.R
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.ads.rp1
import com.google.android.gms.internal.ads.v20
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.oblanex.WWWWou1d81WWWWou3a7u1d81_2
import common.DestinationNames
import common.GraphUtil
import app.consent.InnerProvider
import common.LongParser
import components.ComponentRef
import concurrency.CoroutineStarter
import concurrency.ResumableTask
import concurrency.WorkJob
import contexts.ContextRef
import decoding.StringDecoder
import fetching.Connection
import fetching.CoroutineLauncher
import fetching.FetchContinuation
import fetching.FetchPlanner
import gmsclient.ConnectionFailureListener
import gmsclient.PackageResources
import gmsclient.ServiceBindingCallbacks
import gmsclient.ServiceClient
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantLock
import licenses.LicenseAdapter
import listeners.LicenseClickListener
import loaders.CodePointStreamFactory
import loaders.LoaderFactory
import loaders.LoaderSource
import loaders.ModelLoaderBase
import loaders.ProgressCollector
import logging.LogConfig
import logging.LogSettings
import logging.Logger
import logtags.AppLog
import menus.MenuCallback
import menus.MenuModel
import nav.ActivityTarget
import nav.ErrorResult
import nav.ListItem
import nav.NavigationController
import nav.NavigationOptions
import nav.OptionsBuilder
import navui.NavigationHandler
import navutil.DestinationMatch
import org.json.JSONArray
import org.json.JSONException
import providerids.ProviderIds
import queues.LaunchQueue
import results.FailureResult
import signin.SignInHandler
import signinmethods.SignInMethodsResult
import state.NavState
import strings.TextJoin
import tasks.CancelListener
import tasks.CompleteListener
import tasks.FailureListener
import tasks.PendingTask
import tasks.SuccessListener
import tasks.TaskContinuation
import taskutil.TaskResults
import uriloading.UriFetcherFactory
import urls.Endpoint
import urls.WebUrl
import viewcompat.InsetsListener
import viewcompat.InsetsSnapshot
import viewcompat.InsetsSnapshotImpl
import windowinsets.InsetsWrapper
import wrappers.ResourceContext

/**
 * Holds a typed value for the auth2 package; what each callback does depends on [mType]
 * and on the kind of the wrapped [mValue].
 */
class TypedHolder
/**
 * Constructor setting the type and value.
 */(@JvmField val mType: Int, @JvmField val mValue: Any?) : InsetsListener, ServiceBindingCallbacks,
    UriFetcherFactory, InnerProvider, TaskContinuation, MenuCallback, AccessibilityCommand, LoaderFactory,
    LoaderSource, FetchContinuation, ErrorListener, t_2, CancelListener, FailureListener, CompleteListener,
    SuccessListener, CallCallback, ResultStarter {
    // The companion holds the one shared storage holder and the static factories that build
    // holders without calling a constructor directly.
    companion object {
        /**
         * Stays null until the first getInstanceInternal call and is never cleared in this class,
         * so every later call returns the same holder.
         */
        @JvmField
        var sInstance: TypedHolder? = null

        /**
         * Produces a tag-1 holder whose value is a CollectionItemInfo, with the arguments passed
         * through unchanged. For example, (2, 1, 0, 3, false, true) describes a selected,
         * non-heading cell at row 2 and column 0 that spans one row and three columns.
         */
        @JvmStatic
        fun createTwoFields(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
            heading: Boolean,
            selected: Boolean
        ): TypedHolder {
            return TypedHolder(
                    1,
                    AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected)
            )
        }

        /**
         * Passes the application context on, so the singleton never holds a reference to an
         * Activity or another short-lived context.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TypedHolder {
            return getInstanceInternal(context.applicationContext)
        }

        @JvmStatic
        @Synchronized
        fun getInstanceInternal(context: Context): TypedHolder {
            // If we already have an instance then just return it
            val instance = sInstance
            // Both companion methods are synchronized on the companion. Two threads therefore
            // cannot both see null here and build two instances.
            if (instance != null) {
                return instance
            }

            // Otherwise create a new instance
            val newInstance = TypedHolder(context)
            // The storage constructor has already finished reading the saved account by this
            // point, so no other caller can receive a half-initialized holder.
            sInstance = newInstance
            return newInstance
        }

        /**
         * Moves [item] to the front or to the end of [list], but only if it is already in it.
         */
        @JvmStatic
        fun removeOrInsert(list: ArrayList<String>, item: String, toFront: Boolean) {
            // list.remove returns false when the item is absent, and then the list is left
            // untouched; it also removes only the first occurrence. For example, ["a","b","c"]
            // with "c" and toFront=true becomes ["c","a","b"].
            if (list.remove(item)) {
                if (toFront) {
                    list.add(0, item)
                } else {
                    list.add(item)
                }
            }
        }
    }

    /**
     * Secondary constructor to create a holder for a service client.
     */
    constructor(client: ServiceClient) : this(4, client)

    /**
     * Secondary constructor to create a holder for the sign-in storage.
     * Reads the stored sign-in options of the default account, if there is one.
     */
    constructor(context: Context) : this(0, SignInStorage.getInstance(context)) {
        (mValue as SignInStorage).readSavedAccount()
        val acct: String? = (mValue as SignInStorage).getString("defaultGoogleSignInAccount")
        // The options key is built from the default account name through prefixedKey, so it is
        // only looked up when that name is neither null nor empty.
        if (!TextUtils.isEmpty(acct)) {
            val requestedScopes: String? = (mValue as SignInStorage)
                    .getString(SignInStorage.prefixedKey("googleSignInOptions", acct!!))
            if (requestedScopes != null) {
                // A JSONException from parsing the stored options is swallowed, so a malformed
                // value does not stop construction. Any other exception still propagates out of
                // the constructor.
                try {
                    GoogleSignInOptions.`WWo᪙WWoг᪙`(requestedScopes)
                } catch (e: JSONException) {
                    // Malformed stored options are ignored.
                }
            }
        }
    }

    /**
     * Secondary constructor to create a holder for a logger.
     */
    constructor(logger: Logger, settings: LogSettings) : this(22, logger)

    /**
     * Secondary constructor to create a holder for the entries of a JSONArray.
     */
    constructor(array: JSONArray?) : this(11, ArrayList<Any>().also { list ->
        if (array != null) {
            // A null array yields an empty list. Entries for which optJSONObject returns null,
            // such as numbers or strings, are skipped, so [{…}, 5, {…}] produces two entries.
            for (i in 0 until array.length()) {
                val jsonObject = array.optJSONObject(i)
                if (jsonObject != null) {
                    list.add(com.android.billingclient.api.WWu64eWWuf7bu64e_2(jsonObject))
                }
            }
        }
    })

    /**
     * Secondary constructor to create a holder for a WindowInsets.
     */
    constructor(insets: WindowInsets) : this(17, InsetsWrapper(insets))

    /**
     * Secondary constructor to create a holder for a latch (type 25) or an audio attributes builder.
     */
    constructor(type: Int) : this(type, if (type == 25) {CountDownLatch(1)} else {AudioAttributes.Builder()})

    // Maps the message to an AuthError with AuthErrors.fromMessage and reports it to the callback
    // stored in the wrapped AuthOutcome, which must hold an AuthCallback.
    override fun onError(message: String) {
        ((mValue as AuthOutcome).callback as AuthCallback).onFailure(AuthErrors.fromMessage(message))
    }

    // Builds fresh AudioAttributes from the wrapped builder on every call, so settings added to
    // the builder later are included in the next result.
    fun toAudioAttributesImpl(): AudioAttributesImpl {
        return AudioAttributesCompat.wrap((mValue as AudioAttributes.Builder).build())!!.mImpl
    }

    override fun onTextSubmit(text: String) {
        val bytes = byteArrayOf()
        rp1.`WWWWຍWWWWોຍ`(AppLog.TAG, bytes,
                byteArrayOf(), text)
    }

    // A status code of 0 counts as success. On success the client requests its service with no
    // account and its own scopes, and then returns. On failure the client's listener is notified,
    // and if no listener is set the failure is dropped.
    override fun onReportServiceBinding(result: ConnectionResult) {
        val success = result.`WWWWWກWWWWWȝກ` == 0
        val client = mValue as ServiceClient
        if (success) {
            client.requestService(null, client.scopes())
            return
        }
        val listener: ConnectionFailureListener? = client.failureListener
        if (listener != null) {
            listener.onConnectionFailed(result)
        }
    }

    // This override and several below (drainTo, reset, matchesUrl, compareWithInnerContext,
    // getUiOpt) simply delegate to the wrapped FetchPlanner, so they need a holder whose value is
    // one.
    override fun pendingQueue(): LaunchQueue {
        return (mValue as FetchPlanner).queue
    }

    // Each call creates a new Glide fetcher that opens the uri as a file descriptor through the
    // wrapped ContentResolver.
    override fun buildFetcher(uri: Uri): com.bumptech.glide.load.data.DataFetcher<*> {
        return com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher(mValue as ContentResolver, uri)
    }

    // Every call returns a new ProgressCollector built around this holder itself.
    override fun createLoader(factory: CodePointStreamFactory): ModelLoaderBase {
        return ProgressCollector(this)
    }

    // Follows the ComponentRef to its ContextRef target and builds the result from that target's
    // context.
    override fun getTaskIdInternal(): Any {
        val context: Context = ((mValue as ComponentRef).target as ContextRef).kind
        return WWWWou1d81WWWWou3a7u1d81_2(context)
    }

    override fun drainTo(): CoroutineLauncher {
        return (mValue as FetchPlanner).nextLaunch()
    }

    /**
     * Orders the configured providers by the sign-in methods found for the account.
     */
    override fun then(task: PendingTask): Any {
        // A missing method list is treated as empty, so a lookup that finds no methods can still
        // reach the success path.
        var methods: List<String>? = (task.result as SignInMethodsResult).methods
        if (methods == null) {
            methods = ArrayList()
        }
        val parameters = mValue as FlowParameters
        // Collects the ids of the configured providers, in configuration order. These ids are the
        // only ones allowed into the result.
        val providerIds = ArrayList<String?>(parameters.providers.size)
        for (config in parameters.providers as List<IdpConfig>) {
            providerIds.add(config.providerId)
        }
        val ordered = ArrayList<String>(methods.size)
        // Each matching provider is inserted at index 0, so the order ends up reversed. For
        // example, methods [m1, m2] that map to configured p1 and p2 give [p2, p1]. Methods
        // without a configured provider are dropped, and two methods that map to the same provider
        // add it twice.
        for (method in methods) {
            val providerId = ProviderIds.fromSignInMethod(method)
            if (providerIds.contains(providerId)) {
                ordered.add(0, providerId)
            }
        }
        val bytes = byteArrayOf()
        if (providerIds.contains(StringDecoder.decode(bytes,
                byteArrayOf()))
                && methods.contains(StringDecoder.decode(byteArrayOf(),
                byteArrayOf()))
                && !methods.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            ordered.add(0,
                    ProviderIds.fromSignInMethod(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
        // Fails with AppAuthUiException(3) only when the lookup succeeded and returned methods but
        // none of them maps to a configured provider. For example, methods ["x"] with no
        // configured provider for "x" gives a failure, while an empty method list gives an empty
        // success.
        if (task.isSuccessful() && ordered.isEmpty() && !methods.isEmpty()) {
            return TaskResults.forFailure(AppAuthUiException(3))
        }
        // Each of the three calls moves only an id that is already present. The first two move to
        // the front, so whatever the second call moves ends up first. The third call moves its id
        // to the end.
        removeOrInsert(ordered,
                StringDecoder.decode(byteArrayOf(),
                byteArrayOf()), true)
        removeOrInsert(ordered,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        removeOrInsert(ordered,
                StringDecoder.decode(byteArrayOf(),
                byteArrayOf()), false)
        return TaskResults.forValue(ordered)
    }

    /**
     * Starts [intent] from the wrapped context.
     */
    fun startVia(intent: Intent) {
        (mValue as Context).startActivity(intent)
    }

    override fun onMenuChanged(menu: MenuModel) {}

    /**
     * Resumes the waiting continuation with the response of the call.
     */
    override fun onCall(call: RemoteCall, response: ResponseBody) {
        (mValue as ResumableTask).resumeWith(response)
    }

    // Answers from the planner's state object rather than from the planner itself.
    override fun reset(): Boolean {
        return (mValue as FetchPlanner).state.shouldResumeQuote()
    }

    override fun matchesUrl(url: WebUrl): Boolean {
        return (mValue as FetchPlanner).matchesUrl(url)
    }

    // Does all of its work only when the insets differ from those the layout stored last time.
    // Otherwise it returns the input unchanged and skips the relayout.
    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val layout = mValue as CoordinatorLayout
        var result = insets
        if (layout.`WWWWሎWWWWܣሎ` != insets) {
            layout.`WWWWሎWWWWܣሎ` = insets
            val topInset = insets.topInset()
            var index = 0
            val drawBackground: Boolean
            // Any top inset greater than 0 turns on drawing of the top background. A top inset of
            // 0 turns it off.
            if (topInset > 0) {
                drawBackground = true
            } else {
                drawBackground = false
            }
            layout.`WWWWሗWWWWшሗ` = drawBackground
            // willNotDraw is true only when no top background is drawn and the layout has no
            // background of its own, so in that case the layout's drawing is skipped.
            layout.setWillNotDraw(!drawBackground && layout.background == null)
            val impl: InsetsSnapshotImpl = insets.impl
            // Insets that arrive already consumed are not offered to any child.
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                while (index < childCount) {
                    val child = layout.getChildAt(index)
                    @Suppress("UNCHECKED_CAST")
                    val behavior = (child.layoutParams as CoordinatorLayout.LayoutParams).`WWWW̏WWWWβ̏` as CoordinatorLayout.Behavior<View>?
                    // Hands the insets to each child that fits system windows and has a behavior, until they are consumed
                    if (child.fitsSystemWindows && behavior != null) {
                        // Each behavior receives the result returned by the previous behavior, not
                        // the original insets. The loop stops at the first result that reports
                        // itself consumed.
                        result = InsetsSnapshot(behavior.onApplyWindowInsets(layout, child, result.compat))
                        if (result.impl.isConsumed()) {
                            break
                        }
                    }
                    index++
                }
            }
            // The layout is requested even when a child consumed the insets, because the stored
            // insets and background flag changed above.
            layout.requestLayout()
        }
        return result
    }

    override fun performCommand(view: View): Boolean {
        // Moves to the page after the current one only when the pager's flag allows it. The method
        // returns true either way.
        val nextItem = (view as ViewPager2).currentItem + 1
        val pager: ViewPager2 = view
        if (pager.`WWoዕWWoూዕ`) {
            pager.`WWWȏWWWoನ̑`(nextItem)
        }
        return true
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        // Without a selection listener, or without a navigation handler behind it, the item is not
        // handled and the method returns false.
        val selectedListener = (mValue as NavigationBarView).`WWWWཀྵWWWWࠤཀྵ`
        if (selectedListener != null) {
            val handler = selectedListener as NavigationHandler
            val navController = handler.controller as NavigationController
            val builder = OptionsBuilder()
            builder.singleTop = true
            builder.restoreState = true
            val navState: NavState = navController.state
            val current: ListItem = navState.currentItem()!!
            val parent: ErrorResult = current.parent!!
            // Activity destinations take the anim resources, while every other destination takes
            // the animator variants.
            if (parent.findItem(item.itemId) is ActivityTarget) {
                builder.enterAnim = R.anim.nav_default_enter_anim
                builder.exitAnim = R.anim.nav_default_exit_anim
                builder.popEnterAnim = R.anim.nav_default_pop_enter_anim
                builder.popExitAnim = R.anim.nav_default_pop_exit_anim
            } else {
                builder.enterAnim = R.animator.nav_default_enter_anim
                builder.exitAnim = R.animator.nav_default_exit_anim
                builder.popEnterAnim = R.animator.nav_default_pop_enter_anim
                builder.popExitAnim = R.animator.nav_default_pop_exit_anim
            }
            // When neither bit of the 0x30000 mask is set in the item's order, navigation pops
            // back to the root graph's start destination, keeps that destination, and saves the
            // state of the popped entries.
            if ((item.order and 0x30000) == 0) {
                builder.popUpToId = GraphUtil.findStart(navState.rootGraph()).info.id
                builder.popUpToInclusive = false
                builder.popUpToSaveState = true
            }
            val options: NavigationOptions = builder.build()
            try {
                navController.navigate(item.itemId, null, options)
                val destination: ListItem? = navState.currentItem()
                if (destination != null && DestinationMatch.matches(item.itemId, destination)) {
                    return false
                }
            } catch (e: IllegalArgumentException) {
                Log.i("NavigationUI",
                        TextJoin.builderOf("Ignoring onNavDestinationSelected for MenuItem ",
                        DestinationNames.displayName(ResourceContext(navController.context,
                        false), item.itemId), " as it cannot be found from the current destination ")
                        .append(navState.currentItem()).toString(), e)
            }
            return true
        }
        return false
    }

    // Needs a storage holder such as the singleton. The holder's monitor and the storage lock are
    // both held, but apply() writes asynchronously, so the locks cover only queuing the clear.
    @Synchronized
    fun clearAll() {
        val storage = mValue as SignInStorage
        val lock: ReentrantLock = storage.lock
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun onCallFailed(call: RemoteCall, error: Throwable) {
        val failure: FailureResult = createFailure(error)
        (mValue as ResumableTask).resumeWith(failure)
    }

    override fun compareWithInnerContext(connection: Connection): Boolean {
        return (mValue as FetchPlanner).compareWithInnerContext(connection)
    }

    // requireConfig checks the config before it is dereferenced with !!. Level 3 is Log.DEBUG, so
    // the result is whether debug output is enabled for the configured tag.
    fun isDebugLoggable(): Boolean {
        val config: LogConfig? = (mValue as Logger).config
        Logger.requireConfig(config)
        return Log.isLoggable(config!!.tag(), 3)
    }

    override fun getUiOpt(): Endpoint {
        return (mValue as FetchPlanner).endpoint
    }

    // For a tag-25 holder, the latch created with count 1 is released by cancellation, by failure,
    // and by success for any tag other than 19. A waiter therefore wakes on any outcome, and
    // countdowns after the first have no effect.
    override fun onCanceled() {
        (mValue as CountDownLatch).countDown()
    }

    /**
     * Shows the license menu, using the resources of the package the task resolved to.
     */
    override fun onComplete(task: PendingTask) {
        // Needs a holder whose value is the license menu activity, and builds its screen only
        // while that activity is neither finishing nor destroyed.
        val activity = mValue as OssLicensesMenuActivity
        val packageName = activity.packageName
        if (!activity.isDestroyed && !activity.isFinishing) {
            // Resources come from the package named by the task result when the task succeeded,
            // and from the activity's own package otherwise.
            val resourcesInfo: PackageResources = v20.`WWoॹWWoࠔॹ`(activity,
                    if (task.isSuccessful()) task.result as String else packageName)
            activity.`WWWWᗡWWWWنᗡ` = resourcesInfo
            val layoutInflater: LayoutInflater = activity.layoutInflater
            val resources: Resources = resourcesInfo.resources
            // The layout is found by name in that package's resources and inflated as XML. The
            // resources are stored on the activity first because the list lookup below reads them
            // back from it.
            activity.setContentView(layoutInflater.inflate(resources.getXml(resources.getIdentifier("libraries_social_licenses_license_menu_activity",
                    "layout", resourcesInfo.packageName)), null, false))
            val currentInfo: PackageResources = activity.`WWWWᗡWWWWنᗡ`
            activity.`WWoᕛWWoउᕛ` = activity.findViewById<View>(currentInfo.resources.getIdentifier("license_list",
                    "", currentInfo.packageName)) as ListView
            // The same adapter is stored on the activity and attached to the list. Item clicks go
            // to a listener that holds this holder.
            val adapter = LicenseAdapter(activity,
                    activity)
            activity.`WWWWoᕭWWWWoࢨᕭ` = adapter
            activity.`WWoᕛWWoउᕛ`.adapter = adapter
            val clickListener = LicenseClickListener(this)
            activity.`WWoᕛWWoउᕛ`.setOnItemClickListener(clickListener)
        }
    }

    override fun onFailure(e: Exception) {
        (mValue as CountDownLatch).countDown()
    }

    // Tag 19 expects an AuthOutcome value and an AssertionResponse result. Every other tag treats
    // the value as a latch.
    override fun onSuccess(result: Any?) {
        val value = mValue
        when (mType) {
            19 -> {
                val response = result as AssertionResponse
                // Counts as success only when no confirmation is needed and the error message is
                // null or empty.
                val succeeded = !response.needsConfirmation && TextUtils.isEmpty(response.errorMessage)
                val outcome = value as AuthOutcome
                if (succeeded) {
                    val handler = outcome.handler as SignInHandler
                    val idToken = response.idToken
                    val refreshToken = response.refreshToken
                    val expiresIn: Long? = response.expiresIn
                    val bytes = byteArrayOf()
                    val tokenType = StringDecoder.decode(bytes,
                            byteArrayOf())
                    // Builds a token response from the response's tokens and expiry, then
                    // completes sign-in with the user data, the credential and the stored
                    // callback, passing this holder as the last argument.
                    SignInHandler.finishSignIn(handler,
                            GetTokenResponse(idToken, refreshToken, expiresIn, tokenType), response.localId,
                            response.rawUserInfo, response.newUser,
                            response.toCredential(),
                            outcome.callback as AuthCallback, this)
                } else {
                    val callback = outcome.callback as AuthCallback
                    // A response that needs confirmation becomes error 17012. Otherwise the error
                    // is derived from the response's message.
                    val error: AuthError = if (response.needsConfirmation)
                        AuthError(17012, null)
                    else
                        AuthErrors.fromMessage(response.errorMessage)
                    val credential: DefaultOAuthCredential? = response.toCredential()
                    val email = response.email
                    // The failure carries the credential and email along with the error.
                    callback.onFailureWithCredential(AuthOutcome(error, credential, email))
                }
            }
            else -> (value as CountDownLatch).countDown()
        }
    }

    override fun onTextChange(text: String) {
        val bytes = byteArrayOf()
        rp1.`WWWWຍWWWWોຍ`(AppLog.TAG, bytes,
                byteArrayOf(), text)
        // Needs a holder whose value is the carrier list activity, and reaches the search model
        // through the activity's lazy view model.
        val model = (mValue as CarrierListActivity).viewModelLazy
                .value as CarrierSearchModel
        model.query = text
        // Restarts the search for the new text
        val job: WorkJob? = model.searchJob
        // Cancels the previous search so that a job for older text does not keep running next to
        // the new one.
        if (job != null) {
            job.cancel(null)
        }
        // The new job is launched in the model's viewModelScope, so it is also cancelled when the
        // model is cleared.
        model.searchJob = CoroutineStarter.launch(model.viewModelScope,
                null, SearchBlock(model, text, null), 3)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // Uses the activity found from the wrapped context when there is one, so the request code
        // can be delivered. Without an activity it falls back to a plain start, and no result
        // comes back.
        val activity: Activity? = ContextActivities.findActivity(mValue as Context)
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode)
            return
        }
        startVia(intent)
    }

    // Each call builds a new LongParser around the application taken from the wrapped reference.
    override fun get(): Any {
        val application = (mValue as ApplicationRef).app as Application
        return LongParser(application)
    }
}
