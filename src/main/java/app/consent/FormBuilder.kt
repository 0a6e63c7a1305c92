package app.consent

import android.content.Context
import app.inject.InstanceProvider

// UMP's form-presenter factory: its module hands out the context, host, client, settings and executor.
class FormBuilder(val module: Module) {
    class Module(context: Context) {
        val contextProvider = InstanceProvider(8, context)
        val hostProvider = InstanceProvider(8, context.applicationContext)
        val clientProvider = InstanceProvider(8, ConsentComponents.of(context).consentInformation())
        val settingsProvider = InstanceProvider(8, ConsentComponents.of(context).consentInformation().storage)
        val executorProvider = InstanceProvider(8, ConsentComponents.mainExecutor)
    }
}
