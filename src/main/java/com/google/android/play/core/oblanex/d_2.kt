package com.google.android.play.core.oblanex

import android.app.Activity
import com.google.android.play.core.assetpacks.AssetPackManager

/** The app's handle on the asset pack manager. */
class d_2(@JvmField val manager: AssetPackManager) {
    fun `WWWȏWWWoನ̑`(activity: Activity) = manager.showConfirmationDialog(activity)
}
