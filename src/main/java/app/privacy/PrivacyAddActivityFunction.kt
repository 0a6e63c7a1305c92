/*
 * A zero-argument function. Index 0 returns the activity's viewModelStore, and any other index
 * calls showLoadingDialog and returns its result.
 */
package app.privacy

import com.android.vmapp.ui.vm.privacy.PrivacyAddActivity
import kotlin.jvm.internal.Lambda

class PrivacyAddActivityFunction(
    val activity: PrivacyAddActivity,
    val index: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        if (index == 0) {
            return activity.viewModelStore
        }
        return activity.showLoadingDialog()
    }
}
