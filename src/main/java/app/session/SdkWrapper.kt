package app.session

import android.os.Build
import app.consent.InnerProvider

// The platform's SDK level as a provider of the consent graph (kind 27).
class SdkWrapper(@JvmField val kind: Int) : InnerProvider {
    override fun get(): Any? = Build.VERSION.SDK_INT
}
