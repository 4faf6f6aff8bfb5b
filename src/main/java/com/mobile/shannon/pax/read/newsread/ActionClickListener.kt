/*
 * Runs one of many click behaviours from a single listener class, picked by the integer
 * actionType, with target and payload cast inside each branch to the types that branch needs. Each
 * case casts first and then calls into activities, adapters, dialogs or preference flags, so a
 * value of the wrong type for its actionType fails at the cast when clicked. The two longest cases
 * build and hide the answer view for banked cloze and reading comprehension. Several cases run a
 * stored action and then dismiss a dialog. Any actionType not matched, including negative numbers,
 * falls through to the account-setting action branch.
 */
package com.mobile.shannon.pax.read.newsread

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import app.ui.util.AppContextHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.mobile.pitaya.appwriter.SplashActivityAction
import com.mobile.pitaya.appwriter.ViewBindingSupplier
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxDispatchAction
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DialogActionHandler
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AudioPlayer
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.dictionary.sentence.SentenceAnimationToggle
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.UserQuestionnaireExitEvent
import com.mobile.shannon.pax.entity.exam.ExamEntity
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import com.mobile.shannon.pax.entity.exam.GetReviewWordsResponse
import com.mobile.shannon.pax.entity.file.common.Blog
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.pitayaservice.RecommendProduct
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.read.ReadResponse
import com.mobile.shannon.pax.entity.study.LearningTarget
import com.mobile.shannon.pax.entity.study.SentenceQuestion
import com.mobile.shannon.pax.entity.study.WordReciteRankResponse
import com.mobile.shannon.pax.entity.user.FeedbackHistoryMessage
import com.mobile.shannon.pax.entity.user.SimpleUserItem
import com.mobile.shannon.pax.entity.user.UserQuestionnaireChoice
import com.mobile.shannon.pax.entity.user.UserQuestionnaireData
import com.mobile.shannon.pax.read.readmark.ReadMarkListAdapter
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.study.StudyRecordActivity
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.study.examination.ExamBaseViewCoroutine
import com.mobile.shannon.pax.study.examination.ExamCacheListAdapter
import com.mobile.shannon.pax.study.examination.cloze.BankedClozeActivity
import com.mobile.shannon.pax.study.examination.cloze.SaveMistakesCoroutine
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda
import com.mobile.shannon.pax.study.examination.readingcomprehension.ReadingComprehensionActivity
import com.mobile.shannon.pax.study.home.ListeningResourceHorizontalAdapter
import com.mobile.shannon.pax.study.home.TextBookHorizontalAdapter
import com.mobile.shannon.pax.study.home.WordFragment
import com.mobile.shannon.pax.study.setting.LearningTargetDragSortAdapter
import com.mobile.shannon.pax.study.word.wordbook.WordListAdapter
import com.mobile.shannon.pax.study.word.wordrecite.WordGroupListProvider
import com.mobile.shannon.pax.study.word.wordrecite.WordReciteDialogs
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoiceAdapter
import com.mobile.shannon.pax.study.word.wordrecite.ranking.WordReciteRankingListAdapter
import com.mobile.shannon.pax.user.feedback.FeedBackDetailAdapter
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckReleaseActivity
import com.mobile.shannon.pax.user.questionnaire.UserQuestionnaireActivity
import com.mobile.shannon.pax.user.questionnaire.UserQuestionnaireChoicesFragment
import com.mobile.shannon.pax.user.questionnaire.UserQuestionnaireSloganFragment
import com.mobile.shannon.pax.user.questionnaire.UserQuestionnaireTimePickerFragment
import com.mobile.shannon.pax.user.setting.AccountSettingActions
import com.mobile.shannon.pax.user.userpage.FansAdapter
import com.mobile.shannon.pax.widget.QuickSandFontTextView
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo
import java.util.regex.Matcher
import com.mobile.shannon.pax.util.LanguageUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import viewutil.ViewUtils

/**
 * Click listener that runs one of several click actions, chosen by [actionType],
 * with [target] and [payload] as the values the action works on.
 */
class ActionClickListener(
    @JvmField val actionType: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : android.view.View.OnClickListener {

    /**
     * Dispatches on actionType; the clicked view v is not read by any branch, so every value each
     * case uses comes from target and payload.
     */
    override fun onClick(v: android.view.View) {
        when (actionType) {
            // Type 0 opens a blog from a news list item; the adapter's static helper does the
            // work.
            0 -> NewsReadMultipleItemAdapter.openBlog(target as NewsReadMultipleItemAdapter, payload as Blog)
            1 -> NewsReadMultipleItemAdapter.openUrl(target as NewsReadMultipleItemAdapter, payload as ReadResponse.ReadNode)
            // Argument order is reversed here compared with neighbouring cases: target is the
            // ReadMark and payload is the adapter.
            2 -> ReadMarkListAdapter.fillMarkDefaults(target as ReadMark, payload as ReadMarkListAdapter)
            // Type 3 copies payload text to the clipboard and confirms with a toast, using target
            // as the Context for both steps.
            3 -> (target as Context).let {
                AppFunctions.copyToClipboard(it, payload as String)
                PrefUtils.showToast(it.getString(R.string.clipboard_saved))
            }
            4 -> (target as ExamBaseActivity).let {
                // Flips the completed flag before launching the coroutine, so the coroutine sees
                // the new state and can update the payload ImageView to match it.
                it.examInfo.isCompleted = !it.examInfo.isCompleted
                it.launch(block = ExamBaseViewCoroutine(it, payload as ImageView))
            }
            5 -> ExamCacheListAdapter.startExam(target as ExamCacheListAdapter, payload as ExamEntity)
            // Type 6 toggles the banked cloze answer view. The analytics event is sent on every
            // click, even when checkAccess later refuses the toggle.
            6 -> (target as BankedClozeActivity).let { activity ->
                // Dispatch Analytics.
                AnalyticsReporter.instance.let { analysis -> analysis.reportEvent(AnalysisCategory.STUDY, AnalysisEvent.CLOZE_SHOW_ANSWER_CLICK, listOf(activity.clozeEntity.title.toString())) }
                // Dispatch Analytics END.
                if (activity.checkAccess()) {
                    // answerChanged flips on each allowed click, so clicks alternate between
                    // showing and hiding answers; true means answers are about to be shown.
                    activity.answerChanged = !activity.answerChanged
                    // The payload StringBuffer is the analysis text; it decides only whether the
                    // analysis view is shown or hidden.
                    val hl_answer = payload as StringBuffer
                    if (activity.answerChanged) {
                        activity.getBinding().mShowAnswerBtn.text = PaxApplication.instance.getString(R.string.hide_answer)
                        val cloze = activity.getBinding().mContentTv
                        // Starts from the raw cloze content, and each blank is replaced in order
                        // as the loop below runs.
                        activity.mRightContent = activity.clozeEntity.content.toString()
                        val s_list = mutableListOf<SegmentationInfo>()
                        // Starts from a copy of wordList when it has entries, otherwise empty;
                        // wrong answers are added to it and correct ones removed before it is
                        // saved.
                        val wrongWordList: MutableList<Any> = if (activity.wordList?.isNotEmpty() == true) {
                            activity.wordList!!.toMutableList<Any>()
                        } else {
                            mutableListOf<Any>()
                        }
                        // Walks the answer list by index i, pairing each with myAnswers[i] and the
                        // i-th blank in the text.
                        activity.clozeEntity.answers?.forEachIndexed { i, s_item ->
                            val cloze_match: Matcher =
                                activity.getBinding().mContentTv.mClozePattern.matcher(activity.mRightContent)
                            // A fresh matcher is built on the updated text each pass, so find()
                            // returns the first match left, which is the next blank once earlier
                            // ones have been replaced.
                            if (cloze_match.find()) {
                                // startIndex is the blank's offset in the rebuilt text; segment
                                // offsets below are measured from it.
                                var startIndex = cloze_match.start()
                                var answer_text = s_item
                                // If an answer was given
                                if (!activity.myAnswers[i].isBlank()) {
                                    // Check if the given answer is correct; "/" separates accepted answers
                                    val is_matched = if (!s_item.isNullOrBlank() && !activity.myAnswers[i].isNullOrBlank()) {
                                        // An answer containing "/" lists several accepted forms:
                                        // for "a/b", either "a" or "b" counts as correct, not
                                        // "a/b" itself.
                                        if (s_item.contains("/")) {
                                            s_item.split("/").contains(activity.myAnswers[i]!!)
                                        } else {
                                            s_item == activity.myAnswers[i]
                                        }
                                    } else {
                                        false
                                    }
                                    // A wrong answer is recorded in the mistake list and shown
                                    // struck before the right one.
                                    if (!is_matched) {
                                        // With review enabled, the list holds wordList entries;
                                        // any failure looking up wordList[i] is caught, so the
                                        // list is simply left unchanged for that blank.
                                        if (activity.isReviewEnabled) {
                                            try {
                                                if (!wrongWordList.contains(activity.wordList!![i])) {
                                                    wrongWordList.add(activity.wordList!![i])
                                                }
                                            } catch (e: Throwable) {

                                            }
                                        } else {
                                            // Without review, the list holds blank indices instead
                                            // of words, deduplicated by contains().
                                            if (!wrongWordList.contains(i)) {
                                                wrongWordList.add(i)
                                            }
                                        }
                                        // Worked example: blank at 10, given "cat", right "dog";
                                        // the wrong segment spans 10 to 13, startIndex moves to
                                        // 14, and the right segment spans 14 to 17.
                                        val s = SegmentationInfo(
                                            startIndex,
                                            startIndex + activity.myAnswers[i]!!.length,
                                            activity.myAnswers[i]!!,
                                            "BANKED_CLOZE_WRONG_ANSWER"
                                        )
                                        s_list.add(s)
                                        // The +1 skips the space placed between the given and the
                                        // right answer in answer_text.
                                        startIndex += activity.myAnswers[i]!!.length + 1
                                        // Show the given answer in front of the right one
                                        answer_text = activity.myAnswers[i].toString() + " " + s_item.toString()
                                    } else {
                                        // A correct answer removes any earlier entry for the same
                                        // word or index, so only the latest result for each blank
                                        // stays marked as a mistake.
                                        if (activity.isReviewEnabled) {
                                            try {
                                                if (wrongWordList.contains(activity.wordList!![i])) {
                                                    wrongWordList.remove(activity.wordList!![i])
                                                }
                                            } catch (e: Throwable) {

                                            }
                                        } else {
                                            if (wrongWordList.contains(i)) {
                                                wrongWordList.remove(i)
                                            }
                                        }
                                    }
                                } else {
                                    // A blank left empty shows only the right answer and leaves
                                    // the mistake list unchanged.
                                    answer_text = s_item
                                }
                                // Mark the right answer
                                val s = SegmentationInfo(
                                    startIndex,
                                    startIndex + s_item!!.length,
                                    s_item,
                                    "BANKED_CLOZE_RIGHT_ANSWER"
                                )
                                // Every matched blank gets a right-answer segment, whether it was
                                // answered or not.
                                s_list.add(s)
                                // Replaces the matched blank with answer_text, which moves the
                                // offsets of all later blanks; this is why each pass matches again
                                // on the new text.
                                activity.mRightContent = (activity.mRightContent as CharSequence).replaceRange(
                                    cloze_match.start(),
                                    cloze_match.end(),
                                    answer_text!!
                                ).toString()
                            }
                        }
                        // Save the wrong answers
                        activity.launch(block = SaveMistakesCoroutine(activity, wrongWordList))
                        // Segments must be set before setText so the view can style the new text
                        // with them.
                        cloze.mBankedClozeRightAnswerSegments = s_list
                        cloze.setText(activity.mRightContent)
                        // The analysis view is shown only when the analysis text is non-blank.
                        if (!hl_answer.isBlank()) {
                            ViewUtils.showView(activity.getBinding().mAnalysisTv, true)
                        }
                    } else {
                        // Hiding restores the learner's current content and clears the answer
                        // segments, returning the view to its unanswered state.
                        activity.getBinding().mShowAnswerBtn.text = PaxApplication.instance.getString(R.string.show_answer)
                        val cloze = activity.getBinding().mContentTv
                        cloze.mBankedClozeRightAnswerSegments = null
                        cloze.setText(activity.currentContent)
                        if (!hl_answer.isBlank()) {
                            ViewUtils.hideView(activity.getBinding().mAnalysisTv, true)
                        }
                    }
                }
            }
            // Type 7 toggles answer display for reading comprehension; as in type 6, the analytics
            // event comes before the access check.
            7 -> (target as ReadingComprehensionActivity).let { activity ->
                // Dispatch Analytics.
                AnalyticsReporter.instance.let { analysis -> analysis.reportEvent(AnalysisCategory.STUDY, AnalysisEvent.COMPREHENSION_SHOW_ANSWER_CLICK, listOf(activity.mReadingComprehensionEntity.title.toString())) }
                // Dispatch Analytics END.
                if (activity.checkAccess()) {
                    val adapter = activity.questionPagerAdapter
                    // A null adapter is treated as answers hidden, so the click takes the reveal
                    // branch and only the indicator adapter is updated.
                    val buttonText = if (adapter != null && adapter.answerVisible) {
                        adapter.setAnswerVisible(false)
                        // Recomputes indicator types from the new visibility before the indicator
                        // list redraws.
                        adapter.syncIndicatorTypes(activity.mIndicatorInfoList)
                        activity.mIndicatorListAdapter.notifyDataSetChanged()
                        activity.mIndicatorListAdapter.answerRevealed = false
                        activity.mIndicatorListAdapter.notifyDataSetChanged()
                        PaxApplication.instance.getString(R.string.show_answer)
                    } else {
                        if (adapter != null) {
                            adapter.setAnswerVisible(true)
                            adapter.syncIndicatorTypes(activity.mIndicatorInfoList)
                            activity.mIndicatorListAdapter.notifyDataSetChanged()
                        }
                        // answerRevealed is set even when no pager adapter exists, so the
                        // indicators can still show answers.
                        activity.mIndicatorListAdapter.answerRevealed = true
                        activity.mIndicatorListAdapter.notifyDataSetChanged()
                        PaxApplication.instance.getString(R.string.hide_answer)
                    }
                    (payload as QuickSandFontTextView).text = buttonText
                }
            }
            // Types 8, 9 and 11 only forward the payload item to the adapter's callback; a null
            // callback makes the click do nothing.
            8 -> (target as ListeningResourceHorizontalAdapter).callback?.invoke(
                payload as ExamTypeEntity
            )
            9 -> (target as TextBookHorizontalAdapter).clickListener?.invoke(payload as Book)
            10 -> (target as GetReviewWordsResponse).let {
                // Starts a "word_spell" recite session only when review words exist; an empty or
                // null list ignores the click.
                if (!it.review_words.isNullOrEmpty()) {
                    ShareHelper.startWordRecite(
                        "word_spell",
                        (payload as WordFragment).requireActivity(),
                        it.review_words.map { w -> w.word }
                    )
                }
            }
            11 -> (target as LearningTargetDragSortAdapter).actionListener?.invoke(payload as LearningTarget)
            12 -> WordListAdapter.syncWord(target as WordListAdapter, payload as String)
            13 -> (target as TextView).let {
                // Flips the saved show-translation flag first, so the label below describes the
                // new state: after turning translations on, the button offers to hide them.
                AppFlags.saveWordListShowTranslation(!AppFlags.wordListShowTranslation)
                it.setText(if (AppFlags.wordListShowTranslation) LanguageUtils.pick("隐藏释义", "Hide translation") else LanguageUtils.pick("显示释义", "Show translation"))
                (payload as WordGroupListProvider).invoke()
            }
            14 -> (target as StudyRecordActivity).let {
                WordReciteDialogs.showWordReciteDialog(
                    it,
                    LinkedHashSet((payload as ArrayList<*>))
                )
            }
            15 -> (target as SentenceQuestion).let {
                // The same ImageView drives both animation toggles passed to the audio player for
                // this sentence.
                val ivSound = payload as ImageView
                AudioPlayer.playAudio(
                    it.audio_url,
                    null,
                    SentenceAnimationToggle(ivSound, 8),
                    SentenceAnimationToggle(ivSound, 9)
                )
            }
            16 -> (target as WordMultipleChoiceAdapter).let {
                // Stores the tapped choice; the adapter redraws below to mark it.
                it.selectedAnswer = payload as String
                // Only a wrong choice sets isAnswered; a correct one leaves it as it was.
                if (it.selectedAnswer != it.correctAnswer) {
                    it.isAnswered = true
                }
                it.notifyDataSetChanged()
                // Reports whether the choice was right to the optional chatModel callback.
                it.chatModel?.invoke(it.selectedAnswer == it.correctAnswer)
            }
            17 -> WordReciteRankingListAdapter.openUserPage(
                target as WordReciteRankingListAdapter,
                payload as WordReciteRankResponse.WordReciteRankItem
            )
            18 -> FeedBackDetailAdapter.openImagePreview(
                target as FeedBackDetailAdapter,
                payload as FeedbackHistoryMessage
            )
            19 -> (target as PaperCheckReleaseActivity).let { activity ->
                val product = payload as RecommendProduct
                // Opens a two-option payment chooser; DialogActionHandler with type 19 receives
                // the chosen option together with the activity and product.
                DiscoverTypeDialogHelper.instance.createTypeDialog(
                    activity,
                    listOf(LanguageUtils.pick("支付宝支付", "Alipay"), LanguageUtils.pick("微信支付", "Wechat")),
                    listOf(R.drawable.ic_zhifubao, R.drawable.ic_wechat),
                    LanguageUtils.pick("请选择支付方式", "Please select"),
                    null,
                    null,
                    DialogActionHandler(19, activity, product)
                )
            }
            20 -> (target as UserQuestionnaireChoicesFragment).let {
                // Collects the label text of every selected choice row in the container, in
                // display order.
                val upSet = mutableListOf<String>()
                val choiceData = payload as UserQuestionnaireData?
                for (c in it.binding!!.mChoiceContainer.children) {
                    if (c.isSelected) {
                        c.findViewById<TextView>(R.id.mTv)?.let { tv -> upSet.add(tv.text.toString()) }
                        val choice = c.tag as? UserQuestionnaireChoice
                        choice?.next
                    }
                }
                if (choiceData != null) {
                    // A list's toString gives bracketed, comma-separated text, so two selections
                    // are stored as "[x, y]" under the question id.
                    val stage = upSet.toString().trim()
                    UserQuestionnaireActivity.sStore.put(choiceData.id, stage)
                    // For a "stage" question, each matching label sets a translation exercise tag
                    // and an exam type; the checks run in order, so when several match, the last
                    // matching pair's save calls run last.
                    if (choiceData.tag == "stage") {
                        if (stage.contains("初中")) {
                            AppFlags.saveTranslationExerciseTag("MEDIUM")
                            AppFlags.saveExamType("JMS")
                        }
                        if (stage.contains("高中")) {
                            AppFlags.saveTranslationExerciseTag("MEDIUM")
                            AppFlags.saveExamType("NEMT")
                        }
                        if (stage.contains("大学")) {
                            AppFlags.saveTranslationExerciseTag("CET")
                            AppFlags.saveExamType("CET4")
                        }
                        if (stage.contains("研究生")) {
                            AppFlags.saveTranslationExerciseTag("DIFFICULT")
                            AppFlags.saveExamType("CET6")
                        }
                        if (stage.contains("出国")) {
                            AppFlags.saveTranslationExerciseTag("DIFFICULT")
                            AppFlags.saveExamType("GRE")
                        }
                    }
                }
                it.requireContext()
            }
            // Type 21 ends the questionnaire when the current item is the tail by posting an exit
            // event; otherwise it only reads the next item.
            21 -> (target as UserQuestionnaireData?).let {
                if (it != null && it.isTail()) {
                    EventBus.getDefault().post(UserQuestionnaireExitEvent())
                } else {
                    (payload as UserQuestionnaireSloganFragment).requireContext()
                    it?.next
                }
            }
            22 -> (target as UserQuestionnaireData?).let {
                val fragment = payload as UserQuestionnaireTimePickerFragment
                if (it != null) {
                    // Stores the selected time picker item as text under the question id; a null
                    // question stores nothing.
                    UserQuestionnaireActivity.sStore.put(it.id, fragment.binding!!.mTimePicker.selectedItem.toString())
                }
                fragment.requireContext()
                it?.next
            }
            // Type 23 opens the user page for a fan list row through the adapter's static helper.
            23 -> FansAdapter.navigateToUserPage(target as FansAdapter, payload as SimpleUserItem)
            24 -> {
                // Type 24 records policy agreement, then runs the splash action and closes the
                // dialog.
                AppFlags.policyAgreed = true
                // Switch the shared preferences to the "pax_user" file
                if (PrefUtils.currentName != "pax_user") {
                    PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
                    PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                    PrefUtils.currentName = "pax_user"
                }
                // Commits at once so the agreement is stored before the splash action continues.
                PrefUtils.putPrefCommit(true, "PITAYA_POLICY_AGREE")
                (target as SplashActivityAction)()
                (payload as MaterialDialog).dismiss()
            }
            // Types 25, 27, 28 and the fallback run their stored action first and then dismiss the
            // dialog in payload.
            25 -> (target as SplashActivityAction).let {
                it()
                (payload as MaterialDialog).dismiss()
            }
            // Type 26 reverses that order: it dismisses the target dialog before running the
            // payload action.
            26 -> (target as MaterialDialog).let {
                it.dismiss()
                (payload as ViewBindingLambda).invoke()
            }
            27 -> (target as PaxDispatchAction).let {
                it()
                (payload as MaterialDialog).dismiss()
            }
            28 -> (target as ViewBindingSupplier).let {
                it()
                (payload as MaterialDialog).dismiss()
            }
            else -> (target as AccountSettingActions).let {
                it()
                (payload as MaterialDialog).dismiss()
            }
        }
    }
}
