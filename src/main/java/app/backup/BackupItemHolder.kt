/*
 * Holds the views of one backup list row, looked up by id once when the holder is created, so
 * binding code can reuse them. Each field is declared non-null, so a layout missing any of these
 * ids fails at construction.
 */
package app.backup

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.clone.android.dual.space.R

class BackupItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    val icon: ImageView = view.findViewById(R.id.item_icon)
    val nameText: TextView = view.findViewById(R.id.item_name)
    val desc1Text: TextView = view.findViewById(R.id.item_desc1)
    val desc2Text: TextView = view.findViewById(R.id.item_desc2)
    val timeText: TextView = view.findViewById(R.id.time)
    val deleteButton: Button = view.findViewById(R.id.delete)
    val shareButton: Button = view.findViewById(R.id.share)
    val actionButton: Button = view.findViewById(R.id.action)
}
