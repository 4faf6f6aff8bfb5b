/*
 * Bundles many unrelated result callbacks into one Function1 class. Each instance stores up to
 * four captured values in the slots first to fourth, plus a kind number, and invoke casts p1 and
 * those slots to the types that kind expects. Kinds 0 and 1 write streamed or error chat text into
 * the current ChatMessage and refresh the chat list. Kind 2 saves a fetched document locally,
 * kinds 3 to 6 and 12 to 15 drive reading-mark, reply and book screens, and kinds 7 to 9 fill
 * translation views. Kinds 10 and 11 handle a document password and tag deletion, while 16, 17 and
 * every other kind pass results to exam and word-quiz adapters. Callers must fill the slots
 * exactly as the chosen kind casts them, or invoke throws ClassCastException.
 */
package com.mobile.shannon.pax.chat.deepseek

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.saveLocalDocLambdaBody
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.dictionary.sentence.SentenceActionCallback
import com.mobile.shannon.pax.dictionary.translation.TranslationAdapter
import com.mobile.shannon.pax.dictionary.translation.TranslationOpenClickListener
import com.mobile.shannon.pax.entity.algo.AllergicInfo
import com.mobile.shannon.pax.entity.algo.ChatMessage
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.comment.ReplyListResponse
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.GetPaxContentResponse
import com.mobile.shannon.pax.entity.doc.H5LocalPaxDocRequest
import com.mobile.shannon.pax.entity.doc.PaxLocalDoc
import com.mobile.shannon.pax.entity.doc.VerifyPaxDocPasswordResponse
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.event.UpdateReadCommentListEvent
import com.mobile.shannon.pax.entity.exam.MultipleChoiceQuestionEntity
import com.mobile.shannon.pax.entity.exam.PassageCorrectionPartInfo
import com.mobile.shannon.pax.entity.exam.TranslateExamPartInfo
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.read.BookInfo
import com.mobile.shannon.pax.entity.read.CreateReadMarkResponse
import com.mobile.shannon.pax.entity.read.QueryReadMarksResponse
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.floatball.floatBallCoroutine
import com.mobile.shannon.pax.floatball.FloatChooseDocView
import com.mobile.shannon.pax.mywork.WorkTagManageAdapter
import com.mobile.shannon.pax.read.bookread.BookReadBaseActivity
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.read.bookread.collectBook
import com.mobile.shannon.pax.read.bookread.bookpreview.BookPreviewAdapter
import com.mobile.shannon.pax.read.bookread.bookpreview.LoadCommentsCoroutine
import com.mobile.shannon.pax.read.comment.ReadCommentSubListAdapter
import com.mobile.shannon.pax.study.examination.passagecorrect.PassageCorrectionAdapter
import com.mobile.shannon.pax.study.examination.translate.TranslateExamAdapter
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoiceAdapter
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoiceDelayedReset
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesPagerAdapter
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.ui.widget.BookMarkDrawableSpan
import utils.ResourceUtils
import viewutil.ViewUtils
import java.util.concurrent.CopyOnWriteArrayList

// Shared callback class; "kind" selects which of the callbacks an instance implements.
class ChatLambda : Function1<Any?, Any> {
    /**
     * Selects the branch in invoke. Any value that is not 0 to 17 falls through to the final word
     * multiple-choice branch rather than failing.
     */
    val kind: Int
    val third: Any?
    val first: Any?
    val second: Any?
    val fourth: Any?

    constructor(fragment: ChatPaperFragment?, tempCurrentAIMessage: Ref.ObjectRef<*>?, messageBuffer: Ref.ObjectRef<*>?, chatPaperAdapter: ChatPaperAdapter?) {
        // This overload always builds kind 1 and places its arguments where branch 1 casts them:
        // the fragment goes to third, the message ref to first, the buffer ref to second and the
        // adapter to fourth.
        this.kind = 1
        this.third = fragment
        this.first = tempCurrentAIMessage
        this.second = messageBuffer
        this.fourth = chatPaperAdapter
    }

    /**
     * The argument order matches the slot names directly.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * This overload is chosen when the third argument is a Ref.ObjectRef. Its arguments arrive in
     * the order second, third, first, fourth, so the call site's order differs from the slot
     * names.
     */
    constructor(second: Any?, third: Any?, first: Ref.ObjectRef<*>?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
        this.fourth = fourth
    }

    /**
     * This overload fits the callers whose first slot is a ref and whose third and fourth slots
     * are strings, as kinds 5 and 6 read them.
     */
    constructor(second: Any?, first: Ref.ObjectRef<*>?, third: String?, fourth: String?, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // Every branch that finishes returns Unit. Kind 9 can also return early, again with Unit.
        when (kind) {
            0 -> {
                val text = p1 as String
                // The ref holds the ChatMessage currently on screen. It is changed in place, so
                // the adapter's existing list entry shows the new state once notifyDataSetChanged
                // runs.
                val messageRef = first as Ref.ObjectRef<*>
                (messageRef.element as ChatMessage).isLoading = false
                (messageRef.element as ChatMessage).isSSELoading = true
                // A new buffer is seeded with the received text and stored in second, so that
                // later chunks grow it. The buffer in third is replaced with an empty one and
                // reasoningContent is cleared, so no earlier reasoning stays with this message.
                val buffer = StringBuffer(text)
                (second as Ref.ObjectRef<Any?>).element = buffer
                (messageRef.element as ChatMessage).updateMessage(buffer.toString())
                (third as Ref.ObjectRef<Any?>).element = StringBuffer("")
                (messageRef.element as ChatMessage).reasoningContent = null
                val adapter = fourth as ChatPaperAdapter
                // The whole list is refreshed before scrolling, so the scroll lands below the
                // updated message.
                adapter.notifyDataSetChanged()
                adapter.fragment?.scrollToBottom(true)
            }
            1 -> {
                val chatPaperFragment = third as ChatPaperFragment
                var text = p1 as String?
                val allergicInfo = try {
                    // Text that is not a JSON object makes fromJson throw, and the catch wraps the
                    // raw text with fixed flags true and false. A null text makes fromJson return
                    // null, which uses the same fallback with the common error string. For
                    // example, a plain sentence from the server is shown as it is.
                    Gson().fromJson(text, AllergicInfo::class.java)
                        ?: AllergicInfo(text ?: chatPaperFragment.getString(R.string.chat_ai_error_common), true, false)
                } catch (unused: Throwable) {
                    if (text == null) {
                        text = chatPaperFragment.getString(R.string.chat_ai_error_common)
                    }
                    AllergicInfo(text, true, false)
                }
                val messageRef = first as Ref.ObjectRef<*>
                (messageRef.element as ChatMessage).isLoading = false
                (messageRef.element as ChatMessage).isSSELoading = true
                (messageRef.element as ChatMessage).showRed = allergicInfo.showRed
                // If msg is null, Kotlin's toString on a null value gives the text "null", so the
                // buffer is never built from a null value.
                val stringBuffer = StringBuffer(allergicInfo.msg.toString())
                (second as Ref.ObjectRef<Any?>).element = stringBuffer
                (messageRef.element as ChatMessage).updateMessage(stringBuffer.toString())
                (messageRef.element as ChatMessage).reasoningContent = null
                val adapter = fourth as ChatPaperAdapter
                adapter.notifyDataSetChanged()
                // When showDivider is set, a separate "hint" message is appended after the updated
                // one. It is skipped silently if the fragment has no adapter yet.
                if (allergicInfo.showDivider) {
                    val baseQuickAdapter = chatPaperFragment.adapter
                    if (baseQuickAdapter != null) {
                        val dividerText = allergicInfo.dividerText ?: ""
                        // The timestamp is in whole seconds, for example 5500 ms becomes 5.
                        baseQuickAdapter.addData(ChatMessage(0L, "hint", dividerText, System.currentTimeMillis() / 1000))
                    }
                }
                adapter.fragment?.scrollToBottom(true)
            }
            2 -> {
                // A null request gives an empty localId. The second slot must hold a boxed Long,
                // or this cast throws.
                val getPaxContentResponse = p1 as GetPaxContentResponse
                val h5LocalPaxDocRequest = first as H5LocalPaxDocRequest?
                val localId = h5LocalPaxDocRequest?.localId ?: ""
                // Building the document happens on the calling thread. Only the save runs on
                // Dispatchers.IO in the scope from third, and its result is handed to the callback
                // in fourth.
                val paxLocalDoc = PaxLocalDoc(
                    localId,
                    second as Long,
                    parentId = getPaxContentResponse.parent,
                    name = getPaxContentResponse.name,
                    content = getPaxContentResponse.content,
                    usn = getPaxContentResponse.usn,
                    createTime = getPaxContentResponse.create_time,
                    updateTime = getPaxContentResponse.update_time
                )
                (third as CoroutineScope).launch(
                    Dispatchers.IO,
                    block = { saveLocalDocLambdaBody(paxLocalDoc) { (fourth as Function1<Any?, Any?>)(it) } }
                )
            }
            3 -> {
                // The prompt is reset only when the returned mark belongs to the logged-in user; a
                // null userInfo skips it. The dialog is dismissed in every case.
                val curReadMark = p1 as ReadMark
                val userInfo = UserRepository.userInfo
                if (userInfo != null && curReadMark.uid == userInfo.id) {
                    ViewUtils.hide(second as ImageView, true)
                    val context: Context = fourth as PaxBaseActivity
                    val color = ResourceUtils.getAttrColor(context, R.attr.mainTextColorLight)
                    val textView = third as TextView
                    textView.setTextColor(color)
                    textView.text = context.getString(R.string.write_down_your_current_thought)
                }
                // An unset dialog ref throws, like a lateinit property read before assignment.
                val dialog = (first as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                (dialog as BottomSheetDialog).dismiss()
            }
            4 -> {
                // The first mark of each type fills its ref, and types with no match leave their
                // ref null. A null marks list sets all three refs to null, and the callback in
                // fourth still runs afterwards.
                val response = p1 as QueryReadMarksResponse
                (first as Ref.ObjectRef<Any?>).element = response.marks?.firstOrNull { it.type == "thought" }
                (second as Ref.ObjectRef<Any?>).element = response.marks?.firstOrNull { it.type == "highlight" }
                (third as Ref.ObjectRef<Any?>).element = response.marks?.firstOrNull { it.type == "question" }
                (fourth as Function0<*>).invoke()
            }
            5 -> {
                // On a created highlight, the icon in second is shown and listeners receive the
                // new markId through EventBus before the dialog in the ref is dismissed.
                val response = p1 as CreateReadMarkResponse
                PrefUtils.showToast(PaxApplication.appContext.getString(R.string.add_success))
                ViewUtils.show(second as ImageView, true)
                EventBus.getDefault().post(ReadMarkListUpdateEvent("create", "highlight", response.markId))
                val dialog = (first as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                (dialog as BottomSheetDialog).dismiss()
                listOf("", (third as String).toString(), (fourth as String?).toString())
                AnalyticsReporter.report(AnalysisCategory.READ, AnalysisEvent.READ_MARK_CREATE)
            }
            6 -> {
                // Same as kind 5, but for a thought mark. The thought text from second travels
                // with the update event.
                val response = p1 as CreateReadMarkResponse
                PrefUtils.showToast(PaxApplication.appContext.getString(R.string.add_success))
                val thought = second as String?
                EventBus.getDefault().post(ReadMarkListUpdateEvent("create", "thought", response.markId, thought))
                val dialog = (first as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                (dialog as BottomSheetDialog).dismiss()
                listOf(thought, (third as String?).toString(), (fourth as String?).toString())
                AnalyticsReporter.report(AnalysisCategory.READ, AnalysisEvent.READ_MARK_CREATE)
            }
            7 -> {
                // The first group is shown, the second is hidden, and the text view is revealed
                // before it is filled.
                val text = p1 as String?
                ViewUtils.show(first as ViewGroup, true)
                ViewUtils.hide(second as ViewGroup, true)
                val textView = third as TextView
                ViewUtils.show(textView, true)
                // Without plain text, a "# " prefix is added and the span covers only index 0 to
                // 1, so it replaces the "#". For example, "hello" becomes "# hello" with the
                // drawable in the first character. A null text would show as "# null".
                if (UserRepository.shouldShowPlainText()) {
                    textView.text = text
                } else {
                    val spannableString = SpannableString("# $text")
                    spannableString.setSpan(fourth as BookMarkDrawableSpan, 0, 1, 33)
                    textView.text = spannableString
                }
            }
            8 -> {
                // The group in first is hidden in every case, and loaded is set true unless the
                // returned code equals 1004. In that case loaded goes back to false and the flag
                // in third is set. The callback in fourth then always runs. A non-numeric
                // pair.first throws on the Number cast.
                val pair = p1 as Pair<*, *>?
                ViewUtils.hide(first as ViewGroup, true)
                val loaded = second as Ref.BooleanRef
                loaded.element = true
                if (pair != null && (pair.first as Number).toInt() == 1004) {
                    loaded.element = false
                    (third as Ref.BooleanRef).element = true
                }
                (fourth as Function0<*>).invoke()
            }
            9 -> {
                // The spinner group is hidden and the text view is always shown. Only code 1004
                // with a non-blank second value produces a result. Anything else, including a null
                // pair, shows the no-results string.
                val pair = p1 as Pair<*, *>?
                ViewUtils.hide(first as ViewGroup, true)
                val textView = second as TextView
                ViewUtils.show(textView, true)
                if (pair != null && (pair.first as Number).toInt() == 1004) {
                    val result = pair.second as CharSequence?
                    if (result != null && !result.isBlank()) {
                        // For example, "abc" becomes "#（abc）" with full-width parentheses, and the
                        // span over index 0 swaps the "#" for the drawable. Tapping then opens the
                        // translation adapter at position 0.
                        val spannableString = SpannableString("#\uff08" + pair.second + "\uff09")
                        spannableString.setSpan(third as BookMarkDrawableSpan, 0, 1, 33)
                        textView.text = spannableString
                        textView.setOnClickListener(TranslationOpenClickListener(fourth as TranslationAdapter, 0))
                        return Unit
                    }
                }
                textView.text = PaxApplication.appContext.getString(R.string.no_results_found)
            }
            10 -> {
                // On a correct password, floatBallCoroutine runs on Dispatchers.Main in the scope
                // from first, with the callback from third. On a wrong password, the hint turns
                // red and asks for a retry, and nothing is launched.
                val verify = (p1 as VerifyPaxDocPasswordResponse).verify
                val view = second as FloatChooseDocView
                val context = fourth as Context
                if (verify) {
                    (first as CoroutineScope).launch(
                        Dispatchers.Main,
                        block = { floatBallCoroutine(view, third as () -> Unit, context) }
                    )
                } else {
                    val passwordHint = view.hintTv
                    passwordHint.setTextColor(ContextCompat.getColor(context, R.color.red))
                    passwordHint.text = context.getString(R.string.password_wrong_retry)
                }
            }
            11 -> {
                // p1 is 1-based: p1 = 1 selects tags[0]. A p1 of 0, or one larger than the list
                // size, throws IndexOutOfBoundsException.
                val index = (p1 as Int) - 1
                val tags = first as ArrayList<*>
                val tag = tags[index] as String
                val context = second as Context
                val title = context.getString(R.string.delete_work_tag)
                // The tag name is wrapped in corner brackets inside the question, and a second
                // hint line follows after a newline.
                val message = context.getString(R.string.confirm_delete_tag_hint) + "\u300c" + tag + "\u300d\uff1f\n" +
                        context.getString(R.string.confirm_delete_tag_hint1)
                val confirmText = context.getString(R.string.confirm)
                // Cancel does nothing. Confirm runs the SentenceActionCallback of kind 2, which
                // receives the tag, the tag list, the adapter and the document.
                DialogHelper.showConfirmDialog(
                    context,
                    title,
                    message,
                    confirmText,
                    onCancel = null,
                    onConfirm = SentenceActionCallback(context, tag, tags, third as WorkTagManageAdapter, fourth as PaxDoc, 2)
                )
            }
            12 -> {
                // This branch runs after a reply is posted. The reply count is raised by one and
                // the comment list is told through EventBus.
                val commentEntity = second as CommentEntity
                commentEntity.replyCount = commentEntity.replyCount + 1
                EventBus.getDefault().post(UpdateReadCommentListEvent("local", "add_reply"))
                (third as Ref.IntRef).element = 0
                val replyAdapter = (first as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property mReplyAdapter has not been initialized")
                (replyAdapter as ReadCommentSubListAdapter).data.clear()
                (fourth as Function0<*>).invoke()
            }
            13 -> {
                // Each response adds one page to the reply list, and the page counter in second
                // advances even when the page is empty.
                val response = p1 as ReplyListResponse
                val adapterRef = first as Ref.ObjectRef<*>
                val replyAdapter = (adapterRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property mReplyAdapter has not been initialized")) as ReadCommentSubListAdapter
                replyAdapter.data.addAll(response.commentReplyList.toList())
                replyAdapter.notifyDataSetChanged()
                (second as Ref.IntRef).element++
                if (response.commentReplyList.isEmpty()) {
                    val currentAdapter = adapterRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property mReplyAdapter has not been initialized")
                    (currentAdapter as ReadCommentSubListAdapter).loadMoreEnd(true)
                }
                val commentCount = response.commentCount
                val viewGroup = third as ViewGroup
                // The header group is hidden when commentCount is zero or negative. The label
                // always shows the count in parentheses, for example 3 becomes "(3)".
                if (commentCount <= 0) {
                    ViewUtils.hide(viewGroup, true)
                } else {
                    ViewUtils.show(viewGroup, true)
                }
                (fourth as TextView).text = "(" + response.commentCount + ")"
            }
            14 -> {
                // Nothing happens for a blank name, when no current book id is set, or when the
                // text view's context does not implement CoroutineScope. collectBook then runs in
                // that scope.
                val bookName = p1 as String
                if (!bookName.isBlank() && !BookReadEventReceiver.currentBook.id().isBlank()) {
                    val textView = second as TextView
                    val scope = textView.context as? CoroutineScope
                    if (scope != null) {
                        val info = third as BookInfo
                        val ref = first as Ref.ObjectRef<*>
                        val activity = fourth as BookReadBaseActivity
                        scope.launch { activity.collectBook(bookName, info, ref, textView) }
                    }
                }
            }
            15 -> {
                // The same guards as kind 14 apply. The book name is passed as the first argument
                // of LoadCommentsCoroutine, together with the shared comment list, the adapter
                // ref, the text view and the preview adapter.
                val bookName = p1 as String
                if (!bookName.isBlank() && !BookReadEventReceiver.currentBook.id().isBlank()) {
                    val textView = second as TextView
                    val scope = textView.context as? CoroutineScope
                    if (scope != null) {
                        scope.launch(
                            block = LoadCommentsCoroutine(
                                bookName,
                                third as CopyOnWriteArrayList<*>,
                                first as Ref.ObjectRef<*>,
                                textView,
                                fourth as BookPreviewAdapter,
                                null
                            )
                        )
                    }
                }
            }
            16 -> {
                // The onResult helper turns a null text into an empty string before the edited
                // correction is applied.
                val text = p1 as String?
                PassageCorrectionAdapter.onResult(
                    first as PassageCorrectionPartInfo,
                    second as GetWordTextView,
                    third as PassageCorrectionAdapter,
                    fourth as ImageView,
                    text
                )
            }
            17 -> {
                // The part info, text view, view and adapter are passed straight to the adapter's
                // companion onResult, together with the possibly null text.
                val adapter = fourth as TranslateExamAdapter
                val text = p1 as String?
                TranslateExamAdapter.onResult(first as TranslateExamPartInfo, second as TextView, third as View, adapter, text)
            }
            else -> {
                // The answer highlight is drawn at once. The delayed reset then runs as its own
                // job on GlobalScope's Main dispatcher, receiving the checked flag, the pager
                // adapter, the entity and the view holder from fourth.
                val checked = p1 as Boolean
                val textView = second as GetWordTextView
                val entity = third as MultipleChoiceQuestionEntity
                val question = entity.question
                val answer = entity.answer
                val pagerAdapter = first as WordMultipleChoicesPagerAdapter
                val choiceAdapters = pagerAdapter.choiceAdapters
                // Choice adapters are looked up by entity. A missing adapter passes null
                // for both the selected answer and correctness.
                val selectedAnswer = (choiceAdapters[entity] as WordMultipleChoiceAdapter?)?.selectedAnswer
                // The value passed in the correctness position is the choice adapter's
                // isReviewMode flag.
                val answerCorrect = (choiceAdapters[entity] as WordMultipleChoiceAdapter?)?.isReviewMode
                pagerAdapter.highlightAnswer(textView, question, answer, selectedAnswer, answerCorrect)
                GlobalScope.launch(
                    Dispatchers.Main,
                    block = WordMultipleChoiceDelayedReset(checked, pagerAdapter, entity, fourth as BaseViewHolder, null)
                )
            }
        }
        // This Unit satisfies the Any return type for every branch that did not return early.
        return Unit
    }
}

/** The confirm dialog taking a dispatcher callback whose result is ignored. */
private fun DialogHelper.showConfirmDialog(
    context: Context?, title: String?, message: String?, confirmText: String?,
    onCancel: (() -> Unit)?, onConfirm: () -> Any?
) = showConfirmDialog(context, title, message, confirmText, null, onCancel, { onConfirm(); Unit })

/** The comment loading block in its launch form, with the unused continuation slot. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun LoadCommentsCoroutine(
    commentId: String, comments: CopyOnWriteArrayList<*>, mAdapter: Ref.ObjectRef<*>, clRoot: TextView,
    adapter: BookPreviewAdapter, completion: kotlin.coroutines.Continuation<*>?
) = LoadCommentsCoroutine(commentId, comments as CopyOnWriteArrayList<CommentEntity>, mAdapter, clRoot, adapter)

/** The result of the correction input dialog: a null text counts as empty. */
private fun PassageCorrectionAdapter.Companion.onResult(
    partInfo: PassageCorrectionPartInfo, contentView: GetWordTextView, adapter: PassageCorrectionAdapter,
    resetView: ImageView, text: String?
) = applyEditedCorrection(partInfo, contentView, adapter, resetView, text.orEmpty())
