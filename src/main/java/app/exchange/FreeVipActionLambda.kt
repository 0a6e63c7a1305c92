/*
 * Wraps a call on the activity as a no-argument function: selector 0 returns titleText(), and any
 * other value returns subtitleText().
 */
package app.exchange

import com.android.vmapp.ui.points.FreeVipActivity

class FreeVipActionLambda(private val activity: FreeVipActivity, private val selector: Int) : () -> Any? {
    override fun invoke(): Any? {
        return if (selector == 0) {
            activity.titleText()
        } else {
            activity.subtitleText()
        }
    }
}
