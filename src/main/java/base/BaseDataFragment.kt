package base

import androidx.fragment.app.Fragment

/** Base of the data screens: getString with its format arguments first. */
open class BaseDataFragment : Fragment() {
    fun getString(args: Array<Any?>, resId: Int): String = getString(resId, *args)
}
