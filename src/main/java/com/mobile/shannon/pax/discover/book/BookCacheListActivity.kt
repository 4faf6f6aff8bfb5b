/*
 * Shows the locally cached books in a RecyclerView that switches between a grid and a
 * single-column list. The chosen layout is held in showType, which is read from the pax_biz
 * preferences when the activity is built and written back by setShowType. setShowType then calls
 * updateListLayout to swap the layout manager, pass the mode to the adapter and flip the toggle
 * icon. Loading runs in a coroutine started from initView behind a loading dialog. Button clicks
 * go through BookCacheClickListener, and the per-book menu goes through DialogActionHandler.
 */
package com.mobile.shannon.pax.discover.book

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DialogActionHandler
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.databinding.ActivityBookCacheListBinding
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.util.dialog.DialogHelper
import app.ui.util.AppContextHolder
import kotlinx.coroutines.launch

class BookCacheListActivity : PaxBaseActivity() {

    private val title = "本地书籍缓存列表页"

    val binding: ActivityBookCacheListBinding by lazy { BookCacheListFactory(this, 0).invoke() as ActivityBookCacheListBinding }

    override fun getViewBinding(): ViewBinding = binding

    val emptyView by lazy { BookCacheListFactory(this, 1).invoke() }

    /**
     * Stays null until it is assigned outside this file; until then updateListLayout skips the
     * adapter step.
     */
    var adapter: BooksActivityListAdapter? = null

    // 0 = grid, 1 = list
    @set:JvmName("setShowTypeValue")
    var showType: Int = run {
        // Point the shared preferences at the pax_biz file before reading
        if (PrefUtils.currentName != "pax_biz") {
            // PrefUtils holds one shared preferences file at a time, so it is switched to pax_biz
            // and its editor is reset before the read; otherwise the key would be looked up in
            // whichever file was selected last.
            PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", Context.MODE_PRIVATE)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_biz"
        }
        // Falls back to 0, the grid, when nothing has been stored yet.
        PrefUtils.sharedPreferences.getInt("BOOK_LIST_SHOW_TYPE", 0)
    }

    /**
     * The loading dialog is shown before the coroutine starts, and BookCacheLoadCoroutine runs in
     * the activity's own coroutine scope.
     */
    override fun initView() {
        DialogHelper.showLoading(this)
        launch {
            BookCacheLoadCoroutine(this@BookCacheListActivity)()
        }
    }

    override fun initData() {
        binding.mBackBtn.setOnClickListener(BookCacheClickListener(this, 0))
        binding.mChangeListStyleBtn.setOnClickListener(BookCacheClickListener(this, 1))
        binding.mDeleteAllBtn.setOnClickListener(BookCacheClickListener(this, 2))

        updateListLayout()

        binding.mContentList.apply {
            setHasFixedSize(true)
            // Replaces the layout manager that updateListLayout just installed; here any stored
            // value other than 0 gives the list.
            layoutManager = if (showType != 0) {
                LinearLayoutManager(this@BookCacheListActivity)
            } else {
                GridLayoutManager(this@BookCacheListActivity, BottomSheetHelper.getColumnCount())
            }
        }
    }

    /**
     * The property setter is renamed to setShowTypeValue on the JVM because its default name would
     * clash with this method's signature. The choice is saved under BOOK_LIST_SHOW_TYPE in
     * pax_biz, so it survives restarts.
     */
    fun setShowType(newShowType: Int) {
        showType = newShowType
        if (PrefUtils.currentName != "pax_biz") {
            PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", Context.MODE_PRIVATE)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_biz"
        }
        PrefUtils.putPref(newShowType, "BOOK_LIST_SHOW_TYPE")
        updateListLayout()

        if (newShowType == 1) {
            binding.mContentList.layoutManager = LinearLayoutManager(this)
        } else {
            binding.mContentList.layoutManager = GridLayoutManager(this, BottomSheetHelper.getColumnCount())
        }
    }

    fun updateListLayout() {
        if (showType == 1) {
            binding.mContentList.layoutManager = LinearLayoutManager(this)
        } else {
            binding.mContentList.layoutManager = GridLayoutManager(this, BottomSheetHelper.getColumnCount())
        }

        // notifyDataSetChanged rebinds every item, so rows already on screen pick up the new
        // layoutMode.
        adapter?.run {
            layoutMode = showType
            notifyDataSetChanged()
        }

        // Example: showType 0 shows ic_grid_view, and any other value shows ic_list_view.
        binding.mChangeListStyleBtn.setImageResource(if (showType == 0) R.drawable.ic_grid_view else R.drawable.ic_list_view)
    }

    fun showBookMenu(book: Book) {
        // The two labels and two icons are matched by index, so Read uses ic_read_book and Delete
        // uses ic_trash_black. The selection is handed to DialogActionHandler together with the
        // book.
        DiscoverTypeDialogHelper.createTypeDialog(
            this,
            arrayListOf(*arrayOf(getString(R.string.read), getString(R.string.delete))),
            arrayListOf(*arrayOf(R.drawable.ic_read_book, R.drawable.ic_trash_black)),
            null,
            null,
            null,
            DialogActionHandler(4, this, book)
        )
    }

    override fun getPageName(): String = title

    companion object {
        /**
         * Matches the 0 (grid) default used when BOOK_LIST_SHOW_TYPE is read.
         */
        const val DEFAULT_VIEW_TYPE = 0
    }
}
