/*
 * Handles the clicks on ReadingComprehensionActivity, with the action code chosen when the
 * listener is created: 0 closes the screen, 1 resets the quiz to its unanswered state, and any
 * other value opens the reading-appearance dialog.
 */
package com.mobile.shannon.pax.study.examination.readingcomprehension

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.study.examination.multiplechoice.MultipleChoiceQuestionFragment
import com.mobile.shannon.pax.PaxApplication
import viewutil.ViewUtils

class ReadingComprehensionClickListener(private val activity: ReadingComprehensionActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.run {
            when (action) {
                // Used by the back button wired up in initData.
                0 -> {
                    finish()
                }
                // Puts the quiz back to its start: the button label reads "show answer" again,
                // each question's analysis is hidden, its user answer is cleared and its answers
                // are hidden. Because answerVisible is assigned directly, setAnswerVisible is
                // bypassed and onAnswersCollected does not fire.
                1 -> {
                    val textView = binding.mShowAnswerBtn
                    textView.text = PaxApplication.instance.getString(R.string.show_answer)

                    questionPagerAdapter?.let { adapter ->
                        adapter.answerVisible = false
                        val fragments = adapter.fragments
                        repeat(fragments.size()) {
                            fragments.keyAt(it)
                            val f = fragments.valueAt(it) as MultipleChoiceQuestionFragment
                            ViewUtils.setGone(f.binding?.mAnalysisTv, true)
                            f.getAdapter().run {
                                userAnswer = null
                                answerVisibility = "HIDE_ANSWER"
                                notifyDataSetChanged()
                            }
                        }
                    }
                    // The dots switch back to answered/unanswered colouring, with types left as
                    // they were until the next sync.
                    mIndicatorListAdapter.run {
                        answerRevealed = false
                        notifyDataSetChanged()
                        notifyDataSetChanged()
                    }

                    recordExamAccess()
                }
                else -> {
                    // Any action value other than 0 or 1 ends up here.
                    ReadDialogHelper.showAppearanceDialogByFlags(this, 30)
                }
            }
        }

    }
}
