/*
 * Routes pull-to-refresh, load-more, item click, long click, permission result and tag click
 * events to one of many screens, so one class can be registered as several listener types. The
 * creator picks clickType and target together: each method casts target to the type its clickType
 * branch expects, and a mismatched pair throws ClassCastException on the first event. onTagClick,
 * onItemLongClick and onLoadMoreRequested ignore clickType and each assume a single target type.
 */
package com.mobile.shannon.pax.read.readmark

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.OnPermissionCallback
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper
import com.mobile.shannon.pax.study.examination.ExamListActivity
import com.mobile.shannon.pax.study.examination.mistake.MistakeExamListActivity
import com.mobile.shannon.pax.study.home.WordFragment
import com.mobile.shannon.pax.study.word.wordbook.WordListActivity
import com.mobile.shannon.pax.study.word.wordrecite.WordGroupListActivity
import com.mobile.shannon.pax.user.dailytask.DailyTaskActivity
import com.mobile.shannon.pax.user.feedback.FeedBackActivity
import com.mobile.shannon.pax.user.feedback.FeedBackDetailActivity
import com.mobile.shannon.pax.user.feedback.FeedBackHistoryActivity
import com.mobile.shannon.pax.user.feedback.ReportErrorActivity
import com.mobile.shannon.pax.user.my.DelayedRefreshStop
import com.mobile.shannon.pax.user.my.MyAdapter
import com.mobile.shannon.pax.user.my.MyFragment
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckReleaseActivity
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckResultsActivity
import com.mobile.shannon.pax.util.LanguageUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.coroutines.launch

/**
 * Shared listener for refresh, load-more, item clicks, permission results and tag clicks;
 * [clickType] selects the target where one callback serves several screens.
 */
internal class ReadMarkClickHandler(private val clickType: Int, private val target: Any?) : SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, OnPermissionCallback, TagFlowLayout.OnTagClickListener {

    /**
     * Toggles the tapped error type in the report screen's selection, taking the label from the
     * Chinese or English list according to the current language. With selection [A], tapping A
     * leaves [] and tapping B gives [A, B].
     */
    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        val editContext = target as ReportErrorActivity
        val errorType = (if (LanguageUtils.isChinese()) editContext.errorTypesCn else editContext.errorTypesEn)[position]
        val tempList = editContext.typeAdapter.selectedItems as ArrayList<String>
        // Membership decides the branch: a label already present is removed and any other is
        // appended, so repeated taps on one tag alternate.
        if (tempList.contains(errorType)) tempList.remove(errorType) else tempList.add(errorType)
        editContext.typeAdapter.refreshItems()
        // Returning true marks the tag click as handled.
        return true
    }

    /**
     * Acts only when every requested permission was granted (all is true), and a partial grant
     * counts as a denial that shows the hint toast. clickType 8 serves the feedback screen and 9
     * the feedback detail screen.
     */
    override fun onGranted(permissions: List<String>, all: Boolean) {
        when(this.clickType) {
            8 -> {
                val activity = target as FeedBackActivity
                val attr0 = all
                if (attr0) {
                    // The two branches differ only in the target type, isCapture and the wrapper
                    // id (22 here, 23 below), and both use selectionType 2.
                    AppFunctions.selectImage(activity, isCapture = false, ActivityFunctionWrapper(22, activity), selectionType = 2)
                } else PrefUtils.showToast(activity.getString(R.string.deny_permission_hint))
            }
            9 -> {
                val activity = target as FeedBackDetailActivity
                val attr0 = all
                if (attr0) {
                    AppFunctions.selectImage(activity, isCapture = true, ActivityFunctionWrapper(23, activity), selectionType = 2)
                } else PrefUtils.showToast(activity.getString(R.string.deny_permission_hint))
            }
            else -> if (!all) {
                // Any other clickType only reports a denial, and a full grant does nothing here.
                PrefUtils.showToast((target as FragmentActivity).getString(R.string.deny_permission_hint))
            }
        }
    }

    /**
     * clickType 3 ignores position, and 5 passes both the index and the group at it. Every id not
     * listed falls to the paper-check release screen, not just one value.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(this.clickType) {
            3 -> {
                val fragment = target as WordFragment
                // Opens the word list from the fragment's activity, then reports the wordbook
                // click event.
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), WordListActivity::class.java))
                AnalyticsReporter.reportEvent(AnalysisCategory.STUDY, AnalysisEvent.MY_WORDBOOK_BUTTON_CLICK)
            }
            5 -> {
                val groupList = target as WordGroupListActivity
                groupList.updateGroupSelection(position, groupList.getGroup(position))
            }
            12 -> {
                /**
                 * @see [MyAdapter.openWordBookPage]
                 */
                val fragment = target as MyAdapter
                // Here the target is the adapter itself, passed to MyAdapter.openWordBookPage;
                // position is unused.
                MyAdapter.openWordBookPage(fragment)
            }
            else -> {
                val releaseActivity = target as PaperCheckReleaseActivity
                releaseActivity.selectOption(position)
            }
        }
    }

    /**
     * Forwards the pressed position to the target lambda whatever clickType is, and returns true
     * so the long press counts as handled.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        (target as BookReadSwitchLambda).invoke(position)
        return true
    }

    override fun onLoadMoreRequested() {
        // Load-more always drives ExamListActivity, whatever clickType is.
        val examList = target as ExamListActivity
        examList.loadMore()
    }

    /**
     * Each refresh reloads its own screen. 0 asks ReadMarkFragment for a full load with
     * loadData(true), 4 calls refreshList, and 2, 7, 10 and the fallback re-run initView. The
     * fallback also catches any unlisted id and casts it to PaperCheckResultsActivity.
     */
    override fun onRefresh() {
        when(this.clickType) {
            0 -> {
                val fragment = target as ReadMarkFragment
                fragment.loadData(true)
            }
            2 -> {
                val mistakeActivity = target as MistakeExamListActivity
                mistakeActivity.initView()
            }
            4 -> {
                val wordActivity = target as WordListActivity
                wordActivity.refreshList()
            }
            7 -> {
                val taskActivity = target as DailyTaskActivity
                taskActivity.initView()
            }
            10 -> {
                val historyActivity = target as FeedBackHistoryActivity
                historyActivity.initView()
            }
            13 -> {
                val fragment = target as MyFragment
                // Redraws the current rows first, then runs DelayedRefreshStop in the fragment's
                // coroutine scope.
                fragment.adapter?.notifyDataSetChanged()
                fragment.launch {
                    com.mobile.shannon.pax.user.my.DelayedRefreshStop(fragment).run()
                }
            }
            else -> {
                val checkResultsActivity = target as PaperCheckResultsActivity
                checkResultsActivity.initView()
            }
        }
    }
}
