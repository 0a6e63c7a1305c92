package app.billing.ui

import android.content.DialogInterface
import app.activityresult.ResultLaunchers
import app.floatwindow.ResultCallback
import app.signin2.AuthIntentFactory
import com.android.vmapp.ui.billing.BillingActivity

/** "Sign in" of the billing login-guide dialog: opens the sign-in flow on the screen's launcher. */
class SignInClickListener(@JvmField val activity: BillingActivity, @JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        ResultLaunchers.launch(activity.flowController, AuthIntentFactory.buildIntent(), ResultCallback(5))
    }
}
