/*
 * Binds each choice string of one word question into a row, setting its background, text colour
 * and status icon from shared state on the adapter: correctAnswer, selectedAnswer and
 * isReviewMode. Callers set those fields and refresh the adapter, and convert reads them again for
 * every row, so all rows of a question change together. A tap on the row, or on blank space in its
 * text view, is passed to ActionClickListener only while nothing is selected, so each question
 * takes one pick. In study mode only the picked row turns green or red. In review mode the correct
 * row is also marked, with a different green drawable, even when it was not picked.
 */
package com.mobile.shannon.pax.study.word.wordrecite.multiplechoices

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import utils.getThemeColor
import viewutil.hide
import viewutil.show
import viewutil.showOnly

/**
 * Holds one question's state for all its rows; after any field changes, the rows must be rebound
 * before they show it.
 */
class WordMultipleChoiceAdapter(layoutResId: Int, data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    var correctAnswer: String? = null
    var selectedAnswer: String? = null
    var chatModel: ChatLambda? = null
    var isReviewMode: Boolean = false
    var isAnswered: Boolean = false

    /**
     * True only when a non-blank pick equals correctAnswer and isAnswered is still false. For
     * example, with "run" picked and "run" correct this gives true, but once isAnswered is set it
     * gives false even for the right pick.
     */
    fun isCorrectAnswer(): Boolean = selectedAnswer != null && !selectedAnswer.isNullOrBlank() && selectedAnswer == correctAnswer && !isAnswered

    override fun convert(holder: BaseViewHolder, item: String?) {
        val answer = item
        // Null or blank items are not bound, so their views keep whatever they showed before.
        if (answer.isNullOrBlank()) return

        holder.getView<ViewGroup>(R.id.mRootContainer).apply {
            background = if (!isReviewMode) {
                // Study mode
                if (selectedAnswer != null && !selectedAnswer.isNullOrBlank()) {
                    // Example: correct answer "run", picked "walk". The "walk" row turns red, and
                    // "run" and the other rows stay light gray, because study mode does not reveal
                    // the right choice.
                    when {
                        // Selected correct answer
                        selectedAnswer == answer && selectedAnswer == correctAnswer -> {
                            ContextCompat.getDrawable(mContext, R.drawable.shape_round_corner_green_5)
                        }

                        // Selected wrong answer
                        selectedAnswer == answer  && selectedAnswer != correctAnswer -> {
                            ContextCompat.getDrawable(mContext, R.drawable.shape_round_corner_red_5)
                        }

                        else -> ContextCompat.getDrawable(mContext, R.drawable.shape_round_corner_light_gray_5)
                    }
                } else {
                    ContextCompat.getDrawable(mContext, R.drawable.shape_round_corner_light_gray_5)
                }
            } else {
                // Review mode
                if (selectedAnswer != null && !selectedAnswer.isNullOrBlank()) {
                    // Order matters: the first branch gives the picked correct row solid green
                    // before the second branch can give it green1. The second branch then marks
                    // the correct row when another row was picked.
                    when {
                        // Selected correct answer
                        selectedAnswer == answer && answer == correctAnswer -> {
                            ContextCompat.getDrawable(mContext, R.drawable.shape_round_corner_green_5)
                        }

                        // Did not select(tips)
                        answer == correctAnswer -> {
                            ContextCompat.getDrawable(mContext, R.drawable.shape_round_corner_green1_5)
                        }

                        // Selected wrong answer
                        selectedAnswer == answer && answer != correctAnswer -> {
                            ContextCompat.getDrawable(mContext, R.drawable.shape_round_corner_red_5)
                        }

                        else -> ContextCompat.getDrawable(mContext, R.drawable.shape_round_corner_light_gray_5)
                    }
                } else {
                    // Review with no pick: only the correct row is highlighted, with green1.
                    when {
                        answer == correctAnswer -> ContextCompat.getDrawable(mContext, R.drawable.shape_round_corner_green1_5)
                        else -> ContextCompat.getDrawable(mContext, R.drawable.shape_round_corner_light_gray_5)
                    }
                }
            }
            // The listener is set again on every bind, so a recycled row always acts for its
            // current answer. Once any selection exists, taps do nothing.
            setOnClickListener {
                // Select this choice, refresh the item states and pass the result on to the page
                if (selectedAnswer.isNullOrBlank()) {
                    ActionClickListener(16, this@WordMultipleChoiceAdapter, answer).onClick(it)
                }
            }
        }

        holder.getView<GetWordTextView>(R.id.mChoiceTv).apply {
            text = answer
            // Taps on blank parts of the text go to the row's click, so they follow the same
            // one-pick rule.
            mOnClickBlankListener = {
                holder.getView<ViewGroup>(R.id.mRootContainer).performClick()
            }
            // The safe cast passes null when mContext is not a PaxBaseActivity.
            WordDialogManager.showWordDialogWithDefaults(this, mContext as? PaxBaseActivity)
            // In both modes the picked row gets white text and every other row gets the theme's
            // main text colour.
            setTextColor(if (!isReviewMode) {
                if (selectedAnswer != null && !selectedAnswer.isNullOrBlank()) {
                    when {
                        // Selected answer
                        selectedAnswer != answer -> mContext.getThemeColor(R.attr.mainTextColor)

                        else -> Color.WHITE
                    }
                } else {
                    mContext.getThemeColor(R.attr.mainTextColor)
                }
            } else {
                if (selectedAnswer != null && !selectedAnswer.isNullOrBlank()) {
                    when {
                        // Selected answer
                        selectedAnswer != answer -> mContext.getThemeColor(R.attr.mainTextColor)

                        else -> Color.WHITE
                    }
                } else {
                    mContext.getThemeColor(R.attr.mainTextColor)
                }
            })
            ReadFontUtils.applyNormalFont(this)
        }

        // The if chain below always ends in showOnly or hide, so it sets the final visibility. The
        // picked row shows a smile if it is right and a frown if it is wrong, and review mode adds
        // a smile on the correct row.
        holder.getView<ImageView>(R.id.mStatusIv).apply {
            if (selectedAnswer.isNullOrBlank()) {
                show(true)
            }
            if (answer == selectedAnswer && answer == correctAnswer) {
                showOnly(true)
                setImageResource(R.drawable.ic_smile)
            } else if (answer == selectedAnswer && answer != correctAnswer) {
                showOnly(true)
                setImageResource(R.drawable.ic_frown)
            } else if (isReviewMode && answer == correctAnswer) {
                showOnly(true)
                setImageResource(R.drawable.ic_smile)
            } else {
                hide(true)
            }
        }
    }
}
