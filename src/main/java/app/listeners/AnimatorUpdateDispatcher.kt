/*
 * Forwards each animation frame to a result binding, using the animated Float as both the
 * horizontal and vertical scale of its title view, whatever caseId holds.
 */
package app.listeners

import android.animation.ValueAnimator
import app.ui.binding.HealthResultBinding

class AnimatorUpdateDispatcher(val caseId: Int, val target: Any)
    : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (caseId) {
            else -> {
                val binding = target as HealthResultBinding
                val value = animation.animatedValue as Float
                with(binding.titleView) {
                    scaleX = value
                    scaleY = animation.animatedValue as Float
                }
            }
        }
    }
}
