/*
 * Handles clicks for the example-sentence pager: mode 0 goes back, and any other mode advances.
 * Advancing gates non-VIP users, then picks the next page from the answer state of the adapter's
 * SentenceQuestions. It prefers the same word's unanswered sentences, then that word's other wrong
 * ones, then other words' pending ones. It then saves or clears recite progress, jumps without
 * animation and updates the top container and binding.b.
 */
package com.mobile.shannon.pax.study.word.wordrecite.examplesentence

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.ViewAnimationUtils
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.controllers.WordListRegistry
import com.mobile.shannon.pax.entity.study.SentenceQuestion
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewutil.ViewUtils

/** 点击按钮事件 */
class WordExampleSentenceClickListener(private val activity: WordExampleSentenceActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 ->
                activity.onBackPressed()
            else -> {
                // Once correctCount reaches 2, non-VIP users get the hint dialog instead of
                // advancing; correctCount only grows in the correct-answer branch below.
                if (activity.correctCount >= 2 && !UserRepository.isVip()) {
                    DialogHelper.showVipHintDialog(activity, activity.getString(R.string.function_non_vip_hint), "英语背词")
                    ViewAnimationUtils.fadeVisibilityDefault(activity.binding.b, false)
                    return
                }
                val vp = activity.binding.e
                activity.adapter?.notifyItemChanged(vp.currentItem)

                val currentPos = vp.currentItem
                var nextPos = currentPos + 1
                val question = activity.adapter?.data?.get(currentPos) as? SentenceQuestion
                if (question != null) {
                    val word = question.studyWord()
                    activity.recordWord(word)
                    // Any question still unanswered or answered wrong
                    val needDelaySlide = activity.adapter?.data?.any { (it as? SentenceQuestion)?.hasMyAnswer() == false || (it as? SentenceQuestion)?.isMyAnswerRight() == false }
                    // Items that are not SentenceQuestion yield null in the check above, so they
                    // never count as pending.
                    if (needDelaySlide == true) {
                        val sentence = question.sentence
                        // First choice is the first unanswered sentence of the same word, searched
                        // from the start of the list.
                        val newPos = activity.adapter?.data?.indexOfFirst { it.studyWord() == word && (it as? SentenceQuestion)?.hasMyAnswer() == false }
                        if (newPos != null && newPos >= 0) {
                            nextPos = newPos
                        } else {
                            // Other wrongly answered sentences of the same word
                            val wrongPositions = ArrayList<Int>()
                            activity.adapter?.data?.forEachIndexed { index, item ->
                                if (item.studyWord() == word && (item as? SentenceQuestion)?.isMyAnswerRight() == false && (item as? SentenceQuestion)?.sentence != sentence) {
                                    wrongPositions.add(index)
                                }
                            }
                            try {
                                nextPos = if (wrongPositions.isNotEmpty()) {
                                    // Takes the next wrong position after the current page, else
                                    // wraps to the first: wrong at 2 and 7 gives 7 from page 5,
                                    // and 2 from page 8.
                                    wrongPositions.find { it > currentPos } ?: wrongPositions.first()
                                } else {
                                    // A wrong current answer keeps the pager in place; a right one
                                    // counts toward correctCount and moves to another word's first
                                    // unanswered question, else its first wrong one.
                                    val target = if (!question.isMyAnswerRight()) {
                                        currentPos
                                    } else {
                                        activity.correctCount++
                                        activity.adapter?.data?.let { data ->
                                            data.indexOfFirst { it.studyWord() != word && (it as? SentenceQuestion)?.hasMyAnswer() == false }.takeIf { it >= 0 }
                                                ?: data.indexOfFirst { it.studyWord() != word && (it as? SentenceQuestion)?.isMyAnswerRight() == false }
                                        }!!
                                    }
                                    // Staying on the current page replays its audio by clicking it
                                    // after a delay.
                                    if (target == activity.binding.e.currentItem) {
                                        activity.launch(Dispatchers.Main) {
                                            activity.clickAudioAfterDelay(target)
                                        }
                                    }
                                    target
                                }
                            } catch (e: Throwable) {
                                // Any exception, including the !! on a null adapter, falls back to
                                // the next page.
                                nextPos = currentPos + 1
                            }
                        }
                    } else {
                        // When everything is answered right, points one past the last page.
                        activity.adapter?.data?.let { nextPos = it.size }
                    }
                }
                // With nextPos out of range (data.size above, or -1 when no other-word question
                // matched), get throws and the saved progress is cleared instead of updated.
                try {
                    activity.recordWord(activity.adapter?.data?.get(nextPos)?.studyWord())
                    AppFlags.saveWordReciteProgress(activity.getSessionType(), activity.wordbookId, activity.currentRecitePos, AppFlags.getWordReciteSort(activity.wordbookId), WordListRegistry.wordGroupSize, activity.adapter?.data?.get(nextPos)?.studyWord())
                } catch (e: Throwable) {
                    AppFlags.clearWordReciteProgress(activity.wordbookId, activity.getSessionType())
                }
                vp.setCurrentItem(nextPos, false)

                // The top container shows only on pages whose itemType is 1.
                ViewUtils.setVisible(activity.binding.mTopContainer, activity.adapter?.data?.get(vp.currentItem)?.itemType == 1)
                ViewAnimationUtils.fadeVisibilityDefault(activity.binding.b, false)
            }
        }
    }
}
