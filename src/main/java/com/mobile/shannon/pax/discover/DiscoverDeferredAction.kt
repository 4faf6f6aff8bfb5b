/*
 * Runs one of eleven list or text-view actions, chosen by an integer kind, on behalf of screens
 * that build this object and then call it. The meaning of the target and payload arguments depends
 * entirely on that kind, and each branch casts them to the types it expects. A wrong pairing
 * therefore fails with a ClassCastException when the action runs. Most branches start a coroutine
 * on the target screen or delete a file, and the fallback branch highlights or looks up a sentence
 * in a word-lookup text view.
 */
package com.mobile.shannon.pax.discover

import android.text.Spannable
import android.widget.TextView
import com.mobile.shannon.pax.discover.book.BookListenCacheActivity
import com.mobile.shannon.pax.discover.book.BookListenCacheListAdapter
import com.mobile.shannon.pax.discover.qa.QAFragment
import com.mobile.shannon.pax.discover.qa.QAListAdapter
import com.mobile.shannon.pax.discover.qa.QaReadMarkCoroutine
import com.mobile.shannon.pax.discover.qa.QaReplyLoadCoroutine
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.read.newsread.ReadCacheActivity
import com.mobile.shannon.pax.read.newsread.ReadCacheListAdapter
import com.mobile.shannon.pax.read.newsread.readCacheItemCoroutine
import com.mobile.shannon.pax.study.translationexercise.TranslationExerciseHistoryActivity
import com.mobile.shannon.pax.study.translationexercise.TranslationExerciseHistoryAdapter
import com.mobile.shannon.pax.study.translationexercise.translationExerciseRecordAction
import com.mobile.shannon.pax.study.word.wordrecite.WordGroupListActivity
import com.mobile.shannon.pax.study.word.wordrecite.WordGroupListAdapter
import com.mobile.shannon.pax.study.writingexercise.WritingExerciseHistoryActivity
import com.mobile.shannon.pax.study.writingexercise.WritingExerciseHistoryAdapter
import com.mobile.shannon.pax.study.writingexercise.deleteRecord
import com.mobile.shannon.pax.trashbox.TrashBoxActivity
import com.mobile.shannon.pax.trashbox.DeleteDocCoroutine
import com.mobile.shannon.pax.user.feedback.FeedBackActivity
import com.mobile.shannon.pax.user.feedback.FeedbackImageAdapter
import com.mobile.shannon.pax.user.userpage.UserReadHistoryFragment
import com.mobile.shannon.pax.user.userpage.deleteReadHistory
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo
import com.mobile.shannon.pax.widget.getwordtextview.TextSegmentUtils
import com.mobile.shannon.pax.widget.getwordtextview.highlightSentenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runs one of several deferred actions; [kind] selects which one and how
 * [target] and [payload] are interpreted.
 */
class DiscoverDeferredAction(val target: Any, val payload: Any, val position: Int, val kind: Int) : () -> Unit {

    /**
     * Same fields with position and payload swapped in the argument order. A call resolves here
     * only when the second argument is an Int and the third is not.
     */
    constructor(target: Any, position: Int, payload: Any, kind: Int) : this(target, payload, position, kind)

    /**
     * Runs the branch for kind synchronously, so any cast fails at invoke time rather than at
     * construction.
     */
    override fun invoke() {
        when (kind) {
            // DiscoverItemListener builds this case with the activity as target and its item list
            // as payload.
            0 -> {
                val list = payload as ArrayList<DiscoverItem>
                val activity = target as DiscoverCustomContentActivity
                activity.launch { activity.deleteDiscoverItem(list, position) }
            }
            // The cached file is deleted first and the activity then reloads its data, so the
            // refreshed list no longer shows the removed entry.
            1 -> {
                com.blankj.utilcode.util.FileUtils.delete((target as BookListenCacheListAdapter).data[position])
                (payload as BookListenCacheActivity).initData()
            }
            2 -> {
                val activity = target as QAFragment
                val adapter = payload as QAListAdapter
                // Keywords other than these two fall through, so the action does nothing for them.
                if (activity.keyword == "my_question") {
                    activity.launch { QaReadMarkCoroutine(adapter, position, activity) }
                } else if (activity.keyword == "my_answer") {
                    activity.launch { QaReplyLoadCoroutine(adapter, position, activity) }
                }
            }
            3 -> {
                val adapter = payload as ReadCacheListAdapter
                val activity = target as ReadCacheActivity
                // Unlike the other branches, this coroutine is started on the IO dispatcher.
                activity.launch(Dispatchers.IO) { activity.readCacheItemCoroutine(adapter, position) }
            }
            4 -> {
                val adapter = payload as TranslationExerciseHistoryAdapter
                val activity = target as TranslationExerciseHistoryActivity
                activity.launch { translationExerciseRecordAction(adapter, position, activity) }
            }
            5 -> {
                val activity = target as WordGroupListActivity
                // The header refresh, the redraw of the row at position and the selection update
                // run in that order. The selection is skipped when groupAdapter is null.
                activity.updateHeader()
                (payload as WordGroupListAdapter).notifyItemChanged(position)
                activity.groupAdapter?.selectedPosition = position
            }
            6 -> {
                val adapter = payload as WritingExerciseHistoryAdapter
                val activity = target as WritingExerciseHistoryActivity
                activity.launch { activity.deleteRecord(adapter, position) }
            }
            7 -> {
                val doc = payload as PaxDoc
                val activity = target as TrashBoxActivity
                activity.launch { DeleteDocCoroutine(doc, activity, position).deleteDoc() }
            }
            8 -> {
                val activity = target as FeedBackActivity
                // Removes the first element of imageList equal to the adapter's item at position.
                // The adapter then receives a fresh copy, so its list is a separate object from
                // imageList.
                activity.imageList.remove((payload as FeedbackImageAdapter).data[position])
                activity.imageAdapter?.setNewData(activity.imageList.toMutableList())
            }
            9 -> {
                val list = payload as MutableList<Any>
                val activity = target as UserReadHistoryFragment
                activity.launch { activity.deleteReadHistory(list as List<DiscoverItem>, position) }
            }
            else -> {
                (target as TextView).let {
                    if (it is GetWordTextView) {
                        if (it.mSentenceSegmentation.isNullOrEmpty()) {
                            // With no segmentation, the sentence range around position is computed
                            // from the payload's text and looked up.
                            it.lookupSentence(TextSegmentUtils.findSentenceRange(position, (payload as Spannable).toString()), false)
                        } else {
                            if (!it.mSentenceSegmentation.isNullOrEmpty()) {
                                val segmentationInfo = Ref.ObjectRef<SegmentationInfo?>()
                                // First segment whose page-relative range contains the position
                                segmentationInfo.element = it.mSentenceSegmentation?.firstOrNull { info ->
                                    position >= info.start - it.mGlobalPageStart && position <= info.end - it.mGlobalPageStart
                                }
                                if (segmentationInfo.element != null) {
                                    // The highlight is posted to the main thread. If no segment
                                    // contains the position, nothing happens.
                                    GlobalScope.launch(Dispatchers.Main) { it.highlightSentenceImpl(segmentationInfo.element!!) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
