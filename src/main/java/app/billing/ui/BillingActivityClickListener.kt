/*
 * Routes clicks from the billing screen to one of three behaviours chosen by the constructor's
 * kind value: 0 handles the purchase button, 1 opens the help dialog, and any other value logs an
 * analytics event and puts the activity into its loading state. For a purchase, the choice comes
 * from the activity's pro adapter. When nothing is chosen, a message bar prompts the user.
 * Otherwise a TaskRunnable built from the activity, the current user and the chosen item either
 * runs at once, is handed to a login-guide dialog, or is skipped while sign-in is launched,
 * depending on remote config flags.
 */
package app.billing.ui

import android.view.View
import app.activityresult.ResultLaunchers
import app.backup2.RemoteConfigFlags
import app.dialog.AlertDialogBuilder
import app.dialog2.ActionClickListener
import app.emoji.TaskRunnable
import app.floatwindow.ResultCallback
import app.signin2.AuthIntentFactory
import app.strings.StringDecoder
import com.google.android.material.snackbar.Snackbar as MessageBar
import com.android.auth.AppUser
import com.android.ui.auth.AuthManager
import com.android.vmapp.ui.billing.BillingActivity
import com.clone.android.dual.space.R
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.remoteconfig.remoteConfig
import java.util.Locale

/**
 * BillingActivity的点击事件处理类
 */
class BillingActivityClickListener(
        @JvmField val activity: BillingActivity,
        @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Kind is fixed at construction, so each instance always takes the same branch.
        when (kind) {
            0 -> {
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    // The only parameter sent is the country of the device's default locale.
                    param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault().country)
                }

                val proAdapter = activity.proAdapter
                // With no adapter, the click does nothing beyond the analytics event.
                if (proAdapter != null) {
                    val proSkuDetails = proAdapter.selectedValue

                    if (proSkuDetails == null) {
                        // -1 is Snackbar.LENGTH_SHORT, and anchoring to the action button places
                        // the bar above that button.
                        val messageBar = MessageBar.make(activity.listContainer, R.string.billing_tips_please_select_sub, -1)
                        messageBar.setAnchorView(activity.actionButton)
                        messageBar.show()
                    } else {
                        // A null value here means no signed-in user, which the checks below depend
                        // on.
                        val user = AuthManager.getInstance().userState.value as AppUser?
                        // 自动登录模式。如果用户未登录，则引导用户登录
                        val runnable = TaskRunnable(activity, user, proSkuDetails, 12)

                        // 设置登录标志检查
                        if (user == null && RemoteConfigFlags.isFeatureEnabled && Firebase.remoteConfig.getBoolean(RemoteConfigFlags.authRequiredKey)) {
                            // Reached only when no user is signed in, the feature flag is on and
                            // the auth-required key is true; the return means the runnable is not
                            // run on this path.
                            val intent = AuthIntentFactory.buildIntent()
                            ResultLaunchers.launch(activity.flowController, intent, ResultCallback(5))
                            return
                        }
                        // 带引导提示信息
                        if (user == null && RemoteConfigFlags.isFeatureEnabled && Firebase.remoteConfig.getBoolean(RemoteConfigFlags.loginGuideKey)) {
                            // Checked after the auth-required case, so if both remote keys are
                            // true this dialog never appears. The negative button receives the
                            // same runnable that a signed-in user would run directly.
                            AlertDialogBuilder(activity).apply {
                                setTitle(R.string.dialog_title_login_guide)
                                setMessage(R.string.dialog_msg_login_guide_billing)
                                setPositiveButton(R.string.account_sign_in_title, SignInClickListener(activity, 2))
                                setNegativeButton(R.string.dialog_button_purchase_now, ActionClickListener(7, runnable))
                            }.show()
                        } else {
                            // Runs directly when a user exists, when the feature flag is off, or
                            // when the login-guide key is false.
                            runnable.run()
                        }
                    }
                }
            }
            1 -> {
                activity.showHelpDialog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            else -> {
                // Uses the same locale-country parameter as the purchase branch.
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault().country)
                }
                activity.showLoadingState()
            }
        }
    }
}
