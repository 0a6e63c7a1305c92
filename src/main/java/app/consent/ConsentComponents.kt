package app.consent

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import app.inject.InstanceProvider

// UMP's per-process consent graph under the names ConsentHelper uses: the consent information and the form loader.
class ConsentComponents private constructor(context: Context) {
    private val info = ConsentForm(context)
    private val loader by lazy { FormLoader(context) }

    fun consentInformation() = info
    fun formLoader() = loader

    // No form is ever available from the UMP stand-in (loadForm fails), so availableForm gives null.
    class FormLoader(private val context: Context) {
        val loadedForm = AtomicReference<Any?>()
        val availableForm: InnerProvider = InnerProvider { loadedForm.get() }
        val executor: Executor = mainExecutor
        val builderProvider: InnerProvider = InstanceProvider(8, FormBuilder(FormBuilder.Module(context)))

        /** Loads a form to keep for the next show. */
        fun loadForm() = UserMessagingPlatform.loadConsentForm(context, { loadedForm.set(it) }) { Log.w("UserMessagingPlatform", it.message) }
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
