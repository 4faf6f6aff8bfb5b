/*
 * Bundles several unrelated UI actions into one zero-argument function object. invoke switches on
 * kind and casts arg1 and arg2 to the types that kind needs, so a mismatched pair fails with
 * ClassCastException when it is called. Kind 0 resets a spelling pager, 1 starts a writing-polish
 * request, 2 forwards a paper-check share event, 3 hides two views, and any other value marks a
 * text view as failed verification.
 */
package com.mobile.shannon.pax.study.word.wordrecite.spell

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.study.writingpolish.WritingPolishActivity
import com.mobile.shannon.pax.study.writingpolish.polishRequestCoroutine
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckProductAdapter
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckProductItem
import kotlinx.coroutines.launch
import viewutil.ViewUtils

// Callbacks shared by several screens, selected by kind
class WordSpellCallback(val kind: Int, val arg1: Any?, val arg2: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val adapter = arg1 as WordSpellPagerAdapter
                val activity = arg2 as WordSpellActivity
                // Spelled progress is cleared before notifying, so rebuilt pages start empty. The
                // pager then jumps to page 0 without animation.
                adapter.spelledWords.clear()
                adapter.notifyDataSetChanged()
                activity.binding.spellViewPager.setCurrentItem(0, false)
            }
            1 -> {
                val activity = arg1 as WritingPolishActivity
                val text = arg2 as String
                activity.isProcessing = true
                activity.binding.mInputEt.clearFocus()
                ViewUtils.show(activity.binding.mProgressBar, true)
                ViewUtils.show(activity.binding.mWhiteCoverView, true)
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity.binding.mInputEt)
                // Unlike the other kinds, this returns the launched Job rather than Unit. The UI
                // is locked and the keyboard hidden before the request starts.
                return activity.launch {
                    polishRequestCoroutine(activity, text)
                }
            }
            2 -> PaperCheckProductAdapter.onShareJoined(arg1 as PaperCheckProductItem, arg2 as PaperCheckProductAdapter)
            3 -> {
                ViewUtils.invisible(arg1 as RecyclerView, true)
                ViewUtils.invisible(arg2 as View, true)
            }
            else -> {
                val textView = arg1 as TextView
                val context = arg2 as Context
                textView.setTextColor(ContextCompat.getColor(context, R.color.red))
                // Requires context to be a PaxBaseActivity; any other Context throws here.
                textView.text = (context as PaxBaseActivity).getString(R.string.verify_failed)
            }
        }
        return Unit
    }
}
