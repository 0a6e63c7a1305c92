package app.vm.ui

import androidx.dynamicanimation.animation.DynamicAnimation

/** Ends [SpringEdgeEffect]'s spring back after a release: hands the effect's privacy callback the pull's translation at the release. */
class ReleaseEndListener(private val effect: SpringEdgeEffect, private val releaseTranslation: Float) :
    DynamicAnimation.OnAnimationEndListener {
    override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
        effect.privacy.invoke(effect.direction, releaseTranslation)
    }
}
