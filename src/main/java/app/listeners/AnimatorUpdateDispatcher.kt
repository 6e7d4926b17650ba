package app.listeners

import android.animation.ValueAnimator
import app.ui.anim.FadeHolder
import app.ui.binding.HealthResultBinding
import app.ui.view.ElevatedView
import app.ui.widget2.RulerView

/**
 * caseId picks the branch and fixes the type target must have; a mismatched target throws
 * ClassCastException on the first update.
 */
class AnimatorUpdateDispatcher(val caseId: Int, val target: Any)
    : ValueAnimator.AnimatorUpdateListener {
    /**
     * Each branch casts animatedValue to Float, so only float animators fit here.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (caseId) {
            0 -> {
                val panel = target as OverflowPanel
                panel.setProgress(animation.animatedValue as Float)
            }
            1 -> {
                val view = target as ElevatedView
                view.setTranslationZ(animation.animatedValue as Float)
            }
            2 -> {
                val holder = target as FadeHolder
                holder.fadeView.setAlpha(animation.animatedValue as Float)
            }
            3 -> {
                val ruler = target as RulerView
                ruler.progress = animation.animatedValue as Float
                ruler.postInvalidate()
            }
            else -> {
                // Any caseId other than 0 to 3 lands here.
                val binding = target as HealthResultBinding
                val value = animation.animatedValue as Float
                // Both axes get the same value, so the title scales uniformly.
                with(binding.titleView) {
                    scaleX = value
                    scaleY = animation.animatedValue as Float
                }
            }
        }
    }
}
