/*
 * Shows virtual machine instances as dashboard cards in a RecyclerView. Each card is built once
 * with its close and surface click handlers, which carry action codes 0 and 1, and is then bound
 * to the VMInstance at its position. Callers fill items directly.
 */
package app.floatwindow

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.ads.AdToken
import com.android.vmapp.window.VMDashboardItem
import com.android.vmcore.VMInstance
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.rp1

class DashboardAdapter(@JvmField val listener: VMActionListener, @JvmField val landscape: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Typed as Any, but binding casts every entry to VMInstance. Edits need a notify call, because
     * the adapter issues none itself.
     */
    @JvmField
    val items = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // Hands the encoded values and the context to the ads library helper
        rp1.WWWWॾWWWWȏॾ(AdToken.VALUE, byteArrayOf(), byteArrayOf(), context)
        val view = VMDashboardItem(context).apply {
            landscape = this@DashboardAdapter.landscape
            orientation = LinearLayout.VERTICAL
            LayoutInflater.from(context)
                .inflate(R.layout.view_vm_dashboard_item, this, true)
            infoView = findViewById(R.id.title_bar)
            nameText = findViewById(R.id.title)
            closeView = findViewById(R.id.close)
            vmSurfaceView = findViewById(R.id.vmsurfaceview)
            vmSurfaceView.cornerRadius = WWu64eWWuf7bu64e_2.WWoϫWWoӉϫ(8.0f)
            vmSurfaceView.setTouchEnabled(false)
            // Inverted flag: an adapter built with landscape false gets setLandscape(true).
            vmSurfaceView.setLandscape(!this@DashboardAdapter.landscape)
            // Action 0 handles the close button, action 1 the surface view
            closeView.setOnClickListener(DashboardItemClickListener(this@DashboardAdapter, this, 0))
            vmSurfaceView.setOnClickListener(DashboardItemClickListener(this@DashboardAdapter, this, 1))
        }
        return PlainViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any entry that is not a VMInstance throws ClassCastException here.
        val item = items[position] as VMInstance
        val view = holder.itemView as VMDashboardItem
        view.setVM(item)
    }

}
