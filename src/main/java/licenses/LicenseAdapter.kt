package licenses

import android.content.Context
import android.widget.ArrayAdapter
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

/** The licence list of [activity]: one row per licence it lists (none here: the list comes from a build plugin this build lacks). */
class LicenseAdapter(context: Context, activity: OssLicensesMenuActivity) :
    ArrayAdapter<Any>(context, android.R.layout.simple_list_item_1, activity.licenses)
