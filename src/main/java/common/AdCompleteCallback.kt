package common

import android.widget.Toast
import app.exchange.PointsTask
import com.android.vmapp.ui.points.PointsSubmitContinuation
import com.android.vmapp.ui.points.WatchAdActivity
import com.clone.android.dual.space.R
import functions.SuspendFunction

// Told whether the rewarded ad was watched to the end. Kind 4: the watch-ad screen credits the mission, else it leaves.
class AdCompleteCallback(val kind: Int, val target: Any?) : SuspendFunction {
    override fun invoke(earned: Any?): Any {
        val activity = target as WatchAdActivity
        if (kind == 4 && earned == true) {
            val viewModel = activity.viewModel
            viewModel.launch(PointsTask.SUBMIT, PointsSubmitContinuation(viewModel, null))
        } else {
            Toast.makeText(activity, R.string.require_complete_ad_to_get_coins, Toast.LENGTH_SHORT).show()
            activity.finish()
        }
        return Unit
    }
}
