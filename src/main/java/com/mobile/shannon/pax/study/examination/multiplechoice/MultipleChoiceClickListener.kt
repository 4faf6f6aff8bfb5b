/*
 * Routes the exam screen's button clicks by an action code fixed when the listener is built. Code
 * 0 closes the screen and 1 opens the appearance dialog. Code 2 toggles whether answers are shown,
 * and any other code resets all answers. Toggling and resetting both push the new state into every
 * item adapter, refresh the question adapter and update the show-answer button's label.
 */
package com.mobile.shannon.pax.study.examination.multiplechoice

import android.view.View
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.read.ReadDialogHelper

class MultipleChoiceClickListener(private val activity: MultipleChoiceActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // 点击返回键
            0 -> {
                activity.finish()
            }

            1 -> {
                ReadDialogHelper.showAppearanceDialogByFlags(activity, 30)
            }

            // 点击显示答案
            2 -> {
                // The report is sent before the access check, so the click is counted even when
                // access is refused.
                AnalyticsReporter.instance.reportEvent(AnalysisCategory.STUDY, AnalysisEvent.MULTIPLE_CHOICE_SHOW_ANSWER_CLICK,
                        listOf(activity.multipleChoiceEntity?.getTitle().toString()))
                if (activity.checkAccess()) {
                    activity.questionAdapter?.let {
                        // The old flag decides the direction. For example, false means each item
                        // gets SHOW_ANSWER, the flag becomes true and the button reads
                        // hide_answer.
                        val hideAnswer = it.hideAnalysis
                        it.hideAnalysis = !hideAnswer
                        for (itemAdapter in it.itemAdapters) {
                            itemAdapter.answerVisibility = if (!hideAnswer) "SHOW_ANSWER" else "HIDE_ANSWER"
                            itemAdapter.notifyDataSetChanged()
                        }

                        if (!hideAnswer) {
                            // Only when answers are revealed, each item's position and
                            // questionState go to the callback, which the data callback's mode 0
                            // uses for the word book.
                            it.callback?.invoke(it.itemAdapters.mapIndexed { index, adapter -> Pair(index, adapter.questionState) })
                        }

                        it.notifyDataSetChanged()
                    }

                    activity.binding.mShowAnswerBtn.text =
                            if (activity.questionAdapter?.hideAnalysis == true) PaxApplication.instance.getString(R.string.hide_answer) else PaxApplication.instance.getString(R.string.show_answer)
                }
            }

            // 点击重答
            else -> {
                activity.questionAdapter?.let {
                    // Setting the flag back to false means the next show-answer click reveals
                    // answers again, matching the label set below.
                    it.hideAnalysis = false
                    it.questions = null
                    for (itemAdapter in it.itemAdapters) {
                        itemAdapter.answerVisibility = "HIDE_ANSWER"
                        itemAdapter.userAnswer = null
                        itemAdapter.notifyDataSetChanged()
                    }
                    it.notifyDataSetChanged()
                }

                activity.binding.mShowAnswerBtn.text = PaxApplication.instance.getString(R.string.show_answer)

                activity.recordExamAccess()
            }
        }
    }
}
