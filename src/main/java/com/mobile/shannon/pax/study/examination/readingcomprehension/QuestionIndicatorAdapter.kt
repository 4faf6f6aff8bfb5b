/*
 * Draws one dot per question for a reading-comprehension quiz. The dot's size marks the current
 * question, and its drawable shows a status string. Before answers are revealed, the dot shows
 * only answered versus unanswered. After they are revealed, it shows right versus wrong. The
 * owning activity sets answerRevealed and the selection flags, then calls notifyDataSetChanged so
 * the dots are redrawn.
 */
package com.mobile.shannon.pax.study.examination.readingcomprehension

import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.exam.QuestionIndicatorInfo

class QuestionIndicatorAdapter(layoutResId: Int, data: MutableList<QuestionIndicatorInfo>?) :
    BaseQuickAdapter<QuestionIndicatorInfo, BaseViewHolder>(layoutResId, data) {

    /**
     * Picks between the two colouring modes in convert; set it before notifying the adapter, since
     * already-bound rows keep their old drawable until they are rebound.
     */
    @JvmField
    var answerRevealed: Boolean = false

    override fun convert(holder: BaseViewHolder, item: QuestionIndicatorInfo?) {
        item ?: return
        val iv = holder.getView<ImageView>(R.id.mIv)

        // The selected question fills its cell, and every other dot shrinks to a fixed 12dp
        // square.
        if (item.isSelected) {
            iv.layoutParams = iv.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        } else {
            iv.layoutParams = iv.layoutParams.apply {
                width = SizeUtils.dp2px(12F)
                height = SizeUtils.dp2px(12F)
            }
        }

        if (!answerRevealed) {
            // when answer is hidden, show status by unanswered/answered
            iv.setImageResource(
                if (item.type == "QUESTION_INDICATOR_UNFINISHED")
                    R.drawable.ic_dot_gray
                else
                    R.drawable.ic_dot_black
            )
        } else {
            // when answer is visible, show correct/wrong status
            when (item.type) {
                "QUESTION_INDICATOR_UNFINISHED" -> iv.setImageResource(R.drawable.ic_dot_gray)
                "QUESTION_INDICATOR_RIGHT" -> iv.setImageResource(R.drawable.ic_dot_right)
                "QUESTION_INDICATOR_ERROR" -> iv.setImageResource(R.drawable.ic_dot_error)
            }
        }
    }

}
