/*
 * Works as one shared Function1 callback whose `kind` picks a branch in `invoke`. Each branch
 * casts `target` to the screen, adapter, event or coroutine scope that branch expects, casts
 * `param` to the loaded data, and applies the data to it. Most branches build or refresh a list or
 * pager adapter, bind views, dismiss the shared loading dialog and return Unit. Kinds 3 and 15
 * instead return a Boolean, so an instance can act as a match predicate over words. Whoever builds
 * an instance must pair `kind` with matching `target` and `param` types, because any mismatch
 * throws ClassCastException at the cast. Adapters created here are handed further helpers
 * (CallbackDispatcher, BookReadSwitchLambda, PaxDispatchAction, PendingAction), which are likewise
 * built from a number and the same screen.
 */
package com.mobile.shannon.pax.read.comment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.util.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxDispatchAction
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.PendingAction
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.AppFlags as PreferenceManager
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.controllers.WordListRegistry
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.dictionary.MixWordResult
import com.mobile.shannon.pax.entity.dictionary.WordStudy
import com.mobile.shannon.pax.entity.dictionary.WordStudySummary
import com.mobile.shannon.pax.entity.dictionary.WordWithSentenceInfo
import com.mobile.shannon.pax.entity.event.MyWordListChangeEvent
import com.mobile.shannon.pax.entity.event.OnWordCardButtonClickEvent
import com.mobile.shannon.pax.entity.event.UpdateReadCommentListEvent
import com.mobile.shannon.pax.entity.exam.ClozeEntity
import com.mobile.shannon.pax.entity.exam.ExamInfo
import com.mobile.shannon.pax.entity.exam.MultipleChoiceQuestionEntity
import com.mobile.shannon.pax.entity.exam.PassageCorrectionEntity
import com.mobile.shannon.pax.entity.exam.TranslateExamEntity
import com.mobile.shannon.pax.entity.exam.TranslateExamPartInfo
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.pitayaservice.MyServiceOrderResponse
import com.mobile.shannon.pax.entity.pitayaservice.PurchaseRecord
import com.mobile.shannon.pax.entity.pitayaservice.ServiceOrder
import com.mobile.shannon.pax.entity.study.ExampleSentenceEntity
import com.mobile.shannon.pax.entity.study.SentenceQuestion
import com.mobile.shannon.pax.entity.study.StudyData
import com.mobile.shannon.pax.entity.study.WordReciteRankResponse
import com.mobile.shannon.pax.entity.user.FeedbackHistory
import com.mobile.shannon.pax.entity.word.WordListInfo
import com.mobile.shannon.pax.entity.word.WordReciteProgressInfo
import com.mobile.shannon.pax.file.CallbackDispatcher
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda
import com.mobile.shannon.pax.read.guide.ReadGuideActivity
import com.mobile.shannon.pax.read.newsread.ReadCacheActivity
import com.mobile.shannon.pax.study.examination.ExamSelectActivity
import com.mobile.shannon.pax.study.examination.cloze.BankedClozeActivity
import com.mobile.shannon.pax.study.examination.cloze.ClozeActivity
import com.mobile.shannon.pax.study.examination.cloze.GrammarClozeActivity
import com.mobile.shannon.pax.study.examination.mistake.MistakeExamAdapter
import com.mobile.shannon.pax.study.examination.mistake.MistakeExamListActivity
import com.mobile.shannon.pax.study.examination.passagecorrect.PassageCorrectionActivity
import com.mobile.shannon.pax.study.examination.passagecorrect.PassageCorrectionAdapter
import com.mobile.shannon.pax.study.examination.passagecorrect.PassageCorrectionClickListener
import com.mobile.shannon.pax.study.examination.translate.ExamActionListener
import com.mobile.shannon.pax.study.examination.translate.TranslateExamActivity
import com.mobile.shannon.pax.study.examination.translate.TranslateExamAdapter
import com.mobile.shannon.pax.study.game.PitayaGameAdapter
import com.mobile.shannon.pax.study.game.PitayaGameFragment
import com.mobile.shannon.pax.study.statistics.StudyChartMarkerView
import com.mobile.shannon.pax.study.word.wordrecite.WordBookSelectActivity
import com.mobile.shannon.pax.study.word.wordrecite.WordBookSelectAdapter
import com.mobile.shannon.pax.study.word.wordrecite.WordBookSelectItemListener
import com.mobile.shannon.pax.study.word.wordrecite.wordReciteSync
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteEndLayout
import com.mobile.shannon.pax.study.word.wordrecite.examplesentence.WordExampleSentenceActivity
import com.mobile.shannon.pax.study.word.wordrecite.examplesentence.WordExampleSentencePagerAdapter
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesActivity
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesActivityForEnToEn
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesActivityForRead
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesPagerAdapter
import com.mobile.shannon.pax.study.word.wordrecite.ranking.RankItemClickListener
import com.mobile.shannon.pax.study.word.wordrecite.ranking.WordReciteRankingActivity
import com.mobile.shannon.pax.study.word.wordrecite.ranking.WordReciteRankingListAdapter
import com.mobile.shannon.pax.trashbox.TrashBoxActivity
import com.mobile.shannon.pax.trashbox.TrashBoxListener
import com.mobile.shannon.pax.trashbox.TrashItemClickListener
import com.mobile.shannon.pax.user.feedback.FeedBackActivity
import com.mobile.shannon.pax.user.feedback.FeedBackDetailActivity
import com.mobile.shannon.pax.user.feedback.FeedBackHistoryActivity
import com.mobile.shannon.pax.user.feedback.FeedBackHistoryAdapter
import com.mobile.shannon.pax.user.feedback.UploadFeedbackImagesCoroutine
import com.mobile.shannon.pax.user.membership.ItemAndPaletteListener
import com.mobile.shannon.pax.user.membership.PurchaseHistoryActivity
import com.mobile.shannon.pax.user.membership.PurchaseHistoryAdapter
import com.mobile.shannon.pax.user.my.MyFragment
import com.mobile.shannon.pax.user.notification.InteractionItemClickHandler
import com.mobile.shannon.pax.user.notification.InteractionNotificationActivity
import com.mobile.shannon.pax.user.notification.InteractionNotificationListAdapter
import com.mobile.shannon.pax.user.notification.InteractionNotificationRefreshListener
import com.mobile.shannon.pax.user.pitayaservice.MyPitayaServiceOrderAdapter
import com.mobile.shannon.pax.user.pitayaservice.MyPitayaServiceOrderFragment
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckProductAdapter
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import java.util.Random
import viewutil.ViewUtils
import app.ui.widget.ItemLoadMoreView

/**
 * Shared one-argument callback; [kind] selects which screen [target] is and how the loaded data is applied to it.
 */
class ActivityFunctionWrapper(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {
    /**
     * Every branch returns on its own, so the `when` is used only as a statement. A null `param`
     * is handled only by kinds 12 and 22. Kinds 0, 1, 4, 14 and 26 ignore `param` entirely. In
     * every other branch a null `param` makes the cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        when (kind) {
            // Kind 0: shows the delete-success toast and then re-enables every view under
            // `target`. `target` must be a non-null ViewGroup, or the `!!` on the next line
            // throws.
            0 -> {
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.delete_success))
                val group = target as ViewGroup?
                ViewUtils.setEnabledRecursive(group!!, true)
                return Unit
            }
            // Kind 1: a reply was added under the comment that the sub-list adapter currently
            // shows.
            1 -> {
                val adapter = target as ReadCommentSubListAdapter
                // With no current comment the reply count is not bumped, but the event and the
                // adapter's callback still run.
                val parent = adapter.currentComment
                if (parent != null) {
                    parent.replyCount = parent.replyCount + 1
                }
                // The event is tagged "local" / "add_reply", so EventBus subscribers can tell this
                // local change apart and refresh their comment lists.
                EventBus.getDefault().post(UpdateReadCommentListEvent("local", "add_reply"))
                // `replyChangeAction` is optional, so the adapter's own follow-up runs only when
                // one was set.
                val callback: PendingAction? = adapter.replyChangeAction
                if (callback != null) callback.invoke()
                return Unit
            }
            // Kind 2: replaces the cached-reading list wholesale. Nothing happens if the
            // activity's adapter has not been created yet.
            2 -> {
                val list = param as List<Nothing>
                val activity = target as ReadCacheActivity
                activity.adapter?.setNewData(list)
                return Unit
            }
            // Kind 3: predicate that is true when the changed word list contains the word of
            // `param`. A null list counts as empty and yields false. For example, words ["a","b"]
            // with word "b" gives true.
            3 -> {
                val word = param as WordWithSentenceInfo
                val event = target as MyWordListChangeEvent
                return event.words.orEmpty().any { it == word.word }
            }
            // Kind 4: only re-runs the exam selection screen's data load. `param` is not read.
            4 -> {
                val activity = target as ExamSelectActivity
                activity.initData()
                return Unit
            }
            // Kind 5: fills a banked cloze exam from the received entity.
            5 -> {
                // The activity keeps a copy, and `applyMistakeFilter` runs on that copy before its
                // content and answers are read below.
                val clozeEntity = (param as ClozeEntity).copy()
                val activity: BankedClozeActivity = target as BankedClozeActivity
                activity.mClozeEntity = clozeEntity
                activity.applyMistakeFilter()
                activity.mCurrentContent = activity.mClozeEntity.content.toString()
                activity.pendingInput = activity.mClozeEntity.content.toString()
                // Builds one empty answer slot per expected answer. Four answers give ["", "", "",
                // ""], and null answers give an empty list.
                val list = ArrayList<String>()
                val answers = activity.mClozeEntity.answers
                if (answers != null) {
                    for (answer in answers) {
                        list.add("")
                    }
                }
                // Order matters here. The answer slots and content are set first, then views are
                // built and saved input is loaded. The exam container is shown and the loading
                // dialog is closed only after all of that.
                activity.mMyAnswers = list
                activity.initViews()
                activity.loadUserInput()
                ViewUtils.setVisible(activity.getBinding().mExamContainer, true)
                DialogHelper.dismissLoading()
                return Unit
            }
            // Kind 6: same steps as kind 5 for ClozeActivity. It is held in a BankedClozeActivity
            // variable, so it is that type or a subtype of it.
            6 -> {
                val clozeEntity = (param as ClozeEntity).copy()
                val activity: BankedClozeActivity = target as ClozeActivity
                activity.mClozeEntity = clozeEntity
                activity.applyMistakeFilter()
                activity.mCurrentContent = activity.mClozeEntity.content.toString()
                activity.pendingInput = activity.mClozeEntity.content.toString()
                val list = ArrayList<String>()
                val answers = activity.mClozeEntity.answers
                if (answers != null) {
                    for (answer in answers) {
                        list.add("")
                    }
                }
                activity.mMyAnswers = list
                activity.initViews()
                activity.loadUserInput()
                ViewUtils.setVisible(activity.getBinding().mExamContainer, true)
                DialogHelper.dismissLoading()
                return Unit
            }
            // Kind 7: same steps as kind 5 for GrammarClozeActivity, held through the
            // BankedClozeActivity type.
            7 -> {
                val clozeEntity = (param as ClozeEntity).copy()
                val activity: BankedClozeActivity = target as GrammarClozeActivity
                activity.mClozeEntity = clozeEntity
                activity.applyMistakeFilter()
                activity.mCurrentContent = activity.mClozeEntity.content.toString()
                activity.pendingInput = activity.mClozeEntity.content.toString()
                val list = ArrayList<String>()
                val answers = activity.mClozeEntity.answers
                if (answers != null) {
                    for (answer in answers) {
                        list.add("")
                    }
                }
                activity.mMyAnswers = list
                activity.initViews()
                activity.loadUserInput()
                ViewUtils.setVisible(activity.getBinding().mExamContainer, true)
                DialogHelper.dismissLoading()
                return Unit
            }
            // Kind 8: delivers the mistake-exam list and stops the pull-to-refresh spinner first.
            8 -> {
                val list = param as MutableList<ExamInfo>
                val activity = target as MistakeExamListActivity
                activity.binding.mSwipeRefreshLayout.setRefreshing(false)
                val adapter = activity.mistakeExamAdapter
                // The first delivery creates the adapter. Later deliveries only swap its data.
                if (adapter == null) {
                    val recyclerView = activity.binding.mContentList
                    val newAdapter = MistakeExamAdapter(R.layout.item_mistake_exam_list, list)
                    activity.mistakeExamAdapter = newAdapter
                    val emptyView = activity.emptyView
                    // An Android view can have only one parent, so the empty view is detached
                    // before the adapter attaches it.
                    ViewUtils.detachFromParent(emptyView)
                    newAdapter.setEmptyView(emptyView)
                    // Item clicks go through CallbackDispatcher with number 21, built from the
                    // activity and the new adapter.
                    newAdapter.setOnItemClickListener(CallbackDispatcher(21, activity, newAdapter))
                    recyclerView.setAdapter(newAdapter)
                } else {
                    adapter.setNewData(list)
                }
                return Unit
            }
            // Kind 9: sets up a passage correction exam from a copy of the received entity.
            9 -> {
                val passageCorrectionEntity = (param as PassageCorrectionEntity).copy()
                val activity = target as PassageCorrectionActivity
                activity.mEntity = passageCorrectionEntity
                // In review mode, `wordList` holds the node indices to keep open for review. Every
                // other node is shown as settled: if its `correctIndex` is 0 or more and it has
                // corrections, its content becomes the first correction, and in all cases its
                // `correctIndex` is set to -2.
                if (activity.isReviewEnabled) {
                    val reviewIndices = activity.wordList
                    if (!reviewIndices.isNullOrEmpty()) {
                        val entity = activity.mEntity
                        // For example, with wordList [1] and nodes 0..2, nodes 0 and 2 are
                        // rewritten and marked -2 while node 1 is left untouched.
                        entity.nodes?.forEachIndexed { index, node ->
                            val indices = activity.wordList
                            if (indices == null || !indices.contains(index)) {
                                if (node.correctIndex >= 0) {
                                    val corrections = node.corrections
                                    if (!corrections.isNullOrEmpty()) {
                                        node.content = corrections[0]
                                    }
                                }
                                node.correctIndex = -2
                            }
                        }
                    }
                }
                // Selects the "pax_biz" preference store before reading the first-read flag. This
                // matters because PrefUtils holds one current store that other branches, such as
                // kind 16, switch.
                com.mobile.shannon.base.utils.PrefUtils.init("pax_biz")
                // The reading guide is shown once, before the first passage correction
                if (PrefUtils.getBooleanPref("PASSAGE_CORRECTION_FIRST_READ")) {
                    // Opens the reading guide with a fade transition in place of the default
                    // activity animation.
                    activity.startActivity(Intent(activity, ReadGuideActivity::class.java))
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    // Re-selects "pax_biz" before writing, so the flag is cleared in the same
                    // store it was read from.
                    com.mobile.shannon.base.utils.PrefUtils.init("pax_biz")
                    PrefUtils.putPref(false, "PASSAGE_CORRECTION_FIRST_READ")
                }
                // The three buttons share one listener class. The number passed alongside the
                // activity (1, 2 or 3) is what tells their actions apart.
                activity.binding.mAppearanceSettingBtn.setOnClickListener(PassageCorrectionClickListener(activity, 1))
                val titleView = activity.binding.s
                titleView.text = activity.mEntity.getTitle()
                if (activity.mEntity.hint != null) {
                    activity.binding.h.text = activity.mEntity.hint
                }
                val recyclerView = activity.binding.mList
                recyclerView.setHasFixedSize(true)
                recyclerView.setLayoutManager(LinearLayoutManager(activity))
                // Null nodes give an empty list. `toMutableList` hands the adapter its own new
                // list, separate from the entity's.
                val nodeList = activity.mEntity.nodes ?: emptyList()
                val adapterObj = PassageCorrectionAdapter(R.layout.item_passage_correction_list, nodeList.toMutableList())
                activity.adapter = adapterObj
                recyclerView.setAdapter(adapterObj)
                activity.binding.mShowAnswerBtn.setOnClickListener(PassageCorrectionClickListener(activity, 2))
                activity.binding.mResetBtn.setOnClickListener(PassageCorrectionClickListener(activity, 3))
                // Outside review mode, previously saved input is restored from the store keyed by
                // the exam's tag and id.
                if (!activity.isReviewEnabled) {
                    val inputMap = PreferenceManager.getExamInputData(activity.examInfo.tag, activity.examInfo.id)
                    if (inputMap != null) {
                        val dataList = inputMap.inputData
                        if (!dataList.isNullOrEmpty()) {
                            val adapter = activity.adapter
                            if (adapter != null) {
                                val inputList = inputMap.inputData
                                if (!inputList.isNullOrEmpty()) {
                                    // Saved entry i goes to row i. `getOrNull` turns missing
                                    // entries into null, so 3 rows with 2 saved entries leave the
                                    // third row's correction null.
                                    adapter.data.forEachIndexed { i, item ->
                                        item.userCorrection = inputList.getOrNull(i)
                                    }
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
                // The container becomes visible only after the list and any restored input are in
                // place.
                ViewUtils.setVisible(activity.binding.mExamContainer, true)
                DialogHelper.dismissLoading()
                return Unit
            }
            // Kind 10: sets up a translation exam. `entityArg` keeps the received entity, while
            // the activity works on a copy of it.
            10 -> {
                val entityArg = param as TranslateExamEntity
                val translateExamEntity = entityArg.copy()
                val activity = target as TranslateExamActivity
                activity.mEntity = translateExamEntity
                // In review mode, only the questions at the `wordList` indices are kept, in
                // `wordList` order.
                if (activity.isReviewEnabled) {
                    val targetIndices = activity.wordList
                    if (!targetIndices.isNullOrEmpty()) {
                        val entity = activity.mEntity
                        val list = ArrayList<TranslateExamPartInfo>()
                        val indices = activity.wordList
                        if (indices != null) {
                            // For example, wordList [2, 0] over three questions gives [q2, q0]. An
                            // index that is out of range or is not an Int is skipped by the empty
                            // catch, so [5] gives an empty list.
                            for (index in indices) {
                                try {
                                    val questions = entity.questions
                                    list.add(questions!![index as Int])
                                } catch (e: Throwable) {
                                }
                            }
                        }
                        // Only the copy's question list is replaced. `entityArg` still holds every
                        // question.
                        entity.questions = list
                    }
                }
                // Same numbering scheme as kind 9: ExamActionListener is given 1, 2 and 3 for the
                // appearance, show-answer and reset buttons.
                activity.binding.mAppearanceSettingBtn.setOnClickListener(ExamActionListener(activity, 1))
                val titleView = activity.binding.u
                titleView.text = activity.mEntity.title
                if (activity.mEntity.hint != null) {
                    activity.binding.i.text = activity.mEntity.hint
                }
                val recyclerView = activity.binding.mList
                recyclerView.setHasFixedSize(true)
                recyclerView.setLayoutManager(LinearLayoutManager(activity))
                val questionList = activity.mEntity.questions ?: emptyList()
                val adapterObj = TranslateExamAdapter(R.layout.item_translate_exam, questionList.toMutableList())
                activity.adapter = adapterObj
                recyclerView.setAdapter(adapterObj)
                activity.binding.mShowAnswerBtn.setOnClickListener(ExamActionListener(activity, 2))
                activity.binding.mResetBtn.setOnClickListener(ExamActionListener(activity, 3))
                if (!activity.isReviewEnabled) {
                    val inputMap = PreferenceManager.getExamInputData(activity.examInfo.tag, activity.examInfo.id)
                    if (inputMap != null) {
                        val dataList = inputMap.inputData
                        if (!dataList.isNullOrEmpty()) {
                            val adapter = activity.adapter
                            if (adapter != null) {
                                val inputList = inputMap.inputData
                                if (!inputList.isNullOrEmpty()) {
                                    // Saved answer i fills row i's `userAnswer`. Rows beyond the
                                    // saved list get null.
                                    adapter.data.forEachIndexed { i, item ->
                                        item.userAnswer = inputList.getOrNull(i)
                                    }
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
                ViewUtils.setVisible(activity.binding.mExamContainer, true)
                // The answer panel is built from `entityArg`, which is unfiltered. So even in
                // review mode it holds one row per received question.
                val questions = entityArg.questions
                if (questions != null) {
                    // Each row shows the question and its answer in the current reading typeface
                    // and font size.
                    for (item in questions) {
                        val answerView = activity.binding.l
                        val view = View.inflate(activity, R.layout.item_translate_answer_view, null)
                        val questionText = view.findViewById<GetWordTextView>(R.id.mTv0)
                        questionText.setTypeface(ReadFontUtils.getTypeface(null))
                        questionText.setTextSize(ReadFontUtils.readFontSize.toFloat())
                        questionText.text = item.question
                        // Each text view gets its own Bundle that names this exam (subtitle, title
                        // text and read type "exam") for the word lookup dialog.
                        val bundle1 = Bundle()
                        bundle1.putString("readId", activity.subtitle)
                        bundle1.putString("readTitle", activity.titleText)
                        bundle1.putString("readType", "exam")
                        WordDialogManager.showWordDialog(questionText, activity, bundle = bundle1)
                        val answerText = view.findViewById<GetWordTextView>(R.id.mTv1)
                        answerText.setTypeface(ReadFontUtils.getTypeface(null))
                        answerText.setTextSize(ReadFontUtils.readFontSize.toFloat())
                        answerText.text = item.answer
                        val bundle2 = Bundle()
                        bundle2.putString("readId", activity.subtitle)
                        bundle2.putString("readTitle", activity.titleText)
                        bundle2.putString("readType", "exam")
                        WordDialogManager.showWordDialog(answerText, activity, bundle = bundle2)
                        answerView.addView(view)
                    }
                }
                // The loading dialog closes only after every answer row is added.
                DialogHelper.dismissLoading()
                return Unit
            }
            // Kind 11: builds the game list. `binding!!` throws if the fragment's view is already
            // gone.
            11 -> {
                val list = param as List<Nothing>
                val fragment = target as PitayaGameFragment
                val binding = fragment.binding!!
                val adapterObj = PitayaGameAdapter(list)
                // Item type 0 uses the game card layout, and type -1 uses a fallback layout.
                adapterObj.addItemType(0, R.layout.item_game_type1)
                adapterObj.addItemType(-1, R.layout.item_unknown)
                // Item clicks go through CallbackDispatcher number 22 with the fragment and
                // adapter.
                adapterObj.setOnItemClickListener(CallbackDispatcher(22, fragment, adapterObj))
                // A footer with the "more games" hint is added after the items.
                val footerView = View.inflate(fragment.activity, R.layout.item_no_more_pitaya_service, null)
                val footerText = footerView.findViewById<TextView>(R.id.mTv)
                footerText.text = fragment.requireActivity().getString(R.string.more_game_hint)
                adapterObj.addFooterView(footerView)
                binding.mContentList.setAdapter(adapterObj)
                return Unit
            }
            // Kind 12: writes a chart point's time and study minutes into the marker view. A null
            // entry leaves the previous text in place.
            12 -> {
                val entry = param as StudyData?
                if (entry != null) {
                    val value = target as StudyChartMarkerView
                    value.titleText.text = entry.time
                    val v = entry.study_minutes.toString()
                    value.valueText.text = v
                }
                return Unit
            }
            // Kind 13: shows the word books to choose from.
            13 -> {
                var filteredList = param as List<WordListInfo>
                val activity = target as WordBookSelectActivity
                // In edit mode, only books tagged "custom" are listed. For example, [custom A,
                // system B, custom C] becomes [A, C].
                if (activity.editModeEnabled) {
                    val result = ArrayList<WordListInfo>()
                    for (item in filteredList) {
                        if (item.tag == "custom") {
                            result.add(item)
                        }
                    }
                    filteredList = result
                }
                activity.wordBooks = filteredList
                DialogHelper.dismissLoading()
                val recyclerView = activity.binding.mWordTableList
                val wordBookList = activity.wordBooks ?: emptyList()
                val newAdapter = WordBookSelectAdapter(R.layout.item_word_table2, wordBookList)
                // The item load animation is used only on screens that are not large, and only the
                // first time each item appears.
                if (!PaxDeviceHelper.isLargeScreen()) {
                    newAdapter.openLoadAnimation(4)
                    newAdapter.isFirstOnly(true)
                }
                newAdapter.isSelectMode = activity.editModeEnabled
                activity.wordBookAdapter = newAdapter
                // Both listeners share one class. Their argument order differs, and that order
                // selects which constructor serves clicks and which serves long clicks.
                newAdapter.setOnItemClickListener(WordBookSelectItemListener(activity, newAdapter))
                newAdapter.setOnItemLongClickListener(WordBookSelectItemListener(newAdapter, activity))
                recyclerView.setAdapter(newAdapter)
                return Unit
            }
            // Kind 14: starts `wordReciteSync` in the scope given as `target` and returns at once,
            // without waiting for it to finish.
            14 -> {
                val block: suspend CoroutineScope.() -> Unit = { wordReciteSync() }
                (target as CoroutineScope).launch(block = block)
                return Unit
            }
            // Kind 15: predicate that is true only for items of type 0 whose study word equals the
            // clicked card's word.
            15 -> {
                val wordStudy = param as WordStudy
                return wordStudy.itemType == 0 && wordStudy.studyWord() == (target as OnWordCardButtonClickEvent).word
            }
            // Kind 16: loads example-sentence questions and may resume saved progress.
            16 -> {
                val entities = param as List<ExampleSentenceEntity>
                // Each question is first stamped with the word of its owning entity, so the
                // flattened list still knows which word each item belongs to.
                for (entity in entities) {
                    val iterator = entity.questions.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().word = entity.word
                    }
                }
                val dataList = ArrayList<WordStudy>()
                for (entity in entities) {
                    dataList.addAll(entity.questions)
                }
                // A summary page is added only when there is at least one question. Two entities
                // with 3 and 2 questions give 6 items and a progress max of 5.
                if (dataList.isNotEmpty()) {
                    dataList.add(WordStudySummary())
                }
                val activity = target as WordExampleSentenceActivity
                val binding = activity.binding
                val keyPrefix = activity.getSessionType()
                binding.f.max = dataList.size - 1
                val adapterObj = activity.adapter
                // The first load creates the pager adapter. Later loads swap its data and reset
                // the pager position.
                if (adapterObj == null) {
                    val newAdapter = WordExampleSentencePagerAdapter(dataList)
                    newAdapter.addItemType(0, R.layout.layout_word_example_sentence_question)
                    newAdapter.addItemType(1, WordReciteEndLayout.layoutId)
                    newAdapter.wordbookId = activity.wordbookId
                    newAdapter.groupIndex = activity.currentRecitePos
                    // The status helper is a PendingAction built from the data list, the adapter,
                    // the activity and the number 11.
                    newAdapter.statusHelper = PendingAction(dataList, newAdapter, activity, 11)
                    activity.adapter = newAdapter
                    activity.binding.e.setAdapter(activity.adapter)
                } else {
                    adapterObj.setNewData(dataList)
                    activity.resetPagerPosition()
                }
                val sortOrder = activity.wordbookId
                var progressInfo: WordReciteProgressInfo? = null
                try {
                    // Switches the shared PrefUtils store to "pax_user" when needed. The
                    // preferences, editor and current name are replaced together, so later
                    // PrefUtils calls also read and write "pax_user".
                    if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
                        val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
                        com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                        com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                        com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
                    }
                    // The progress key is built from the word book id and the session type. A
                    // missing key yields "", which Gson parses to null.
                    val key = PreferenceManager.buildWordReciteProgressKey(sortOrder, keyPrefix)
                    val progressJson = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.getString(key, "")
                    // Any read or parse failure is swallowed and leaves `progressInfo` null, so
                    // the screen simply starts from the beginning.
                    progressInfo = Gson().fromJson(progressJson, WordReciteProgressInfo::class.java)
                } catch (e: Throwable) {
                }
                if (progressInfo != null) {
                    // Saved progress is resumed only when it belongs to the same group, sort and group size
                    val group = progressInfo.group
                    if (group != null && group == activity.currentRecitePos) {
                        val sort = progressInfo.sort
                        val currentSort = PreferenceManager.getWordReciteSort(activity.wordbookId)
                        if (sort != null && sort == currentSort) {
                            val groupSize = progressInfo.groupSize
                            if (groupSize != null && groupSize == WordListRegistry.wordGroupSize &&
                                activity.recentWords.contains(progressInfo.currentWord)
                            ) {
                                // Finds the page of the saved current word in the new list.
                                var targetIndex = -1
                                for ((index, item) in dataList.withIndex()) {
                                    if (item.studyWord() == progressInfo.currentWord) {
                                        targetIndex = index
                                        break
                                    }
                                }
                                // Every sentence question before that page gets its correct answer
                                // filled in, so earlier pages show as done. With targetIndex 3,
                                // items 0..2 are answered.
                                var j = 0
                                while (j < targetIndex) {
                                    val item = dataList[j]
                                    if (item is SentenceQuestion) {
                                        item.myAnswer = item.answer
                                    }
                                    j++
                                }
                                activity.binding.f.progress = targetIndex
                                // The pager jumps without smooth scrolling, and the method returns
                                // so the saved progress is kept.
                                activity.pager?.setCurrentItem(targetIndex, false)
                                return Unit
                            }
                        }
                    }
                    // Any mismatch in group, sort or group size, or a saved word that is not among
                    // the recent words, clears the stored progress. For example, saved group 2
                    // with current group 3 is cleared.
                    PreferenceManager.clearWordReciteProgress(activity.wordbookId, keyPrefix)
                }
                return Unit
            }
            // Kind 17: turns mixed word results into cloze multiple-choice pages.
            17 -> {
                val original = param as List<MixWordResult>
                val mapped = Ref.ObjectRef<List<WordStudy>>()
                val list = ArrayList<WordStudy>()
                for (item in original) {
                    val sentences = item.sentences
                    // Only results that have both sentences and distractor words make a question.
                    // The first sentence becomes the question.
                    if (!sentences.isNullOrEmpty()) {
                        val words = item.words
                        if (!words.isNullOrEmpty()) {
                            val choices = ArrayList<String>()
                            choices.addAll(words)
                            // The answer is put among the choices before shuffling. Words [a, b,
                            // c] with query d give four shuffled choices, and d is the answer.
                            choices.add(item.query)
                            val shuffled = choices.shuffled(Random())
                            list.add(
                                MultipleChoiceQuestionEntity(
                                    question = sentences.first(),
                                    choiceList = shuffled,
                                    answer = item.query,
                                    word = item.query
                                )
                            )
                        }
                    }
                }
                mapped.element = list
                // Non-VIP users get at most the first three questions.
                if (!UserRepository.isVip && mapped.element.size > 3) {
                    mapped.element = mapped.element.subList(0, 3)
                }
                val activity = target as WordMultipleChoicesActivity
                val adapter = activity.adapter
                if (adapter == null) {
                    // `mapped` is a shared reference, so the page listener built from it sees the
                    // same list object the adapter was built from.
                    val wordPager = WordMultipleChoicesPagerAdapter(mapped.element.toMutableList())
                    wordPager.questionMode = "cloze"
                    wordPager.wordbookId = activity.wordbookId
                    wordPager.groupIndex = activity.currentRecitePos
                    wordPager.pageListener = BookReadSwitchLambda(22, activity, mapped)
                    wordPager.statusHelper = PaxDispatchAction(27, wordPager, activity)
                    activity.adapter = wordPager
                    activity.binding.mMultipleChoiceViewPager.setAdapter(activity.adapter)
                } else {
                    // On reload, the old items and their choice adapters are cleared before the
                    // new data is set, and then the pager position is reset.
                    adapter.data.clear()
                    adapter.choiceAdapters.clear()
                    adapter.setNewData(mapped.element)
                    activity.resetPagerPosition()
                }
                DialogHelper.dismissLoading()
                return Unit
            }
            // Kind 18: English-to-English variant of kind 17.
            18 -> {
                val original = param as List<MixWordResult>
                val mapped = Ref.ObjectRef<List<WordStudy>>()
                val list = ArrayList<WordStudy>()
                for (item in original) {
                    val sentences = item.sentences
                    if (!sentences.isNullOrEmpty()) {
                        val words = item.words
                        if (!words.isNullOrEmpty()) {
                            val choices = ArrayList<String>()
                            // Here the query is not added to the choices, and the answer comes
                            // from the result's own `answer` field.
                            choices.addAll(words)
                            val shuffled = choices.shuffled(Random())
                            list.add(
                                MultipleChoiceQuestionEntity(
                                    question = sentences.first(),
                                    choiceList = shuffled,
                                    answer = item.answer,
                                    word = item.query
                                )
                            )
                        }
                    }
                }
                // The summary page is appended before the three-item cap for non-VIP users, so it
                // counts toward the three. For example, 5 questions plus the summary are cut to
                // the first 3 questions.
                list.add(WordStudySummary())
                mapped.element = list
                if (!UserRepository.isVip && mapped.element.size > 3) {
                    mapped.element = mapped.element.subList(0, 3)
                }
                val activity = target as WordMultipleChoicesActivityForEnToEn
                val adapter = activity.adapter
                if (adapter == null) {
                    val wordPager = WordMultipleChoicesPagerAdapter(mapped.element.toMutableList())
                    wordPager.questionMode = "normal"
                    wordPager.wordbookId = activity.wordbookId
                    wordPager.groupIndex = activity.currentRecitePos
                    wordPager.pageListener = BookReadSwitchLambda(23, activity, mapped)
                    wordPager.statusHelper = PaxDispatchAction(28, wordPager, activity)
                    activity.adapter = wordPager
                    activity.binding.mMultipleChoiceViewPager.setAdapter(activity.adapter)
                } else {
                    adapter.data.clear()
                    val choiceAdapters = adapter.choiceAdapters
                    choiceAdapters.clear()
                    choiceAdapters.clear()
                    adapter.setNewData(mapped.element)
                    activity.resetPagerPosition()
                }
                DialogHelper.dismissLoading()
                return Unit
            }
            // Kind 19: multiple-choice pages for words met while reading.
            19 -> {
                val original = param as List<MixWordResult>
                val activity = target as WordMultipleChoicesActivityForRead
                val mapped = Ref.ObjectRef<List<WordStudy>>()
                val list = ArrayList<WordStudy>()
                for (item in original) {
                    // Unlike kinds 17 and 18, no sentence is required from the result. The
                    // question sentence comes from the activity's page list entry with the same
                    // word.
                    val words = item.words
                    if (!words.isNullOrEmpty()) {
                        val choices = ArrayList<String>()
                        choices.addAll(words)
                        choices.add(item.query)
                        val shuffled = choices.shuffled(Random())
                        // `first` throws NoSuchElementException when no page entry has this word.
                        val information = activity.pageListProvider.value.first { info ->
                            info.word == item.query
                        }.sentence
                        list.add(
                            MultipleChoiceQuestionEntity(
                                question = information,
                                choiceList = shuffled,
                                answer = item.query,
                                word = item.query
                            )
                        )
                    }
                }
                list.add(WordStudySummary())
                mapped.element = list
                if (!UserRepository.isVip && mapped.element.size > 3) {
                    mapped.element = mapped.element.subList(0, 3)
                }
                val adapter = activity.adapter
                if (adapter == null) {
                    val wordPager = WordMultipleChoicesPagerAdapter(mapped.element.toMutableList())
                    wordPager.questionMode = "cloze"
                    // Word book id and group index are both set to -1 for this variant.
                    wordPager.wordbookId = -1
                    wordPager.groupIndex = -1
                    wordPager.pageListener = BookReadSwitchLambda(24, activity, mapped)
                    wordPager.statusHelper = PaxDispatchAction(29, wordPager, activity)
                    activity.adapter = wordPager
                    activity.binding.mMultipleChoiceViewPager.setAdapter(activity.adapter)
                } else {
                    adapter.data.clear()
                    adapter.choiceAdapters.clear()
                    adapter.setNewData(mapped.element)
                    activity.resetPagerPosition()
                }
                DialogHelper.dismissLoading()
                return Unit
            }
            // Kind 20: fills the recitation ranking screen.
            20 -> {
                val response = param as WordReciteRankResponse
                val myRank = response.myRank
                val activity = target as WordReciteRankingActivity
                activity.selectedItem = myRank
                val recyclerView = activity.binding.mRankingRv
                val adapter = WordReciteRankingListAdapter(R.layout.item_word_recite_ranking, response.rankList)
                recyclerView.setAdapter(adapter)
                // Podium slots 1 to 3 are found by their `rank` value, not by list position. A
                // slot whose rank is missing keeps its layout's defaults.
                val firstRankItem = response.rankList.find { it != null && it.rank == 1 }
                if (firstRankItem != null) {
                    val avatarView = activity.binding.mOneIv
                    val figureUrl = firstRankItem.figureUrl
                    // Avatars fall back to the default head icon. The last number given to
                    // RankItemClickListener (0, 1 or 2) marks the podium slot.
                    ViewUtils.loadImage(avatarView, R.drawable.ic_default_head_icon, figureUrl)
                    avatarView.setOnClickListener(RankItemClickListener(activity, firstRankItem, 0))
                    activity.binding.mOneNameTv.text = firstRankItem.username
                    // The count text is a fixed prefix, then the recite number, then a fixed
                    // suffix.
                    val reciteText = "\u5b66\u4e60\u4e86" + firstRankItem.reciteNum + "\u4e2a\u8bcd"
                    activity.binding.mOneCountTv.text = reciteText
                }
                val secondRankItem = response.rankList.find { it != null && it.rank == 2 }
                if (secondRankItem != null) {
                    val avatarView = activity.binding.mTwoIv
                    val figureUrl = secondRankItem.figureUrl
                    ViewUtils.loadImage(avatarView, R.drawable.ic_default_head_icon, figureUrl)
                    avatarView.setOnClickListener(RankItemClickListener(activity, secondRankItem, 1))
                    activity.binding.mTwoNameTv.text = secondRankItem.username
                    val reciteText = "\u5b66\u4e60\u4e86" + secondRankItem.reciteNum + "\u4e2a\u8bcd"
                    activity.binding.mTwoCountTv.text = reciteText
                }
                val thirdRankItem = response.rankList.find { it != null && it.rank == 3 }
                if (thirdRankItem != null) {
                    val avatarView = activity.binding.mThreeIv
                    val figureUrl = thirdRankItem.figureUrl
                    ViewUtils.loadImage(avatarView, R.drawable.ic_default_head_icon, figureUrl)
                    avatarView.setOnClickListener(RankItemClickListener(activity, thirdRankItem, 2))
                    activity.binding.mThreeNameTv.text = thirdRankItem.username
                    val reciteText = "\u5b66\u4e60\u4e86" + thirdRankItem.reciteNum + "\u4e2a\u8bcd"
                    activity.binding.mThreeCountTv.text = reciteText
                }
                // The user's own row is highlighted in the pink color and uses click slot 3.
                val myRankItem = response.myRank
                if (myRankItem != null) {
                    activity.binding.includeItemWordReciteRank.mRankTv.let {
                        val color = ContextCompat.getColor(activity, R.color.pitaya_pink)
                        it.setTextColor(color)
                        val rankValue = myRankItem.rank
                        // A numeric rank is shown only for ranks 1 to 50. Any other rank, such as
                        // 51 or 0, shows a fixed label instead.
                        val displayText = if (rankValue in 1..50) myRankItem.rank.toString() else "\u672a\u4e0a\u699c"
                        it.text = displayText
                    }
                    activity.binding.includeItemWordReciteRank.mIconIv.let {
                        val figureUrl = myRankItem.figureUrl
                        ViewUtils.loadImage(it, R.drawable.ic_default_head_icon, figureUrl)
                        it.setOnClickListener(RankItemClickListener(activity, myRankItem, 3))
                    }
                    activity.binding.includeItemWordReciteRank.mUserNameTv.let {
                        val color = ContextCompat.getColor(activity, R.color.pitaya_pink)
                        it.setTextColor(color)
                        it.text = myRankItem.username
                    }
                    activity.binding.includeItemWordReciteRank.mCountTv.let {
                        val color = ContextCompat.getColor(activity, R.color.pitaya_pink)
                        it.setTextColor(color)
                        val displayText = myRankItem.reciteNum.toString() + " \u4e2a"
                        it.text = displayText
                    }
                }
                return Unit
            }
            // Kind 21: delivers one page of trash items.
            21 -> {
                val list = param as MutableList<PaxDoc>
                val activity = target as TrashBoxActivity
                // The page counter advances on every delivered page, including the first and any
                // empty ones.
                activity.pageIndex++
                activity.binding.mSwipeRefreshLayout.setRefreshing(false)
                val adapter = activity.adapter
                if (adapter == null) {
                    // The first page creates the adapter. Later pages are appended to its data.
                    val newAdapter = PaxFileMultipleItemAdapter(list, "my_collection")
                    newAdapter.displayMode = activity.showType
                    newAdapter.setEmptyView(activity.emptyView)
                    newAdapter.setOnLoadMoreListener(TrashBoxListener(activity), activity.binding.mContentList)
                    newAdapter.setOnItemClickListener(TrashItemClickListener(activity, newAdapter))
                    // Whether an item can be selected is decided by BookReadSwitchLambda number 26
                    // with the activity and adapter.
                    newAdapter.selectableChecker = BookReadSwitchLambda(26, activity, newAdapter)
                    newAdapter.setOnItemLongClickListener(TrashItemClickListener(activity, newAdapter))
                    activity.adapter = newAdapter
                    activity.binding.mContentList.setAdapter(activity.adapter)
                } else {
                    adapter.data.addAll(list)
                    adapter.notifyDataSetChanged()
                }
                val currentAdapter = activity.adapter
                if (currentAdapter != null) {
                    // Load-more is marked complete first. An empty page then ends paging for good.
                    currentAdapter.loadMoreComplete()
                    if (list.isEmpty()) {
                        currentAdapter.loadMoreEnd(true)
                    }
                    // The empty view depends on the total accumulated data, not on this page
                    // alone.
                    if (currentAdapter.data.isEmpty()) {
                        activity.emptyView.visibility = View.VISIBLE
                    } else {
                        activity.emptyView.visibility = View.GONE
                    }
                }
                return Unit
            }
            // Kind 22: appends picked image paths for feedback. Null or blank paths are skipped.
            22 -> {
                val l = param as List<String?>?
                val activity = target as FeedBackActivity
                l?.forEach {
                    if (!it.isNullOrBlank()) {
                        activity.imageList.add(it)
                    }
                }
                // The adapter gets a copy of the image list, so later additions to `imageList`
                // reach it only through the next `setNewData`.
                activity.imageAdapter?.setNewData(activity.imageList.toList())
                return Unit
            }
            // Kind 23: shows the loading dialog, then uploads the feedback images in a coroutine
            // on the activity's scope. The coroutine gets its own mutable copy of the paths.
            23 -> {
                val list = param as List<String>
                val activity = target as FeedBackDetailActivity
                DialogHelper.showLoading(activity)
                activity.launch { UploadFeedbackImagesCoroutine(activity, list.toMutableList()).invokeSuspend() }
                return Unit
            }
            // Kind 24: feedback history. Each delivery replaces all rows instead of appending
            // them.
            24 -> {
                val list = param as MutableList<FeedbackHistory>
                val activity = target as FeedBackHistoryActivity
                activity.getBinding().mSwipeRefreshLayout.setRefreshing(false)
                val adapter = activity.adapter
                // The empty view is lazy. Reading `value` creates it on first use.
                val emptyView = activity.emptyView as Lazy<View>
                if (adapter == null) {
                    val newAdapter = FeedBackHistoryAdapter(R.layout.item_feedback_history, list)
                    newAdapter.setLoadMoreView(ItemLoadMoreView(1))
                    newAdapter.setEmptyView(emptyView.value)
                    // Item clicks go through CallbackDispatcher number 29 with the adapter and
                    // activity.
                    newAdapter.setOnItemClickListener(CallbackDispatcher(29, newAdapter, activity))
                    activity.adapter = newAdapter
                    activity.getBinding().mContentList.setAdapter(activity.adapter)
                } else {
                    adapter.data.clear()
                    adapter.data.addAll(list)
                    adapter.notifyDataSetChanged()
                }
                // By this point the adapter exists, either from before or just created above,
                // which the `!!` relies on.
                val currentAdapter = activity.adapter!!
                currentAdapter.loadMoreComplete()
                // An empty delivery ends load-more paging.
                if (list.isEmpty()) {
                    currentAdapter.loadMoreEnd(true)
                }
                if (currentAdapter.data.size == 0) {
                    emptyView.value.visibility = View.VISIBLE
                } else {
                    emptyView.value.visibility = View.GONE
                }
                return Unit
            }
            // Kind 25: builds a new purchase history adapter on each call. The empty view is
            // detached first so it can be re-attached.
            25 -> {
                val list = param as MutableList<PurchaseRecord>
                val activity = target as PurchaseHistoryActivity
                val recyclerView = activity.binding.value.list
                val adapterObj: BaseQuickAdapter<PurchaseRecord, BaseViewHolder> =
                    PurchaseHistoryAdapter(R.layout.item_purchase_record, list)
                val emptyView = activity.emptyView.value
                ViewUtils.detachFromParent(emptyView)
                adapterObj.setEmptyView(emptyView)
                // Item clicks go through ItemAndPaletteListener with number 0.
                adapterObj.setOnItemClickListener(ItemAndPaletteListener(0, activity, adapterObj))
                recyclerView.setAdapter(adapterObj)
                return Unit
            }
            // Kind 26: redraws only the first row in the fragment's list whose itemType is 2.
            26 -> {
                val fragment = target as MyFragment
                val adapter = fragment.adapter
                if (adapter != null) {
                    val adapterData = adapter.data
                    if (adapterData != null) {
                        val index = adapterData.indexOfFirst { it.itemType == 2 }
                        fragment.adapter?.notifyItemChanged(index)
                    }
                }
                return Unit
            }
            // Kind 27: delivers one page of interaction notifications. It follows the paging
            // pattern of kind 21, with a lazy empty view.
            27 -> {
                val list = param as MutableList<Any>
                val activity = target as InteractionNotificationActivity
                activity.pageIndex++
                activity.binding.mSwipeRefreshLayout.setRefreshing(false)
                val adapter = activity.adapter
                val emptyView = activity.deferredView
                if (adapter == null) {
                    val newAdapter = InteractionNotificationListAdapter(R.layout.item_interaciton_notification, list)
                    newAdapter.setLoadMoreView(ItemLoadMoreView(1))
                    newAdapter.setEmptyView(emptyView.value)
                    newAdapter.type = activity.type
                    newAdapter.setOnLoadMoreListener(InteractionNotificationRefreshListener(activity), activity.binding.mContentList)
                    // Both handlers share one class. The swapped argument order selects the
                    // constructor that serves profile clicks and the one that serves delete
                    // clicks.
                    newAdapter.profileClickListener = InteractionItemClickHandler(newAdapter, activity)
                    newAdapter.deleteClickListener = InteractionItemClickHandler(activity, newAdapter)
                    activity.adapter = newAdapter
                    activity.binding.mContentList.setAdapter(activity.adapter)
                } else {
                    // Later pages are appended to the existing rows.
                    adapter.data.addAll(list)
                    adapter.notifyDataSetChanged()
                }
                val currentAdapter = activity.adapter!!
                currentAdapter.loadMoreComplete()
                if (list.isEmpty()) {
                    currentAdapter.loadMoreEnd(true)
                }
                if (currentAdapter.data.size == 0) {
                    emptyView.value.visibility = View.VISIBLE
                } else {
                    emptyView.value.visibility = View.GONE
                }
                return Unit
            }
            // Kind 28: shows the user's service orders. A null or empty result gives an empty
            // list, so the empty view shows.
            28 -> {
                val response = param as MyServiceOrderResponse
                val fragment = target as MyPitayaServiceOrderFragment
                val binding = fragment.binding!!
                val displayList = response.result?.takeIf { it.isNotEmpty() } ?: emptyList()
                val adapterObj: BaseQuickAdapter<ServiceOrder, BaseViewHolder> =
                    MyPitayaServiceOrderAdapter(R.layout.item_my_service_order, displayList.toMutableList())
                val emptyView = fragment.dataLazy.value
                ViewUtils.detachFromParent(emptyView)
                adapterObj.setEmptyView(emptyView)
                // The header view is added only for the "all_check" order type, after it is
                // detached from any earlier parent.
                if (fragment.orderType == "all_check") {
                    val headerView = fragment.loaderLazy.value
                    ViewUtils.detachFromParent(headerView)
                    adapterObj.addHeaderView(headerView)
                }
                // Item clicks go through ItemAndPaletteListener with number 3 and the fragment.
                adapterObj.setOnItemClickListener(ItemAndPaletteListener(3, fragment, adapterObj))
                binding.b.setAdapter(adapterObj)
                return Unit
            }
            else -> {
                // Any other kind hands the selected PDFs to the paper-check adapter's static
                // handler, with that adapter as `target`.
                PaperCheckProductAdapter.handleSelectedPdfs(target as PaperCheckProductAdapter, param as List<Nothing>)
                return Unit
            }
        }
    }
}
