/*
 * Routes clicks on dashboard buttons to the dashboard's action listener, using the click type
 * fixed at construction: 0 finishes, 1 toggles mute and then refreshes the volume icon, and any
 * other value stops all.
 */
package app.floatwindow

import android.view.View
import com.android.vmapp.window.VMDashboardView

internal class DashboardClickListener (val view: VMDashboardView, val clickType: Int) : View.OnClickListener  {
    override fun onClick(p0: View?) {
        when(clickType) {
            0 -> {
                view.actionListener.onFinish()
            }
            1 -> {
                // The toggle view's tag holds its current Boolean state
                view.actionListener.onToggleMute(!(view.volumeView.tag as Boolean))
                VMDashboardView.updateVolumeIcon(view.volumeView, view.host.value)
            }
            else -> view.actionListener.onStopAll()
        }
    }
}
