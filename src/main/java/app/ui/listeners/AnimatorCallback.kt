/*
 * Routes Animator callbacks by kind. For kind 0 the view is a Captcha that is told when the
 * animation ends. For other kinds the view is a SwitcherC whose listener, if set, gets the checked
 * state when the animation starts. Repeat and cancel do nothing.
 */
package app.ui.listeners

import android.animation.Animator
import android.view.View
import com.bitvale.switcher.Switcher
import com.bitvale.switcher.SwitcherC
import com.mobile.shannon.pax.widget.captcha.Captcha

// kind 0: captcha animation, otherwise: switcher animation
class AnimatorCallback(val view: View, val kind: Int) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {
        when (kind) {
            0 -> {
            }
            else -> {
                // Firing at start lets the listener react before the animation finishes; with no
                // listener set the method just returns.
                val switcher: Switcher = view as SwitcherC
                (switcher.listener ?: return).invoke(switcher.isChecked)
            }
        }
    }

    override fun onAnimationEnd(animation: Animator?) {
        when (kind) {
            0 -> {
                val captcha = view as Captcha
                captcha.onAnimationDone()
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    private fun onAnimationResume(animator: Animator?) {
    }

    private fun onAnimationTick(animator: Animator?) {
    }

    private fun onAnimationPause(animator: Animator?) {
    }

}
