/*
 * Binds each backup record in the public items list to a row inflated from
 * view_vm_backup_list_item and held by a BackupItemHolder. onBindViewHolder fills the row's logo,
 * name, type with a progress or size line, optional ROM line and time. It then attaches an
 * ItemClickListener to the delete, share and action buttons. The item's source status sets both
 * the action button's label and whether sharing is enabled, and the typedHolder passed in is kept
 * as a public property.
 */
package app.backup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.auth2.TypedHolder
import com.clone.android.dual.space.R
import strings.StringDecoder

class BackupListAdapter(val typedHolder: TypedHolder) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers fill and change this list directly, and binding reads it on each call, so changes
     * appear only when RecyclerView rebinds the rows.
     */
    val items = ArrayList<BackupItem>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_vm_backup_list_item, parent, false)

        return BackupItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BackupItemHolder
        val items = items

        // A position past the end leaves the row as it was instead of throwing.
        if (position >= items.size) return

        val context = holder.itemView.context
        val item = items[position]

        // Logo picked by the Android version of the backed-up system
        when (item.count) {
            // For example, count 7 selects the N logo, while any value not listed, such as 6,
            // falls back to the robot logo.
            4 -> holder.icon.setImageResource(R.drawable.android_jb_logo)
            5 -> holder.icon.setImageResource(R.drawable.android_l_logo)
            7 -> holder.icon.setImageResource(R.drawable.android_n_logo)
            9 -> holder.icon.setImageResource(R.drawable.android_p_logo)
            11 -> holder.icon.setImageResource(R.drawable.android_11_logo)
            else -> holder.icon.setImageResource(R.drawable.android_robot_logo)
        }

        holder.nameText.text = item.title

        // enabled has three values: true shows the full-backup type, false the data-only type and
        // null the no-backup type.
        val typeText = when (item.enabled) {
            true -> context.getString(R.string.backup_type_full)
            false -> context.getString(R.string.backup_type_data)
            null -> context.getString(R.string.backup_type_none)
        }

        when (val size = item.timestamp) {
            // With no timestamp, the line joins the type, the StringDecoder.decode result and the
            // code as a percentage, so code 42 ends the text with "42%".
            null -> {
                holder.desc1Text.text = StringBuilder(typeText)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(item.code).append('%').toString()
            }

            else -> {
                // Otherwise timestamp, widened to Long, goes through the utility call, and its
                // result fills the backup_size string.
                val sizeStr = context.getString(
                    R.string.backup_size,
                    com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.`WWWW̏WWWWβ̏`(0, size.toLong())
                )
                holder.desc1Text.text = typeText + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sizeStr
            }
        }

        // A null description clears desc2Text, so a recycled row does not keep the previous item's
        // ROM text.
        item.description?.let {
            val romStr = context.getString(R.string.backup_rom, it)
            holder.desc2Text.text = romStr
        } ?: run { holder.desc2Text.text = null }

        val timeStr = context.getString(R.string.backup_time, item.label)
        holder.timeText.text = timeStr

        // All three buttons get a listener for the same item, told apart by the last argument: 0
        // for delete, 1 for share, 2 for the action button.
        holder.deleteButton.setOnClickListener(ItemClickListener(this, item, 0))

        // Sharing is enabled only for a NORMAL backup.
        when (item.source) {
            BackupStatus.NORMAL -> holder.shareButton.isEnabled = true
            else -> holder.shareButton.isEnabled = false
        }
        holder.shareButton.setOnClickListener(ItemClickListener(this, item, 1))

        // This when has no else branch, so a new BackupStatus value needs a label here before the
        // code compiles.
        holder.actionButton.text = when (item.source) {
            BackupStatus.RUNNING -> context.getString(R.string.pause)
            BackupStatus.PAUSED -> context.getString(R.string.resume)
            BackupStatus.NORMAL -> context.getString(R.string.restore)
            BackupStatus.ERROR -> context.getString(R.string.error)
            BackupStatus.CANCELLED -> context.getString(R.string.cancelled)
        }
        holder.actionButton.setOnClickListener(ItemClickListener(this, item, 2))
    }
}
