/*
 * Toggles a spelling page between two states. With the eye open, the letters, translation and
 * spell text are shown and the mask fades away; with it closed, the hint layout and mask return.
 * State lives in shared Refs and in the eye button's tag, which playAudio reads to choose which
 * audio button to click.
 */
package com.mobile.shannon.pax.study.word.wordrecite.spell

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.R
import kotlin.jvm.internal.Ref
import viewutil.ViewUtils
import ui.VisibilityAnimationListener

// Eye visibility toggle for spelling word hints
class WordSpellEyeClickListener(
    val adapter: WordSpellPagerAdapter,
    val word: String,
    val hasPeeked: Ref.BooleanRef,
    val isEyeOpen: Ref.BooleanRef,
    val eyeButton: ImageView,
    val charAdapterRef: Ref.ObjectRef<WordSpellCharAdapter>,
    val hintLayout: LinearLayout,
    val translateList: RecyclerView,
    val maskView: View,
    val spellText: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any toggle while the word is not yet spelled correctly counts as a peek, whether it
        // opens or closes the eye.
        if (adapter.spelledWords[word] != word) {
            hasPeeked.element = true
        }
        isEyeOpen.element = !isEyeOpen.element
        eyeButton.tag = isEyeOpen.element
        eyeButton.setImageResource(if (isEyeOpen.element) R.drawable.ic_eye1 else R.drawable.ic_eye_close1)
        val charAdapter = charAdapterRef.element
        // The char adapter redraws in spell mode only while the eye is open.
        charAdapter.isSpellMode = isEyeOpen.element
        charAdapter.notifyDataSetChanged()
        if (isEyeOpen.element) ViewUtils.gone(hintLayout, true) else ViewUtils.visible(hintLayout)
        if (isEyeOpen.element) ViewUtils.visible(translateList) else ViewUtils.gone(translateList, true)
        if (isEyeOpen.element) {
            // The 300 ms fade runs only on a visible mask; an already hidden mask is just set
            // invisible.
            if (maskView.visibility == View.VISIBLE) {
                val alpha: Animation = AlphaAnimation(1f, 0f)
                alpha.duration = 300L
                alpha.setAnimationListener(VisibilityAnimationListener(maskView, 1))
                maskView.startAnimation(alpha)
            } else {
                maskView.visibility = View.INVISIBLE
            }
        } else {
            ViewUtils.visible(maskView)
        }
        if (isEyeOpen.element) ViewUtils.visible(spellText) else ViewUtils.gone(spellText, true)
    }
}
