/*
 * Lists cached exams, which ExamCacheListLoader supplies after initData shows a loading dialog,
 * either as a grid or as a linear list. The choice lives in showType, stored in the pax_biz
 * preferences. Changing it saves the value and re-runs applyLayoutManager, which keeps the
 * RecyclerView, adapter and toggle icon in step. showExamActionsDialog offers start and delete for
 * one exam, handled by DialogActionHandler with 10.
 */
package com.mobile.shannon.pax.study.examination

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DialogActionHandler
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.databinding.ActivityExamCacheListBinding
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.exam.ExamEntity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch

class ExamCacheListActivity : PaxBaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_FLAG = 0
    }

    val binding: ActivityExamCacheListBinding by lazy { ExamCacheListActions(this, 0).invoke() as ActivityExamCacheListBinding }

    override fun getViewBinding(): ViewBinding =
        binding

    override fun getPageName(): String = "试题缓存页"

    var adapter: ExamCacheListAdapter? = null

    val listDelegate: Lazy<Any?> = lazy { ExamCacheListActions(this, 1).invoke() }

    /**
     * 0 means grid and 1 means list. The value is read from preferences once, at construction, and
     * defaults to grid when nothing is stored.
     */
    var showType = PrefUtils.run { init("pax_biz"); getIntPref("EXAM_CACHE_LIST_SHOW_TYPE", 0) }
        set(newValue) {
            field = newValue
            PrefUtils.run { init("pax_biz"); putPref(newValue, "EXAM_CACHE_LIST_SHOW_TYPE") }
            applyLayoutManager()
            binding.mContentList.layoutManager = if (newValue == 1) {
                LinearLayoutManager(this)
            } else {
                GridLayoutManager(this, BottomSheetHelper.getColumnCount())
            }
        }

    override fun initData() {
        DialogHelper.showLoading(this)
        // The loading dialog goes up before the coroutine that runs ExamCacheListLoader with this
        // activity is launched.
        launch { ExamCacheListLoader(this@ExamCacheListActivity) }
    }

    override fun initView() {
        binding.mBackBtn.setOnClickListener(ExamCacheListClickListener(this, 0))

        binding.mChangeListStyleBtn.setOnClickListener(ExamCacheListClickListener(this, 1))

        binding.mDeleteAllBtn.setOnClickListener(ExamCacheListClickListener(this, 2))

        applyLayoutManager()

        binding.mContentList.setHasFixedSize(true)

        binding.mContentList.layoutManager = if (showType == 0) {
            // 网格视图
            GridLayoutManager(this@ExamCacheListActivity, BottomSheetHelper.getColumnCount())
        } else {
            // 列表视图
            LinearLayoutManager(this@ExamCacheListActivity)
        }
    }

    /**
     * Only showType 1 gives a linear list; any other value gives a grid of
     * BottomSheetHelper.getColumnCount() columns. The adapter receives the same value and a full
     * rebind, because its item sizes depend on it; before the adapter exists, those two calls are
     * skipped.
     */
    fun applyLayoutManager() {
        binding.mContentList.layoutManager = if (showType == 1) {
            // 列表视图
            LinearLayoutManager(this@ExamCacheListActivity)
        } else {
            // 网格视图
            GridLayoutManager(this@ExamCacheListActivity, BottomSheetHelper.getColumnCount())
        }
        adapter?.showType = showType
        adapter?.notifyDataSetChanged()
        if (showType == 0) {
            binding.mChangeListStyleBtn.setImageResource(R.drawable.ic_grid_view)
        } else {
            binding.mChangeListStyleBtn.setImageResource(R.drawable.ic_list_view)
        }
    }

    /**
     * Labels and icons pair up by position, and the chosen item goes to DialogActionHandler with
     * 10 and this entity.
     */
    fun showExamActionsDialog(examEntity: ExamEntity) {
        DiscoverTypeDialogHelper.createTypeDialog(
            this,
            listOf(getString(R.string.start_exam), getString(R.string.delete)),
            listOf(R.drawable.ic_edit1, R.drawable.ic_trash_black),
            onItemClick = DialogActionHandler(10, this, examEntity)
        )
    }
}
