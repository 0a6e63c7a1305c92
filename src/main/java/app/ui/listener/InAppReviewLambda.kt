/*
 * Runs the Play in-app review flow for the fragment and then picks a follow-up step. The resumed
 * flag is cleared first and read again in finally, so the outcome depends on whether it changed
 * while the flow ran.
 */
package app.ui.listener

import com.android.vmapp.ui.foryou.YouFragment
import com.google.android.play.core.oblanex.awaitTask
import com.google.android.play.core.oblanex.requestInAppReview
import com.google.android.play.core.review.ReviewManagerFactory
import logging.OutcomeLogger

suspend fun showInAppReview(fragment: YouFragment) {
    fragment.resumed = false

    try {
        val context = fragment.requireContext()
        val appContext = context.applicationContext ?: context
        val reviewManager = ReviewManagerFactory.create(appContext)
        val reviewInfo = requestInAppReview(reviewManager)

        val activity = fragment.requireActivity()
        val flowTask = reviewManager.launchReviewFlow(activity, reviewInfo)

        // Suspends until the review flow task has finished
        awaitTask(flowTask)
    } catch (ex: Exception) {
        ex.printStackTrace()
    } finally {
        // This runs after success or any caught Exception. If resumed is still false, the app
        // details are opened through the rating view's click handler; otherwise showResumed is
        // called, and the flag is logged either way.
        if (!fragment.resumed) {
            fragment.openAppDetails().onClick(fragment.ratingView)
        } else {
            fragment.showResumed()
        }

        OutcomeLogger.logOutcome(fragment.resumed)
    }
}
