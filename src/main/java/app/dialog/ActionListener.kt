package app.dialog

import android.view.LayoutInflater
import android.view.View
import com.android.vmapp.ui.vm.resolution.ResolutionFragment
import com.clone.android.dual.space.R

/** View click actions: 13 opens the add-resolution dialog of a ResolutionFragment. */
class ActionListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            13 -> {
                val fragment = target as ResolutionFragment
                val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_add_resolution, null)
                // The confirm step (width/height/dpi checks, saving) is app/dialog2 ActionClickListener.kt's, not in the build yet.
                AlertDialogBuilder(fragment.requireContext()).setView(view)
                    .setNegativeButton(R.string.dialog_button_cancel, null).create().show()
            }
        }
    }
}
