package app.floatwindow

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.vmapp.window.VMDashboardItem

/** A dashboard card's clicks: 0 the close button stops its VM, 1 the screen floats it. */
class DashboardItemClickListener(private val adapter: DashboardAdapter, private val item: VMDashboardItem, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) adapter.listener.onStop(item.vm) else adapter.listener.onOpen(item.vm)
    }
}

class PlainViewHolder(view: View) : RecyclerView.ViewHolder(view)
