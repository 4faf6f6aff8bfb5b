/*
 * Shows a paged, filterable catalog of books from searchBooks as a grid or a list. Filter and sort
 * state (keyword, difficulty, length, sortType, language, bookType) is kept in fields that
 * loadBooks passes to each request along with the page index. refreshBooks resets the page and the
 * adapter's data before it loads again. Results arrive in onBooksLoaded, which builds the adapter
 * on the first page, appends on later pages and ends load-more when a page comes back empty. The
 * grid/list choice is shared through the BOOK_LIST_SHOW_TYPE preference.
 */
package com.mobile.shannon.pax.discover.book

import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.chat.deepseek.SearchEditorActionListener
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.databinding.ActivityBooksBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.util.LanguageUtils
import app.ui.util.AppContextHolder
import kotlinx.coroutines.launch

class BooksActivity : PaxBaseActivity() {

    private val title = "书籍列表页"

    val binding: ActivityBooksBinding by lazy { BooksViewFactory(this, 0).invoke() as ActivityBooksBinding }

    override fun getViewBinding(): ViewBinding = binding

    val emptyView: View by lazy { BooksViewFactory(this, 1).invoke() as View }

    /**
     * Zero-based page index sent with the next request; it is incremented after each successful
     * load and reset to 0 by refreshBooks.
     */
    @JvmField
    var page = 0

    var loading = false

    /** [loading] under the name the search action uses. */
    var loadMore: Boolean
        get() = loading
        set(value) { loading = value }

    var keyword = ""

    /**
     * 0 means no difficulty filter; 1 to 3 are low, medium and high, as labelled in
     * updateSubtitle.
     */
    var difficulty = 0

    /**
     * 0 means no length filter; 1 to 3 are short, medium and long.
     */
    var length = 0

    var sortType = "default"

    /**
     * updateSubtitle labels zh as Chinese and any other value as English.
     */
    var language = "en"

    /**
     * The string null, not a Kotlin null, means no type filter; it is sent as is to searchBooks
     * and checked by updateSubtitle.
     */
    var bookType = "null"

    var adapter: BooksActivityListAdapter? = null

    // 0 = grid, 1 = list
    var showType: Int = run {
        // Point the shared preferences at the pax_biz file before reading
        if (PrefUtils.currentName != "pax_biz") {
            // Switches the shared PrefUtils file to pax_biz before reading the same key the cache
            // list screen uses, so both screens open in the last chosen style; the default is 0,
            // the grid.
            PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", Context.MODE_PRIVATE)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_biz"
        }
        PrefUtils.sharedPreferences.getInt("BOOK_LIST_SHOW_TYPE", 0)
    }

    override fun initView() {
        binding.mSwipeRefreshLayout.isRefreshing = true
        loadBooks()
    }

    override fun initData() {
        // A missing book_type extra falls back to the null string.
        intent.getStringExtra("book_type").let { bookType = it ?: "null" }

        binding.mBackBtn.setOnClickListener(BooksClickListener(this, 0))
        binding.mSearchBtn.setOnClickListener(BooksClickListener(this, 2))
        binding.mCancelBtn.setOnClickListener(BooksClickListener(this, 4))
        binding.mChangeListStyleBtn.setOnClickListener(BooksClickListener(this, 5))
        binding.mBooksSearchEt.setOnEditorActionListener(SearchEditorActionListener(2, this))
        binding.mFilterLayout.setOnClickListener(BooksClickListener(this, 6))
        binding.mDifficultySortLayout.setOnClickListener(BooksClickListener(this, 7))

        updateSubtitle()
        updateListLayout()

        binding.mContentList.apply {
            setHasFixedSize(true)
            // Replaces the plain GridLayoutManager from updateListLayout with one that has a span
            // lookup. updateListLayout must stay before this block, or full-row views would shrink
            // to a single cell.
            layoutManager = if (showType != 0) {
                LinearLayoutManager(this@BooksActivity)
            } else {
                GridLayoutManager(this@BooksActivity, BottomSheetHelper.getColumnCount()).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // Ordinary book cells take one span, so each grid row holds
                        // getColumnCount() books; with no adapter attached, the view type is null
                        // and the cell takes one span.
                        override fun getSpanSize(position: Int): Int {
                            val itemViewType = binding.mContentList.adapter?.getItemViewType(position)
                            // Header, loading, footer and empty views take the whole row
                            return when (itemViewType) {
                                273, 546, 819, 1365 -> BottomSheetHelper.getColumnCount()
                                else -> 1
                            }
                        }
                    }
                }
            }
        }
        binding.mSwipeRefreshLayout.setOnRefreshListener(BooksActivityListener(this))
    }

    fun changeListViewStyle(newShowType: Int) {
        // Saves the choice under BOOK_LIST_SHOW_TYPE, refreshes through updateListLayout, and only
        // then installs the final layout manager.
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
            // The span lookup is added again because updateListLayout installs only a plain grid;
            // a footer therefore still spans all getColumnCount() columns.
            binding.mContentList.layoutManager = GridLayoutManager(this, BottomSheetHelper.getColumnCount()).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val itemViewType = binding.mContentList.adapter?.getItemViewType(position)
                        // Header, loading, footer and empty views take the whole row
                        return when (itemViewType) {
                            273, 546, 819, 1365 -> BottomSheetHelper.getColumnCount()
                            else -> 1
                        }
                    }
                }
            }
        }
    }

    fun updateListLayout() {
        if (showType == 1) {
            binding.mContentList.layoutManager = LinearLayoutManager(this)
        } else {
            binding.mContentList.layoutManager = GridLayoutManager(this, BottomSheetHelper.getColumnCount())
        }

        adapter?.run {
            layoutMode = showType
            notifyDataSetChanged()
        }

        binding.mChangeListStyleBtn.setImageResource(if (showType == 0) R.drawable.ic_grid_view else R.drawable.ic_list_view)
    }

    fun loadBooks() {
        // The page advances only on success, so a failed load leaves it at the page to ask for again.
        if (loading) {
            loading = true
            launch {
                // A null result counts as an empty page, which makes onBooksLoaded stop further
                // paging. A failure stops the refresh spinner, marks the load-more footer as
                // failed and shows the error message.
                SdfUtils.getSdfAgent().searchBooks(keyword, difficulty, length, page, sortType, language, bookType, onSuccess = {
                    page++
                    onBooksLoaded(this@BooksActivity, it ?: emptyList())
                }, onFailure = {
                    binding.mSwipeRefreshLayout.isRefreshing = false
                    adapter?.loadMoreFail()
                    ToastUtils.showToast(this@BooksActivity, it?.getLocalizedMessage())
                })
            }
        } else {
            launch {
                SdfUtils.getSdfAgent().searchBooks(keyword, difficulty, length, page, sortType, language, bookType, onSuccess = {
                    page++
                    onBooksLoaded(this@BooksActivity, it ?: emptyList())
                }, onFailure = {
                    binding.mSwipeRefreshLayout.isRefreshing = false
                    adapter?.loadMoreFail()
                    ToastUtils.showToast(this@BooksActivity, it?.getLocalizedMessage())
                })
            }
        }
    }

    /** Applies the sort chosen in the sort menu (0 default, 1 easy first, 2 hard first) and reloads. */
    fun setSortType(position: Int) {
        // These strings are what searchBooks receives as sortType; any position other than 1 or 2
        // falls back to default.
        sortType = when (position) {
            1 -> "difficulty_asc"
            2 -> "difficulty_desc"
            else -> "default"
        }
        binding.mDifficultySortTv.text = getString(
            when (position) {
                1 -> R.string.difficulty_ascend
                2 -> R.string.difficulty_descend
                else -> R.string.default_text
            }
        )
        refreshBooks()
    }

    /**
     * The spinner is turned on, the page is set back to 0 and the rows are cleared before
     * loadBooks, so the first page of the new query replaces the old rows instead of extending
     * them. The adapter instance is kept, so onBooksLoaded takes its append path.
     */
    fun refreshBooks() {
        binding.mSwipeRefreshLayout.isRefreshing = true
        page = 0
        adapter?.run {
            data.clear()
            setNewData(data)
            notifyDataSetChanged()
        }
        loadBooks()
    }

    /**
     * A back press while the search bar is open closes the search through the cancel button's
     * listener and consumes the event instead of leaving the screen.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (binding.mSearchContainer.visibility == View.VISIBLE) {
                binding.mCancelBtn.callOnClick()
                true
            } else {
                super.onKeyUp(keyCode, event)
            }
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    fun updateSubtitle() {
        val subTitleText = if (language == "zh") LanguageUtils.pick("中文书", "Chinese books") else LanguageUtils.pick("英文书", "English books")

        // Language alone does not count as a filter. Example in a Chinese UI: difficulty 2, length
        // 0, language zh and bookType audio_book give 中难度 + 中文 + 有声 + 书 = 中难度中文有声书. Any
        // non-Chinese UI just shows Filtered.
        val filterText = if (difficulty != 0 || length != 0 || bookType != "null") {
            if (LanguageUtils.isChinese()) {
                val difficultyStr = when (difficulty) {
                    1 -> "低难度"
                    2 -> "中难度"
                    3 -> "高难度"
                    else -> ""
                }
                val lengthStr = when (length) {
                    1 -> "短篇"
                    2 -> "中篇"
                    3 -> "长篇"
                    else -> ""
                }
                val languageStr = if (language == "zh") "中文" else "英文"
                val audioBook = if (bookType == "audio_book") "有声" else ""
                difficultyStr + lengthStr + languageStr + audioBook + "书"
            } else {
                "Filtered"
            }
        } else {
            subTitleText
        }

        binding.mFilterTv.text = filterText
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so returning to this screen from another one counts as another
        // exposure.
        AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_BOOKS_ACTIVITY_EXPOSE)
    }

    override fun getPageName(): String = title

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun onBooksLoaded(activity: BooksActivity, list: List<Book>) {
            activity.binding.mSwipeRefreshLayout.isRefreshing = false
            val currentAdapter = activity.adapter
            // On the first page, the adapter is created here with its empty view, layout mode,
            // load-more listener bound to mContentList and item click dispatcher, then attached to
            // the list; an empty first page shows the empty view.
            if (currentAdapter == null) {
                val newAdapter = BooksActivityListAdapter(list.toMutableList<Any?>())
                newAdapter.setEmptyView(activity.emptyView)
                newAdapter.layoutMode = activity.showType
                newAdapter.setOnLoadMoreListener(BooksActivityListener(activity), activity.binding.mContentList)
                newAdapter.setOnItemClickListener(app.dispatch.ListenerDispatcher(15, activity, newAdapter))
                activity.adapter = newAdapter
                activity.binding.mContentList.adapter = activity.adapter
            } else {
                // Later pages are appended to the existing data, and every item is redrawn.
                currentAdapter.data.addAll(list)
                currentAdapter.notifyDataSetChanged()
            }
            // The adapter is non-null here because the branch above set it if it was missing.
            val loadedAdapter = activity.adapter!!
            loadedAdapter.loadMoreComplete()
            // An empty page ends paging with the end footer hidden (gone = true). Example: pages 0
            // and 1 return books and page 2 returns none, so page becomes 3 and no further
            // load-more request is made.
            if (list.isEmpty()) {
                loadedAdapter.loadMoreEnd(true)
            }
        }
    }
}
