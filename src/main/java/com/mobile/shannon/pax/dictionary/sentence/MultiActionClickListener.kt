/*
 * Lets one View.OnClickListener class serve many unrelated click handlers. Each constructor stores
 * up to five values in untyped slots plus an actionType code, and onClick casts the slots back to
 * whatever that code's branch expects. The typed constructors fix codes 1, 6, 7 and 8 and map
 * their parameters onto the slots in a branch-specific order. The general constructor takes the
 * code and the raw slots from the caller for every other branch. A code that does not match the
 * stored values surfaces only as a ClassCastException when the view is clicked. Most branches
 * forward straight to a helper, dialog or coroutine.
 */
package com.mobile.shannon.pax.dictionary.sentence

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.collection.CollectionTask
import com.mobile.shannon.pax.collection.EditResultCallback
import com.mobile.shannon.pax.controllers.ChoiceEditCallback
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.dictionary.translation.TranslationAdapter
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.exam.ExamInfo
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.user.UserQuestionnaireChoice
import com.mobile.shannon.pax.entity.user.UserQuestionnaireData
import com.mobile.shannon.pax.mywork.CreateTagCallback
import com.mobile.shannon.pax.mywork.WorkTagManageAdapter
import com.mobile.shannon.pax.read.CommentActionHandler
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda
import com.mobile.shannon.pax.read.readmark.OpenThoughtListAdapter
import com.mobile.shannon.pax.share.updateShareStatusOff
import com.mobile.shannon.pax.study.ToggleCompleteCoroutine
import com.mobile.shannon.pax.study.word.wordrecite.SyncWordAltCoroutine
import com.mobile.shannon.pax.study.word.wordrecite.SyncWordCoroutine
import com.mobile.shannon.pax.study.word.wordrecite.WordTagAdapter
import com.mobile.shannon.pax.user.questionnaire.UserQuestionnaireChoicesFragment
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.util.dialog.PasswordVerifyCoroutine
import com.mobile.shannon.pax.widget.PowerfulEditText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ResourceUtils
import app.dispatch.StringUtils

/**
 * Click listener that dispatches to one of multiple click handlers based on actionType.
 */
class MultiActionClickListener : View.OnClickListener {

    // Common fields
    private val actionType: Int
    /**
     * Slots are named by position only. What each holds depends on actionType, as read by the
     * matching branch in onClick.
     */
    private val firstArg: Any?
    private val secondArg: Any?
    private val thirdArg: Any?
    private val fourthArg: Any?
    private val fifthArg: Any?

    constructor(
        tvTranslation: TextView,
        container: ViewGroup,
        adapter: TranslationAdapter,
        text: String,
        tvTranslationResult: TextView
    ) {
        // Slot order follows the argument order of TranslationAdapter.handleExpandClick, which
        // branch 1 calls.
        actionType = 1
        firstArg = tvTranslation
        secondArg = container
        thirdArg = adapter
        fourthArg = text
        fifthArg = tvTranslationResult
    }

    constructor(
        activity: PaxBaseActivity,
        dialogRef: Ref.ObjectRef<BottomSheetDialog>,
        examInfo: ExamInfo,
        tvCollect: TextView,
        switchCallback: BookReadSwitchLambda
    ) {
        // Parameters are stored out of order to match the casts in branch 6: the collect TextView
        // goes to firstArg, the activity to secondArg and the dialog reference to fourthArg.
        actionType = 6
        secondArg = activity
        fourthArg = dialogRef
        thirdArg = examInfo
        firstArg = tvCollect
        fifthArg = switchCallback
    }

    constructor(
        collectionTask: CollectionTask,
        ivSwitch: ImageView,
        recyclerView: RecyclerView,
        tvPhonetic: TextView,
        tvSwitchBtn: TextView
    ) {
        // As with the other typed constructors, the task goes to secondArg and tvPhonetic to
        // firstArg, matching the casts in branch 8.
        actionType = 8
        secondArg = collectionTask
        thirdArg = ivSwitch
        fourthArg = recyclerView
        firstArg = tvPhonetic
        fifthArg = tvSwitchBtn
    }

    /**
     * Parameters come as secondArg first, then firstArg, then the rest in order. A caller passing
     * values in slot order therefore swaps the first two slots.
     */
    constructor(
        secondArg: Any?,
        firstArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        actionType: Int
    ) {
        this.actionType = actionType
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    constructor(
        selected: Ref.BooleanRef,
        card: CardView,
        tvName: TextView,
        word: String?,
        wordTagAdapter: WordTagAdapter
    ) {
        // Built for one word-tag chip. The BooleanRef holds the chip's selected state, which
        // branch 7 flips on every click.
        actionType = 7
        secondArg = selected
        thirdArg = card
        firstArg = tvName
        fourthArg = word
        fifthArg = wordTagAdapter
    }

    /**
     * Every cast below is unchecked against the constructor used, so a wrong combination of code
     * and values fails here rather than when the listener is built.
     */
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val mark = fifthArg as ReadMark
                // Code 0 has no typed constructor and must come from the general one. It forwards
                // the shared BooleanRef, the ObjectRef and the read mark from fifthArg to
                // SentenceMultiFunctionAdapter.toggleReplies.
                SentenceMultiFunctionAdapter.toggleReplies(
                    secondArg as Ref.BooleanRef,
                    firstArg as TextView,
                    thirdArg as SentenceMultiFunctionAdapter,
                    fourthArg as Ref.ObjectRef<*>,
                    mark
                )
            }
            1 -> {
                TranslationAdapter.handleExpandClick(
                    firstArg as TextView,
                    secondArg as ViewGroup,
                    thirdArg as TranslationAdapter,
                    fourthArg as String,
                    fifthArg as TextView
                )
            }
            2 -> {
                val context = secondArg as Context
                val title = context.getString(R.string.create_work_tag1)
                val hint = context.getString(R.string.create_new_tag_hint)
                // Opens an input dialog with an empty prefill for naming a new work tag.
                // CreateTagCallback is built with the doc, tag list, tag adapter and DeltaFile,
                // and is handed to the dialog as its result callback.
                DialogHelper.showInputDialog(
                    context,
                    title,
                    "",
                    hint,
                    CreateTagCallback(
                        context,
                        firstArg as PaxDoc,
                        thirdArg as ArrayList<*>,
                        fourthArg as WorkTagManageAdapter,
                        fifthArg as DeltaFile
                    )
                )
            }
            3 -> {
                val item = firstArg as CommentEntity
                val context = secondArg as Context
                // The comment's current content, or an empty string when it is null, seeds the
                // edit dialog. The EditResultCallback gets its own action code 3 and shares the
                // IntRef and ObjectRef passed in thirdArg and fourthArg.
                ReadDialogHelper.showCommentEditDialog(
                    28,
                    context,
                    item.content ?: "",
                    null,
                    EditResultCallback(
                        context,
                        item,
                        thirdArg as Ref.IntRef,
                        fourthArg as Ref.ObjectRef<*>,
                        fifthArg as CommentActionHandler,
                        3
                    ),
                    false
                )
            }
            4 -> {
                // Same slot layout as code 0, but the toggle goes through OpenThoughtListAdapter
                // instead of SentenceMultiFunctionAdapter.
                OpenThoughtListAdapter.toggleReplies(
                    secondArg as Ref.BooleanRef,
                    firstArg as TextView,
                    thirdArg as OpenThoughtListAdapter,
                    fourthArg as Ref.ObjectRef<*>,
                    fifthArg as ReadMark
                )
            }
            5 -> {
                // Switches sharing off for the doc inside the activity's coroutine scope. Both
                // container views are passed along to updateShareStatusOff unchanged.
                val doc = firstArg as PaxDoc
                val metadata = thirdArg as PaxFileMetadata
                val shareContainer = fourthArg as View
                val noShareContainer = fifthArg as View
                (secondArg as PaxBaseActivity).launch { updateShareStatusOff(doc, metadata, shareContainer, noShareContainer) }
            }
            6 -> {
                val activity = secondArg as PaxBaseActivity
                val coroutine = ToggleCompleteCoroutine(
                    thirdArg as ExamInfo,
                    firstArg as TextView,
                    activity,
                    fifthArg as BookReadSwitchLambda,
                    null
                )
                // The coroutine is launched before the dialog lookup below, so it is already
                // running even if that lookup throws.
                activity.launch(block = coroutine)
                // The dialog is a lateinit value of the caller that may not be set yet
                val dialog = (fourthArg as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                (dialog as BottomSheetDialog).dismiss()
            }
            7 -> {
                val selected = secondArg as Ref.BooleanRef
                // The flag is flipped before it is tested, so the branch below applies the new
                // state. On the first click, false becomes true and the word is marked mastered.
                selected.element = !selected.element
                val tvName = firstArg as TextView
                val card = thirdArg as CardView
                val word = fourthArg as String?
                val adapter = fifthArg as WordTagAdapter
                // Selected path: highlight the card, drop the dashed background, mark the word
                // mastered locally, notify the adapter's selectedWords hook if one is set, then
                // sync on the IO dispatcher.
                if (selected.element) {
                    card.setCardBackgroundColor(Color.parseColor("#b8ffbf"))
                    tvName.setTextColor(Color.BLACK)
                    tvName.background = null
                    WordRepository.markMastered(arrayListOf(word.toString()))
                    adapter.selectedWords?.invoke()
                    ResourceUtils.getCoroutineScope(adapter.context)
                        .launch(Dispatchers.IO, block = SyncWordCoroutine(word, null))
                } else {
                    // Deselected path reverses each step: transparent card, theme text colour and
                    // a dashed green border, then unmark the word and sync with
                    // SyncWordAltCoroutine.
                    card.setCardBackgroundColor(Color.TRANSPARENT)
                    tvName.setTextColor(ResourceUtils.getAttrColor(adapter.context, R.attr.mainTextColor))
                    tvName.background = ContextCompat.getDrawable(
                        adapter.context,
                        R.drawable.shape_dash_green_stroke_corner1
                    )
                    WordRepository.unmarkMastered(arrayListOf(word.toString()))
                    adapter.selectedWords?.invoke()
                    ResourceUtils.getCoroutineScope(adapter.context)
                        .launch(Dispatchers.IO, block = SyncWordAltCoroutine(word, null))
                }
            }
            8 -> {
                // Flips the stored pronunciation preference, US to British or British to US,
                // before the task and the switch click below run.
                if (AppFlags.isUsPronunciation()) {
                    AppFlags.saveBritishPronunciation()
                } else {
                    AppFlags.saveAmericanPronunciation()
                }
                (secondArg as CollectionTask).invoke()
                (thirdArg as ImageView).performClick()
                // Only the row at adapter position 0 is updated, and only if the layout manager
                // currently holds a view for it. If it does not, the copy is skipped.
                val firstVH = (fourthArg as RecyclerView).layoutManager?.findViewByPosition(0)
                if (firstVH != null) {
                    firstVH.findViewById<TextView>(R.id.mPhonetic).text = (firstArg as TextView).text
                    firstVH.findViewById<TextView>(R.id.mPhoneticSwitchBtn).text = (fifthArg as TextView).text
                }
            }
            9 -> {
                // A non-editable choice acts as single select: clear every selection, set this one
                // to the inverse of the answer view's selected state, then refresh the next
                // button. An editable choice instead opens an input dialog that receives the
                // questionnaire data's title and a ChoiceEditCallback.
                val currentChoice = secondArg as UserQuestionnaireChoice
                val ivSelect = thirdArg as View
                val answerView = fourthArg as View
                val fragment = firstArg as UserQuestionnaireChoicesFragment
                if (!currentChoice.editable) {
                    fragment.clearSelection()
                    fragment.setChoiceSelected(ivSelect, !answerView.isSelected)
                    fragment.updateNextButton()
                } else {
                    ReadDialogHelper.showInputDialog(
                        16,
                        fragment.requireActivity(),
                        "",
                        (fifthArg as UserQuestionnaireData).title,
                        ChoiceEditCallback(fragment, ivSelect, answerView, 23),
                        true
                    )
                }
            }
            else -> {
                // Every code not matched above is the password check. A blank entry turns tvError
                // red and shows a prompt. Otherwise PasswordVerifyCoroutine is launched with the
                // field, tvError, the function in fourthArg and the dialog in fifthArg.
                val editText = secondArg as PowerfulEditText
                val isBlank = StringUtils.isBlank(editText.text.toString())
                val tvError = firstArg as TextView
                val context = thirdArg as Context
                if (isBlank) {
                    tvError.setTextColor(ContextCompat.getColor(context, R.color.red))
                    tvError.text = context.getString(R.string.please_input_password)
                } else {
                    // If the context is not a PaxBaseActivity, a non-blank entry does nothing.
                    val activity2 = context as? PaxBaseActivity
                    if (activity2 != null) {
                        val coroutine = PasswordVerifyCoroutine(
                            editText,
                            tvError,
                            fourthArg as () -> Unit,
                            fifthArg as MaterialDialog,
                            context,
                            null
                        )
                        activity2.launch(block = coroutine)
                    }
                }
            }
        }
    }
}
