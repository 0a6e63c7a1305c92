/*
 * Builds the account and settings tab: onCreateView inflates the layout, binds each row and
 * attaches click listeners, while remote-config flags, consent state, instant-app status and the
 * SDK level decide which rows are shown. When the flag read in onCreate is on, the fragment adds
 * itself to a copy-on-write list held by the auth session state, gets the current state delivered
 * through that state's executor, and removes itself in onDestroy. The resumed and loggedIn fields
 * gate the account and subscription listeners. loadAccount runs an auth request and then either
 * shows an account dialog or sends the user to sign-in.
 */
package com.android.vmapp.ui.foryou

import app.activityresult.ResultLaunchers
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.listener.ForYouStartedCollector
import app.ui.listener.YouFragmentClickListener
import com.android.auth.AppUser
import com.android.ui.auth.AuthManager
import com.android.vmapp.ui.about.AboutActivity
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.settings.SettingsActivity
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.rp1
import com.google.android.gms.internal.ads.s6_2
import com.google.android.material.card.MaterialCardView
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.remoteConfig
import app.backup2.RemoteConfigFlags
import app.ads.ConsentHelper
import dialog.AlertDialogBuilder
import fd.CoroutineLauncher
import fragment.BaseFragment
import app.instant.apps.RestoreCredentialClientFactory
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import playservices.ServicesAvailability
import playservices.ServicesVersion
import signin.SignInMessages
import app.signin.bridge.SignInResultContract
import strings.StringCodec
import tasks.AuthRequestType
import java.util.concurrent.Executor

class YouFragment : BaseFragment() {
    /**
     * These views are bound in onCreateView; reading any of them before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountHeader: AccountHeaderView
    lateinit var subscriptionCard: MaterialCardView
    lateinit var freeVipView: View
    lateinit var settingsView: View
    lateinit var feedbackView: View
    lateinit var ratingView: View
    lateinit var shareView: View
    lateinit var privacyView: View
    lateinit var aboutView: View
    /**
     * Assigned only when the instant-app client reports false, so in an instant app this property
     * stays uninitialized.
     */
    lateinit var adbActivateView: View

    /**
     * Set true on the first onResume and never reset, so once the tab has resumed the subscription
     * and login listeners no longer return early.
     */
    var resumed = false
    /**
     * Copied from RemoteConfigFlags.isFeatureEnabled in onCreate, which runs before onCreateView,
     * so the header visibility decided there uses this value.
     */
    var loggedIn = false

    /**
     * Created with the sign-in contract while the fragment is being constructed; the account
     * dialog's login button hands it to SignInService.requestToken.
     */
    val signInLauncher = ResultLaunchers.register(this, SignInResultContract())

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onStart() {
        super.onStart()
        // Repeats the onCreateView check on every start, so the privacy row follows the current
        // value of ConsentHelper.isPrivacyOptionsRequired.
        if (ConsentHelper.isPrivacyOptionsRequired()) {
            privacyView.visibility = View.VISIBLE
        } else {
            privacyView.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed; the trailing null and 3 are passed through to CoroutineLauncher as they are.
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, ForYouStartedCollector(this, null), 3)
    }

    /**
     * Shows the loading dialog, then queues an auth request. On success it calls onAccountLoaded,
     * and on failure it only dismisses the dialog. The cast on the first line throws if the host
     * is not a BaseActivity, while the failure path uses a nullable cast.
     */
    fun loadAccount(lifecycleOwner: LifecycleOwner) {
        (activity as BaseActivity).showLoadingDialog()
        val authManager = AuthManager.getInstance()
        val context = requireContext()

        // A non-zero availability result only logs a warning, and the request below still runs.
        if (ServicesAvailability.instance.checkAvailability(context, ServicesVersion.MIN_VERSION) != 0) {
            Log.w(AuthManager.TAG, SignInMessages.decode(byteArrayOf(), byteArrayOf()))
        }

        AuthManager.initialize()
        // Each call creates a new single-thread executor and gives it to the service.
        val authService = AuthManager.createService(context, Executors.newSingleThreadExecutor())
        // The lambda returns the AuthManager instance obtained above.
        authService.enqueue(AuthRequestType.DEFAULT) { authManager }
            .addOnSuccessListener { user -> onAccountLoaded(lifecycleOwner, user) }
            .addOnFailureListener { (activity as? BaseActivity)?.dismissLoadingDialog() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_you, container, false)

        accountHeader = view.findViewById(R.id.account_header)
        // When loggedIn is true, the header is shown and filled from the session state's current
        // user, which may be null.
        if (loggedIn) {
            accountHeader.visibility = View.VISIBLE
            accountHeader.setAppUser(s6_2.`WWَWWَཻ`.`WWWWآWWWWȫآ` as AppUser?)
        } else {
            accountHeader.visibility = View.GONE
        }
        accountHeader.setOnClickListener(YouFragmentClickListener(this, 2))

        subscriptionCard = view.findViewById(R.id.subscription_card)
        // The returned listener checks resumed and loggedIn when the card is clicked, not when it
        // is attached.
        subscriptionCard.setOnClickListener(enterSubscriptionCenter())

        // Remote config is read once per view creation, so a later config change shows up only
        // when the view is created again.
        subscriptionCard.visibility =
            if (Firebase.remoteConfig.getBoolean(RemoteConfigFlags.secondaryListKey)) View.VISIBLE
            else View.GONE

        freeVipView = view.findViewById(R.id.free_vip)
        // The inner action button and the whole row each get their own listener instance with the
        // same behavior.
        freeVipView.findViewById<View>(R.id.action).setOnClickListener(handleFreeVipClick())
        freeVipView.setOnClickListener(handleFreeVipClick())
        freeVipView.visibility =
            if (Firebase.remoteConfig.getBoolean(RemoteConfigFlags.KEY_FREE_VIP)) View.VISIBLE
            else View.GONE

        settingsView = view.findViewById(R.id.settings)
        settingsView.setOnClickListener(showSettings())

        feedbackView = view.findViewById(R.id.feedback)
        feedbackView.setOnClickListener(startFeedbackActivity())

        ratingView = view.findViewById(R.id.rating)
        ratingView.setOnClickListener(YouFragmentClickListener(this, 9))

        shareView = view.findViewById(R.id.share)
        shareView.setOnClickListener(shareApp())

        privacyView = view.findViewById(R.id.privacy)
        privacyView.setOnClickListener(YouFragmentClickListener(this, 0))
        if (ConsentHelper.isPrivacyOptionsRequired()) {
            privacyView.visibility = View.VISIBLE
        } else {
            privacyView.visibility = View.GONE
        }

        aboutView = view.findViewById(R.id.about)
        aboutView.setOnClickListener(openProjectAboutPage())

        val instantAppClient = RestoreCredentialClientFactory.create(requireContext())
        // The ADB row is looked up only outside instant apps. It is shown from API 31 upward and
        // hidden below that.
        if (!instantAppClient.isInstantApp()) {
            adbActivateView = view.findViewById(R.id.adb_activate)
            if (Build.VERSION.SDK_INT >= 31) {
                adbActivateView.setOnClickListener(YouFragmentClickListener(this, 3))
                adbActivateView.visibility = View.VISIBLE
            } else {
                adbActivateView.visibility = View.GONE
            }
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loggedIn is fixed here for the fragment's lifetime, so onDestroy removes the fragment
        // only if this block added it.
        loggedIn = RemoteConfigFlags.isFeatureEnabled
        if (loggedIn) {
            // The fragment itself goes into the session state's copy-on-write list, and onDestroy
            // removes the same instance.
            val sessionState = AuthManager.getInstance().sessionState
            (sessionState.`WWWWo̐WWWWoȄ̐` as CopyOnWriteArrayList<Any>).add(this)

            // Deliver the current session state to this listener right away
            val receiverTask = Runnable { onUserChanged(sessionState) }
            (sessionState.`WWWW֭WWWWྥ֭` as Executor).execute(receiverTask)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (loggedIn) {
            (AuthManager.getInstance().sessionState.`WWWWo̐WWWWoȄ̐` as CopyOnWriteArrayList<Any>)
                .remove(this)
        }
    }

    /**
     * Ignores the update when the host activity is absent or destroyed. Otherwise the header shows
     * the session's user, or null.
     */
    fun onUserChanged(session: s6_2) {
        val header = accountHeader
        val activity: Activity? = activity
        if (activity != null && !activity.isDestroyed) {
            header.setAppUser(session.`WWWWآWWWWȫآ` as AppUser?)
        }
    }

    private fun startFeedbackActivity(): View.OnClickListener {
        return View.OnClickListener {
            val intent = Intent(requireContext(), FeedbackActivity::class.java)
            startActivity(intent)
        }
    }

    private fun shareApp(): View.OnClickListener {
        return View.OnClickListener {
            // The share text comes from MarketUtils, and the chooser title is a string resource.
            val sendText = MarketUtils.getMarketShareMessage(requireContext())
            ShareCompat.IntentBuilder(requireContext())
                .setType("text/plain")
                .setChooserTitle(R.string.for_you_share_app)
                .setText(sendText)
                .startChooser()
        }
    }

    private fun openProjectAboutPage(): View.OnClickListener {
        return View.OnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
    }

    /**
     * Builds an intent whose action, data prefix and optional target package come from
     * StringCodec, and appends this app's package name to the data.
     */
    fun openAppDetails(): View.OnClickListener {
        return View.OnClickListener {
            try {
                val intent = Intent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                val packageName = requireContext().packageName
                intent.data = Uri.parse(StringCodec.decode(byteArrayOf(), byteArrayOf()) + packageName)

                val targetPackage = StringCodec.decode(byteArrayOf(), byteArrayOf())
                // Only when this check returns false is the package looked up. Otherwise
                // isAppEnabled stays false and the intent is not pinned.
                val isBlankPackage = WWu64eWWuf7bu64e_2.`WWWWമWWWWုമ`(targetPackage)
                var isAppEnabled = false
                if (!isBlankPackage) {
                    val packageManager = WWu64eWWuf7bu64e_2.`WWWoԻWWWoͷԻ`().packageManager
                    try {
                        // A NameNotFoundException leaves isAppEnabled false, so the intent goes
                        // out without a package.
                        val applicationInfo = packageManager.getApplicationInfo(targetPackage, 0)
                        isAppEnabled = applicationInfo.enabled
                    } catch (e: PackageManager.NameNotFoundException) {
                        // not installed
                    }
                }
                // The package is pinned only when it is installed and its ApplicationInfo reports
                // enabled.
                if (isAppEnabled) {
                    intent.setPackage(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                }

                startActivity(intent)
            } catch (error: Throwable) {
                rp1.logAnalyticsEvent(Firebase.analytics, StringCodec.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    private fun showSettings(): View.OnClickListener {
        return View.OnClickListener {
            val intent = Intent(requireContext(), SettingsActivity::class.java)
            startActivity(intent)
        }
    }

    private fun showPrivacyForm(): View.OnClickListener {
        return View.OnClickListener {
            EnumUtils.showPrivacyForm(requireActivity())
        }
    }

    /**
     * A non-null current user on the session state opens the free-trial flow, and null sends the
     * user to sign-in.
     */
    private fun handleFreeVipClick(): View.OnClickListener {
        return View.OnClickListener {
            val currentUser = AuthManager.getInstance().sessionState.`WWWWآWWWWȫآ`
            if (currentUser != null) {
                SubscriptionListener.maybeShowFreeTrial(requireActivity())
            } else {
                requireActivity().startSigninActivity()
            }
        }
    }

    /** After the in-app review showed (the tab was paused and resumed): the rating dialog. */
    fun showResumed() = showRatingDialog().onClick(ratingView)

    /**
     * The dialog has only a confirm button with a null listener, so pressing it just closes the
     * dialog.
     */
    private fun showRatingDialog(): View.OnClickListener {
        return View.OnClickListener {
            AlertDialogBuilder(requireContext())
                .setMessage(R.string.for_you_rating_dialog_msg)
                .setPositiveButton(R.string.dialog_button_confirm, null)
                .show()
        }
    }

    /**
     * Does nothing until both resumed and loggedIn are true. Without a session it opens sign-in,
     * otherwise it loads the account for the view lifecycle owner.
     */
    private fun showLoginActivity(): View.OnClickListener {
        return View.OnClickListener {
            if (!resumed || !loggedIn) return@OnClickListener

            val authManager = AuthManager.getInstance()
            if (!authManager.hasSession) {
                requireActivity().startSigninActivity()
            } else {
                loadAccount(viewLifecycleOwner)
            }
        }
    }

    /**
     * Always dismisses the loading dialog first. A null user goes straight to sign-in; otherwise
     * the dialog offers cancel, login (token request) and logout.
     */
    private fun onAccountLoaded(lifecycleOwner: LifecycleOwner, user: AppUser?) {
        (activity as? BaseActivity)?.dismissLoadingDialog()
        if (user == null) {
            requireActivity().startSigninActivity()
            return
        }
        val view =
            layoutInflater.inflate(R.layout.dialog_sign_account, null as ViewGroup?) as AccountDialogView
        view.setup(user)
        AlertDialogBuilder(requireContext())
            .setTitle(R.string.account_dialog_title)
            .setView(view)
            .setNegativeButton(R.string.dialog_button_cancel, null)
            .setPositiveButton(R.string.dialog_button_login) { _, _ ->
                SignInService.requestToken(lifecycleOwner, signInLauncher)
            }
            .setNeutralButton(R.string.dialog_button_logout) { _, _ ->
                Firebase.analytics.setUserId(null)
                // Logout clears the analytics user id before opening sign-in.
                requireActivity().startSigninActivity()
            }
            .show()
    }

    /**
     * Uses the same resumed and loggedIn gate as showLoginActivity. Without a session it opens
     * sign-in; otherwise it starts the subscription check.
     */
    private fun enterSubscriptionCenter(): View.OnClickListener {
        return View.OnClickListener {
            if (!resumed || !loggedIn) return@OnClickListener

            val authManager = AuthManager.getInstance()
            if (!authManager.hasSession) {
                requireActivity().startSigninActivity()
                return@OnClickListener
            }

            val listener = SubscriptionChecker.MessageListener(this@YouFragment)
            // The flags value is FLAG_ALL with the FLAG_FREE_TRIAL bit cleared. For example, if
            // FLAG_ALL were 0b111 and FLAG_FREE_TRIAL 0b010, the result would be 0b101.
            val requirements = SubscriptionRequirements.Builder()
                .setFlags(SubscriptionRequirements.FLAG_ALL and SubscriptionRequirements.FLAG_FREE_TRIAL.inv())
                .build()
            // The cast throws if the host activity is not a BaseActivity, and the listener gets
            // this fragment as its owner.
            SubscriptionChecker.start(requireActivity() as BaseActivity, requirements, listener)
        }
    }
}
