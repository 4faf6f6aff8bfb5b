/*
 * Routes clicks from many screens through one listener: the constructor stores a case number and
 * up to four untyped values, and onClick casts those values back to the types its branch expects
 * before it acts. Each branch does its own work. Some open confirm, input, lock or comment
 * dialogs. Some launch coroutines on the host's scope, flip app flags and repaint views. Some post
 * EventBus events or dismiss a bottom sheet held in a Ref. The private extension helpers at the
 * end adapt the long argument lists used in onClick to the shorter helper calls, dropping or
 * defaulting the extra arguments. A caller must pair each case number with values of the right
 * types in the right slots, or the casts fail at click time.
 */
package com.mobile.shannon.pax.aigc

import android.app.Activity
import kotlinx.coroutines.launch
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.AppContextHolder
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import com.mobile.shannon.pax.collection.CollectionTask
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.dictionary.collectSentence
import com.mobile.shannon.pax.discover.book.BooksActivity
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.comment.CommentReplyEntity
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import com.mobile.shannon.pax.entity.dictionary.WordWithSentenceInfo
import com.mobile.shannon.pax.entity.event.UpdateReadCommentListEvent
import com.mobile.shannon.pax.entity.event.WordListShowTranslationEvent
import com.mobile.shannon.pax.entity.exam.TranslateExamPartInfo
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import com.mobile.shannon.pax.entity.file.common.PaxLockable
import com.mobile.shannon.pax.entity.read.BookInfo
import com.mobile.shannon.pax.login.CountDownDelegate
import com.mobile.shannon.pax.login.LoginUtils
import com.mobile.shannon.pax.login.PasswordVerifyJob
import com.mobile.shannon.pax.read.deleteComment
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.read.bookread.BookCommentUpdateHandler
import com.mobile.shannon.pax.read.bookread.BookReadBaseActivity
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.read.bookread.bookpreview.BookPreviewAdapter
import com.mobile.shannon.pax.read.comment.BookCommentListAdapter
import com.mobile.shannon.pax.read.comment.CommentDetailAdapter
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.share.ShareUtils
import com.mobile.shannon.pax.share.UpdateDocMetadataCoroutine
import com.mobile.shannon.pax.study.TimeRangeSaveCoroutine
import com.mobile.shannon.pax.study.examination.translate.TranslateExamAdapter
import com.mobile.shannon.pax.study.word.wordbook.WordListActivity
import com.mobile.shannon.pax.study.word.wordbook.WordListSortCallback
import com.mobile.shannon.pax.study.word.wordrecite.card.CardReviewHelper
import com.mobile.shannon.pax.study.word.wordrecite.card.WordCardPagerAdapter
import com.mobile.shannon.pax.study.word.wordrecite.spell.WordSpellPagerAdapter
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckProductAction
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckProductAdapter
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.web.PaxBizWebViewActivity
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import utils.ResourceUtils
import viewutil.ViewUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Click listener shared by several screens; [caseIndex] selects which action runs.
 */
class DialogActionListener : View.OnClickListener {
    /**
     * Selects the onClick branch. Values 0 through 23 each have their own branch, and any other
     * value, negative ones included, falls through to the web-share branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The four slots have no fixed meaning. Each branch decides what target, first, second and
     * third must hold, so a value put in the wrong slot throws ClassCastException when clicked.
     */
    @JvmField
    val target: Any?

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(
        activity: BooksActivity?,
        textViews: ArrayList<*>?,
        difficultyRef: Ref.ObjectRef<*>?,
        languageRef: Ref.ObjectRef<*>?
    ) {
        // The slot order differs from the parameter order. The text views go into second and the
        // difficulty ref into first, matching how branch 5 reads them.
        this.caseIndex = 5
        this.target = activity
        this.second = textViews
        this.first = difficultyRef
        this.third = languageRef
    }

    /**
     * Fixes the case at 17 and stores the view in first and the text view in third, the reverse of
     * the parameter order. Branch 17 reads them back the same way.
     */
    constructor(adapter: TranslateExamAdapter?, partInfo: TranslateExamPartInfo?, textView: TextView?, view: View?) {
        this.caseIndex = 17
        this.target = adapter
        this.second = partInfo
        this.third = textView
        this.first = view
    }

    /**
     * The general form: values are stored in the slot order of the parameters, and the caller
     * supplies the case number.
     */
    constructor(target: Any?, first: Any?, second: Any?, third: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.target = target
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Puts the list in second and the context in first. This fits branches such as 18, where
     * second is iterated as a list of views.
     */
    constructor(list: ArrayList<*>?, target: Any?, context: Context?, third: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.second = list
        this.target = target
        this.first = context
        this.third = third
    }

    /**
     * Every slot is Any?, so each branch needs unchecked casts. A null slot cast to a non-null
     * type throws at click time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (this.caseIndex) {
            // Hands the click to the adapter's item handler, passing the clicked view as the last
            // argument.
            0 -> {
                AIGenerateAdapter.handleItemClick(
                    this.target as AIGenerateAdapter,
                    this.first as View,
                    this.second as ArrayList<*>,
                    this.third as BaseViewHolder,
                    view
                )
            }
            1 -> {
                OutlineTopicAdapter.openTopicReader(
                    this.target as OutlineTopicAdapter,
                    this.first as String,
                    this.second as String,
                    this.third as BaseViewHolder
                )
            }
            // Asks before deleting a cover. Only confirming runs the CollectionTask built from the
            // ref, the list and the third value; cancelling does nothing.
            2 -> {
                // Picks between the two texts by the app's language, so both the title and the
                // message follow the same language choice.
                val title = com.mobile.shannon.pax.util.LanguageUtils.pick("删除封面", "Delete cover")
                val message = com.mobile.shannon.pax.util.LanguageUtils.pick(
                    "使用这个封面的文集都将恢复默认封面哦，确认删除吗？",
                    "Folders using this cover will change to the default cover. Are you sure to delete it?"
                )
                val context = this.target as Context
                // The trailing 0x38 goes to the helper below, which ignores it, so the call
                // behaves like the short form.
                DialogHelper.showConfirmDialog(
                    context,
                    title,
                    message,
                    null,
                    null,
                    null,
                    CollectionTask(
                        this.first as Ref.ObjectRef<*>,
                        this.second as RecyclerView,
                        context,
                        this.third,
                        0
                    ),
                    0x38
                )
            }
            // Opens an input dialog prefilled with the current name, and the dispatcher gets both
            // text views to update once the name is entered.
            3 -> {
                val nameView = this.target as TextView
                val currentName = nameView.text.toString()
                // The hint for work collections is chosen only for the exact business type string.
                // Any other value, including a different case, gets the folder hint.
                val hint = if ((this.first as String) == "BIZ_TYPE_WORK") {
                    com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.please_input_work_colleciton_name)
                } else {
                    com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.please_input_folder_name)
                }
                ReadDialogHelper.showInputDialog(
                    16,
                    this.second as Context,
                    currentName,
                    hint,
                    CallbackDispatcher(10, nameView, this.third as TextView),
                    false
                )
            }
            // The BooleanRef records whether the sentence is already saved. When it is set, only a
            // toast is shown. Otherwise the collect coroutine gets the ref, so it can record the
            // result.
            4 -> {
                val collected = this.target as Ref.BooleanRef
                val activity = this.first as PaxBaseActivity
                if (!collected.element) {
                    val sentence = this.second as String
                    val readTitle = this.third as String
                    activity.launch { activity.collectSentence(sentence, readTitle, collected) }
                } else {
                    PrefUtils.showToast(activity.getString(R.string.already_in_collection))
                }
            }
            // Resets the book filters. The language goes back to "zh" and the difficulty to 0,
            // every option view except the first is hidden, the two button-updating lambdas run,
            // and the list reloads.
            5 -> {
                val activity = this.target as BooksActivity
                activity.language = "zh"
                activity.difficulty = 0
                (this.second as ArrayList<*>).forEachIndexed { index, item ->
                    val textView = item as TextView
                    // The first view, index 0, stays visible. With three views, the views at
                    // indexes 1 and 2 are hidden.
                    if (index > 0) {
                        ViewUtils.hide(textView, true)
                    }
                }
                // The Ref holds a lambda set elsewhere. If it is still null, this throws the same
                // message as an uninitialised lateinit property, and the reset stops before the
                // language button or the list is touched.
                val updateDifficultyBtnUI = (this.first as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property updateDifficultyBtnUI has not been initialized"
                    )
                (updateDifficultyBtnUI as Function0<*>).invoke()
                val updateLanguageBtnUI = (this.third as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property updateLanguageBtnUI has not been initialized"
                    )
                (updateLanguageBtnUI as Function0<*>).invoke()
                // Runs last, after the fields are reset, so the reload uses language "zh" and
                // difficulty 0.
                activity.refreshBooks()
            }
            // Checks the password on the context's scope. The job gets the input field, the
            // success callback and a Ref it can use after the check.
            6 -> {
                val context = this.target as Context
                val scope = ResourceUtils.scopeOf(context)
                scope.launch(block = PasswordVerifyJob(
                        this.first as EditText,
                        context,
                        this.second as Function0<*>,
                        this.third as Ref.ObjectRef<*>,
                        null
                    ))
            }
            7 -> {
                // While the countdown is above zero, the code is not resent and only a waiting
                // toast appears. At zero or below, the status view is shown and the task runs.
                if (LoginUtils.getMCountDownTime(this.third as CountDownDelegate) > 0) {
                    PrefUtils.showToast((this.target as Context).getString(R.string.please_wait))
                } else {
                    val statusView = this.first as View
                    ViewUtils.show(statusView, true)
                    (this.second as CollectionTask).invoke()
                }
            }
            8 -> {
                // A null application here throws before any network check, with the lateinit-style
                // message.
                val sApplication = AppContextHolder.sApplication
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property sApplication has not been initialized"
                    )
                // The lock dialog opens only when there is an active, available network. With no
                // active network info, or one that is unavailable, a toast is shown and the bottom
                // sheet is dismissed instead.
                val connectivityManager = sApplication.getSystemService("connectivity") as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                val mContext = this.target as PaxBaseActivity
                val dialogRef = this.first as Ref.ObjectRef<*>
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                    val lockable = this.second as PaxLockable
                    // The dialog is told whether this is a lock or an unlock by negating the
                    // current lock state. The task that applies it receives the same Ref, so it
                    // can reach that sheet.
                    DialogHelper.showLockDialog(
                        mContext,
                        !lockable.isLocked,
                        { CollectionTask(mContext, this.third as PaxDoc, lockable, dialogRef, 5)() }
                    )
                } else {
                    PrefUtils.showToast(mContext.getString(R.string.network_error_retry_hint))
                    val mDialog = dialogRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                    (mDialog as BottomSheetDialog).dismiss()
                }
            }
            // Blank input, including only spaces, only shows a toast and leaves the dialog open.
            // Otherwise the trimmed text goes to the callback, and then the sheet closes.
            9 -> {
                val input = this.target as EditText
                if (input.text.toString().isBlank()) {
                    PrefUtils.showToast((this.first as Context).getString(R.string.input_must_not_empty))
                } else {
                    (this.second as (String) -> Any?).invoke(input.text.toString().trim())
                    val mDialog = (this.third as Ref.ObjectRef<*>).element
                        ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                    (mDialog as BottomSheetDialog).dismiss()
                }
            }
            // Toggles a like locally. The count moves before the flag flips, so a liked comment
            // loses one and an unliked one gains one. Afterwards the icon follows the new flag.
            10 -> {
                val comment = this.target as CommentEntity
                if (comment.isLike) {
                    comment.likeCount = comment.likeCount - 1
                } else {
                    comment.likeCount = comment.likeCount + 1
                }
                // A count of 0 or less shows the word "like" instead of a number. A liked comment
                // with count 1 drops to 0 and shows the word.
                val str: String = if (comment.likeCount > 0) {
                    comment.likeCount.toString()
                } else {
                    com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.like)
                }
                (this.first as TextView).text = str
                comment.isLike = !comment.isLike
                val likeIcon = if (comment.isLike) R.drawable.ic_like_pink else R.drawable.ic_like_gray
                (this.second as ImageView).setImageResource(likeIcon)
                // The event is tagged "local", so list listeners can refresh from the changed
                // entity.
                EventBus.getDefault().post(UpdateReadCommentListEvent("local"))
                ResourceUtils.scopeOf(this.third as Context).launch { deleteComment(comment) }
            }
            // Starts word recite. The mode text stored in the Ref picks a recite type, and the
            // bottom sheet is dismissed afterwards.
            11 -> {
                val wordsWithSentences = this.second as ArrayList<WordWithSentenceInfo>?
                val allHaveSentence = !wordsWithSentences.isNullOrEmpty() &&
                    wordsWithSentences.all { !it.sentence.isNullOrBlank() }
                // A null element or a non-String value throws here. Any mode text not listed below
                // falls back to the word card type.
                val mode = (this.target as Ref.ObjectRef<*>).element as String
                val type = when (mode) {
                    "例句" -> "word_example_sentence"
                    "填空" -> if (allHaveSentence) "word_multiple_choices_with_origin_sentence" else "word_multiple_choices"
                    "拼写" -> "word_spell"
                    "英英" -> "word_multiple_choices_en_to_en"
                    else -> "word_card"
                }
                // A null list passes null words and a null sentence list on to the recite start.
                val words = wordsWithSentences?.map { it.word }
                // The trailing 0, 0 and 56 are dropped by the helper below, which uses its own
                // defaults for the table and position.
                ShareHelper.startWordRecite(type, this.first as Context, words, 0, 0, wordsWithSentences, 56)
                val mDialog = (this.third as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                (mDialog as BottomSheetDialog).dismiss()
            }
            // When the book already has comments, the comment list dialog opens for the book
            // currently being read. When the adapter is missing or its data is empty, the input
            // dialog for writing a first comment opens instead.
            12 -> {
                val adapterRef = this.target as Ref.ObjectRef<*>
                val comments = (adapterRef.element as BookCommentListAdapter?)?.data
                val bookInfo = this.second as BookInfo
                val bookReadBaseActivity = this.third as BookReadBaseActivity
                if (!comments.isNullOrEmpty()) {
                    val title = BookReadEventReceiver.currentBook.title()
                    val bookId = BookReadEventReceiver.currentBook.id()
                    val type = PaxFileType.BOOK.requestType
                    // The book's comments pass on only if they are a CopyOnWriteArrayList, and any
                    // other list type becomes null.
                    val comment = bookInfo.comment
                    ReadDialogHelper.showCommentListDialog(
                        bookReadBaseActivity,
                        bookId,
                        type,
                        title,
                        comment as? CopyOnWriteArrayList<CommentEntity>,
                        BookCommentUpdateHandler(adapterRef, 0)
                    )
                } else {
                    val writeView = this.first as TextView
                    val context = writeView.context
                    // The entered text goes to the ChatLambda with the write view, the book, the
                    // adapter ref and the activity, so it can post the comment and update the
                    // list.
                    ReadDialogHelper.showInputDialog(
                        16,
                        context,
                        "",
                        writeView.context.getString(R.string.write_book_comment),
                        { ChatLambda(writeView, bookInfo, adapterRef, bookReadBaseActivity, 14)(it) },
                        false
                    )
                }
            }
            13 -> {
                // Opens the current book's comment list from the preview. The count view is passed
                // but not used by the helper.
                BookPreviewAdapter.handlePreviewClick(
                    this.target as Ref.ObjectRef<*>,
                    this.first as TextView,
                    this.second as BookPreviewAdapter,
                    this.third as CopyOnWriteArrayList<*>
                )
            }
            14 -> {
                // Asks before deleting the reply. The holder is passed so that its row can be
                // removed later.
                CommentDetailAdapter.showDeleteReplyDialog(
                    this.target as CommentDetailAdapter,
                    this.first as CommentReplyEntity,
                    this.second as TextView,
                    this.third as BaseViewHolder
                )
            }
            15 -> {
                val doc = this.first as PaxDoc
                val metadata = this.second as PaxFileMetadata
                // The metadata update runs on the activity's scope and gets the text view to show
                // the result.
                val job = UpdateDocMetadataCoroutine(doc, metadata, this.third as TextView, null)
                (this.target as PaxBaseActivity).launch(block = job)
            }
            // Saves the chosen time range when the activity is a PaxBaseActivity. In every case,
            // the sheet in the Ref is then dismissed, so a plain Activity only closes the dialog.
            16 -> {
                val activity = this.target as Activity
                val baseActivity = activity as? PaxBaseActivity
                if (baseActivity != null) {
                    baseActivity.launch { TimeRangeSaveCoroutine(
                            this@DialogActionListener.second as kotlin.jvm.internal.Ref.IntRef,
                            this@DialogActionListener.third as kotlin.jvm.internal.Ref.IntRef,
                            activity
                        ) }
                }
                val mDialog = (this.first as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                (mDialog as BottomSheetDialog).dismiss()
            }
            17 -> {
                // Passes the stored values to the part handler, with the view taken from first as
                // the constructor stored it.
                TranslateExamAdapter.handlePartClick(
                    this.target as TranslateExamAdapter,
                    this.second as TranslateExamPartInfo,
                    this.third as TextView,
                    this.first as View
                )
            }
            18 -> {
                // Works like a group of radio buttons. Every sort option gets the disabled
                // background, then the clicked one gets the normal one, and its tag string is
                // passed to the sort callback.
                val activity = this.first as WordListActivity
                for (item in this.second as ArrayList<*>) {
                    (item as TextView).background =
                        ContextCompat.getDrawable(activity, R.drawable.shape_yellow_btn_disabled)
                }
                val selectedDrawable = ContextCompat.getDrawable(activity, R.drawable.shape_yellow_btn_nor)
                val selectedView = this.target as TextView
                // A null tag reaches the callback as the text "null", because toString on a null
                // Any? gives that string.
                selectedView.background = selectedDrawable
                (this.third as WordListSortCallback).invoke(selectedView.tag.toString())
            }
            19 -> {
                // Saves the negated flag, then reads the flag back to choose the eye icon and
                // which view to show. The adapter is refreshed and the new value is broadcast, so
                // other word lists match.
                AppFlags.saveShowTranslation(!AppFlags.showTranslation)
                val eyeView = this.target as ImageView
                val translationList = this.first as RecyclerView
                val hiddenHint = this.second as ViewGroup
                if (AppFlags.showTranslation) {
                    eyeView.setImageResource(R.drawable.ic_eye1)
                    ViewUtils.show(translationList, true)
                    ViewUtils.hide(hiddenHint, true)
                } else {
                    eyeView.setImageResource(R.drawable.ic_eye_close1)
                    ViewUtils.show(hiddenHint, true)
                    ViewUtils.hide(translationList, true)
                }
                (this.third as WordCardPagerAdapter).notifyDataSetChanged()
                EventBus.getDefault().post(WordListShowTranslationEvent(AppFlags.showTranslation))
            }
            // Decides whether a word card is mastered. When the confirm dialog is enabled, the
            // helper picks the callback after the user answers. Otherwise, a mastered word runs
            // whenMastered right away and any other word runs whenNotMastered.
            20 -> {
                val mastered = WordRepository.isMastered((this.target as WordTranslation).word)
                val confirm = AppFlags.shouldShowMasterDialog()
                val whenMastered = this.second as Function0<*>
                val whenNotMastered = this.third as Function0<*>
                if (confirm) {
                    // The dialog gets the opposite of the current state, so an unmastered word is
                    // offered as marking it mastered.
                    DialogHelper.showMasterDialog(
                        WordCardPagerAdapter.getHostContext(this.first as WordCardPagerAdapter),
                        !mastered,
                        CardReviewHelper(mastered, whenMastered, whenNotMastered, 0)
                    )
                } else if (mastered) {
                    whenMastered.invoke()
                } else {
                    whenNotMastered.invoke()
                }
            }
            // Toggles the accent. The button then shows the label for the accent that is now
            // selected, and the word view is clicked again to replay the sound.
            21 -> {
                val switchButton = this.target as TextView
                val wordView = this.first as View
                if (AppFlags.isPronunciationAmerican) {
                    switchButton.text = "英"
                    AppFlags.saveBritishPronunciation()
                    wordView.performClick()
                } else {
                    switchButton.text = "美"
                    AppFlags.saveAmericanPronunciation()
                    wordView.performClick()
                }
                // Only the item at position 0 is updated. If the layout manager is missing or that
                // item is not laid out, only the button label changes.
                val layoutManager = (this.second as RecyclerView).layoutManager
                if (layoutManager != null) {
                    val itemView = layoutManager.findViewByPosition(0)
                    if (itemView != null) {
                        val phoneticView = itemView.findViewById<TextView>(R.id.mPhonetic)
                        val word = this.third as WordEntity
                        // Reads the accent that was just saved. With no basic entry, the phonetic
                        // is null and the view shows "[null]".
                        val phonetic = if (AppFlags.isPronunciationAmerican) {
                            word.basic?.usPhonetic
                        } else {
                            word.basic?.ukPhonetic
                        }
                        phoneticView.text = "[$phonetic]"
                        itemView.findViewById<TextView>(R.id.mPhoneticSwitchBtn).text = switchButton.text
                    }
                }
            }
            // Works like branch 20 for the spelling pager, except that it takes the host context
            // from the spell adapter and passes 1 instead of 0 to the review helper.
            22 -> {
                val mastered = WordRepository.isMastered((this.target as WordTranslation).word)
                val confirm = AppFlags.shouldShowMasterDialog()
                val whenMastered = this.second as Function0<*>
                val whenNotMastered = this.third as Function0<*>
                if (confirm) {
                    DialogHelper.showMasterDialog(
                        WordSpellPagerAdapter.getHostContext(this.first as WordSpellPagerAdapter),
                        !mastered,
                        CardReviewHelper(mastered, whenMastered, whenNotMastered, 1)
                    )
                } else if (mastered) {
                    whenMastered.invoke()
                } else {
                    whenNotMastered.invoke()
                }
            }
            23 -> {
                // Passes the image view, the adapter and the two product actions from the slots in
                // that order.
                PaperCheckProductAdapter.handleProductClick(
                    this.target as ImageView,
                    this.first as PaperCheckProductAdapter,
                    this.second as PaperCheckProductAction,
                    this.third as PaperCheckProductAction
                )
            }
            else -> {
                // Reads the link, the description and the title from their Refs when clicked, so
                // values set after this listener was built are used. Null values become empty
                // strings in the helper.
                ShareUtils.shareWeb(
                    this.target as PaxBizWebViewActivity,
                    (this.first as Ref.ObjectRef<*>).element as String?,
                    (this.second as Ref.ObjectRef<*>).element as String?,
                    (this.third as Ref.ObjectRef<*>).element as String?,
                    "url_share",
                    "",
                    true
                )
            }
        }
    }
}

/** The confirm dialog in the long form, with a dispatcher callback whose result is ignored; the mask is unused. */
@Suppress("UNUSED_PARAMETER")
private fun DialogHelper.showConfirmDialog(
    context: Context?, title: String?, message: String?, confirmText: String?, cancelText: String?,
    onCancel: (() -> Unit)?, onConfirm: () -> Any?, mask: Int
) = showConfirmDialog(context, title, message, confirmText, cancelText, onCancel) { onConfirm(); Unit }

/** The book's comment list; each change goes to [handler] as (action, comment). */
@Suppress("UNCHECKED_CAST")
private fun ReadDialogHelper.showCommentListDialog(
    context: Context, readId: String?, readType: String, title: String?,
    comments: CopyOnWriteArrayList<CommentEntity>?, handler: (Any?, Any?) -> Any?
) = showBookCommentList(context, readId, readType, title, comments as CopyOnWriteArrayList<Any?>?) { action, comment -> handler(action, comment) }

/**
 * Reorders the arguments for the handler's own constructor and narrows the Ref to the comment list
 * adapter type without a check.
 */
@Suppress("UNCHECKED_CAST")
private fun BookCommentUpdateHandler(adapterRef: Ref.ObjectRef<*>, index: Int) =
    BookCommentUpdateHandler(index, adapterRef as Ref.ObjectRef<BookCommentListAdapter?>)

/** The preview's comment entry: the current book's comment list opens; changes update the list in [adapterRef]. */
@Suppress("UNUSED_PARAMETER")
private fun BookPreviewAdapter.Companion.handlePreviewClick(
    adapterRef: Ref.ObjectRef<*>, countTv: TextView, adapter: BookPreviewAdapter, comments: CopyOnWriteArrayList<*>
) {
    // Uses the book currently being read, not one taken from the adapter, for the id and the
    // title.
    val book = BookReadEventReceiver.currentBook
    // Casts the list without a check; a list holding non-comment items fails only when the dialog
    // uses them.
    @Suppress("UNCHECKED_CAST")
    ReadDialogHelper.showCommentListDialog(
        contextOf(adapter), book.id(), PaxFileType.BOOK.requestType, book.title(),
        comments as CopyOnWriteArrayList<CommentEntity>, BookCommentUpdateHandler(adapterRef, 0)
    )
}

/** Asks before deleting [reply]; once the server confirms, its row leaves the list. */
@Suppress("UNUSED_PARAMETER")
private fun CommentDetailAdapter.Companion.showDeleteReplyDialog(
    adapter: CommentDetailAdapter, reply: CommentReplyEntity, contentTv: TextView, holder: BaseViewHolder
) {
    // The adapter's context is used for the texts, the dialog and the coroutine scope.
    val context = getAdapterContext(adapter)
    // Shows the reply's content as the message. Deletion starts only when the user confirms.
    DialogHelper.showConfirmDialog(
        context, context.getString(R.string.confirm_delete), reply.content, context.getString(R.string.confirm)
    ) {
        // The delete call runs on the context's scope, and the row is removed in its completion
        // block.
        ResourceUtils.scopeOf(context).launch {
            com.mobile.shannon.pax.controllers.CommentController.deleteComment(reply.id) {
                // Reads the holder's position at that moment rather than when the dialog opened. A
                // row that has scrolled out or been recycled gives a negative or stale index,
                // which the bounds check rejects.
                val position = holder.layoutPosition
                // Removes the row only when the index lies between 0 and itemCount minus 1; for
                // example, with 3 items it accepts 0, 1 or 2.
                if (position >= 0 && position < adapter.itemCount) adapter.remove(position)
            }
        }
    }
}

/** Word recite in the long form of the word dialog: the defaults stand for the unset table and position. */
@Suppress("UNUSED_PARAMETER")
private fun ShareHelper.Companion.startWordRecite(
    tag: String, context: Context, words: List<String?>?, wordTableId: Int, lastWordPos: Int,
    wordSentenceList: ArrayList<out android.os.Parcelable?>?, mask: Int
) = startWordRecite(tag, context, words, wordSentenceList = wordSentenceList)

/** A web page's share sheet, with its link, description and title. */
private fun ShareUtils.shareWeb(
    activity: Activity, url: String?, description: String?, title: String?, source: String, thumbUrl: String, showCopy: Boolean
) = shareLink(activity, url.orEmpty(), title.orEmpty(), description.orEmpty(), thumbUrl, source, showCopy)
