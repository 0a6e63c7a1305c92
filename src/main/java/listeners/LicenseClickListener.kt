package listeners

import activities.ContextActivities
import android.content.Intent
import android.view.View
import android.widget.AdapterView

/** Opens the licence a row stands for, from the licence menu ([holder] holds that menu activity). */
class LicenseClickListener(@JvmField val holder: Any) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val activity = ContextActivities.findActivity(parent.context) ?: return
        activity.startActivity(Intent().setClassName(activity, "com.google.android.gms.oss.licenses.OssLicensesActivity")
            .putExtra(app.strings.StringCipher.decode(byteArrayOf(), byteArrayOf()), parent.getItemAtPosition(position).toString())) // the key OssLicensesLifecycleCallbacks reads
    }
}
