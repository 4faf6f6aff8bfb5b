/*
 * Applies asynchronous results and text-change events to WritingExerciseActivity's views. Each
 * instance is fixed to one action id, and invoke casts its argument to the type that action
 * expects. Action 0 takes an Editable, 1 a tag label, 2 a loaded WritingExercise, 3 a submit
 * result, and any other id an export response. It works directly on the activity's binding and
 * public fields.
 */
package com.mobile.shannon.pax.study.writingexercise

import android.text.Editable
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.entity.doc.ExportDocResponse
import com.mobile.shannon.pax.entity.study.ExerciseAnswerResponse
import com.mobile.shannon.pax.entity.study.WritingExercise
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.widget.getwordtextview.TextSegmentUtils
import utils.ResourceUtils
import viewutil.ViewUtils

/**
 * Extends a function type, so an instance can be assigned to ListenerHolder.afterTextChanged or
 * passed to the ExamController and TagUtils calls as a callback.
 */
class WritingExerciseCallback(
    private val activity: WritingExerciseActivity,
    private val actionId: Int
) : (Any?) -> Unit {

    /**
     * An argument of the wrong type for this action makes the cast throw ClassCastException.
     */
    override fun invoke(p1: Any?) {
        val currentActivity = activity
        when (actionId) {
            0 -> {// 翻译文章计算单词数
                val text = (p1 as Editable)
                // Any edit re-enables submit, which the click listener disables when a submit
                // starts.
                currentActivity.binding.mCommitAnswerBtn.isEnabled = true
                // 隐藏查看文章按钮
                ViewUtils.setGone(currentActivity.binding.mExportBtn, true)

                // Counts the non-blank segments of the trimmed text as words and shows the number
                // with the localized words label.
                val textCount = TextSegmentUtils.splitSegments(text.trim().toString())
                    .filter { !it.content.isNullOrBlank() }.size
                currentActivity.binding.mWordCountTv.text = "$textCount ${currentActivity.getString(R.string.words)}"
            }

            1 -> {
                // The picker returns a display label. Localized labels are matched through
                // getString, while CET4, CET6 and GRE are compared as literal text. A label that
                // matches no branch only updates the shown text.
                val tag = p1 as String
                currentActivity.binding.mTagTv.text = tag
                when (tag) {
                    currentActivity.getString(R.string.all) -> {
                        // Each branch acts only when the mapped code differs from the current tag,
                        // so picking the same category again does not fetch a new exercise.
                        // Otherwise it stores the code, reloads through initView and saves the
                        // code in AppFlags.
                        if (currentActivity.tag != "ALL") {
                            currentActivity.tag = "ALL"
                            currentActivity.initView()
                            AppFlags.writingExerciseTag = (currentActivity.tag!!)
                        }
                    }

                    currentActivity.getString(R.string.middle_school) -> {
                        if (currentActivity.tag != "JMS") {
                            currentActivity.tag = "JMS"
                            currentActivity.initView()
                            AppFlags.writingExerciseTag = (currentActivity.tag!!)
                        }
                    }

                    currentActivity.getString(R.string.high_school) -> {
                        if (currentActivity.tag != "NEMT") {
                            currentActivity.tag = "NEMT"
                            currentActivity.initView()
                            AppFlags.writingExerciseTag = (currentActivity.tag!!)
                        }
                    }

                    "CET4" -> {
                        if (currentActivity.tag != "CET4") {
                            currentActivity.tag = "CET4"
                            currentActivity.initView()
                            AppFlags.writingExerciseTag = (currentActivity.tag!!)
                        }
                    }

                    "CET6" -> {
                        if (currentActivity.tag != "CET6") {
                            currentActivity.tag = "CET6"
                            currentActivity.initView()
                            AppFlags.writingExerciseTag = (currentActivity.tag!!)
                        }
                    }

                    currentActivity.getString(R.string.postgraduate) -> {
                        if (currentActivity.tag != "GE") {
                            currentActivity.tag = "GE"
                            currentActivity.initView()
                            AppFlags.writingExerciseTag = (currentActivity.tag!!)
                        }
                    }

                    "GRE" -> {
                        if (currentActivity.tag != "GRE") {
                            currentActivity.tag = "GRE"
                            currentActivity.initView()
                            AppFlags.writingExerciseTag = (currentActivity.tag!!)
                        }
                    }

                    currentActivity.getString(R.string.toefl) -> {
                        if (currentActivity.tag != "TOEFL") {
                            currentActivity.tag = "TOEFL"
                            currentActivity.initView()
                            AppFlags.writingExerciseTag = (currentActivity.tag!!)
                        }
                    }
                }
            }

            2 -> {// 加载练习
                // Stored before showExercise because that method reads the title from the
                // activity's field.
                currentActivity.exercise = p1 as WritingExercise
                currentActivity.showExercise(currentActivity.exercise)
            }

            3 -> { // 显示提交结果
                val answerResponse = p1 as ExerciseAnswerResponse
                PrefUtils.showToast(currentActivity.getString(R.string.commit_success_save_record))
                // 设置提示，如果有显示提示
                ViewUtils.setGone(
                    currentActivity.binding.mScoreHint,
                    answerResponse.hint.isNullOrBlank()
                )
                // The hint view is gone when the hint is blank and shows the text otherwise.
                currentActivity.binding.mScoreHint.text = answerResponse.hint ?: ""

                currentActivity.binding.mScoreTv.text = answerResponse.score.toString()
                // 超过60分显示分数和下一篇
                if (answerResponse.score > 60) {
                    ViewUtils.setVisible(currentActivity.binding.mScoreLayout, true)

                    if (currentActivity.recordLazy.value == null) {
                        ViewUtils.setVisible(currentActivity.binding.mNextBtn, true)
                    } else {
                        ViewUtils.setGone(currentActivity.binding.mNextBtn, true)
                    }
                } else {
                    ViewUtils.setInvisible(currentActivity.binding.mScoreLayout, true)
                    ViewUtils.setGone(currentActivity.binding.mNextBtn, true)
                }

                // 模拟点击查看参考答案
                currentActivity.binding.mCheckAnswerBtn.performClick()

                ViewUtils.setVisible(currentActivity.binding.mExportBtn, true)
                currentActivity.binding.mTimeTv.setTextColor(ResourceUtils.getColor(currentActivity, R.attr.mainTextColor))
                // The timer was stopped at submit, so this shows the final elapsed time in the
                // normal text color.
                currentActivity.binding.mTimeTv.text = "${currentActivity.getString(R.string.time_used)} :  ${TimeTextUtils.formatClock(currentActivity.timeUsed)}"
            }

            else -> {
                // Reached through action 4, which the click listener passes to the export request.
                // Without a paxId nothing opens.
                val export = p1 as ExportDocResponse
                export.paxId?.let {
                    ShareHelper.startWritingWeb(currentActivity, it)
                }
            }
        }
    }
}
