package app.ui.listener

import com.android.vmapp.ui.foryou.YouFragment
import com.google.android.play.core.oblanex.awaitTask
import com.google.android.play.core.oblanex.requestInAppReview
import com.google.android.play.core.review.WWWWou310WWWWou204u310_2
import com.google.android.play.core.review.WWou3ebWWou4c9u3eb_2
import logging.OutcomeLogger

suspend fun showInAppReview(fragment: YouFragment) {
    fragment.resumed = false

    try {
        val context = fragment.requireContext()
        val appContext = context.applicationContext ?: context
        val reviewManager = WWWWou310WWWWou204u310_2(WWou3ebWWou4c9u3eb_2(appContext))
        val reviewInfo = requestInAppReview(reviewManager)

        val activity = fragment.requireActivity()
        val flowTask = reviewManager.launchReviewFlow(activity, reviewInfo)

        // Suspends until the review flow task has finished
        awaitTask(flowTask)
    } catch (ex: Exception) {
        ex.printStackTrace()
    } finally {
        if (!fragment.resumed) {
            fragment.openAppDetails()
        } else {
            fragment.showResumed()
        }

        OutcomeLogger.logOutcome(fragment.resumed)
    }
}
