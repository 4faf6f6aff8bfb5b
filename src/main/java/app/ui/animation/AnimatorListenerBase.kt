/*
 * Implements Animator.AnimatorListener with callbacks that return without acting. Cancel and
 * repeat are final, so subclasses cannot override them. Start can be overridden, and the abstract
 * class leaves onAnimationEnd for subclasses to implement.
 */
package app.ui.animation

import android.animation.Animator

abstract class AnimatorListenerBase constructor( arg : Int) : Animator.AnimatorListener {
    @JvmField
    val arg : Int

    private fun onStart(animation: Animator){
        return
    }

    final override fun onAnimationCancel(animation: Animator){
        when(arg){
            0 -> return
            else -> return
        }
    }

    final override fun onAnimationRepeat(animation: Animator){
        when (arg){
            0 ->  return
            else -> return
        }
    }

    override fun onAnimationStart(animation: Animator){
        return
    }

    private fun onEnd(animation: Animator) {
        return
    }

    init {
        this.arg = arg
    }
}
