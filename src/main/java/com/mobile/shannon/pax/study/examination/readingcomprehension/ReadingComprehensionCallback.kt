/*
 * Serves as one callback for two flows, chosen by mode. Mode 0 takes answer pairs from the
 * question pager adapter and launches filterErrors to save the wrong questions. Any other mode
 * takes a loaded ReadingComprehensionEntity and builds the screen: it narrows the questions in
 * review mode, opens the guide once, fills the title and content views, underlines the marked
 * sentences, builds the indicator row and the question pager, restores saved answers, then shows
 * the views and dismisses the loading dialog. The pager adapter gets a fresh mode-0 callback,
 * which links the second flow to the first.
 */
package com.mobile.shannon.pax.study.examination.readingcomprehension

import android.content.Intent
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.exam.ExamInputData
import com.mobile.shannon.pax.entity.exam.MultipleChoiceQuestionEntity
import com.mobile.shannon.pax.entity.exam.QuestionIndicatorInfo
import com.mobile.shannon.pax.entity.exam.ReadingComprehensionEntity
import com.mobile.shannon.pax.read.guide.ReadGuideActivity
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import com.mobile.shannon.pax.study.examination.multiplechoice.MultipleChoiceQuestionFragment
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.widget.BottomSheetBehavior1
import kotlinx.coroutines.launch
import app.dispatch.StringUtils
import viewutil.ViewUtils

class ReadingComprehensionCallback(
    private val activity: ReadingComprehensionActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    /**
     * The data must match the mode, a List of Pair for 0 and a ReadingComprehensionEntity
     * otherwise. Any other type makes the casts throw ClassCastException.
     */
    override fun invoke(data: Any?) {
        when (mode) {
            // Answer results from the question pager: upload the wrong questions
            0 -> {
                val list = data as List<*>
                // filterErrors suspends, so it runs in a coroutine launched from the activity, and
                // invoke returns without waiting for it.
                activity.launch {
                    activity.filterErrors(list)
                }
                return
            }

            // The loaded reading comprehension: fill the screen
            else -> {
                // A copy is stored, so reassigning its questions below changes the activity's
                // entity and not the object the caller passed in.
                activity.mReadingComprehensionEntity = (data as ReadingComprehensionEntity).copy()
                if (activity.isReviewEnabled()) {
                    val wordList = activity.getWordList()
                    // With a null or empty word list nothing is narrowed, and every question is
                    // shown.
                    if (wordList != null && !wordList.isEmpty()) {
                        val readingEntity: ReadingComprehensionEntity =
                            activity.mReadingComprehensionEntity
                        val listPO = ArrayList<MultipleChoiceQuestionEntity>()
                        val wordList1 = activity.getWordList()
                        if (wordList1 != null) {
                            for (i in wordList1) {
                                try {
                                    // Each word list value is used as a question index. For
                                    // example, wordList [2,5] with six questions keeps questions 2
                                    // and 5 in that order, and an out-of-range value is skipped.
                                    // Page order then follows wordList order, which filterErrors
                                    // relies on when it maps page indices back.
                                    listPO.add(readingEntity.questions!![i])
                                } catch (t: Throwable) {
                                }
                            }
                        }
                        // Only the questions picked for review are kept
                        readingEntity.questions = listPO
                    }
                }
                com.mobile.shannon.base.utils.PrefUtils.init("pax_biz")
                // The guide opens only while this flag reads true. Writing false afterwards keeps
                // it from opening on later loads.
                if (PrefUtils.getBooleanPref("COMPREHENSION_FIRST_READ")) {
                    activity.startActivity(
                        Intent(activity, ReadGuideActivity::class.java)
                    )
                    activity.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                    com.mobile.shannon.base.utils.PrefUtils.init("pax_biz")
                    PrefUtils.putPref(false, "COMPREHENSION_FIRST_READ")
                }
                activity.applyReadFontSize()
                activity.applyReadTypeface()
                val wordDialogManager = WordDialogManager
                val tvTitle = activity.binding.w
                tvTitle.text = activity.mReadingComprehensionEntity.getTitle()
                // The title and content views each get their own Bundle with the same readId,
                // readTitle and readType values, so the word dialog set up on either view carries
                // this exam's context.
                var bundle = Bundle()
                bundle.putString("readId", activity.getSubtitle())
                bundle.putString(
                    "readTitle",
                    activity.getTitleText()
                )
                bundle.putString("readType", "exam")
                wordDialogManager.showWordDialogWithDefaults(
                    tvTitle,
                    activity,
                    bundle = bundle
                )
                val wordDialogManager1 = WordDialogManager
                val tvContent = activity.binding.h
                tvContent.text = activity.mReadingComprehensionEntity.content
                bundle = Bundle()
                bundle.putString("readId", activity.getSubtitle())
                bundle.putString(
                    "readTitle",
                    activity.getTitleText()
                )
                bundle.putString("readType", "exam")
                wordDialogManager1.showWordDialogWithDefaults(
                    tvContent,
                    activity,
                    bundle = bundle
                )
                val tvContentPO = tvContent
                val sentenceIndex = activity.mReadingComprehensionEntity.underline_sentence_index
                // Underlining runs only when underline_sentence_index is non-null and non-empty; a
                // null list is treated like an empty one.
                val index = if (sentenceIndex != null) {
                    !sentenceIndex.isEmpty()
                } else {
                    false
                }
                if (index) {
                    // Each item becomes a (start_index, end_index) pair. For example, items (0,40)
                    // and (85,120) give highlightRanges [(0,40),(85,120)].
                    val listPO = ArrayList<Pair<Int, Int>>()
                    val startIndex = activity.mReadingComprehensionEntity.underline_sentence_index
                    if (startIndex != null) {
                        for (item in startIndex) {
                            val s = item.start_index
                            val e = item.end_index
                            val element = Pair(s, e)
                            listPO.add(element)
                        }
                    }
                    // With no ranges, the old highlight state is cleared: highlightRanges is reset
                    // and each span in wrongSpans is removed before applySegmentSpans redraws.
                    if (listPO.isEmpty()) {
                        tvContentPO.highlightRanges = null
                        for (highlightSpan in tvContentPO.wrongSpans) {
                            tvContentPO.spannableText!!.removeSpan(highlightSpan)
                        }
                        tvContentPO.applySegmentSpans()
                    } else {
                        tvContentPO.highlightRanges = listPO
                        tvContentPO.applySegmentSpans()
                    }
                }
                val let = activity.mReadingComprehensionEntity
                // When the entity has no hint, the hint view keeps whatever text it already had.
                if (let.hint != null) {
                    val tvHint = activity.binding.k
                    tvHint.text = activity.mReadingComprehensionEntity.hint
                }
                // Both click listeners use the same class and differ only by mode number.
                activity.binding.e.setOnClickListener(
                    ReadingComprehensionClickListener(activity, 1)
                )
                val ivCollect = activity.binding.f
                ivCollect.setOnClickListener(
                    ReadingComprehensionClickListener(activity, 2)
                )
                // The label is reset to the show_answer string, and ActionClickListener mode 7
                // receives the button itself.
                val tvShowAnswer = activity.binding.mShowAnswerBtn
                tvShowAnswer.text = com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.show_answer)
                tvShowAnswer.setOnClickListener(
                    ActionClickListener(7, activity, tvShowAnswer)
                )
                val rvQuestionIndicators = activity.binding.mIndicatorList
                val layoutManagerPO = LinearLayoutManager(
                    activity, RecyclerView.HORIZONTAL, false
                )
                rvQuestionIndicators.layoutManager = layoutManagerPO
                // Builds one indicator per question, and only the one at the pager's current page
                // starts selected. For example, four questions on page 0 give true, false, false,
                // false. The same list object goes to the activity and to the adapter, so later
                // edits through mIndicatorInfoList appear after notifyDataSetChanged.
                val listPO = ArrayList<QuestionIndicatorInfo>()
                val questions = activity.mReadingComprehensionEntity.questions
                if (questions != null) {
                    questions.forEachIndexed { questionIndex, _ ->
                        val indicatorInfo = QuestionIndicatorInfo(
                            isSelected = questionIndex == activity.binding.mQuestionViewPager.currentItem
                        )
                        listPO.add(indicatorInfo)
                    }
                }
                activity.mIndicatorInfoList = listPO
                activity.mIndicatorListAdapter = QuestionIndicatorAdapter(
                    R.layout.item_question_indicator,
                    listPO
                )
                rvQuestionIndicators.adapter = activity.mIndicatorListAdapter
                val questionsPO = activity.mReadingComprehensionEntity.questions
                // The pager is set up only when questions exist. With null or empty questions,
                // questionPagerAdapter is not assigned here, and the answer restore below then
                // finds whatever value it already held.
                if (!(questionsPO?.isEmpty() ?: true)) {
                    val pager = activity.binding.mQuestionViewPager
                    val bottomSheet = activity.binding.mExamContainer
                    val behavior = bottomSheet.layoutParams
                    // mExamContainer must be a CoordinatorLayout child using BottomSheetBehavior1;
                    // otherwise loading fails with IllegalArgumentException. The behavior is then
                    // given the pager.
                    if (behavior !is CoordinatorLayout.LayoutParams) {
                        throw
                            IllegalArgumentException("The view is not a child of CoordinatorLayout")
                    }
                    val value = behavior.behavior
                    if (value !is BottomSheetBehavior1<*>) {
                        throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
                    }
                    value.viewPager = pager
                    pager.registerOnPageChangeCallback(
                        ReadingComprehensionPageChangeCallback(activity)
                    )
                    // Pages up to ten positions from the current one on each side are kept
                    // attached.
                    pager.offscreenPageLimit = 10
                    // The adapter is set on the pager's first child, cast to RecyclerView, rather
                    // than on the pager itself.
                    val rv = pager.getChildAt(0) as RecyclerView
                    val questionsPC = activity.mReadingComprehensionEntity.questions
                    val listPC = questionsPC!!
                    val adapter = ReadingComprehensionQuestionPagerAdapter(activity, listPC)
                    activity.questionPagerAdapter = adapter
                    // A new mode-0 callback receives the collected answers, which routes them to
                    // filterErrors.
                    adapter.onAnswersCollected = ReadingComprehensionCallback(activity, 0)
                    rv.adapter = adapter
                }
                // Saved answers are restored only outside review mode, looked up by the exam's tag
                // and id.
                if (!activity.isReviewEnabled()) {
                    // Restore the answers saved earlier for this exam
                    val obj: ExamInputData? = AppFlags.getExamInputData(
                        activity.getExamInfo().tag, activity.getExamInfo().id
                    )
                    if (obj != null) {
                        val inputData = obj.inputData
                        if (inputData != null && !inputData.isEmpty()) {
                            val adapter = activity.questionPagerAdapter
                            if (adapter != null) {
                                val inputData1 = obj.inputData
                                if (inputData1 != null && !inputData1.isEmpty()) {
                                    // fragments is a sparse collection keyed by page position, and
                                    // only the fragments it already holds are filled. Each
                                    // fragment's selectedAnswer comes from inputData at its key,
                                    // so key 3 gets inputData[3]; a key past the end of inputData
                                    // is skipped.
                                    val SPO = adapter.fragments
                                    val size = SPO.size()
                                    var fragmentIndex = 0
                                    while (fragmentIndex < size) {
                                        val key: Int = SPO.keyAt(fragmentIndex)
                                        val fragment = SPO.valueAt(fragmentIndex) as MultipleChoiceQuestionFragment
                                        try {
                                            fragment.selectedAnswer = inputData1[key]
                                        } catch (t: Throwable) {
                                        }
                                        ++fragmentIndex
                                    }
                                }
                            }
                            try {
                                // The first indicator is forced to selected. Then each question
                                // with a non-blank saved answer is marked right when the answer
                                // equals that question's answer, else error; blank answers keep
                                // their type. For example, inputData [B, "", C] with answers [B,
                                // A, D] gives right, unchanged, error. Any exception stops the
                                // loop, keeps the updates made so far and skips
                                // notifyDataSetChanged.
                                activity.mIndicatorInfoList[0].isSelected = true
                                activity.mIndicatorInfoList.forEachIndexed { indexR, info ->
                                    if (!StringUtils.isBlank(obj.inputData!![indexR])) {
                                        info.type =
                                            if (obj.inputData!![indexR] == activity.mReadingComprehensionEntity.questions!![indexR].answer) {
                                                "QUESTION_INDICATOR_RIGHT"
                                            } else {
                                                "QUESTION_INDICATOR_ERROR"
                                            }
                                    }
                                }
                                activity.mIndicatorListAdapter.notifyDataSetChanged()
                            } catch (t: Throwable) {
                            }
                        }
                    }
                }
                // The content views are shown and the loading dialog is dismissed only after all
                // the setup above has run.
                ViewUtils.setVisible(
                    activity.binding.g,
                    true
                )
                ViewUtils.setVisible(
                    activity.binding.mExamContainer,
                    true
                )
                DialogHelper.dismissLoading()
                return
            }
        }
    }
}
