package com.android.vmapp.ui.foryou

import android.content.Context
import strings.StringCodec

/** The text the For-you tab shares: the app's store page (its prefix is hidden, as in YouFragment.openAppDetails). */
object MarketUtils {
    @JvmStatic
    fun getMarketShareMessage(context: Context): String =
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + context.packageName
}
