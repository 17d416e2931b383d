/*
 * Copies each animation frame's value into the view's progress, then schedules a redraw.
 */
package app.view.anim

import android.animation.ValueAnimator

class AnimationUpdateListener(private val view: AnimationView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.progress = animation.animatedValue as Float
        view.postInvalidateOnAnimation()
    }
}
