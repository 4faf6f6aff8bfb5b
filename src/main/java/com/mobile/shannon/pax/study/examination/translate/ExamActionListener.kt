/*
 * Handles clicks on the translation exam screen, and actionType picks the work: code 0 finishes
 * the activity, 1 opens the reading appearance dialog, 2 toggles answer display, and any other
 * value clears the answers. Toggling flips the adapter's showAnswers flag, redraws the rows and
 * shows or hides view l and the divider. When answers become visible it also records the wrong
 * answers. The reset path undoes all of that and calls recordExamAccess.
 */
package com.mobile.shannon.pax.study.examination.translate

import android.view.View
import android.view.animation.AlphaAnimation
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.read.ReadDialogHelper
import viewutil.ViewUtils
import kotlinx.coroutines.launch

/**
 * actionType is read on every click, so a given instance always does the same thing and each
 * action needs its own instance.
 */
class ExamActionListener(
    val activity: TranslateExamActivity,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = activity
        when (actionType) {
            TranslateExamActivity.DEFAULT_ACTION_CODE -> activity.finish()
            1 -> ReadDialogHelper.showAppearanceDialogByFlags(activity, 30)
            2 -> {
                // When checkAccess returns false nothing happens, and the button label is not
                // updated either.
                if (activity.checkAccess()) {
                    activity.adapter?.apply {
                        showAnswers = !showAnswers
                        activity.binding.l.apply {
                            if (showAnswers) {
                                if (visibility != View.VISIBLE) {
                                    ViewUtils.setVisible(this, true)
                                    val alphaAnimation = AlphaAnimation(0f, 1f)
                                    alphaAnimation.duration = 500L
                                    startAnimation(alphaAnimation)
                                }
                            } else {
                                if (visibility != View.GONE && visibility != View.INVISIBLE) {
                                    ViewUtils.setGone(this, true)
                                }
                            }
                        }
                        // The divider follows whether any row has a non-blank answer, whether
                        // answers are being shown or hidden.
                        ViewUtils.setVisible(activity.binding.mDivider, this.data.any { !it.userAnswer.isNullOrBlank() })
                        notifyDataSetChanged()

                        // Mistakes are recorded only when answers become visible; hiding them
                        // saves nothing.
                        if (showAnswers) {
                            // save
                            val mistakes =
                                if (!activity.wordList.isNullOrEmpty()) activity.wordList?.toMutableList() ?: arrayListOf() else arrayListOf()
                            // The list starts as a copy of activity.wordList. Each answered row
                            // then adds its index when wrong or removes it when right, and blank
                            // rows keep whatever the old list had. Example: wordList [1, 3], with
                            // row 1 right, row 2 wrong and row 3 blank, gives [3, 2].
                            this.data.forEachIndexed { index, item ->
                                if (!item.userAnswer.isNullOrBlank()) {
                                    // This is exact string equality, so any difference in case,
                                    // spacing or punctuation counts as wrong.
                                    val isRight = item.answer == item.userAnswer
                                    if (isRight) {
                                        // 正确
                                        if (mistakes.contains(index)) {
                                            mistakes.remove(index)
                                        }
                                    } else if (!isRight) {
                                        if (!mistakes.contains(index)) {
                                            mistakes.add(index)
                                        }
                                    }
                                }
                            }
                            // The list is handed to translateExamMistakesCoroutine inside a
                            // coroutine launched from the activity.
                            activity.launch {
                                translateExamMistakesCoroutine(activity, mistakes)
                            }
                        }
                    }
                    activity.binding.mShowAnswerBtn.text =
                        if (activity.adapter?.showAnswers == true) PaxApplication.instance.getString(R.string.hide_answer) else PaxApplication.instance.getString(
                            R.string.show_answer
                        )
                }
            }

            else -> {
                // Answers are cleared on the entity's questions, then the adapter goes back to
                // entry mode and the label back to show_answer.
                activity.mEntity.questions?.forEach { it.userAnswer = "" }
                activity.adapter?.apply {
                    showAnswers = false
                    notifyDataSetChanged()
                }
                ViewUtils.setGone(activity.binding.l, true)
                ViewUtils.setGone(activity.binding.mDivider, true)
                activity.binding.mShowAnswerBtn.text = PaxApplication.instance.getString(R.string.show_answer)
                activity.recordExamAccess()
            }
        }
    }
}
