/*
 * Hosts the app's main screen and decides, at launch, whether the user may reach it. onCreate
 * starts ad-related services before the framework's own setup, then builds the layout, the
 * navigation bar and a EULA gate. A user who has not accepted the EULA is sent to EulaActivity,
 * and onActivityResult either continues or closes the task. runStartupChecks prepares billing,
 * starts membership monitoring and background checks, and shows at most one of two dialogs.
 * activationDialogShown keeps the two dialogs apart. onStart asks for a consent update whenever
 * the consent status is still unknown.
 */
package com.android.vmapp.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.android.billingclient.api.BillingClient
import com.android.vmapp.billing.BillingManager
import com.android.vmapp.billing.MemberRepository
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.eula.EulaActivity
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.SessionHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationBarView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.recordException

import activation.ActivationCheck
import activation.ActivationClickListener
import activation.ActivityDialogListener

import app.ads.ConsentHelper

import app.instant.apps.RestoreCredentialClientFactory

import dispatch.ConsentUpdateListener
import app.dispatch.ServiceDispatcher

import app.prefs.Settings2

import remote.LoginGuideConfig

import app.signin2.DrawOnceListener
import signin.LoginGuideDismissListener
import app.signin2.ThrottleGate

import startup.AdsConfig

import app.sys.PrefsStore

import strings.StringDecoder

class MainActivity : BaseActivity() {
    lateinit var navController: NavController
    lateinit var appComponent: ServiceDispatcher
    /**
     * True only while the activation dialog is on screen: set when runStartupChecks shows it and
     * cleared by its dismiss listener, and read there to hold back the login guide.
     */
    var activationDialogShown = false

    companion object {
        /**
         * Sent as the value of the "dead" custom key when a failed service start is reported to
         * Crashlytics.
         */
        const val INITIAL_ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so these services are set up before the layout and
        // fragments exist; the impl must be an AdsConfig or the cast throws.
        appComponent = ServiceDispatcher(this)
        val serviceDispatcherRef = appComponent.impl as AdsConfig
        serviceDispatcherRef.initialize()

        // A failure in maybeStartServices is recorded to Crashlytics instead of being thrown, so
        // onCreate still goes on to build the UI.
        runCatching {
            serviceDispatcherRef.maybeStartServices(ThrottleGate(SystemClock.uptimeMillis()))
        }.onFailure { error ->
            Firebase.crashlytics.recordException(error) { key("dead", INITIAL_ZERO) }
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // These must follow setContentView, because they look up views and the nav host from
        // activity_main.
        setupSplashScreen()
        setupTheme()
        setupNavigation()
        setupEulaCheck()
    }

    private fun setupSplashScreen() {
        val contentView: View? = findViewById(android.R.id.content)
        if (contentView != null) {
            val observer = contentView.viewTreeObserver
            // Nothing is registered if the content view cannot be found.
            observer?.addOnDrawListener(DrawOnceListener(this, contentView))
        }
    }

    private fun setupTheme() {
        val array = theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground))
        // The array holds a single attribute, so index 0 is colorBackground; if it is missing, 0
        // is used, which is fully transparent.
        val backgroundColor = array.getColor(0, 0)
        window?.decorView?.setBackgroundColor(backgroundColor)
        // TypedArray instances are pooled and must be recycled once read.
        array.recycle()
    }

    private fun setupNavigation() {
        // The layout must place a NavHostFragment in nav_host_container, or this cast throws.
        val navHost =
                supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navController = navHost.navController
        val navBar = findViewById<NavigationBarView>(R.id.nav_bar)
        navBar.setupWithNavController(navController)
    }

    private fun setupEulaCheck() {
        val storage = Settings2.preferences
        // The default of false sends a first-time user, with no stored flag, to the EULA screen.
        val accepted = storage.getBoolean(Settings2.eulaAcceptedKey, false)

        if (!accepted) {
            val intent = Intent(this, EulaActivity::class.java)
            // Request code 100 is the one onActivityResult checks; overridePendingTransition(0, 0)
            // opens the screen with no animation.
            @Suppress("DEPRECATION") startActivityForResult(intent, 100)
            overridePendingTransition(0, 0)
        } else {
            runStartupChecks()
        }
    }

    fun runStartupChecks() {
        val isPlayGamesSignedIn = RestoreCredentialClientFactory.create(this).isInstantApp()
        // All of the work below is skipped when isInstantApp() returns true.
        if (!isPlayGamesSignedIn) {
            val billingManager = BillingManager.instance
            // If the client is ready, only the data not yet loaded (still null) is queried. If it
            // is not ready, a new connection starts only when none is in progress, so a CONNECTING
            // client is left alone rather than connected twice.
            if (billingManager.billingClient.isReady) {
                if (billingManager.productDetails == null) {
                    billingManager.queryProductDetails(false)
                }
                if (billingManager.purchases == null) {
                    billingManager.queryPurchases(false)
                }
            } else if (billingManager.billingClient.connectionState !=
                            BillingClient.ConnectionState.CONNECTING) {
                billingManager.startConnection()
            }
            MemberRepository.startMonitoring()

            // 使用 lifecycleScope 啟動檢查任務
            lifecycleScope.launchWhenCreated {
                StartupCheck(this@MainActivity).runAll()
            }

            // Shown only when ActivationCheck.isNeeded() is true and the PrefsStore flag is false,
            // with a missing flag read as false. The dialog cannot be cancelled, so the user must
            // press one of the three buttons.
            val activationDialog: Dialog? =
                    if (ActivationCheck.isNeeded() &&
                                    !PrefsStore.preferences.getBoolean(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                            false
                                    )
                    ) {
                        MaterialAlertDialogBuilder(this)
                                .setTitle(R.string.dialog_msg_activation_title)
                                .setMessage(R.string.dialog_msg_activation_tips)
                                .setNeutralButton(
                                        R.string.dialog_msg_activation_not_tips,
                                        ActivationClickListener(0)
                                )
                                .setNegativeButton(
                                        R.string.dialog_msg_activation_cancel,
                                        ActivationClickListener(1)
                                )
                                .setPositiveButton(
                                        R.string.dialog_msg_activation_okay,
                                        ActivityDialogListener(this, 0)
                                )
                                .setCancelable(false)
                                .show()
                    } else {
                        null
                    }
            // show() returns the dialog; its dismiss listener resets the flag once the user
            // presses a button.
            if (activationDialog != null) {
                activationDialogShown = true
                activationDialog.setOnDismissListener { activationDialogShown = false }
            }

            // When the activation dialog was just shown, the flag is true and the login guide is
            // skipped for this call. Otherwise the guide needs all four to hold: the config is
            // enabled, a purchase is active, no user is signed in, and the Settings2 flag is
            // unset.
            if (!activationDialogShown) {
                var showLoginGuide = false
                if (LoginGuideConfig.isEnabled() &&
                                BillingManager.instance.hasActivePurchase &&
                                SessionHolder.currentUser.value == null
                ) {
                    showLoginGuide =
                            !Settings2.preferences.getBoolean(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    false
                            )
                }
                if (showLoginGuide) {
                    // The negative button has no listener and only closes the dialog; closing it
                    // by any route calls LoginGuideDismissListener.
                    MaterialAlertDialogBuilder(this)
                            .setTitle(R.string.dialog_title_login_guide)
                            .setMessage(R.string.dialog_msg_login_guide)
                            .setPositiveButton(
                                    R.string.account_sign_in_title,
                                    ActivityDialogListener(this, 1)
                            )
                            .setNegativeButton(R.string.dialog_button_cancel, null)
                            .show()
                            .setOnDismissListener(LoginGuideDismissListener())
                }
            }
        }
    }

    @Deprecated(
            "Deprecated in Java",
            ReplaceWith(
                    "super.onActivityResult(requestCode, resultCode, data)",
                    "androidx.appcompat.app.AppCompatActivity"
            )
    )
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code is left to super.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // 使用者接受後，執行啟動必要檢查
                runStartupChecks()
            } else {
                // 使用者不接受則退出
                finishAndRemoveTask()
            }
        }
    }

    override fun onStart() {
        // This runs every time the activity becomes visible, so the request repeats until the
        // consent status leaves UNKNOWN.
        super.onStart()

        // 檢查 GDPR 是否已處理
        if (ConsentHelper.consentInformation.consentStatus ==
                        ConsentInformation.ConsentStatus.UNKNOWN
        ) {
            val params = ConsentRequestParameters.Builder().build()
            // TextUtils.isEmpty is true for both null and "", so the key is set only when it has
            // no value yet.
            if (TextUtils.isEmpty(ConsentHelper.consentKey)) {
                ConsentHelper.consentKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // The UMP call takes a success listener and then a failure listener, here
            // ConsentUpdateListener(28) and ConsentUpdateListener(29).
            ConsentHelper.consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    ConsentUpdateListener(28),
                    ConsentUpdateListener(29)
            )
            // The update request is asynchronous, so this reads the consent state already known
            // when the call returns, not the result of that request.
            if (ConsentHelper.consentInformation.canRequestAds()) {
                ConsentHelper.initializeAds()
            }
        }
    }
}
