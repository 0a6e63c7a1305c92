package app.floatwindow

import android.app.Application
import android.view.View
import com.blankj.utilcode.util.Utils

// Owner of the floating VM windows: the app context and the mini ball's visibility.
object VmFloatManager {
    @JvmStatic
    val app: Application get() = Utils.getApp()

    @JvmStatic
    fun showMiniBall(ball: View) {
        ball.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideMiniBall(ball: View) {
        ball.visibility = View.GONE
    }
}
