package com.android.vmapp.ui.foryou

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.android.auth.AppUser
import com.clone.android.dual.space.R

/** The body of the account dialog (dialog_sign_account): the signed-in user's name and email or phone. */
class AccountDialogView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun setup(user: AppUser) {
        findViewById<TextView>(R.id.title).text = user.name
        findViewById<TextView>(R.id.subtitle).text = user.email?.takeIf { it.isNotEmpty() } ?: user.phone
    }
}
