package app.consent

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.inject.InstanceProvider

// UMP's per-process consent graph under the names ConsentHelper uses: the consent information and the form loader.
class ConsentComponents private constructor(context: Context) {
    private val info = ConsentForm(context)
    private val loader by lazy { FormLoader(context) }

    fun consentInformation() = info
    fun formLoader() = loader

    // No form is ever available from the UMP stand-in, so availableForm gives null.
    class FormLoader(context: Context) {
        val availableForm: InnerProvider = InnerProvider { null }
        val builderProvider: InnerProvider = InstanceProvider(8, FormBuilder(FormBuilder.Module(context)))
    }

    companion object {
        @Volatile private var instance: ConsentComponents? = null

        @JvmStatic
        fun of(context: Context): ConsentComponents = instance ?: synchronized(this) {
            instance ?: ConsentComponents(context.applicationContext).also { instance = it }
        }

        internal val mainExecutor = java.util.concurrent.Executor { Handler(Looper.getMainLooper()).post(it) }
    }
}
