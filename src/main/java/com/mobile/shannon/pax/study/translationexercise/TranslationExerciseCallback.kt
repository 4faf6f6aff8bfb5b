/*
 * Handles the results coming back to TranslationExerciseActivity; caseId picks which result this
 * instance expects. Case 0 reacts to answer edits, 1 and 2 to tag and language picker choices, 3
 * to a loaded exercise, 4 to a submitted answer, and any other id to a list of comments.
 * loadExercise sends its result to case 3 and submitAnswer to case 4. A passing score in case 4
 * starts a comment fetch whose result goes to a new instance with case 5. All cases read and write
 * the activity's shared fields: tag, language, exercise, lastAnswer and commentList.
 */
package com.mobile.shannon.pax.study.translationexercise

import android.text.Editable
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.base.service.ApiCallHelper
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.controllers.fetchDiscoverPageTask
import com.mobile.shannon.pax.entity.comment.CommentListResponse
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.study.ExerciseAnswerResponse
import com.mobile.shannon.pax.entity.study.TranslationExercise
import com.mobile.shannon.pax.read.comment.ReadCommentListAdapter
import kotlinx.coroutines.launch
import viewutil.ViewUtils

class TranslationExerciseCallback(private val activity: TranslationExerciseActivity, private val caseId: Int) :
    ((Any?) -> Unit) {
    override fun invoke(t: Any?) {
        when (caseId) {
            0 -> {
                val it = t as Editable
                // The Editable itself is never read, so any edit enables the button, including one
                // that clears the text.
                activity.binding.commitAnswerBtn.isEnabled = true
            }
            1 -> {
                val it = t as String
                activity.binding.titleTv.text = it
                // The picked label is compared with localized strings. A label that matches none
                // of them changes only the title text.
                if (it == activity.getString(R.string.all)) {
                    // Picking the tag that is already active does nothing more, so the exercise
                    // does not reload and the preference is not written again.
                    if (activity.tag != "ALL") {
                        activity.tag = "ALL"
                        activity.initView()
                        // The `!!` cannot fail here because tag was just set, and the choice is
                        // saved only after initView has run with it.
                        AppFlags.saveTranslationExerciseTag(activity.tag!!)
                    }
                } else if (it == activity.getString(R.string.middle_high_school)) {
                    if (activity.tag != "MEDIUM") {
                        activity.tag = "MEDIUM"
                        activity.initView()
                        AppFlags.saveTranslationExerciseTag(activity.tag!!)
                    }
                } else if (it == activity.getString(R.string.cet46)) {
                    if (activity.tag != "CET") {
                        activity.tag = "CET"
                        activity.initView()
                        AppFlags.saveTranslationExerciseTag(activity.tag!!)
                    }
                } else if (it == activity.getString(R.string.postgraduate)) {
                    if (activity.tag != "NETM") {
                        activity.tag = "NETM"
                        activity.initView()
                        AppFlags.saveTranslationExerciseTag(activity.tag!!)
                    }
                } else if (it == activity.getString(R.string.long_difficult_sentence)) {
                    if (activity.tag != "DIFFICULT") {
                        activity.tag = "DIFFICULT"
                        activity.initView()
                        AppFlags.saveTranslationExerciseTag(activity.tag!!)
                    }
                }
            }
            2 -> {
                val it = t as String
                activity.binding.languageTv.text = it
                // The language code names the target language: zh2en sets "en". There is no check
                // for a repeated choice, so picking the same language again still reloads.
                if (it == activity.getString(R.string.zh2en)) {
                    activity.language = "en"
                    activity.initView()
                    AppFlags.saveTranslationExerciseLanguage(activity.language!!)
                } else if (it == activity.getString(R.string.en2zh)) {
                    activity.language = "zh"
                    activity.initView()
                    AppFlags.saveTranslationExerciseLanguage(activity.language!!)
                }
            }
            3 -> {
                val it = t as TranslationExercise
                activity.exercise = it
                // Set after exercise is assigned, so buildCacheKey reads the activity with the new
                // exercise already in place.
                activity.lastAnswer = TranslationExerciseActivity.buildCacheKey(activity)
                activity.showExercise(it)
            }
            4 -> {
                val it = t as ExerciseAnswerResponse
                PrefUtils.showToast(activity.getString(R.string.commit_success_save_record))
                activity.binding.scoreHint.run {
                    // The hint view is hidden when the hint is null or blank, and its text falls
                    // back to an empty string.
                    ViewUtils.setGone(this, it.hint.isNullOrBlank())
                    text = it.hint ?: ""
                }
                activity.binding.scoreTv.run {
                    text = it.score.toString()
                }

                // The test is strict: a score of 60 counts as failing and 61 as passing.
                if (it.score > 60) {
                    ViewUtils.setVisible(activity.binding.scoreLayout, true)
                    // The next button appears only while activity.record is null.
                    if (activity.record == null) {
                        ViewUtils.setVisible(activity.binding.nextBtn, true)
                    } else {
                        ViewUtils.setGone(activity.binding.nextBtn, true)
                    }
                    // Load the comments on this exercise
                    activity.launch {
                        // The key is computed again inside the coroutine, and orEmpty sends an
                        // empty string when it is null.
                        activity.lastAnswer = TranslationExerciseActivity.buildCacheKey(activity)
                        val result = ApiCallHelper.executeWithRetry(CommentController) { fetchDiscoverPageTask(0,
                            PaxFileType.TRANSLATION_EXERCISE.requestType,
                            activity.lastAnswer.orEmpty()) }
                        // Only a SuccessResult is handled, so a failed fetch leaves the comment
                        // area unchanged.
                        if (result is SuccessResult) TranslationExerciseCallback(activity, 5).invoke(result.data)
                    }
                } else {
                    // The score layout is made invisible and keeps its space, while the next
                    // button is removed from the layout.
                    ViewUtils.setInvisible(activity.binding.scoreLayout, true)
                    ViewUtils.setGone(activity.binding.nextBtn, true)
                }

                // performClick runs checkAnswerBtn's click handler as if the user had tapped it,
                // but only while the suggested-answer copy is not visible.
                if (!activity.isCopySuggestedAnswerVisible) {
                    activity.binding.checkAnswerBtn.performClick()
                }

            }
            else -> {
                // The response may be null, and it is stored on the activity even when null or
                // empty.
                val it = t as CommentListResponse?
                activity.commentList = it
                // A null or empty list leaves the adapter alone, so any comments already shown
                // stay on screen.
                if (!it?.commentList.isNullOrEmpty()) {
                    (activity.commentAdapter as ReadCommentListAdapter?)?.run {
                        // At most 20 comments are shown: 35 comments show the first 20 plus
                        // checkCommentTv, and 12 show all 12 with checkCommentTv gone. Exactly 20
                        // also shows checkCommentTv.
                        if (activity.commentList?.commentList!!.size >= 20) {
                            ViewUtils.setVisible(activity.binding.checkCommentTv, true)
                            setNewData(activity.commentList?.commentList?.subList(0, 20) as List<Any?>?)
                        } else {
                            ViewUtils.setGone(activity.binding.checkCommentTv, true)
                            setNewData(activity.commentList?.commentList as List<Any?>?)
                        }
                    }
                }
            }
        }
    }
}
