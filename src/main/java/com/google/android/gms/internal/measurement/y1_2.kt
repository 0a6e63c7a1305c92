package com.google.android.gms.internal.measurement

import com.android.vmapp.VMApp
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.oblanex.d_2

/** Asset-pack helpers. */
object y1_2 {
    @JvmStatic
    fun `WWWoࠟWWWoॣࠟ`(): Any = d_2(AssetPackManagerFactory.getInstance(VMApp.appContext))
}
