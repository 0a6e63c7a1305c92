package app.ui.listener

import android.content.DialogInterface
import com.android.vmapp.ui.foryou.YouFragment
import com.android.vmapp.ui.foryou.startSigninActivity

/**
 * A button of a For-you dialog; kind 0 is the "billing bound" dialog's confirm: the subscription belongs to
 * another account, so the sign-in screen opens to switch to it.
 */
class DialogClickHandler(@JvmField val fragment: YouFragment, @JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.requireActivity().startSigninActivity()
    }
}
