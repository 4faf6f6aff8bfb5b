/*
 * Packs three untyped values and a kind code into a no-argument function, so one class can stand
 * in for many deferred callbacks across comment, reading, word-study, notification and paper-check
 * screens. invoke casts first, second and third to the types its kind expects and runs that
 * branch. Because of this, a kind paired with the wrong values fails with ClassCastException when
 * invoked, not when constructed. Kind 3 returns the notification view, or Unit if building it
 * threw; every other kind returns Unit. Kinds 2, 7, 9 and 10 launch coroutines and return without
 * waiting for them.
 */
package com.mobile.shannon.pax.aigc

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.carlos.voiceline.mylibrary.VoiceLineView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.dictionary.sentence.VoiceLineRefreshCoroutine
import com.mobile.shannon.pax.discover.HeadNotificationView
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.comment.CommentReplyEntity
import com.mobile.shannon.pax.entity.dictionary.WordStudy
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.pitayaservice.ResourceCheckInfo
import com.mobile.shannon.pax.entity.read.BookPage
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.study.SentenceQuestion
import com.mobile.shannon.pax.entity.sys.HeadNotificationResponse
import com.mobile.shannon.pax.read.favoriteComment
import com.mobile.shannon.pax.read.ReadTaskRunnable
import com.mobile.shannon.pax.read.bookread.BookReadPagerAdapter
import com.mobile.shannon.pax.read.comment.CommentDetailAdapter
import com.mobile.shannon.pax.read.comment.ReadCommentSubListAdapter
import com.mobile.shannon.pax.read.comment.ReplyDeleteRequest
import com.mobile.shannon.pax.study.word.wordrecite.examplesentence.WordExampleSentenceActivity
import com.mobile.shannon.pax.study.word.wordrecite.examplesentence.WordExampleSentencePagerAdapter
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckProductAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ui.click.ClickDispatcher
import utils.ResourceUtils
import app.dispatch.StringUtils
import viewutil.ViewUtils

// Deferred action; kind selects which captured values are used and how
class PendingAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : () -> Any? {

    constructor(fragment: HeadNotificationView, notification: HeadNotificationResponse, context: Context) :
        this(fragment, notification, context, 3)

    /**
     * The holder goes into second and the page into third, which is the order kind 8 casts them
     * back in.
     */
    constructor(adapter: BookReadPagerAdapter, page: BookPage, holder: BaseViewHolder) :
        this(adapter, holder, page, 8)

    override fun invoke(): Any? {
        when (kind) {
            0 -> AIGenerateAdapter.showGeneratingState(first as AIGenerateAdapter, second as BaseViewHolder, third as View)
            // The toast and the event are sent before the dialog ref is read, so an unset dialog
            // throws only after both have happened. If the ref holds no mark, the event carries a
            // null id.
            1 -> {
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.delete_success))
                ViewUtils.hide(first as ImageView, true)
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    ReadMarkListUpdateEvent("delete", "highlight", ((second as Ref.ObjectRef<*>).element as ReadMark?)?.readMarkId())
                )
                (((third as Ref.ObjectRef<*>).element ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")) as BottomSheetDialog).dismiss()
            }
            2 -> {
                val stateRef = second as kotlin.jvm.internal.Ref.BooleanRef
                // The String? element type is not checked at runtime because of erasure; the
                // private helper below treats the same ref as holding the update callback.
                val textRef = third as Ref.ObjectRef<String?>
                val view = first as VoiceLineView
                // The refs themselves are passed, not their current values, so later writes by the
                // caller to the flag or callback reach the running coroutine.
                GlobalScope.launch {
                    VoiceLineRefreshCoroutine(
                        view,
                        stateRef,
                        textRef
                    )
                }
            }
            3 -> {
                val fragment = first as HeadNotificationView
                val notification = second as HeadNotificationResponse
                val context = third as Context

                // Any Throwable thrown while wiring the view is swallowed, and Unit is returned in
                // place of the view; a null view is returned as is, with nothing wired.
                return try {
                    val view = fragment.getNotificationView()
                    if (view != null) {
                        view.setOnClickListener(DispatchClickListener(context, notification, view, 12))
                        view.findViewById<TextView>(R.id.mHeadNotificationTv)?.text = notification.text
                        view.findViewById<TextView>(R.id.mHeadNotificationBtn)?.apply {
                            val button = notification.button
                            // A null or blank button label hides the button, but its text is still
                            // set from notification.button.
                            ViewUtils.hide(this, button == null || StringUtils.isBlank(button))
                            text = notification.button
                            setOnClickListener(ClickDispatcher(fragment))
                        }
                        view.findViewById<View>(R.id.mHeadNotificationCloseIv)?.setOnClickListener(com.google.android.material.snackbar.SharedClickListener(fragment, context))
                    }
                    view
                } catch (e: Throwable) {
                    Unit
                }
            }
            // The optional callback in second runs between the toast and the dismiss; if it is
            // null, it is skipped.
            4 -> {
                PrefUtils.showToast((first as Context).getString(R.string.update_password_success))
                (second as (() -> Any?)?)?.invoke()
                (((third as Ref.ObjectRef<*>).element ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")) as BottomSheetDialog).dismiss()
            }
            // The counter is zeroed and the adapter's data cleared before the runnable is invoked,
            // so the runnable starts from zero and an empty list. An unset adapter ref throws
            // before the runnable runs.
            5 -> {
                (first as Ref.IntRef).element = 0
                (((second as Ref.ObjectRef<*>).element ?: throw UninitializedPropertyAccessException("lateinit property mReplyAdapter has not been initialized")) as ReadCommentSubListAdapter).data.clear()
                (third as ReadTaskRunnable).invoke()
            }
            // For example, replyCount 3 shows "(3)" and the reply group; replyCount 0, or a
            // negative count, shows "(0)" or the negative number and hides the group.
            6 -> {
                val entity = second as CommentEntity
                (first as TextView).text = "(" + entity.replyCount + ")"
                val replyCount = entity.replyCount
                if (replyCount <= 0) {
                    ViewUtils.hide(third as ViewGroup, true)
                } else {
                    ViewUtils.show(third as ViewGroup, true)
                }
            }
            // The coroutine runs in the scope ResourceUtils gives for the context, and the dialog
            // ref is passed through unresolved for favoriteComment to use.
            7 -> {
                val scope = ResourceUtils.scopeOf(first as Context)
                val dialogRef = third as Ref.ObjectRef<*>
                val entity = second as CommentEntity
                scope.launch {
                    favoriteComment(
                        entity,
                        dialogRef,
                    )
                }
            }
            8 -> BookReadPagerAdapter.bindPage(
                first as BookReadPagerAdapter, third as BookPage, second as BaseViewHolder
            )
            9 -> CommentDetailAdapter.bindCommentReplies(
                first as CommentDetailAdapter, second as CommentEntity, third as ViewGroup
            )
            // The scope comes from the TextView's context; the TextView is used for nothing else
            // here.
            10 -> {
                val scope = ResourceUtils.scopeOf((first as TextView).context)
                val adapter = third as ReadCommentSubListAdapter
                val entity = second as CommentReplyEntity
                scope.launch {
                    ReplyDeleteRequest(
                        entity,
                        adapter
                    )
                }
            }
            // Only SentenceQuestion items have their answer cleared; other WordStudy entries in
            // the list are left as they are. The adapter is then notified so the pages redraw with
            // no answers.
            11 -> {
                val list = first as ArrayList<WordStudy>
                list.forEach { item ->
                    (item as? SentenceQuestion)?.myAnswer = null
                }
                (second as WordExampleSentencePagerAdapter).notifyDataSetChanged()
                val activity = third as WordExampleSentenceActivity
                // Jumps to the first page without smooth scrolling, resets the progress bar, then
                // shows the content layout.
                activity.getBinding().viewPager.setCurrentItem(0, false)
                activity.getBinding().progressBar.setProgress(0)
                ViewUtils.show(activity.getBinding().contentLayout, true)
            }
            else -> PaperCheckProductAdapter.updateProductBackground(
                first as PaperCheckProductAdapter,
                second as ResourceCheckInfo,
                third as View,
            )
        }
        // Reached by every kind except 3, which returns from inside its branch.
        return Unit
    }
}

/** The voice line refresh with the holder of its update callback typed as the caller keeps it. */
@Suppress("UNCHECKED_CAST")
private suspend fun VoiceLineRefreshCoroutine(view: VoiceLineView, isRecording: Ref.BooleanRef, update: Ref.ObjectRef<String?>) =
    VoiceLineRefreshCoroutine(view, isRecording, update as Ref.ObjectRef<() -> Unit>)

/** The confirmed delete of a comment in the detail list: it is deleted and its reply area hides. */
private fun CommentDetailAdapter.Companion.bindCommentReplies(adapter: CommentDetailAdapter, comment: CommentEntity, replyArea: ViewGroup) =
    ResourceUtils.scopeOf(replyArea.context).launch { com.mobile.shannon.pax.read.comment.replyAreaLoadJob(comment, replyArea) }

/**
 * Gives kind 11 access to the activity's binding, and the properties below put names on its
 * single-letter fields.
 */
private fun WordExampleSentenceActivity.getBinding() = binding
private val com.mobile.shannon.pax.databinding.ActivityWordExampleSentenceBinding.viewPager get() = e
private val com.mobile.shannon.pax.databinding.ActivityWordExampleSentenceBinding.progressBar get() = f
private val com.mobile.shannon.pax.databinding.ActivityWordExampleSentenceBinding.contentLayout get() = e
