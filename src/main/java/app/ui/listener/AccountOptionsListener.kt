/*
 * Turns a tap on a bottom sheet list into one of two confirmation dialogs. The sheet is closed
 * first; then position 0 opens a sign-out prompt and position 1 a delete-account prompt, and any
 * other position does nothing. Each confirm button hands the fragment and an action code, 1 or 2,
 * to ForYouDialogClickListener, while cancel only closes the dialog.
 */
package app.ui.listener

import android.content.DialogInterface
import android.view.View
import android.widget.AdapterView
import com.android.vmapp.ui.foryou.YouFragment
import com.clone.android.dual.space.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import dialog.AlertDialogBuilder

class AccountOptionsListener(val dialog: BottomSheetDialog, val fragment: YouFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The sheet is dismissed before either dialog opens, so it does not stay visible behind
        // the prompt.
        dialog.dismiss()

        when (position) {
            0 -> accountSignOut(fragment)
            1 -> deleteAccount(fragment)
        }
    }

    private fun accountSignOut(fragment: YouFragment) {
        val dialog = AlertDialogBuilder(fragment.requireContext())
        dialog.setTitle(R.string.dialog_title_sign_out)
        dialog.setMessage(R.string.dialog_msg_sign_out)
        dialog.setPositiveButton(R.string.dialog_button_confirm, ForYouDialogClickListener(fragment, 1))
        dialog.setNegativeButton(R.string.dialog_button_cancel, null)

        dialog.show()
    }

    private fun deleteAccount(fragment: YouFragment) {
        // Reads colorError from the activity's theme and recycles the TypedArray at once; a
        // missing attribute yields 0.
        val typedArray = fragment.requireActivity().theme.obtainStyledAttributes(intArrayOf(R.attr.colorError))
        val colorError = typedArray.getColor(0, 0)
        typedArray.recycle()

        val builder = AlertDialogBuilder(fragment.requireContext())
        builder.setTitle(R.string.dialog_title_delete_account)
        builder.setMessage(R.string.dialog_msg_delete_account)

        builder.setPositiveButton(R.string.dialog_title_delete_account, ForYouDialogClickListener(fragment, 2))
        builder.setNegativeButton(R.string.dialog_button_cancel, null)

        // The button is looked up only after show() returns the dialog, and the safe call skips
        // the coloring when no button comes back.
        val dialog = builder.show()
        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        button?.setTextColor(colorError)
    }
}
