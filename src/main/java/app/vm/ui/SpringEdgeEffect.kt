package app.vm.ui

import android.graphics.Canvas
import android.os.Looper
import android.util.AndroidRuntimeException
import android.widget.EdgeEffect
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView

/**
 * Thực hiện hiệu ứng cuộn lề trong một
 * [androidx.recyclerview.widget.RecyclerView] bằng cách sử dụng
 * [hoạt hình lò xo vật lý][SpringAnimation].
 *
 * @param rv Để được đính kèm [RecyclerView] trong đó thuộc về hiệu ứng
 * @param direction Các hướng cuộn là hiệu ứng này tương ứng.
 *
 * @constructor Tạo hiệu ứng lò xo của trình cuộn-cạnh.
 */
class SpringEdgeEffect(val rv: RecyclerView, val direction: Int, val privacy: ScrollPrivacyCallback) : EdgeEffect(rv.context) {
    var springAnimator: SpringAnimation? = null

    override fun onPull(deltaDistance: Float) = super.onPull(deltaDistance).also { pull(deltaDistance) }

    override fun onPull(deltaDistance: Float, displacement: Float) = super.onPull(deltaDistance, displacement).also { pull(deltaDistance) }

    override fun onRelease() {
        super.onRelease()
        val animator = springAnimator
        if (animator == null || !animator.isRunning) {
            if (rv.translationY != 0f) {
                val rvt = rv.translationY
                with(createAnimator()) {
                    // Listener nhận giá trị dịch chuyển lúc thả tay
                    val endListener = ReleaseEndListener(this@SpringEdgeEffect, rvt)
                    addEndListener(endListener)
                    start()
                    springAnimator = this
                }
            }
        }
    }

    override fun onAbsorb(velocity: Int) {
        super.onAbsorb(velocity)
        val finalVelocity = (if (direction == 3) -1 else 1) * velocity * 0.5f
        val animator = springAnimator
        if (animator != null) {
            if (Looper.myLooper() != Looper.getMainLooper()) throw AndroidRuntimeException("Animations may only be canceled on the main thread")
            if (animator.isRunning) animator.cancel()
        }
        with(createAnimator()) { setStartVelocity(finalVelocity); start(); springAnimator = this }
    }

    override fun draw(canvas: Canvas) = false

    override fun isFinished(): Boolean {
        val animator = springAnimator
        return animator == null || !animator.isRunning
    }

    fun pull(deltaDistance: Float) {
        val animator = springAnimator
        if (animator != null) {
            if (Looper.myLooper() != Looper.getMainLooper()) throw AndroidRuntimeException("Animations may only be canceled on the main thread")
            if (animator.isRunning) animator.cancel()
        }

        // Hướng 3 dịch chuyển theo chiều ngược lại
        val sign = if (direction == 3) -1 else 1
        val translationFactor = rv.height * sign * deltaDistance * 0.5f
        val translationY = rv.translationY
        if (translationY < 0f && rv.translationY + translationFactor > 0f) {
            rv.translationY = 0f
            return
        }
        if (translationY > 0f && rv.translationY + translationFactor < 0f) {
            rv.translationY = 0f
            return
        }
        rv.translationY = rv.translationY + translationFactor
    }

    fun createAnimator(): SpringAnimation {
        val animator = SpringAnimation(rv, DynamicAnimation.TRANSLATION_Y)
        val spring = SpringForce()
        spring.setFinalPosition(0f)
        spring.setDampingRatio(0.5f)
        spring.setStiffness(200f)
        animator.spring = spring
        return animator
    }
}
