/*
 * Binds each translation part row and switches between entry mode and answer mode through
 * showAnswers, which ExamActionListener flips before calling notifyDataSetChanged. In entry mode a
 * row shows the user's answer or a placeholder, and a tap opens an input dialog whose result is
 * written into the item and saved with AppFlags. In answer mode unanswered rows are hidden, and
 * answered ones show a word diff between the user's answer and the reference answer. The companion
 * functions repeat the dialog result handling for callers outside the adapter.
 */
package com.mobile.shannon.pax.study.examination.translate

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.exam.ExamInputData
import com.mobile.shannon.pax.entity.exam.TranslateExamPartInfo
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.util.DiffOperation
import com.mobile.shannon.pax.util.FileUriUtils
import com.mobile.shannon.pax.util.diffWords
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import com.mobile.shannon.pax.widget.getwordtextview.TextSegmentUtils
import utils.ResourceUtils
import viewutil.ViewUtils
import java.util.concurrent.CopyOnWriteArrayList

class TranslateExamAdapter(layoutResId: Int, data: MutableList<TranslateExamPartInfo>?) :
    BaseQuickAdapter<TranslateExamPartInfo, BaseViewHolder>(layoutResId, data) {

    /**
     * Both convert and showAnswerInputDialog read this flag; rows already on screen only follow a
     * change after notifyDataSetChanged.
     */
    var showAnswers = false

    override fun convert(helper: BaseViewHolder, item: TranslateExamPartInfo?) {
        // A null item returns before any view is touched, so the holder keeps what it showed last.
        item ?: return
        val rootView = helper.getView<View>(R.id.mRootView)
        val answerLayout = helper.getView<CardView>(R.id.mAnswerLayout)
        val questionTv = helper.getView<GetWordTextView>(R.id.mQuestionTv)
        val answerTv: TextView = helper.getView(R.id.mAnswerTv)
        val edit: View = helper.getView(R.id.mAnswerIv)
        // The whole row is gone only in answer mode with no answer, and the edit icon shows only
        // in entry mode while the answer is blank.
        ViewUtils.setGone(rootView, showAnswers && item.userAnswer.isNullOrBlank())
        ViewUtils.setGone(edit, !item.userAnswer.isNullOrBlank() || showAnswers)
        // Answer mode makes the card background transparent; entry mode uses the lightBgColor
        // theme attribute.
        answerLayout.setCardBackgroundColor(
            if (showAnswers) Color.TRANSPARENT else ResourceUtils.getAttrColor(mContext, R.attr.lightBgColor)
        )
        // The listener is set in both modes, but showAnswerInputDialog returns at once while
        // answers are shown.
        answerLayout.setOnClickListener {
            showAnswerInputDialog(item, answerTv, edit)
        }
        questionTv.typeface = ReadFontUtils.getTypeface(null)
        questionTv.textSize = ReadFontUtils.readFontSize.toFloat()
        questionTv.text = item.question
        // Word lookups from the question carry the exam id and title, which are null when the
        // context is not an ExamBaseActivity.
        WordDialogManager.showWordDialogWithDefaults(
            questionTv, mContext as? PaxBaseActivity, bundle = Bundle().apply {
                putString("readId", (mContext as? ExamBaseActivity)?.examInfo?.id())
                putString("readTitle", (mContext as? ExamBaseActivity)?.examInfo?.title())
                putString("readType", "exam")
            }
        )
        answerTv.typeface = ReadFontUtils.getTypeface(null)
        answerTv.textSize = ReadFontUtils.readFontSize.toFloat()
        answerTv.setTextColor(
            ResourceUtils.getAttrColor(
                mContext,
                if (item.userAnswer.isNullOrBlank()) {
                    R.attr.mainTextColorLight
                } else {
                    R.attr.mainTextColor
                }
            )
        )
        // There are three cases: entry mode with an answer shows it as typed, answer mode with an
        // answer shows the diff, and every blank answer falls to the placeholder.
        when {
            !showAnswers && !item.userAnswer.isNullOrBlank() -> {
                answerTv.text = item.userAnswer
            }

            showAnswers && !item.userAnswer.isNullOrBlank() -> {
                if (item.userAnswer.isNullOrBlank()) {
                    answerTv.text = ""
                } else {
                    // The reference answer decides the mode: mostly Latin text is treated as words
                    // separated by spaces, and anything else as runs joined with no separator.
                    val isEn = TextSegmentUtils.isMostlyLatin(item.answer)
                    val diff = item.userAnswer.toString().diffWords(item.answer.toString(), isEn)
                    val textBuffer = StringBuffer("")
                    val diffInfo = CopyOnWriteArrayList<Triple<DiffOperation, Int, Int>>()
                    var offset = 0
                    for (w in diff) {
                        if (isEn) {
                            textBuffer.append(w.content + " ")
                            diffInfo.add(Triple(w.type, offset, offset + w.content.length + 1))
                            offset += w.content.length + 1
                        } else {
                            textBuffer.append(w.content)
                            diffInfo.add(Triple(w.type, offset, offset + w.content.length))
                            offset += w.content.length
                        }
                    }
                    val spannableString: SpannableString = SpannableString(textBuffer.toString())
                    diffInfo.forEach {
                        // Each range is narrowed by TextSegmentUtils.trimmedRange before styling.
                        // Equal segments get no span, deleted ones get the subTextColor2 color
                        // plus strikethrough, and inserted ones get a fixed color.
                        val l = TextSegmentUtils.trimmedRange(spannableString.toString(), it.second, it.third)
                        when (it.first) {
                            DiffOperation.equal -> Unit
                            DiffOperation.delete -> {
                                spannableString.setSpan(
                                    ForegroundColorSpan(
                                        ResourceUtils.getAttrColor(mContext, R.attr.subTextColor2)
                                    ), l.first, l.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                spannableString.setSpan(
                                    StrikethroughSpan(), l.first, l.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            DiffOperation.insert -> {
                                spannableString.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#36D174")), l.first, l.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                    // trim removes the space left after the last Latin word, and the spans stay on
                    // the remaining text.
                    answerTv.text = spannableString.trim()
                }
            }

            else -> {
                answerTv.text = ResourceUtils.getString(R.string.write_down_your_answer)
            }
        }
    }

    /**
     * Works in entry mode only: it opens the input dialog prefilled with the current answer, or
     * empty when that is null. 16 and true are passed to the helper as given.
     */
    private fun showAnswerInputDialog(item: TranslateExamPartInfo, answerTextView: TextView, editImageView: View) {
        if (showAnswers) {
            return
        }
        ReadDialogHelper.showInputDialog(
            16,
            mContext,
            item.userAnswer ?: "",
            ResourceUtils.getString(R.string.please_input_your_answer),
            {
                // The callback edits the item and the bound views directly rather than rebinding
                // the row.
                item.userAnswer = it
                answerTextView.text = if (it.isBlank()) ResourceUtils.getString(R.string.write_down_your_answer) else it
                ViewUtils.setGone(editImageView, !it.isBlank())
                answerTextView.setTextColor(
                    ResourceUtils.getAttrColor(
                        mContext,
                        if (!item.userAnswer.isNullOrBlank()) R.attr.mainTextColor else R.attr.mainTextColorLight
                    )
                )
                ViewUtils.setVisible(answerTextView, true)

                // 保存答案
                val activity = mContext as? TranslateExamActivity
                // All rows' answers are saved together, with null ones stored as empty strings,
                // keyed by exam tag and id. Nothing is saved in review mode or when the context is
                // not a TranslateExamActivity.
                if (activity != null && !activity.isReviewEnabled) {
                    AppFlags.saveExamInputData(
                        activity.examInfo.tag,
                        activity.examInfo.id,
                        ExamInputData(
                            activity.examInfo.tag,
                            activity.examInfo.id,
                            activity.adapter?.data?.mapTo(ArrayList<String>()) { it.userAnswer ?: "" }
                        )
                    )
                }
            }, true
        )
    }

    companion object {
        /** A tapped part opens the answer input of that part. */
        fun handlePartClick(adapter: TranslateExamAdapter, item: TranslateExamPartInfo, answerTextView: TextView, editImageView: View) =
            adapter.showAnswerInputDialog(item, answerTextView, editImageView)

        /** Puts the typed answer [text] into [item] and its row, then saves the answers unless in review mode. */
        fun onResult(item: TranslateExamPartInfo, answerTextView: TextView, editImageView: View, adapter: TranslateExamAdapter, text: String?) {
            // These are the same steps as the dialog callback, except that a null text becomes an
            // empty answer and the colors and activity come from the text view's context. Example:
            // a null text stores "", shows the placeholder and keeps the edit icon visible.
            val answer = text.orEmpty()
            item.userAnswer = answer
            answerTextView.text = if (answer.isBlank()) ResourceUtils.getString(R.string.write_down_your_answer) else answer
            ViewUtils.setGone(editImageView, !answer.isBlank())
            answerTextView.setTextColor(
                ResourceUtils.getAttrColor(
                    answerTextView.context,
                    if (!item.userAnswer.isNullOrBlank()) R.attr.mainTextColor else R.attr.mainTextColorLight
                )
            )
            ViewUtils.setVisible(answerTextView, true)
            val activity = answerTextView.context as? TranslateExamActivity
            // The saved list is built from the rows of activity.adapter.
            if (activity != null && !activity.isReviewEnabled) {
                AppFlags.saveExamInputData(
                    activity.examInfo.tag,
                    activity.examInfo.id,
                    ExamInputData(
                        activity.examInfo.tag,
                        activity.examInfo.id,
                        activity.adapter?.data?.mapTo(ArrayList<String>()) { it.userAnswer ?: "" }
                    )
                )
            }
        }
    }
}
