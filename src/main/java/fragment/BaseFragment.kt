package fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The base of the app's tab fragments; helpers reach the host through it. */
open class BaseFragment : Fragment() {
    fun hostActivity(): FragmentActivity? = activity

    fun hostContext(): Context = requireContext()
}
