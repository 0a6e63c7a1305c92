package logging

import android.util.Log

/** The For-you rating entry's outcome: the in-app review showed (the tab was paused and resumed), or the store page opened instead. */
object OutcomeLogger {
    @JvmStatic
    fun logOutcome(reviewShown: Boolean) {
        Log.i("OutcomeLogger", if (reviewShown) "in-app review shown" else "in-app review not shown: store page opened")
    }
}
