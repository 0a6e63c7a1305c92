// Runnables the consent flow posts to the main thread to show a toast.
package app.ads

import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils

object ToastTasks {
    /** Shows [text] with [utils]; [duration] is a Toast length (LENGTH_LONG shows it long). */
    class ShowToast(val kind: Int, val duration: Int, val utils: ToastUtils, val text: CharSequence) : Runnable {
        override fun run() {
            utils.setDurationIsLong(duration == Toast.LENGTH_LONG).show(text)
        }
    }
}
