/*
 * Packs many small callbacks into one function object that takes a single argument. The integer id
 * chooses which body runs in invoke. The fields first and second hold the context captured when
 * the object was built, such as scopes, activities, adapters, view holders or strings, and p1 is
 * the value the caller passes in. Each branch casts these three values to its own expected types,
 * so the id and the constructor arguments must agree, or invoke throws a ClassCastException. The
 * branches load books into reader screens, update comment, read-mark, word-recite and feedback
 * views, and post EventBus events.
 */
package com.mobile.shannon.pax.read.bookread

import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.discover.DiscoverDeferredAction
import com.mobile.shannon.pax.discover.sample.SamplesActivityListAdapter
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.comment.CommentReplyEntity
import com.mobile.shannon.pax.entity.dictionary.WordTranslationEntity
import com.mobile.shannon.pax.entity.event.MistakeChangeEvent
import com.mobile.shannon.pax.entity.event.UpdateReadCommentListEvent
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.entity.read.BookInfo
import com.mobile.shannon.pax.entity.read.BookPart
import com.mobile.shannon.pax.entity.read.BookSentence
import com.mobile.shannon.pax.entity.read.ReadMarkClausesInfo
import com.mobile.shannon.pax.entity.read.ReadMarkDetail
import com.mobile.shannon.pax.entity.user.FeedbackDetail
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter
import com.mobile.shannon.pax.read.bookread.bookpreview.BookPreviewActivity
import com.mobile.shannon.pax.read.bookread.bookpreview.setBookCoroutine
import com.mobile.shannon.pax.read.comment.CommentDetailAdapter
import com.mobile.shannon.pax.read.comment.ReadCommentListAdapter
import com.mobile.shannon.pax.read.readmark.ReadMarkDetailActivity
import com.mobile.shannon.pax.read.readmark.ReadMarkReplySubmitter
import com.mobile.shannon.pax.study.examination.ExamListActivity
import com.mobile.shannon.pax.study.examination.cloze.BankedClozeActivity
import com.mobile.shannon.pax.study.examination.listening.ListeningActivity
import com.mobile.shannon.pax.study.examination.multiplechoice.MultipleChoiceActivity
import com.mobile.shannon.pax.study.examination.passagecorrect.PassageCorrectionActivity
import com.mobile.shannon.pax.study.examination.readingcomprehension.ReadingComprehensionActivity
import com.mobile.shannon.pax.study.examination.translate.TranslateExamActivity
import com.mobile.shannon.pax.study.word.wordbook.WordListAdapter
import com.mobile.shannon.pax.study.word.wordrecite.WordGroupListActivity
import com.mobile.shannon.pax.study.word.wordrecite.WordGroupListAdapter
import com.mobile.shannon.pax.study.word.wordrecite.WordGroupListResultCallback
import com.mobile.shannon.pax.study.word.wordrecite.WordReciteDialogs
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesActivity
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesActivityForEnToEn
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesActivityForRead
import com.mobile.shannon.pax.study.word.wordrecite.spell.WordSpellActivity
import com.mobile.shannon.pax.study.word.wordrecite.spell.WordSpellPlayAudioCoroutine
import com.mobile.shannon.pax.trashbox.TrashBoxActivity
import com.mobile.shannon.pax.user.feedback.FeedBackDetailActivity
import com.mobile.shannon.pax.user.feedback.FeedBackDetailAdapter
import com.mobile.shannon.pax.user.feedback.ScrollToBottomCoroutine
import com.mobile.shannon.pax.user.notification.InteractionNotificationActivity
import com.mobile.shannon.pax.user.notification.InteractionNotificationCoroutine
import com.mobile.shannon.pax.user.notification.SystemNotificationActivity
import com.mobile.shannon.pax.user.notification.SystemNotificationCoroutine
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Several small callbacks merged into one class; [id] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class BookReadSwitchLambda(val id: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {

    /**
     * Always uses id 27 and stores the scope in first and the activity in second, which is the
     * order that branch 27 casts them in.
     */
    constructor(activity: FeedBackDetailActivity, scope: CoroutineScope) : this(27, scope, activity)

    /**
     * Nothing is checked when the object is built, so a wrong id or argument type only fails here.
     * An id outside 0 to 28 falls through to the else branch.
     */
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                (p1 as Book?)?.let {
                    // A null book is ignored, and so is a book whose parts are null or empty, so
                    // the shared currentBook keeps its earlier parts in those cases.
                    if (!it.parts.isNullOrEmpty()) {
                        // The shared parts are replaced before the launch, so they are already in
                        // place when runInitLambda runs on the main thread.
                        BookReadEventReceiver.currentBook.parts = it.parts
                        (first as CoroutineScope).launch(Dispatchers.Main) { (second as BookReadActivity).runInitLambda() }
                    }
                }
            }
            // Launches the segmentation coroutine on the activity for the string in p1, which must
            // be non-null here.
            1 -> {
                (first as BookReadActivityNew).launch(block = SegmentStringCoroutine(p1 as String, second as SegmentationInfo, null, null))
            }
            // A null book is skipped; otherwise the book-loading coroutine for the new reader runs
            // on the main dispatcher of the scope in first.
            2 -> {
                (p1 as Book?)?.let {
                    (first as CoroutineScope).launch(Dispatchers.Main, block = LoadBookCoroutine(second as BookReadActivityNew, it, null))
                }
            }
            // Does the same as branch 1 for the bilingual reader, pairing the string with the
            // sentence held in second.
            3 -> {
                (first as BookReadBilingualActivity).launch(block = SentenceStringCoroutine(p1 as String, second as BookSentence, null, null))
            }
            // Does the same as branch 0 but starts the bilingual activity's init instead.
            4 -> {
                (p1 as Book?)?.let {
                    if (!it.parts.isNullOrEmpty()) {
                        BookReadEventReceiver.currentBook.parts = it.parts
                        (first as CoroutineScope).launch(Dispatchers.Main) { (second as BookReadBilingualActivity).runInitLambda() }
                    }
                }
            }
            // The clause info may be null and is stored anyway. If the bilingual adapter is null,
            // the refresh is skipped but the part still keeps the new value.
            5 -> {
                (first as BookPart).readMarkClauseInfo = p1 as ReadMarkClausesInfo?
                (second as BookReadBilingualActivity).bilingualAdapter?.notifyDataSetChanged()
            }
            // Only a non-null BookInfo does anything. It is stored only when the pager's host is a
            // BookReadBaseActivity, but the 24dp top padding on the title page is applied whatever
            // the host is.
            6 -> {
                (p1 as BookInfo?)?.let {
                    (BookReadPagerAdapter.getHostContext(first as BookReadPagerAdapter) as? BookReadBaseActivity)?.bookInfo = it
                    (second as BaseViewHolder).getView<ViewGroup>(R.id.mContainer).findViewById<ViewGroup>(R.id.mTitlePageContainer).setPadding(0, SizeUtils.dp2px(24.0f), 0, 0)
                }
            }
            // A null book is ignored; otherwise setBookCoroutine fills the preview activity on the
            // main dispatcher.
            7 -> {
                (p1 as Book?)?.let {
                    (first as CoroutineScope).launch(Dispatchers.Main) { setBookCoroutine(it, second as BookPreviewActivity) }
                }
            }
            8 -> {
                // Sends the text in p1 as a reply to the reply entity held in second.
                CommentDetailAdapter.sendReply(first as CommentDetailAdapter, second as CommentReplyEntity, p1 as String)
            }
            // Runs after a reply has been deleted: it shows a toast, fixes the counter, removes
            // the row and tells other lists.
            9 -> {
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.delete_success))
                (first as CommentDetailAdapter).run {
                    // If appComment is null the count is not changed, and the count item below
                    // receives null as its data.
                    appComment?.run { replyCount-- }
                    // the item of type 3 shows the reply count
                    data.find { it.itemType == 3 }?.data = appComment?.replyCount
                    // Removes by the holder's layout position, so that position must still match
                    // the index in data. For example, a holder at position 4 removes data[4].
                    data.removeAt((second as BaseViewHolder).layoutPosition)
                    notifyDataSetChanged()
                }
                // The "local" and "delete_reply" arguments mark this update as a reply deletion
                // made on this device.
                EventBus.getDefault().post(UpdateReadCommentListEvent("local", "delete_reply"))
            }
            // Removes the comment by equality, refreshes the list, and then passes the removed
            // comment to parentState, if one is set, before posting a default update event.
            10 -> {
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.delete_success))
                (first as ReadCommentListAdapter).run {
                    data.remove(second as CommentEntity)
                    notifyDataSetChanged()
                    parentState?.invoke(second)
                }
                EventBus.getDefault().post(UpdateReadCommentListEvent())
            }
            11 -> {
                val activity = first as ReadMarkDetailActivity
                // The reply text in p1 is submitted inside the activity's coroutine, so the
                // network call does not block this callback.
                activity.launch { ReadMarkReplySubmitter(second as ReadMarkDetail, p1 as String, activity).submit() }
            }
            12 -> {
                // The loading dialog is closed before the event is logged, with p1 as the event
                // name and first and second as its two extra values.
                DialogHelper.dismissLoading()
                com.mobile.shannon.pax.PaxApplication.instance.logEvent(p1 as String, first as String, second as String)
            }
            13 -> {
                val tag = p1 as String
                // "add_tag" raises the page counter by one and "cancel_tag" lowers it by one. Any
                // other tag leaves it unchanged, but the adapter is still refreshed.
                when (tag) {
                    "add_tag" -> (first as ExamListActivity).page++
                    "cancel_tag" -> (first as ExamListActivity).page--
                }
                (second as SamplesActivityListAdapter).notifyDataSetChanged()
            }
            // Branches 14 to 19 differ only in the activity type. Each posts a MistakeChangeEvent
            // built from that activity's subtitle and the list held in second.
            14 -> { EventBus.getDefault().post(MistakeChangeEvent((first as BankedClozeActivity).subtitle, second as List<Nothing>)) }
            15 -> { EventBus.getDefault().post(MistakeChangeEvent((first as ListeningActivity).subtitle, second as List<Nothing>)) }
            16 -> { EventBus.getDefault().post(MistakeChangeEvent((first as MultipleChoiceActivity).subtitle, second as List<Nothing>)) }
            17 -> { EventBus.getDefault().post(MistakeChangeEvent((first as PassageCorrectionActivity).subtitle, second as List<Nothing>)) }
            18 -> { EventBus.getDefault().post(MistakeChangeEvent((first as ReadingComprehensionActivity).subtitle, second as List<Nothing>)) }
            19 -> { EventBus.getDefault().post(MistakeChangeEvent((first as TranslateExamActivity).subtitle, second as List<Nothing>)) }
            20 -> {
                // Only the youdao part of the translation is passed on to bind the word row.
                val youdao = (p1 as WordTranslationEntity).youdao
                WordListAdapter.bindTranslation(first as WordListAdapter, second as BaseViewHolder, youdao)
            }
            21 -> {
                // p1 is the index of a word group. That group's words open the recite dialog, and
                // the same index goes to both the deferred action and the result callback.
                val index = p1 as Int
                val activity = first as WordGroupListActivity
                val list = activity.groupWords(index)
                WordReciteDialogs.showReciteDialog(
                    activity, list, true,
                    DiscoverDeferredAction(activity, second as WordGroupListAdapter, index, 5),
                    WordGroupListResultCallback(activity, index, 0)
                )
            }
            22 -> {
                val activity = first as WordMultipleChoicesActivity
                val ref = second as Ref.ObjectRef<*>
                val index = p1 as Int
                try {
                    // A negative index means the last page. With ten items in ref.element, an
                    // index of -1 moves to page 9 without animation. Any throwable is swallowed,
                    // including a failed cast of ref.element.
                    activity.binding.viewPager.setCurrentItem(if (index < 0) (ref.element as List<*>).size - 1 else index, false)
                } catch (t: Throwable) {
                    // paging failures are ignored
                }
            }
            23 -> {
                val activity = first as WordMultipleChoicesActivityForEnToEn
                val ref = second as Ref.ObjectRef<*>
                val index = p1 as Int
                try {
                    // This uses the same index mapping and error handling as branch 22, for the
                    // English-to-English activity.
                    activity.binding.viewPager.setCurrentItem(if (index < 0) (ref.element as List<*>).size - 1 else index, false)
                } catch (t: Throwable) {
                    // paging failures are ignored
                }
            }
            24 -> {
                val activity = first as WordMultipleChoicesActivityForRead
                val ref = second as Ref.ObjectRef<*>
                val index = p1 as Int
                try {
                    // This uses the same index mapping and error handling as branch 22, for the
                    // reading activity.
                    activity.binding.viewPager.setCurrentItem(if (index < 0) (ref.element as List<*>).size - 1 else index, false)
                } catch (t: Throwable) {
                    // paging failures are ignored
                }
            }
            25 -> {
                val activity = first as WordSpellActivity
                val ref = second as Ref.ObjectRef<*>
                val index = p1 as Int
                try {
                    // This is the same index mapping as in branches 22 to 24, written with the
                    // condition reversed.
                    activity.binding.viewPager.setCurrentItem(if (index >= 0) index else (ref.element as List<*>).size - 1, false)
                    // Audio plays only when the pager really landed on index. With index -1 and a
                    // non-empty list the current item is size - 1, so no audio plays after a jump
                    // to the end.
                    if (index == activity.binding.viewPager.currentItem) {
                        activity.launch(Dispatchers.Main, block = WordSpellPlayAudioCoroutine(activity, index, null))
                    }
                } catch (t: Throwable) {
                    // paging failures are ignored
                }
            }
            26 -> {
                (p1 as PaxDoc).run { (second as PaxFileMultipleItemAdapter).data.indexOf(this).let { (first as TrashBoxActivity).showDocMenu(it, this) } }
            }
            27 -> {
                (p1 as FeedbackDetail).data.let {
                    (second as FeedBackDetailActivity).run {
                        // The first result creates the adapter, with item type 0 drawn as a user
                        // message and type 1 as an admin message, and attaches it to the list.
                        if (adapter == null) {
                            adapter = FeedBackDetailAdapter(it.toMutableList()).apply {
                                addItemType(0, R.layout.item_feedback_message_user)
                                addItemType(1, R.layout.item_feedback_message_admin)
                            }
                            getBinding().mContentList.adapter = adapter
                        } else {
                            // Later results replace the data of the existing adapter in place
                            // instead of building a new one.
                            adapter!!.run {
                                data.clear()
                                data.addAll(it)
                                notifyDataSetChanged()
                            }
                        }
                        // Both paths above leave adapter non-null, so the non-null assertion holds
                        // here.
                        val current = adapter!!
                        // Load-more is marked complete on every result, and an empty result also
                        // ends load-more.
                        current.loadMoreComplete()
                        if (it.isEmpty()) current.loadMoreEnd(true)
                        (first as CoroutineScope).launch { ScrollToBottomCoroutine(this@run)() }
                    }
                }
            }
            // Opens the interaction notification coroutine for the DiscoverItem in p1 on the main
            // dispatcher. Every id not handled above goes to the system notification coroutine
            // instead.
            28 -> {
                (first as CoroutineScope).launch(Dispatchers.Main, block = InteractionNotificationCoroutine(second as InteractionNotificationActivity, p1 as DiscoverItem, null))
            }
            else -> {
                (first as CoroutineScope).launch(Dispatchers.Main, block = SystemNotificationCoroutine(second as SystemNotificationActivity, p1 as DiscoverItem, null))
            }
        }
    }
}

/** The thought dialog's name for the merged callbacks (id 3 saves a sentence note). */
typealias ClozeClickListener = BookReadSwitchLambda

/** The bilingual part prefetch's name for the merged callbacks (id 5 stores a part's clause info). */
typealias BookPartCallback = BookReadSwitchLambda
