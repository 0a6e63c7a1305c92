package app.vmsettings

import androidx.fragment.app.Fragment
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmcore.VMInstance

/** A fragment of a VM's screens: its VM is the one the hosting BaseActivity holds. */
open class VmDetailFragment : Fragment() {
    val vmInstance: VMInstance? get() = (activity as? BaseActivity)?.vmInstance
}
