/*
 * Looks up a carrier record off the main thread, then writes the captured prefix text followed by
 * the carrier name into the edit field.
 */
package app.settings

import androidx.appcompat.widget.AppCompatEditText
import com.android.vmcore.hal.phone.CarrierManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun CarrierNameLoader2(
    initText: Ref.ObjectRef<*>,
    router: AppCompatEditText,
    task: ProxySettingsFragment,
    result: Ref.ObjectRef<*>
) {
    // If the lookup yields no record, only the prefix is written.
    val defaultCarrier = withContext(Dispatchers.IO) { CarrierManager.findCarrierId(task.requireContext(), result.element as String) }

    router.setText("${initText.element} ${defaultCarrier?.carrierName.orEmpty()}")
}
