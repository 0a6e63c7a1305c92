package com.android.vmapp.ui.foryou

import android.content.Context

/** The text the For-you tab shares: the app's store page. */
object MarketUtils {
    @JvmStatic
    fun getMarketShareMessage(context: Context): String =
        "https://play.google.com/store/apps/details?id=" + context.packageName
}
