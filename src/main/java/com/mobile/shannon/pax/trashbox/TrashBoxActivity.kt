/*
 * Shows the documents in the trash folder as a grid or a list, and lets the user act on each one.
 * initView starts a coroutine that asks DocSyncManager for TRASHBOX documents one page at a time
 * and hands the results to an ActivityFunctionWrapper. initData connects the back, clear and
 * layout buttons to TrashBoxClickListener and pull-to-refresh to TrashBoxListener. showType is
 * stored through PrefUtils and decides both the layout manager and the adapter's display mode.
 * setShowType keeps the stored value, the layout and the toggle icon in step with each other.
 */
package com.mobile.shannon.pax.trashbox

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.databinding.ActivityTrashboxBinding
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.discover.qa.QaActionHandler
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper
import kotlinx.coroutines.launch

/**
 * 废纸篓页面
 */
class TrashBoxActivity : PaxBaseActivity() {

    /**
     * 页面名称
     */
    override fun getPageName(): String = "废纸篓页"

    /**
     * The binding is created on first access from TrashBoxLazyLoader with selector 0; the cast
     * throws ClassCastException if the loader returns any other type.
     */
    val binding: ActivityTrashboxBinding by lazy { TrashBoxLazyLoader(this, 0).invoke() as ActivityTrashboxBinding }
    /**
     * Uses the same pattern with selector 1, and casts the result to View.
     */
    val emptyView: View by lazy { TrashBoxLazyLoader(this, 1).invoke() as View }

    @JvmField
    internal var adapter: PaxFileMultipleItemAdapter? = null

    /**
     * Zero-based page counter; initView turns it into the search offset.
     */
    @JvmField
    internal var pageIndex = DEFAULT_VALUE

    /**
     * 0 Grid
     * 1 List
     */
    internal var showType = run {
        // Read once when the activity is constructed; if nothing is stored, it falls back to
        // DEFAULT_VALUE, so the first visit shows the grid.
        PrefUtils.init(PREF_NAME)
        PrefUtils.getIntPref(TRASH_LIST_SHOW_TYPE, DEFAULT_VALUE)
    }

    fun setShowType(type: Int) {
        showType = type
        // Writes under the same name and key that the showType initializer reads, then rebuilds
        // the layout manager before refreshListMode updates the adapter and the icon.
        PrefUtils.init(PREF_NAME)
        PrefUtils.putPref(type, TRASH_LIST_SHOW_TYPE)
        setupRecyclerView()
        refreshListMode()
    }

    /**
     * Reading binding here triggers its lazy creation.
     */
    override fun getViewBinding(): ViewBinding = binding

    override fun initView() {
        binding.mSwipeRefreshLayout.isRefreshing = true
        launch {
            // The offset steps by 20 for each page; for example, pageIndex 2 requests results from
            // offset 40.
            DocSyncManager.searchWorkDocs(folderId = PaxFolderType.TRASHBOX.id,
                    offset = pageIndex * 20,
                    callback = ActivityFunctionWrapper(21, this@TrashBoxActivity)
            )
        }
    }

    override fun initData() {
        binding.backBtn.setOnClickListener(TrashBoxClickListener(this, 0))
        binding.mClearTrashBtn.setOnClickListener(TrashBoxClickListener(this, 1))
        binding.mListChangeStyleBtn.setOnClickListener(TrashBoxClickListener(this, 2))
        // refreshListMode runs on both sides of setupRecyclerView; while adapter is null, only the
        // toggle icon changes, because the adapter calls are safe-calls.
        refreshListMode()
        setupRecyclerView()
        binding.mSwipeRefreshLayout.setOnRefreshListener(TrashBoxListener(this))
        refreshListMode()
    }

    /**
     * 响应ItemClick事件，显示"恢复"/"彻底删除"Dialog
     */
    internal fun showDocMenu(pos: Int, paxDoc: PaxDoc) {
        // Labels and icons are parallel lists, so index 0 pairs recover with ic_reset and index 1
        // pairs delete with ic_trash_black; keep the two lists in the same order. QaActionHandler
        // receives pos and paxDoc to act on the chosen entry.
        val menuItems = mutableListOf<String>()
        menuItems.add(getString(R.string.recover))
        menuItems.add(getString(R.string.delete_permanently))
        val menuItemsIcons = mutableListOf<Int>()
        menuItemsIcons.add(R.drawable.ic_reset)
        menuItemsIcons.add(R.drawable.ic_trash_black)
        DiscoverTypeDialogHelper.instance.createTypeDialog(this,
                menuItems,
                menuItemsIcons,
                title = paxDoc.metadata?.title(),
                selectedItem = "",
                onItemClick = QaActionHandler(this, pos, paxDoc))
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        binding.mContentList.run {

            setHasFixedSize(true)

            // A showType of 0 gives a vertical staggered grid with
            // BottomSheetHelper.getColumnCount() columns; any other value gives a plain vertical
            // list.
            layoutManager = if (showType == 0) {
                StaggeredGridLayoutManager(BottomSheetHelper.getColumnCount(),
                        StaggeredGridLayoutManager.VERTICAL)
            } else {
                LinearLayoutManager(this@TrashBoxActivity)
            }
        }
    }

    private fun refreshListMode() {
        adapter?.displayMode = showType
        adapter?.notifyDataSetChanged()
        // The toggle icon follows the same rule: 0 shows ic_grid_view, and anything else shows
        // ic_list_view.
        if (showType == 0) {
            binding.mListChangeStyleBtn.setImageResource(R.drawable.ic_grid_view)
        } else {
            binding.mListChangeStyleBtn.setImageResource(R.drawable.ic_list_view)
        }
    }

    companion object {
        @JvmField
        val initMarker = 0
        private const val PREF_NAME = "pax_biz"
        private const val TRASH_LIST_SHOW_TYPE = "TRASH_LIST_SHOW_TYPE"
        /**
         * Serves as both the starting pageIndex and the fallback showType.
         */
        private const val DEFAULT_VALUE = 0
    }
}
