package app.floatwindow

import android.view.View
import com.android.vmapp.window.VMDashboardView

class DashboardClickListener (val view: VMDashboardView, val clickType: Int) : View.OnClickListener  {
    override fun onClick(p0: View?) {
        when(clickType) {
            0 -> {
                view.host.onPrimaryClick()
            }
            1 -> {
                // The toggle view's tag holds its current Boolean state
                view.host.setToggled(!(view.toggleView.tag as Boolean))
                VMDashboardView.updateToggleView(view.toggleView, view.listSource.getList() as List<*>)
            }
            else -> view.host.onSecondaryClick()
        }
    }
}
