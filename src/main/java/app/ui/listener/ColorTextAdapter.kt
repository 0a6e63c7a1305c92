/*
 * Builds centered list rows from any list using the platform simple_list_item_1 layout, drawing
 * the row at position 1 in highlightColor and every other row in textColor.
 */
package app.ui.listener

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Text View Adapter
 */
class ColorTextAdapter(list: List<Any>, val highlightColor: Int, val textColor: Int, context: Context) : ArrayAdapter<Any>(context, android.R.layout.simple_list_item_1, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val textView = view as? TextView

        if (textView != null) {
            textView.gravity = Gravity.CENTER

            // Only the second item is drawn in the highlight color
            if (position == 1) {
                textView.setTextColor(highlightColor)
                return view
            }
            // The color is set on every call because a recycled convertView may still carry the
            // highlight from an earlier position; views that are not a TextView are returned
            // unchanged.
            textView.setTextColor(textColor)
        }

        return view
    }
}
