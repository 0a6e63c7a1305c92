package app.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/** Base fragment whose subclasses get onViewCreated with the saved state first, and formatString with its arguments first. */
abstract class ByteStringHelper : Fragment() {
    abstract fun onViewCreated(savedInstanceState: Bundle?, view: View)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(savedInstanceState, view)
    }

    fun formatString(args: Array<Any>, resId: Int): String = getString(resId, *args)
}
