/*
 * Routes callbacks from camera futures, easing, input content, canvas drawing, accessibility
 * commands, list load-more and item clicks, swipe-refresh and permission results into one object,
 * where an integer case index picks the branch and one untyped target is cast to whatever that
 * branch needs. Both values are fixed at construction and read on every call, so a dispatcher only
 * works through the interface its case was built for. Several methods ignore the index and always
 * cast the target to one type. A target of the wrong type fails with ClassCastException when the
 * callback fires, not when the dispatcher is built.
 */
package app.dispatch

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.arch.core.util.Function
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.CameraX
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.common.util.concurrent.ListenableFuture
import com.hjq.permissions.OnPermissionCallback
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.AIGenerateActivity
import com.mobile.shannon.pax.aigc.LoadOptionCoroutine
import com.mobile.shannon.pax.chat.deepseek.ChatPaperHistoryActivity
import com.mobile.shannon.pax.collection.LaunchCollectionAction
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.dictionary.DictionaryDialogFactory
import com.mobile.shannon.pax.dictionary.ThoughtLaunchAction
import com.mobile.shannon.pax.dictionary.WordConsultHistoryListAdapter
import com.mobile.shannon.pax.dictionary.WordQueryActivity
import com.mobile.shannon.pax.dictionary.WordSearchHistory
import com.mobile.shannon.pax.discover.DiscoverMultiTypeFragment
import com.mobile.shannon.pax.discover.qa.DiscoverQAFragment
import com.mobile.shannon.pax.discover.qa.QAFragment
import com.mobile.shannon.pax.discover.thought.DiscoverThoughtFragment
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ArticleContentSelectEvent
import com.mobile.shannon.pax.entity.event.BookSearchTextEvent
import com.mobile.shannon.pax.entity.event.JumpBookPositionEvent
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.read.SearchBookResult
import com.mobile.shannon.pax.file.PaxFileListBaseFragment
import com.mobile.shannon.pax.mywork.MyWorkFragment
import com.mobile.shannon.pax.mywork.eidthistory.WorkEditHistoryActivity
import com.mobile.shannon.pax.read.ReadTaskRunnable
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.read.category.CategoryItemAdapter
import com.mobile.shannon.pax.read.category.DirectoryFragment
import com.mobile.shannon.pax.read.category.DocSearchFullTextResultListAdapter
import com.mobile.shannon.pax.read.comment.CommentDetailActivity
import com.mobile.shannon.pax.read.readmark.ReadMarkListAdapter
import kotlinx.coroutines.launch
import utils.ResourceUtils

/**
 * Shared implementation of several callback interfaces; [caseIndex] selects the handler
 * and [target] is the object that handler works on.
 */
class ListCallbackDispatcher(
    val caseIndex: Int,
    val target: Any
) : CallbackToFutureAdapter.Resolver<Any?>, Function<Any?, Any?>, Interpolator,
    InputConnectionCompat.OnCommitContentListener, AccessibilityViewCommand,
    CanvasCompat.CanvasOperation, BaseQuickAdapter.RequestLoadMoreListener, OnPermissionCallback,
    BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Cases 0 to 4 each forward to a fixed target type, and every other index, including negative
     * ones, falls through to YuvToJpegProcessor. The forwarded call's result is returned
     * unchanged, and CallbackToFutureAdapter uses it as the future's debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (this.caseIndex) {
        0 -> WaitForRepeatingRequestStart.b(this.target as WaitForRepeatingRequestStart, completer)
        1 -> CameraRepository.b(this.target as CameraRepository, completer)
        2 -> DeferrableSurface.a(this.target as DeferrableSurface, completer)
        3 -> LiveDataObservable.a(this.target as LiveDataObservable, completer)
        4 -> Futures.a(this.target as ListenableFuture<*>, completer)
        else -> YuvToJpegProcessor.a(this.target as YuvToJpegProcessor, completer)
    }

    /**
     * The case index is ignored here: the target must be a Context and the incoming value a
     * CameraX, or the casts throw.
     */
    override fun apply(value: Any?): Any? = ProcessCameraProvider.d(this.target as Context, value as CameraX)

    /**
     * The target string is resolved through Easing.getInterpolator on every frame, and nothing is
     * cached. The input is widened to double and the result narrowed back to float.
     */
    override fun getInterpolation(input: Float): Float = Easing.getInterpolator(this.target as String).get(input.toDouble()).toFloat()

    /**
     * The case index is ignored. The boolean from ReceiveContent.a is returned as the listener's
     * "content handled" answer.
     */
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean = ReceiveContent.a(this.target as View, inputContentInfo, flags, opts)

    /**
     * Only index 10 draws through MaskableFrameLayout, and any other index treats the target as a
     * NavigationView.
     */
    override fun run(canvas: Canvas) {
        when (this.caseIndex) {
            10 -> MaskableFrameLayout.b(this.target as MaskableFrameLayout, canvas)
            else -> NavigationViews.a(this.target as NavigationView, canvas)
        }
    }

    /**
     * The case index is ignored, and the forwarded call's boolean becomes the accessibility
     * command's success result.
     */
    override fun perform(
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean = BottomSheetDragHandleView.a(this.target as BottomSheetDragHandleView, view, arguments)

    /**
     * Any index not matched below, such as 14 or 22, ends in the else branch and must carry a
     * CommentDetailActivity target.
     */
    override fun onLoadMoreRequested() {
        val target = this.target
        when (this.caseIndex) {
            12 -> {
                val aigenerateactivity = target as AIGenerateActivity
                // The flag is set before the coroutine starts, so repeated load-more triggers
                // launch it at most once. Nothing here clears the flag, so later triggers do
                // nothing in this branch.
                if (!aigenerateactivity.isInitialized) {
                    aigenerateactivity.isInitialized = true
                    aigenerateactivity.launch { LoadOptionCoroutine(aigenerateactivity) }
                }
            }
            13 -> (target as ChatPaperHistoryActivity).loadData()
            // Case 16 accepts any zero-argument function, and its return value is discarded.
            16 -> (target as Function0<*>).invoke()
            17 -> (target as DiscoverMultiTypeFragment).loadData3()
            18 -> (target as DiscoverQAFragment).fetchData()
            19 -> (target as QAFragment).loadQAList()
            20 -> (target as DiscoverThoughtFragment).loadData()
            23 -> (target as ReadTaskRunnable).invoke()
            24 -> (target as ThoughtLaunchAction).invoke()
            26 -> (target as DirectoryFragment).performFullTextSearch()
            else -> (target as CommentDetailActivity).loadComments()
        }
    }

    /**
     * Index 21 reloads MyWorkFragment with true, and every other index reloads
     * WorkEditHistoryActivity.
     */
    override fun onRefresh() {
        val target = this.target
        when (this.caseIndex) {
            21 -> (target as MyWorkFragment).reload(true)
            else -> (target as WorkEditHistoryActivity).loadData()
        }
    }

    /**
     * Denial is passed straight to the interface's default behaviour, with no case handling.
     */
    override fun onDenied(permissions: List<String>, allGranted: Boolean) {
        super<OnPermissionCallback>.onDenied(permissions, allGranted)
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // The collection action runs only when every requested permission was granted. For
        // example, if two permissions are asked for and one is granted, allGranted is false and
        // the hint toast shows instead.
        if (allGranted) {
            (target as LaunchCollectionAction).invoke()
        } else {
            PrefUtils.showToast(ResourceUtils.getString(R.string.deny_permission_hint))
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val target = this.target
        // Position is boxed into a nullable Int, but it always comes from a non-null Int, so the
        // later !! checks never fail.
        val indexObject: Int? = position
        when (this.caseIndex) {
            15 -> {
                // The clicked item's string form becomes the query. For "apple", the field shows
                // "apple" and the cursor is placed at index 5, the end of the text.
                val worddialog = adapter.getData().get(indexObject!!).toString()
                val wordqueryactivity = target as WordQueryActivity
                wordqueryactivity.getBinding().mWordConsultEt.setText(worddialog)
                wordqueryactivity.getBinding().mWordConsultEt.setSelection(worddialog.length)
                // The word is stored in the history singleton, and the list on screen is then
                // updated separately through its adapter.
                WordSearchHistory.INSTANCE.addHistory(worddialog)
                val readSearchHistoryListAdapter = wordqueryactivity.getBinding().mWordHistoryList.getAdapter()
                if (readSearchHistoryListAdapter != null) {
                    val mutableList = (readSearchHistoryListAdapter as WordConsultHistoryListAdapter).getData()
                    // The word is prepended only when absent, so clicking an existing word keeps
                    // its old row position and adds no duplicate. The refresh below still runs
                    // either way.
                    if (!mutableList.contains(worddialog)) {
                        mutableList.add(0, worddialog)
                    }
                    readSearchHistoryListAdapter.notifyDataSetChanged()
                }
                // Focus is cleared and the keyboard hidden before the translation dialog opens and
                // the click is reported.
                wordqueryactivity.getBinding().mWordConsultEt.clearFocus()
                KeyboardUtils.hideSoftInput(view)
                DictionaryDialogFactory.showWordTranslationDialog(wordqueryactivity, worddialog, null, null)
                AnalyticsReporter.reportEvent(AnalysisCategory.TRANSLATE, AnalysisEvent.WORD_DIALOG_INPUT_SUGGESTION_ITEM_CLICK)
            }
            25 -> {
                val docsearchfulltextresultlistadapter = target as DocSearchFullTextResultListAdapter
                // Both events read the same search result at the clicked position and are posted
                // in this order: first the jump to its start, then its highlight text.
                org.greenrobot.eventbus.EventBus.getDefault().post(JumpBookPositionEvent((docsearchfulltextresultlistadapter.getData().get(indexObject!!) as SearchBookResult).start))
                org.greenrobot.eventbus.EventBus.getDefault().post(BookSearchTextEvent((docsearchfulltextresultlistadapter.getData().get(indexObject) as SearchBookResult).highlightString))
                AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.BOOK_READ_SEARCH_FULL_TEXT_CLICK)
            }
            27 -> {
                // getOrNull and the null-safe parts access mean an out-of-range position or a
                // missing parts list posts nothing. The selected row changes only when a part
                // exists.
                val bookpart = BookReadEventReceiver.currentBook.parts?.getOrNull(indexObject!!)
                if (bookpart != null) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(JumpBookPositionEvent(bookpart.partStart))
                    (target as CategoryItemAdapter).selectedPosition = indexObject
                    (target as CategoryItemAdapter).notifyDataSetChanged()
                }
            }
            else -> {
                val readMarkListAdapter = target as ReadMarkListAdapter
                // If the index is out of range or the item is not a ReadMark, the click ends here
                // with no event and no report.
                val readmarkinfo = try {
                    readMarkListAdapter.getData().get(indexObject!!) as ReadMark
                } catch (unused: Throwable) {
                    return
                }
                // A negative startIndex or listPosition skips that event. One click can post both
                // events, and the report is sent in every case that gets past the lookup.
                if (readmarkinfo.startIndex >= 0) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(JumpBookPositionEvent(readmarkinfo.startIndex))
                }
                if (readmarkinfo.listPosition >= 0) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ArticleContentSelectEvent(readmarkinfo))
                }
                AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.READ_MARK_LIST_ITEM_CLICK)
            }
        }
    }
}
