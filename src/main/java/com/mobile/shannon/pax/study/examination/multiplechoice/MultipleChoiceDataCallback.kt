/*
 * Handles data coming back to the multiple-choice screen, choosing its branch by a mode fixed at
 * construction. Mode 1 takes the fetched exam and, in review, narrows it to the word list. It then
 * shows the first-run guide, wires up the buttons and list, and outside review restores cached
 * input. Mode 0 takes per-question results from the question adapter and launches a word-book
 * update.
 */
package com.mobile.shannon.pax.study.examination.multiplechoice

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.DocumentController
import com.mobile.shannon.pax.entity.exam.MultipleChoiceEntity
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda
import com.mobile.shannon.pax.read.guide.ReadGuideActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import viewutil.show

class MultipleChoiceDataCallback(private val activity: MultipleChoiceActivity, private val mode: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // 修改单词本
                val answers = value as List<Pair<Int, String>>
                activity.launch {
                    // For example, answers [(0,RIGHT),(1,ERROR),(2,other)] with wordList [7,9,4]
                    // give [9,4] in review mode, and give [1] outside it.
                    val questionsToOperate =
                        if (activity.isReviewEnabled)
                            answers.mapNotNull {
                                // In review mode every word not answered right is collected; bad indices are skipped
                                runCatching {
                                    if (it.second != "QUESTION_INDICATOR_RIGHT") {
                                        activity.wordList!![it.first] as Int
                                    } else {
                                        null
                                    }
                                }.getOrNull()
                            } else answers.filter { it.second == "QUESTION_INDICATOR_ERROR" }.map { it.first }
                    DocumentController.modifyWordBookOp(activity.subtitle, questionsToOperate, BookReadSwitchLambda(16, activity, questionsToOperate))
                }
            }

            1 -> {
                // 初始化界面
                activity.multipleChoiceEntity = (value as MultipleChoiceEntity).copy()
                if (activity.isReviewEnabled) {
                    val wordList = activity.wordList
                    if (!wordList.isNullOrEmpty()) {
                        activity.multipleChoiceEntity.apply {
                            // Questions follow wordList's order; for example, wordList [2,0,5]
                            // over three questions keeps questions 2 and 0.
                            questions =
                                wordList.mapNotNull { wordIndex ->
                                    // Indices outside the question list are skipped
                                    runCatching { questions!![wordIndex as Int] }.getOrNull()
                                }
                        }
                    }
                }

                // The flag is cleared right after the guide opens, so later loads skip it.
                if (PrefUtils.getBooleanPref("MULTIPLE_CHOICE_FIRST_READ")) {
                    activity.startActivity(Intent(activity, ReadGuideActivity::class.java))
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    PrefUtils.putPref(false, "MULTIPLE_CHOICE_FIRST_READ")
                }

                activity.binding.mAppearanceSettingBtn.setOnClickListener(MultipleChoiceClickListener(activity, 1))

                activity.binding.mTitleTv.text = activity.multipleChoiceEntity?.getTitle()

                if (activity.multipleChoiceEntity.hint != null) {
                    activity.binding.mHintTv.text = activity.multipleChoiceEntity.hint
                }

                activity.binding.mList.apply {
                    setHasFixedSize(true)

                    val layoutManager = LinearLayoutManager(activity)
                    setLayoutManager(layoutManager)

                    // The adapter is built from the possibly narrowed questions, and mode 0
                    // receives its results.
                    activity.questionAdapter = MultipleChoiceQuestionAdapter(activity.multipleChoiceEntity.questions ?: emptyList())
                    val adapter = activity.questionAdapter!!
                    adapter.callback = MultipleChoiceDataCallback(activity, 0)
                    setAdapter(adapter)
                }

                activity.binding.mShowAnswerBtn.setOnClickListener(MultipleChoiceClickListener(activity, 2))

                activity.binding.mResetBtn.setOnClickListener(MultipleChoiceClickListener(activity, 3))

                // Cached input is restored only outside review, since in review the question list
                // has been narrowed.
                if (!activity.isReviewEnabled) {
                    val cachedData = AppFlags.getExamInputData(activity.examInfo.tag, activity.examInfo.id)
                    if (!cachedData?.inputData.isNullOrEmpty()) {
                        activity.questionAdapter?.setQuestions(cachedData?.inputData)
                    }
                }

                // The exam appears and the loading dialog closes only after the list and buttons
                // are set up.
                activity.binding.mExamContainer.show(true)
                DialogHelper.dismissLoading()
            }
        }
    }
}
