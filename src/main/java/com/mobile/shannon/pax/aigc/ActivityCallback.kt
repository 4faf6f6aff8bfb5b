/*
 * Routes one untyped argument to a handler chosen by the integer kind. Kinds 0 to 28 have their
 * own branches, and any other kind falls to a final branch. Each handler casts the argument and
 * the target captured at construction to the types it expects, so a wrong pairing fails with
 * ClassCastException. It then updates that target's views, adapters or fields, or posts an
 * EventBus event. Several list handlers share one paging sequence: advance the target's page
 * counter, build an adapter on the first call or append to the existing one, then signal
 * loadMoreComplete and, when the batch is empty, loadMoreEnd. Kinds 1, 4 and 22 return a lookup or
 * comparison result, and every other branch returns Unit.
 */
package com.mobile.shannon.pax.aigc

import android.app.Activity
import android.text.Editable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.dictionary.WordConsultHistoryListAdapter
import com.mobile.shannon.pax.dictionary.WordSearchHistory
import com.mobile.shannon.pax.discover.DiscoverMultiTypeFragment
import com.mobile.shannon.pax.discover.book.BookCacheListActivity
import com.mobile.shannon.pax.discover.book.BookCacheItemClickListener
import com.mobile.shannon.pax.discover.book.BooksActivityListAdapter
import com.mobile.shannon.pax.discover.qa.DiscoverQAFragment
import com.mobile.shannon.pax.discover.qa.QAListAdapter
import com.mobile.shannon.pax.discover.recommend.DiscoverMultipleItemAdapter
import com.mobile.shannon.pax.discover.search.DiscoverSearchFragment
import com.mobile.shannon.pax.discover.thought.DiscoverThoughtAdapter
import com.mobile.shannon.pax.discover.thought.DiscoverThoughtFragment
import com.mobile.shannon.pax.discover.thought.ThoughtItemClickListener
import com.mobile.shannon.pax.discover.transcript.TranscriptEpisodeListActivity
import com.mobile.shannon.pax.discover.transcript.TranscriptEpisodeListAdapter
import com.mobile.shannon.pax.discover.transcript.TranscriptSeasonListActivity
import com.mobile.shannon.pax.discover.transcript.TranscriptSeasonListAdapter
import com.mobile.shannon.pax.entity.algo.AvailableWordCountResponse
import com.mobile.shannon.pax.entity.comment.ReplyListResponse
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.dictionary.WordWithSentenceInfo
import com.mobile.shannon.pax.entity.doc.H5LocalPaxDocRequest
import com.mobile.shannon.pax.entity.doc.PaxDocEditHistory
import com.mobile.shannon.pax.entity.doc.SyncLocalIdEntity
import com.mobile.shannon.pax.entity.event.PaxDocSelectedEvent
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.event.ReadNewWordEvent
import com.mobile.shannon.pax.entity.event.ShareTaskReportSuccessEvent
import com.mobile.shannon.pax.entity.file.DiscoverSearchResponse
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.Transcript
import com.mobile.shannon.pax.entity.file.TranscriptSet
import com.mobile.shannon.pax.databinding.ActivityTranscriptSeasonListBinding
import com.mobile.shannon.pax.databinding.ActivityPhoneInputBinding
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverInformationFlowResponse
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.entity.read.BriefDetail
import com.mobile.shannon.pax.entity.read.BookCatalogue
import com.mobile.shannon.pax.entity.read.CreateReadMarkResponse
import com.mobile.shannon.pax.entity.read.QueryReadMarksResponse
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.file.CallbackDispatcher
import com.mobile.shannon.pax.file.PaxFileListBaseFragment
import com.mobile.shannon.pax.floatball.FloatChooseDocView
import com.mobile.shannon.pax.floatball.refreshDocListCoroutine
import com.mobile.shannon.pax.home.writer.WriterHomeAdapter
import com.mobile.shannon.pax.login.EmailInputActivity
import com.mobile.shannon.pax.login.LoginUtils
import com.mobile.shannon.pax.login.PhoneInputActivity
import com.mobile.shannon.pax.media.audioplay.CenterLinearLayoutManager
import com.mobile.shannon.pax.mywork.MyWorkChooseActivity
import com.mobile.shannon.pax.mywork.eidthistory.EditHistoryClickListener
import com.mobile.shannon.pax.mywork.eidthistory.WorkEditHistoryActivity
import com.mobile.shannon.pax.mywork.eidthistory.WorkEditHistoryListAdapter
import com.mobile.shannon.pax.pdf.LocalPDFActivity
import com.mobile.shannon.pax.pdf.LocalPdfHintConfig
import com.mobile.shannon.pax.read.ReadBaseActivity
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.ReadTimeTrackTask
import com.mobile.shannon.pax.read.bookread.BookReadActivity
import com.mobile.shannon.pax.read.bookread.BookReadActivityNew
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.read.bookread.booklisten.BookPlayer
import com.mobile.shannon.pax.read.briefread.BriefReadFlowFunction
import com.mobile.shannon.pax.read.briefread.BriefFlowPagerAdapter
import com.mobile.shannon.pax.read.briefread.BriefReadFlowActivity
import com.mobile.shannon.pax.read.category.CategoryItemAdapter
import com.mobile.shannon.pax.read.category.DirectoryFragment
import com.mobile.shannon.pax.read.category.ExpandableCategoryItemAdapter
import com.mobile.shannon.pax.read.comment.CommentDetailActivity
import com.mobile.shannon.pax.read.comment.CommentDetailAdapter
import com.mobile.shannon.pax.read.comment.CommentDetailItem
import com.mobile.shannon.pax.util.dialog.DialogHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.ui.widget.ItemLoadMoreView
import org.greenrobot.eventbus.EventBus
import viewutil.ViewUtils

import java.util.ArrayList

/**
 * One-argument callback whose behaviour is chosen by [kind] and which acts on [target].
 */
class ActivityCallback(val kind: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * Dispatches on kind, with value as the callback argument and target as the object captured at
     * construction. Both are force-cast in every branch, so callers must pair each kind with the
     * argument type its branch reads. For example, kind 5 needs an Int position and a
     * WordConsultHistoryListAdapter target.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Copies the current edit text into the ConditionData target, so its result always
                // mirrors what the field shows after each change.
                val editable = value as Editable
                (target as ConditionData).result = editable.toString()
                return Unit
            }
            1 -> {
                // Finds the first adapter item whose ConditionData title equals the given title.
                // Items whose data is not ConditionData never match, and a null title matches only
                // a ConditionData whose title is also null.
                val title = value as String?
                val item = (target as AIGenerateAdapter).data.firstOrNull {
                    ((it as AIGenerateMultiItem).data as? ConditionData)?.title == title
                }
                // Returns null when no item matches, so callers must handle a missing condition.
                return (item as AIGenerateMultiItem?)?.data as? ConditionData
            }
            2 -> {
                // The captured map becomes the event payload, and the callback argument is
                // ignored.
                EventBus.getDefault().post(ShareTaskReportSuccessEvent(target as Map<String, String>))
                return Unit
            }
            3 -> {
                // The captured request itself is posted as the event, so subscribers receive the
                // same object that was stored in target.
                EventBus.getDefault().post(target as H5LocalPaxDocRequest)
                return Unit
            }
            4 -> {
                // Predicate that is true only when both records carry the same local id, for
                // finding or dropping the entry that matches the target.
                return (value as SyncLocalIdEntity).localId == (target as SyncLocalIdEntity).localId
            }
            5 -> {
                // The persisted history is updated first, using the word still at that position.
                // Only then is the row removed and its removal animated. Reading the word after
                // removeAt would pick up the following row instead.
                val position = value as Int
                val adapter = target as WordConsultHistoryListAdapter
                WordSearchHistory.INSTANCE.removeHistory(adapter.data[position] as String)
                adapter.data.removeAt(position)
                adapter.notifyItemRemoved(position)
                AnalyticsReporter.reportEvent(AnalysisCategory.TRANSLATE, AnalysisEvent.WORD_DIALOG_REMOVE_HISTORY_ITEM_CLICK)
                return Unit
            }
            6 -> {
                val response = value as DiscoverInformationFlowResponse
                val fragment = target as DiscoverMultiTypeFragment
                // The page counter advances before the data is applied, so the next load-more
                // request asks for the following page even when this one is empty.
                fragment.pageNum++
                val nodes = response.nodes
                // Nodes with itemType -1 are dropped. For example, five nodes where one has type
                // -1 leave four rows. A null node list becomes an empty list.
                val list = nodes?.filterNot { it.itemType == -1 }?.toCollection(ArrayList()) ?: ArrayList()
                val current = fragment.adapter
                // On the first page, creates the adapter with a load-more listener that calls back
                // into the fragment through dispatcher 17, plus an item-click listener bound to
                // this first list.
                if (current == null) {
                    val newAdapter = DiscoverMultipleItemAdapter(list)
                    newAdapter.setOnLoadMoreListener(
                        app.dispatch.ListCallbackDispatcher(17, fragment),
                        fragment.view?.findViewById<RecyclerView>(R.id.mContentList)
                    )
                    newAdapter.setOnItemClickListener(app.dispatch.ListenerDispatcher(13, list, fragment))
                    fragment.adapter = newAdapter
                    fragment.view?.findViewById<RecyclerView>(R.id.mContentList)?.adapter = fragment.adapter
                } else {
                    // Later pages append to the existing data and refresh the whole list.
                    current.data.addAll(list)
                    current.notifyDataSetChanged()
                }
                // Non-null here because both branches above leave an adapter in place.
                val adapter = fragment.adapter!!
                adapter.loadMoreComplete()
                // End of data is judged on the raw node list, not the filtered one, so a page made
                // only of type -1 nodes still counts as non-empty and paging continues. On end,
                // the fragment's footer replaces any existing footers, and failures while swapping
                // them are swallowed.
                if (nodes == null || nodes.isEmpty()) {
                    adapter.loadMoreEnd(true)
                    try {
                        adapter.removeAllFooterView()
                        adapter.addFooterView(fragment.footerView)
                    } catch (e: Throwable) {
                    }
                }
                // Stops the pull-to-refresh spinner whether or not this was the last page.
                fragment.view?.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)?.isRefreshing = false
                return Unit
            }
            7 -> {
                // A null list leaves the screen untouched, except that the loading dialog is still
                // dismissed below.
                val list = value as List<PaxDoc>?
                val activity = target as BookCacheListActivity
                if (list != null) {
                    // The delete-all button is shown only while at least one cached book is
                    // listed.
                    activity.binding.mDeleteAllBtn.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                    val current = activity.adapter
                    if (current == null) {
                        // The empty view and the activity's showType layout mode are applied once,
                        // when the adapter is created. The same listener class handles both tap
                        // and long press.
                        val newAdapter = BooksActivityListAdapter(list.toMutableList<Any?>())
                        newAdapter.setEmptyView(activity.emptyView as View)
                        newAdapter.layoutMode = activity.showType
                        newAdapter.setOnItemClickListener(BookCacheItemClickListener(activity, newAdapter))
                        newAdapter.setOnItemLongClickListener(BookCacheItemClickListener(activity, newAdapter))
                        activity.adapter = newAdapter
                        activity.binding.mContentList.adapter = activity.adapter
                    } else {
                        // Later loads replace the data rather than appending, since the cached
                        // list is delivered in full each time.
                        current.setNewData(list.toMutableList<Any?>())
                        current.notifyDataSetChanged()
                    }
                }
                // Runs on every path, so the loading dialog closes even after a null result.
                DialogHelper.dismissLoading()
                return Unit
            }
            8 -> {
                val response = value as QueryReadMarksResponse
                val fragment = target as DiscoverQAFragment
                // The page counter advances first, as in the discover feed, so the next request
                // targets the following page.
                fragment.pageNum++
                val marks: List<ReadMark> = response.marks ?: emptyList()
                (marks as? ArrayList<ReadMark>)?.let { list -> list.removeAll { MultiActionLambda(12)(it) == true } }
                // Marks for which MultiActionLambda(12) returns true were removed just above. That
                // filtering, and the header insert below, take effect only when the response list
                // is an ArrayList.
                val current = fragment.adapter
                // On the first page, a placeholder ReadMark("header") goes to index 0. Adapter
                // position 0 is then that header, and the click listener, which receives the same
                // list, sees it too.
                if (current == null) {
                    (marks as? ArrayList<ReadMark>)?.add(0, ReadMark("header"))
                    val newAdapter = QAListAdapter(marks)
                    newAdapter.setOnLoadMoreListener(
                        app.dispatch.ListCallbackDispatcher(18, fragment),
                        fragment.view?.findViewById<RecyclerView>(R.id.mContentList)
                    )
                    newAdapter.setOnItemClickListener(app.dispatch.ListenerDispatcher(17, marks, fragment))
                    fragment.adapter = newAdapter
                    fragment.view?.findViewById<RecyclerView>(R.id.mContentList)?.adapter = fragment.adapter
                } else {
                    // Later pages append without another header.
                    current.data.addAll(marks)
                    current.notifyDataSetChanged()
                }
                val adapter = fragment.adapter!!
                adapter.loadMoreComplete()
                // End is judged on the filtered page, so a page whose marks were all removed also
                // ends paging and shows the footer.
                if (marks.isEmpty()) {
                    adapter.loadMoreEnd(true)
                    try {
                        adapter.removeAllFooterView()
                        adapter.addFooterView(fragment.footerView)
                    } catch (e: Throwable) {
                    }
                }
                fragment.view?.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)?.isRefreshing = false
                return Unit
            }
            9 -> {
                val response = value as DiscoverSearchResponse
                val fragment = target as DiscoverSearchFragment
                // Search results are not paged: the shared result list is cleared and refilled, so
                // the fragment only ever holds the latest response. Null types or results become
                // empty lists.
                fragment.binding!!.mSwipeRefreshLayout.isRefreshing = false
                fragment.suggestList = response.types ?: emptyList()
                val results = fragment.searchResults
                results.clear()
                results.addAll(response.results ?: emptyList())
                fragment.showItems(response.results ?: emptyList())
                return Unit
            }
            10 -> {
                val item = value as DiscoverItem
                // Closes the loading dialog before opening the item's metadata with the adapter's
                // context.
                DialogHelper.dismissLoading()
                val context = DiscoverThoughtAdapter.contextOf(target as DiscoverThoughtAdapter)
                ReadHelper.openReadableFile(context, item.metadata)
                return Unit
            }
            11 -> {
                val list = value as List<ReadMark>
                val fragment = target as DiscoverThoughtFragment
                // Advances the thought page counter before applying the batch, so the next
                // load-more asks for the following page.
                fragment.pageNum++
                fragment.view?.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)?.isRefreshing = true
                val current = fragment.adapter
                if (current == null) {
                    val newAdapter = DiscoverThoughtAdapter(R.layout.item_discover_thought, list)
                    newAdapter.setOnLoadMoreListener(
                        app.dispatch.ListCallbackDispatcher(20, fragment),
                        fragment.view?.findViewById<RecyclerView>(R.id.mContentList)
                    )
                    // Separate ThoughtItemClickListener instances handle tap and long press, built
                    // through constructors that take the fragment and adapter in opposite orders.
                    newAdapter.setOnItemClickListener(ThoughtItemClickListener(fragment, newAdapter))
                    newAdapter.setOnItemLongClickListener(ThoughtItemClickListener(newAdapter, fragment))
                    fragment.adapter = newAdapter
                    fragment.view?.findViewById<RecyclerView>(R.id.mContentList)?.adapter = fragment.adapter
                } else {
                    current.data.addAll(list)
                    current.notifyDataSetChanged()
                }
                val adapter = fragment.adapter!!
                adapter.loadMoreComplete()
                // Unlike the discover and QA lists, no end footer is added here, and an empty page
                // only stops load-more.
                if (list.isEmpty()) {
                    adapter.loadMoreEnd(true)
                }
                fragment.view?.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)?.isRefreshing = false
                return Unit
            }
            12 -> {
                val list = value as List<Transcript>
                val activity = target as TranscriptEpisodeListActivity
                val recyclerView = activity.binding.mContentList
                // A fresh layout manager and adapter replace any previous ones on each call, so a
                // second call resets the episode list instead of appending.
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(activity)
                val adapter: BaseQuickAdapter<Transcript, BaseViewHolder> =
                    TranscriptEpisodeListAdapter(R.layout.item_transcript_episode_list, list)
                // Episode clicks go through dispatcher 27 with both the activity and this adapter,
                // so the handler can read the clicked transcript.
                adapter.setOnItemClickListener(app.dispatch.ListenerDispatcher(27, activity, adapter))
                recyclerView.adapter = adapter
                return Unit
            }
            13 -> {
                val list = value as List<TranscriptSet>
                val activity = target as TranscriptSeasonListActivity
                val current = activity.adapter
                // Seasons arrive in one batch. Load-more is completed and then ended right after
                // every call, so the adapter never requests another page.
                if (current == null) {
                    val newAdapter = TranscriptSeasonListAdapter(R.layout.item_transcript_season_list, list)
                    newAdapter.setOnItemClickListener(app.dispatch.ListenerDispatcher(28, activity, newAdapter))
                    activity.adapter = newAdapter
                    (activity.viewBinding as ActivityTranscriptSeasonListBinding).mContentList.adapter = activity.adapter
                } else {
                    current.data.addAll(list)
                    current.notifyDataSetChanged()
                }
                activity.adapter?.let {
                    it.loadMoreComplete()
                    it.loadMoreEnd(true)
                }
                return Unit
            }
            14 -> {
                // Closes the loading dialog, then asks the fragment to reload its file list.
                DialogHelper.dismissLoading()
                (target as PaxFileListBaseFragment).refreshList()
                return Unit
            }
            15 -> {
                val list = value as List<PaxDoc>
                val view = target as FloatChooseDocView
                // The refresh runs as a coroutine on the main dispatcher because it updates the
                // view. This branch returns Unit at once, before the refresh completes.
                GlobalScope.launch(Dispatchers.Main) {
                    refreshDocListCoroutine(view, list)
                }
                return Unit
            }
            16 -> {
                val response = value as AvailableWordCountResponse
                (target as WriterHomeAdapter).availableWordCountTv?.text = response.availableCount.toString()
                return Unit
            }
            17 -> {
                val editable = value as Editable
                val activity = target as EmailInputActivity
                // Any text change puts the field into its focused style and shows the clear
                // button. Submit is enabled only while the text passes LoginUtils.isValidEmail.
                activity.binding.inputContainer.setBackgroundResource(R.drawable.shape_login_edt_focus)
                ViewUtils.setVisible(activity.binding.clearBtn, true)
                val nextBtn = activity.binding.submitBtn
                nextBtn.isEnabled = LoginUtils.isValidEmail(editable.toString())
                return Unit
            }
            18 -> {
                val editable = value as Editable
                ((target as PhoneInputActivity).viewBinding as ActivityPhoneInputBinding).mCountinueBtn.isEnabled = !editable.toString().isBlank()
                return Unit
            }
            19 -> {
                // Posts the chosen document before closing the chooser, so subscribers receive the
                // selection before the screen finishes.
                EventBus.getDefault().post(PaxDocSelectedEvent(value as PaxDoc))
                (target as MyWorkChooseActivity).finish()
                return Unit
            }
            20 -> {
                val list = value as List<PaxDocEditHistory>
                val activity = target as WorkEditHistoryActivity
                activity.binding.d.isRefreshing = false
                val current = activity.adapter
                // The first load creates the adapter with its own load-more view and no built-in
                // empty view. Emptiness is shown through the activity's emptyView at the end
                // instead.
                if (current == null) {
                    val newAdapter = WorkEditHistoryListAdapter(R.layout.item_edit_history, list)
                    newAdapter.setLoadMoreView(ItemLoadMoreView(1))
                    newAdapter.isUseEmpty(false)
                    activity.adapter = newAdapter
                    activity.binding.c.adapter = activity.adapter
                } else {
                    // A reload drops old headers and footers and replaces the data, because the
                    // header and optional footer are added again below on every call.
                    current.removeAllHeaderView()
                    current.removeAllFooterView()
                    current.setNewData(list)
                }
                val adapter = activity.adapter!!
                adapter.loadMoreComplete()
                if (list.isEmpty()) {
                    adapter.loadMoreEnd(true)
                }
                // The header is re-added on every call, which is why the removal above is needed
                // to keep only one.
                adapter.addHeaderView(activity.headerView)
                // The footer explaining disabled entries appears only when at least one history
                // entry has enable set to false. Its button uses EditHistoryClickListener mode 1.
                val hasDisabled = list.any { !it.enable }
                if (hasDisabled) {
                    val footer = View.inflate(activity, R.layout.item_edit_history_footer, null)
                    footer.findViewById<View>(R.id.mLearnMoreBtn).setOnClickListener(EditHistoryClickListener(activity, 1))
                    adapter.addFooterView(footer)
                }
                // The item-click listener is set again on each call, replacing the previous one,
                // and dispatches through CallbackDispatcher 10.
                adapter.setOnItemClickListener(CallbackDispatcher(10, adapter, activity))
                // Data size counts history rows only, not the header or footer, so an empty list
                // still shows the empty view.
                activity.emptyView.visibility = if (adapter.data.size == 0) View.VISIBLE else View.GONE
                return Unit
            }
            21 -> {
                // After a successful upload, the loading dialog closes, a toast confirms it, and
                // the file path is added to the LocalPdfHintConfig history.
                DialogHelper.dismissLoading()
                val activity = target as LocalPDFActivity
                PrefUtils.showToast(activity.getString(R.string.upload_success))
                (activity.binding.b as android.widget.ImageView).setImageResource(R.drawable.ic_collect_fill)
                activity.binding.b.isClickable = false
                LocalPdfHintConfig.INSTANCE.addHistory(activity.filePath)
                return Unit
            }
            22 -> {
                // Predicate that is true when the sentence entry's word equals the event's word,
                // using case-sensitive String equality.
                return (value as WordWithSentenceInfo).word == (target as ReadNewWordEvent).word
            }
            23 -> {
                val duration = value as Long
                val activity = target as ReadBaseActivity
                // The elapsed read time is stored first. Tracking continues only under 30 minutes,
                // which is 30 * 60 * 1000 = 1,800,000 ms. So 1,799,999 launches ReadTimeTrackTask
                // in the activity's scope, while 1,800,000 or more does not.
                activity.readTimeMillis = duration
                if (duration < 30 * 60L * 1000L) {
                    activity.launch(Dispatchers.Main) {
                        activity.ReadTimeTrackTask()
                    }
                }
                return Unit
            }
            24 -> {
                val response = value as CreateReadMarkResponse
                // Confirms the new mark, then posts a create update with its id so mark lists can
                // refresh. A null dialog target is simply not dismissed.
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.add_success))
                EventBus.getDefault().post(ReadMarkListUpdateEvent("create", "thought", response.markId))
                (target as BottomSheetDialog?)?.dismiss()
                return Unit
            }
            25 -> {
                val text = value as String
                val content = target as BookPlayer
                content.localPath = text
                // The player is built from the same path just stored, which keeps the two in step.
                content.player = content.createMediaPlayer(text)
                return Unit
            }
            26 -> {
                val list = value as List<BriefDetail>
                val activity = target as BriefReadFlowActivity
                // Tags each detail with the activity's file type before it reaches the pager.
                list.forEach { it.type = activity.fileType }
                val current = activity.pagerAdapter
                if (current == null) {
                    val newAdapter = BriefFlowPagerAdapter(list.toMutableList())
                    // Top padding is the system status bar height, looked up by resource name.
                    // getIdentifier returns 0 when no such resource exists, and the padding is
                    // then 0.
                    val identifier = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
                    newAdapter.topPadding = if (identifier > 0) activity.resources.getDimensionPixelSize(identifier) else 0
                    newAdapter.colorOffset = activity.colorOffset.toInt()
                    // The next and back buttons call BriefReadFlowFunction with modes 7 and 8
                    // respectively.
                    newAdapter.onNextClick = { BriefReadFlowFunction(activity, 7).invoke() }
                    newAdapter.onBackClick = { BriefReadFlowFunction(activity, 8).invoke() }
                    activity.pagerAdapter = newAdapter
                    activity.binding.viewPager.adapter = activity.pagerAdapter
                } else {
                    // Later batches are appended. In both cases, currentPosition advances by one
                    // after the batch is applied.
                    current.data.addAll(list)
                    current.notifyDataSetChanged()
                }
                activity.currentPosition++
                return Unit
            }
            27 -> {
                val categories = value as List<BookCatalogue>?
                val fragment = target as DirectoryFragment
                // The catalogue is stored even when null or empty, and that case falls back to a
                // flat list of part numbers.
                fragment.catalogueList = categories
                if (!categories.isNullOrEmpty()) {
                    fragment.binding!!.mCategoryList.layoutManager = LinearLayoutManager(fragment.requireActivity())
                    fragment.expandableAdapter = ExpandableCategoryItemAdapter(categories)
                    fragment.binding!!.mCategoryList.adapter = fragment.expandableAdapter
                } else {
                    fragment.binding!!.mCategoryList.layoutManager = CenterLinearLayoutManager(fragment.requireActivity())
                    val parts = ArrayList<Int>()
                    // Builds part indices 0 to partNum - 1. For example, partNum 3 gives [0, 1,
                    // 2], and partNum 0 or less leaves the list empty. The first part starts
                    // selected.
                    val partNum = BookReadEventReceiver.currentBook.partNum
                    for (i in 0 until partNum) {
                        parts.add(i)
                    }
                    val newAdapter = CategoryItemAdapter(R.layout.item_category, parts)
                    newAdapter.selectedPosition = 0
                    newAdapter.setOnItemClickListener(app.dispatch.ListCallbackDispatcher(27, newAdapter))
                    fragment.categoryAdapter = newAdapter
                    fragment.binding!!.mCategoryList.adapter = fragment.categoryAdapter
                }
                // Highlighting depends on which reader hosts the fragment. The older reader
                // highlights by part index, while the newer one highlights by page end and then
                // refreshes its pager. Any other host gets no highlight.
                val activity = fragment.requireActivity()
                if (activity is BookReadActivity) {
                    fragment.highlightPartByPosition((fragment.requireActivity() as? BookReadActivity)?.currentPartIndex2)
                } else if (activity is BookReadActivityNew) {
                    fragment.highlightChapter((fragment.requireActivity() as? BookReadActivityNew)?.currentPageEnd)
                    (fragment.requireActivity() as? BookReadActivityNew)?.pagerAdapter?.notifyDataSetChanged()
                }
                return Unit
            }
            28 -> {
                val response = value as ReplyListResponse
                val activity = target as CommentDetailActivity
                // Replies are paged, so the page index advances on each response.
                activity.pageIndex++
                val items = activity.items
                // The count header is created once and reused. The first response with a positive
                // count adds a type-3 item, and later responses update its count and refresh
                // adapter position 2.
                if (response.commentCount > 0) {
                    val header = activity.currentItem
                    if (header == null) {
                        val newHeader = CommentDetailItem(response.commentCount, 3)
                        activity.currentItem = newHeader
                        items.add(newHeader)
                    } else {
                        header.data = response.commentCount
                        activity.adapter?.notifyItemChanged(2)
                    }
                }
                // Load-more is registered only when the total count is at least 20. For example,
                // 12 comments never register it.
                if (response.commentCount >= 20) {
                    activity.adapter?.setOnLoadMoreListener(
                        app.dispatch.ListCallbackDispatcher(28, activity),
                        activity.binding.mList
                    )
                }
                // Each reply becomes a type-4 item appended after any existing items.
                for (entity in response.commentReplyList) {
                    items.add(CommentDetailItem(entity, 4))
                }
                activity.adapter?.notifyDataSetChanged()
                // A page shorter than 20 replies is taken as the last one. For example, pages of
                // 20, 20 and then 7 end paging after the third response.
                if (response.commentReplyList.size < 20) {
                    activity.adapter?.loadMoreEnd(true)
                }
                return Unit
            }
            else -> {
                // Any kind not handled above lands here and expects a CommentDetailAdapter target.
                // It confirms the deletion and closes the host screen when the adapter's context
                // is an Activity; otherwise only the toast shows.
                val adapter = target as CommentDetailAdapter
                PrefUtils.showToast(CommentDetailAdapter.getAdapterContext(adapter).getString(R.string.delete_success))
                val context = CommentDetailAdapter.getAdapterContext(adapter)
                if (context is Activity) {
                    context.finish()
                }
                return Unit
            }
        }
    }
}
