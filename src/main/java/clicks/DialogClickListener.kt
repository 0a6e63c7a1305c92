package clicks

import android.content.DialogInterface

/** A dialog button; [kind] picks what it does. 4: the confirmed action ([extra], a Runnable) runs. */
class DialogClickListener(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            else -> (extra as Runnable).run()
        }
    }
}
