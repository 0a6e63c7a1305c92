/*
 * Looks up a carrier record off the main thread, then writes the captured prefix text followed by
 * the carrier name into the edit field.
 */
package app.settings

import androidx.appcompat.widget.AppCompatEditText
import com.android.providers.telephony.CarrierIdProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun CarrierNameLoader2(
    initText: Ref.ObjectRef<*>,
    router: AppCompatEditText,
    task: ProxySettingsFragment,
    result: Ref.ObjectRef<*>
) {
    // If the lookup yields no record, the string template puts the word null after the prefix.
    val defaultCarrier = withContext(Dispatchers.IO) { CarrierIdLookup(task, result) } as CarrierIdProto.CarrierId?

    router.setText("${initText.element} ${defaultCarrier?.carrierName}")
}
