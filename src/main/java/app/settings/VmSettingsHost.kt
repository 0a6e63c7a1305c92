package app.settings

import android.view.View
import androidx.preference.PreferenceFragmentCompat
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmcore.VMInstance

/** A VM settings screen as its dialogs see it: the VM of its activity and its root view (for message bars). */
abstract class VmSettingsHost : PreferenceFragmentCompat() {
    @JvmField var rootView: View? = null

    val vmInstance: VMInstance? get() = (activity as? BaseActivity)?.vmInstance

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
    }
}
