/*
 * A single OnClickListener dispatches on the type given at construction. Type 0 closes the
 * activity, 1 opens the appearance dialog, 2 toggles answer display, and any other value clears
 * every user correction. It reads the activity's mEntity, adapter and binding directly, so it must
 * not fire before mEntity is assigned. When answers are turned on, stored wrong-answer indexes are
 * merged with the user's current results and submitted.
 */
package com.mobile.shannon.pax.study.examination.passagecorrect

import android.view.View
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.read.ReadDialogHelper
import kotlinx.coroutines.launch

class PassageCorrectionClickListener(private val activity: PassageCorrectionActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // 返回
            0 -> {
                activity.finish()
            }
            // 阅读设置
            1 -> {
                ReadDialogHelper.showAppearanceDialogByFlags(activity, 30)
            }
            // 显示/隐藏答案
            2 -> {
                activity.apply {
                    // The click is reported before checkAccess, so it is counted even when access
                    // is refused.
                    AnalyticsReporter.reportEvent(AnalysisCategory.STUDY, AnalysisEvent.PASSAGE_CORRECTION_SHOW_ANSWER_CLICK, listOf(mEntity.getTitle().toString()))
                    // When access is refused nothing changes, not even the button label.
                    if (checkAccess()) {
                        if (adapter != null) {
                            // Flips the flag, then rebinds every row into the new mode.
                            adapter?.isShowingAnswers = adapter?.isShowingAnswers != true
                            adapter?.notifyDataSetChanged()
                            if (adapter?.isShowingAnswers == true) {
                                val answerIndexes = if (!wordList.isNullOrEmpty()) {
                                    // toMutableList makes a copy, so the edits below never change
                                    // wordList itself.
                                    wordList?.toMutableList() ?: ArrayList()
                                } else {
                                    ArrayList()
                                }
                                // Worked example: wordList [1, 3], row 1 now right, row 2 wrong,
                                // row 3 blank gives [3, 2]. Rows with a blank correction or a null
                                // corrections list keep whatever state they had.
                                adapter?.data?.forEachIndexed { index, node ->
                                    if (!node.userCorrection.isNullOrBlank()) {
                                        when (node.corrections?.contains(node.userCorrection)) {
                                            true -> {
                                                if (answerIndexes.contains(index)) {
                                                    answerIndexes.remove(index)
                                                }
                                            }

                                            false -> {
                                                if (!answerIndexes.contains(index)) {
                                                    answerIndexes.add(index)
                                                }
                                            }

                                            else -> {}
                                        }
                                    }
                                }
                                // Submitted only when answers are turned on, never when they are
                                // hidden.
                                launch {
                                    submitPassageMistakes(answerIndexes)
                                }
                            }
                        }
                        // The label follows the state after the toggle; a null adapter shows the
                        // show_answer text.
                        binding.mShowAnswerBtn.text = if (adapter?.isShowingAnswers == true) PaxApplication.appContext.getString(R.string.hide_answer) else PaxApplication.appContext.getString(R.string.show_answer)
                    }
                }
            }

            else -> {
                activity.apply {
                    // Corrections are cleared on the entity's nodes, and the adapter is taken out
                    // of answer mode and rebound. No call to submitCorrections is made in this
                    // branch.
                    mEntity.nodes?.forEach {
                        it.userCorrection = ""
                    }
                    adapter?.apply {
                        isShowingAnswers = false
                        notifyDataSetChanged()
                    }
                    binding.mShowAnswerBtn.text = PaxApplication.appContext.getString(R.string.show_answer)
                    recordExamAccess()
                }
            }
        }
    }
}
