package com.android.vmapp.ui.foryou

import android.app.Activity
import android.util.Log
import com.google.android.ump.UserMessagingPlatform

/** The For-you tab's privacy entry: the consent SDK's privacy-options form. */
object EnumUtils {
    @JvmStatic
    fun showPrivacyForm(activity: Activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { error ->
            if (error != null) Log.w("EnumUtils", error.message)
        }
    }
}
