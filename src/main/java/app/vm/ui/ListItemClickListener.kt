package app.vm.ui

import android.view.View
import com.android.vmapp.ui.vm.main.VMListItemView
import com.google.android.material.button.MaterialButton

/**
 * Xử lý sự kiện click vào một hàng máy ảo
 *
 * @param listItemView Hàng chứa máy ảo
 * @param action Loại hành động ứng với view được click
 */
class ListItemClickListener(val listItemView: VMListItemView, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> listItemView.listener?.onViewDetached(view!!, listItemView.instance)
            1 -> listItemView.listener?.onViewError(view!!, listItemView.instance)
            2 -> {
                listItemView.listener?.onViewUpdated(view!!, listItemView.instance)
                listItemView.updateButton(view as MaterialButton)
            }
            else -> listItemView.listener?.onViewAttached(view!!, listItemView.instance)
        }
    }
}
