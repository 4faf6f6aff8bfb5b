/*
 * Shows a book's table of contents and a full-text search panel, and gives chapter titles to other
 * components. loadData loads the catalogue in a coroutine. Search shows a loading dialog and then
 * runs on the IO dispatcher; its hits fill a list with load-more paging. Two highlight methods map
 * between reading positions and catalogue rows and update whichever chapter adapter is set,
 * expandable or flat. Title lookups arrive as GetChapterTextEvent on the event bus and are
 * answered on the main thread.
 */
package com.mobile.shannon.pax.read.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.dispatch.ListCallbackDispatcher
import com.mobile.shannon.base.activity.BaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.chat.deepseek.SearchEditorActionListener
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.databinding.FragmentDocCategoryBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.GetChapterTextEvent
import com.mobile.shannon.pax.entity.read.BookCatalogue
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.util.dialog.DialogHelper
import app.ui.click.ClickDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.widget.ItemLoadMoreView

class DirectoryFragment : BaseFragment() {
    /**
     * Set in inflateBinding and cleared in onDestroyView; initView dereferences it with !!, so it
     * must run after inflation.
     */
    var binding: FragmentDocCategoryBinding? = null

    var expandableAdapter: ExpandableCategoryItemAdapter? = null
    var categoryAdapter: CategoryItemAdapter? = null
    var searchResultAdapter: DocSearchFullTextResultListAdapter? = null

    /**
     * Nested catalogue; chapterTitleAt reads at most three levels of it.
     */
    var catalogueList: List<BookCatalogue>? = null
    /**
     * Rebuilt from catalogueList on every chapterTitleAt call, in depth-first order with each
     * parent before its children.
     */
    var flatCatalogueList: ArrayList<BookCatalogue>? = null

    /**
     * Search term that is reported with the full-text search analytics event.
     */
    var keyword = ""

    override fun loadData() {
        launch { this@DirectoryFragment.BookLoadCoroutine() }
    }

    override fun initView() {
        binding!!.run {
            mSearchFullTextEt.addTextChangedListener(CategoryTextWatcher(0, this@DirectoryFragment))
            mSearchFullTextEt.setOnEditorActionListener(SearchEditorActionListener(7, this@DirectoryFragment))
            mReportErrorBtn.setOnClickListener(ClickDispatcher(18, this@DirectoryFragment))
            mSearchResultList.setHasFixedSize(true)
            mSearchResultList.layoutManager = LinearLayoutManager(activity)
            val itemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            val divider = AppCompatResources.getDrawable(mSearchResultList.context, R.drawable.shape_divider_light_gray)
            divider?.let { itemDecoration.setDrawable(divider) }
            mSearchResultList.addItemDecoration(itemDecoration)
            searchResultAdapter = DocSearchFullTextResultListAdapter(R.layout.item_doc_full_text_search_suggest_list, ArrayList())
            // Item clicks are dispatched with the adapter itself and load-more requests with this
            // fragment. Binding the load-more listener to mSearchResultList makes paging start
            // when that list scrolls to its end.
            searchResultAdapter!!.setLoadMoreView(ItemLoadMoreView(1))
            searchResultAdapter!!.setOnItemClickListener(ListCallbackDispatcher(25, searchResultAdapter!!))
            searchResultAdapter!!.setOnLoadMoreListener(ListCallbackDispatcher(26, this@DirectoryFragment), mSearchResultList)
            mSearchResultList.adapter = searchResultAdapter
        }
    }

    /**
     * Returns the titles of all entries whose contains(position) is true, each followed by a
     * space. Example: if chapter "A" and its section "B" both contain 120, the result is "A B ".
     * Falls back to the book title for a negative position, an empty catalogue or no match.
     */
    fun chapterTitleAt(position: Int): String {
        if (position < 0) {
            return BookReadEventReceiver.title()
        }
        if (catalogueList.isNullOrEmpty())
            return BookReadEventReceiver.title()
        // Flatten up to three catalogue levels, then join the titles of every entry containing the position.
        val postCatalogueList = ArrayList<BookCatalogue>()
        catalogueList?.forEach { level1Child ->
            postCatalogueList.add(level1Child)
            level1Child.children?.forEach { level2Child ->
                postCatalogueList.add(level2Child)
                level2Child.children?.forEach { level3Child ->
                    postCatalogueList.add(level3Child)
                }
            }
        }
        flatCatalogueList = postCatalogueList
        val targetTitleBuffer = StringBuffer("")
        flatCatalogueList?.forEach { catalog ->
            if (catalog.contains(position)) {
                targetTitleBuffer.append(catalog.title + " ")
            }
        }
        // isBlank rather than isEmpty, because every match adds a trailing space.
        return if (targetTitleBuffer.toString().isBlank()) BookReadEventReceiver.title() else targetTitleBuffer.toString()
    }

    /**
     * Selects and scrolls to position in the flat list. In the expandable list it selects the part
     * index from the second value of getPartStartEnd, and it leaves that selection unchanged when
     * the value is negative.
     */
    fun highlightChapter(position: Int?) {
        // Skipped while detached. The scroll below is skipped too when onDestroyView has cleared
        // binding while the fragment stays added.
        if (position == null || !isAdded) {
            return
        }
        expandableAdapter?.let { adapter ->
            val partPair = BookReadEventReceiver.getPartStartEnd(position)
            if (partPair.second >= 0) {
                adapter.selectedPosition = partPair.second
                adapter.notifyDataSetChanged()
            }
        }
        categoryAdapter?.let { adapter ->
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            binding?.mCategoryList?.smoothScrollToPosition(position)
        }
    }

    /**
     * The reverse mapping: the expandable list selects position as a part directly. The flat list
     * selects the page number of the part found for position and scrolls to it; when no part is
     * found, the flat selection is cleared and nothing scrolls.
     */
    fun highlightPartByPosition(position: Int?) {
        if (position == null || !isAdded) {
            return
        }
        expandableAdapter?.let { adapter ->
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }
        categoryAdapter?.let { adapter ->
            adapter.selectedPosition = BookReadEventReceiver.getPartByPosition(position)?.pageNo
            adapter.notifyDataSetChanged()
            BookReadEventReceiver.getPartByPosition(position)?.let { part ->
                binding?.mCategoryList?.smoothScrollToPosition(part.pageNo)
            }
        }
    }

    /**
     * The dialog shows before the IO coroutine starts. The analytics event is sent at once, not
     * after the search ends.
     */
    fun performFullTextSearch() {
        DialogHelper.showLoading(activity)
        launch(Dispatchers.IO) { SearchBookCoroutine(this@DirectoryFragment) }
        AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.BOOK_READ_SEARCH_FULL_TEXT, listOf(BookReadEventReceiver.id(), keyword))
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = FragmentDocCategoryBinding.inflate(inflater, parent, false)
        return binding!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after super.onDestroyView so the view hierarchy is not held; later callers must
        // null-check it, as the highlight methods do.
        binding = null
    }

    /**
     * Delivered on the main thread, where the flattened catalogue is rebuilt and the callback gets
     * the title at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGetChapterTextEvent(event: GetChapterTextEvent) {
        event.callback.invoke(chapterTitleAt(event.position))
    }

    override fun onResume() {
        super.onResume()
        AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.BOOK_READ_DOC_CATEGORY_EXPOSE)
    }
}
