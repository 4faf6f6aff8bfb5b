/*
 * Runs a two-page search screen: page 0 shows translation and page 1 shows content search. The
 * search button takes the typed text, or else initialKeyword, as the keyword. It records the
 * keyword in the on-screen history list and in SearchHistoryConfig as "keyword#type", shows the
 * result layout, and sends the keyword to both fragments. The visible page queries at once. The
 * other page gets true, which for the search fragment only sets shouldRefresh, and onPageSelected
 * runs that query when the page is shown. initialKeyword is the state all these paths share, and
 * initData must run before any of them, because it wires every listener and adapter.
 */
package com.mobile.shannon.pax.discover.search

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.databinding.ActivityDiscoverSearchBinding
import com.mobile.shannon.pax.discover.DiscoverTabAdapter
import com.mobile.shannon.pax.dictionary.translation.TranslationFragment
import com.mobile.shannon.pax.entity.discover.DiscoverSearchHistoryItem
import com.mobile.shannon.pax.login.PaxFragmentAdapter
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import net.lucode.hackware.magicindicator.ViewPagerHelper
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import viewutil.ListenerHolder

class DiscoverSearchActivity : PaxBaseActivity() {

    val pageTitle = "大搜索页"

    /**
     * Built once on first use; getViewBinding hands this same instance to the base class.
     */
    val binding by lazy { ActivityDiscoverSearchBinding.inflate(layoutInflater) }
    /**
     * Current search keyword. The intent extra, the text field and history taps write it; the
     * search button and onPageSelected read it. keyword below is a plain alias.
     */
    var initialKeyword = ""
    /**
     * Assigned in initData when the history list is built. Until then addHistoryItem does nothing.
     */
    var historyAdapter: DiscoverSearchHistoryAdapter? = null
    private var iconAdapter: SimpleIconTextAdapter? = null

    private val historyItems: List<DiscoverSearchHistoryItem> by lazy { arrayListOf<DiscoverSearchHistoryItem>() }
    val suggestItems by lazy { mutableListOf<Any>() }
    /**
     * Building this list also fills translationFragment and searchFragment, so both stay null
     * until the list is first read when PaxFragmentAdapter is created in initData. The order fixes
     * page indexes: 0 is translation and 1 is content, which selectSearchType and the search
     * button rely on.
     */
    private val pageFragments by lazy {
        arrayListOf<Fragment>(
            TranslationFragment().also { translationFragment = it },
            DiscoverSearchFragment().also { searchFragment = it }
        )
    }

    var searchFragment: DiscoverSearchFragment? = null
    var translationFragment: TranslationFragment? = null
    override fun getViewBinding(): ViewBinding = binding

    override fun getPageName(): String = pageTitle

    var keyword: String
        get() = initialKeyword
        set(value) { initialKeyword = value }
    val discoverSearchFragment get() = searchFragment

    /**
     * true shows the result layout and hides history; false does the reverse.
     */
    fun showSearchResult(show: Boolean) = setContentVisible(show)

    // "content" is page 1, any other type page 0.
    fun selectSearchType(type: String) {
        binding.mViewPager.currentItem = if (type == "content") 1 else 0
    }

    /**
     * Moves the keyword to the top of the visible history. Any entry with the same text is dropped
     * first, whatever its type. The cap is 10: with 10 entries and a new keyword the list briefly
     * holds 11, and the last one is removed. Only one item is ever added, so one removal is
     * enough.
     */
    fun addHistoryItem(type: String?) {
        historyAdapter?.let {
            it.data.removeAll { item -> item.history == initialKeyword }
            it.data.add(0, DiscoverSearchHistoryItem(initialKeyword, type))
            if (it.data.size > 10) {
                it.data.removeAt(it.data.count() - 1)
            }
            it.notifyDataSetChanged()
        }
    }

    /**
     * INVISIBLE keeps the hidden container's layout space, so toggling does not shift the other
     * view.
     */
    fun setContentVisible(showTranslationFragment: Boolean) {
        if (showTranslationFragment) {
            binding.mResultLayout.visibility = View.VISIBLE
            binding.mHistoryContainer.visibility = View.INVISIBLE
        } else {
            binding.mResultLayout.visibility = View.INVISIBLE
            binding.mHistoryContainer.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // Back is routed through the back button's listener, which finishes the activity.
        binding.mBackBtn.callOnClick()
    }

    override fun initView() {
        (historyItems as? ArrayList<DiscoverSearchHistoryItem>)?.removeAll { it.history.isNullOrBlank() }

        if (historyItems.isEmpty()) {
            launch { iconAdapter?.notifyDataSetChanged() }
        }
    }

    override fun initData() {
        // Clearing the text also fires the text watcher below, which hides the results again.
        binding.mCancelBtn.setOnClickListener {
            binding.mSearchEt.setText("")
            setContentVisible(false)
        }
        binding.mBackBtn.setOnClickListener {
            finish()
        }
        binding.mSearchEt.apply {
            requestFocus()
            // The "recommend_search" extra becomes the hint, and it becomes initialKeyword unless
            // it equals the default hint text. So pressing search with an empty field still
            // searches the recommended word: the value is blank, initialKeyword keeps the extra,
            // and the search runs.
            val keyword = intent.getStringExtra("recommend_search")
            if (!keyword.isNullOrBlank()) {
                hint = keyword
                if (keyword != getString(R.string.big_search_tint)) {
                    initialKeyword = keyword
                }
            }
            // The keyboard's search key runs the same path as the search button. Returning true
            // consumes the action.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.mSearchBtn.callOnClick()
                    true
                } else {
                    false
                }
            }
        }
        // Hides the search results once the input is cleared.
        val textListener = ListenerHolder()
        textListener.listener = { text ->
            if (text.isNullOrBlank()) {
                setContentVisible(false)
            }
        }
        binding.mSearchEt.addTextChangedListener(CategoryTextWatcher(2, textListener))
        // Input changes refresh the suggestions (DiscoverSearchCallback 1).
        binding.mSearchEt.addTextChangedListener(CategoryTextWatcher(2, ListenerHolder().apply { after = DiscoverSearchCallback(this@DiscoverSearchActivity, 1) }))
        // Typed text wins over initialKeyword. If both are blank, nothing happens.
        binding.mSearchBtn.setOnClickListener {
            val value = binding.mSearchEt.text?.toString()
            if (!value.isNullOrBlank()) {
                initialKeyword = value
            }
            if (initialKeyword.isBlank()) {
                return@setOnClickListener
            }
            // The result type follows the page showing now, not the page the keyword came from.
            val type = if (binding.mViewPager.currentItem == 1) "content" else "translation"
            addHistoryItem(type)
            saveSearchHistory(initialKeyword, type)
            setContentVisible(true)
            // The visible page queries now with false. The other page gets true so its work is
            // deferred to onPageSelected.
            if (binding.mViewPager.currentItem == 1) {
                searchFragment?.search(initialKeyword, false)
                translationFragment?.queryTranslation(initialKeyword, true)
            } else {
                translationFragment?.queryTranslation(initialKeyword, false)
                searchFragment?.search(initialKeyword, true)
            }
        }
        binding.mClearHistoryBtn.setOnClickListener {
            // Clears the stored history as well as the visible list.
            SearchHistoryConfig.instance.clearHistory()
            historyAdapter?.data?.clear()
            historyAdapter?.notifyDataSetChanged()
        }
        binding.mHistoryList.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@DiscoverSearchActivity, BottomSheetHelper.getColumnCount())
            // The item click listener below reads keywords from this list by position.
            val data = CopyOnWriteArrayList<DiscoverSearchHistoryItem>()
            // Stored entries look like "keyword#type"; entries without a type are translations.
            SearchHistoryConfig.instance.getHistory().forEach {
                var keyword = it
                var type = "translation"
                if (it.contains("#")) {
                    val parts = it.split("#")
                    if (parts.size == 2) {
                        keyword = parts[0]
                        type = parts[1]
                    }
                }
                data.add(DiscoverSearchHistoryItem(keyword, type))
            }
            val historyAdapter = DiscoverSearchHistoryAdapter(R.layout.item_simple_text_list, data).also {
                this@DiscoverSearchActivity.historyAdapter = it
                it.iconRes = R.drawable.ic_clock
                // Tapping a history row reruns the full search, which also moves that row to the
                // top.
                it.setOnItemClickListener { _, _, position ->
                    binding.mSearchEt.setText(data[position].history)
                    binding.mSearchBtn.callOnClick()
                }
                // A long press removes the row from the adapter only. SearchHistoryConfig is not
                // changed here.
                it.setOnItemLongClickListener { _, _, position ->
                    it.remove(position)
                    true
                }
            }
            adapter = historyAdapter
        }
        binding.mRecommendList.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@DiscoverSearchActivity, BottomSheetHelper.getColumnCount())
            // Taps are bounds-checked against this list, since the adapter holds copied strings
            // rather than the items.
            val archetypeList = historyItems
            val simpleIconAdapter = SimpleIconTextAdapter(archetypeList.mapTo(ArrayList()) { it.history.toString() })
            iconAdapter = simpleIconAdapter.also {
                it.setOnItemClickListener { _, _, position ->
                    if (position < archetypeList.size) {
                        binding.mSearchEt.setText(archetypeList[position].history)
                        binding.mSearchBtn.callOnClick()
                    }
                }
            }
            adapter = simpleIconAdapter
        }

        binding.mInputSuggestionList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@DiscoverSearchActivity)
            // Item types 1 and 2 share one row layout; 3 is a divider and 4 uses the translation
            // layout.
            adapter = DiscoverSearchInputSuggestionAdapter(mutableListOf()).apply {
                addItemType(4, R.layout.item_discover_input_suggest_list_view_translation)
                val i = R.layout.item_discover_input_suggest_list
                addItemType(1, i)
                addItemType(2, i)
                addItemType(3, R.layout.item_discover_input_suggest_divider)
                setOnItemClickListener(app.dispatch.ListenerDispatcher(25, this, this@DiscoverSearchActivity))
            }
        }

        binding.mViewPager.apply {
            // Keeps both pages alive, so a deferred query on the hidden page still finds its
            // fragment.
            offscreenPageLimit = 2
            adapter = PaxFragmentAdapter(supportFragmentManager, pageFragments)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Each flag is cleared before the query runs, so selecting the page again does not
                // repeat the query.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            translationFragment?.apply {
                                if (hasPendingQuery) {
                                    hasPendingQuery = false
                                    queryTranslation(initialKeyword, false)
                                }
                            }
                        }
                        1 -> {
                            searchFragment?.apply {
                                if (shouldRefresh) {
                                    shouldRefresh = false
                                    search(initialKeyword, false)
                                }
                            }
                        }
                    }
                }
            })
        }

        // Adjust mode spreads the tabs across the width. ViewPagerHelper.bind below keeps the tabs
        // and pages in sync.
        binding.mMagicIndicator.navigator = CommonNavigator(this@DiscoverSearchActivity).apply {
            scrollPivotX = 0.15f
            isAdjustMode = true
            adapter = DiscoverTabAdapter(2, this@DiscoverSearchActivity)
        }

        ViewPagerHelper.bind(binding.mMagicIndicator, binding.mViewPager)
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        /** The stored history key of [keyword] and [type], as [buildHistoryEntry] makes it. */
        @JvmStatic
        fun makeSearchKey(keyword: String?, type: String?) = buildHistoryEntry(keyword, type)

        /**
         * Gives "cat#content" for type "content". Any other type, null included, gives
         * "cat#translation". A null or blank keyword gives null.
         */
        @JvmStatic
        fun buildHistoryEntry(keyword: String?, type: String?): String? {
            if (keyword != null && !keyword.isBlank()) {
                if (type == "content") {
                    return keyword + "#content"
                }
                return keyword + "#translation"
            }
            return null
        }

        @JvmStatic
        fun saveSearchHistory(keyword: String?, type: String?) {
            // Removes every stored entry whose text before the first "#" equals the keyword, so a
            // keyword is stored once whatever its type. An entry with no "#" is compared as a
            // whole.
            if (keyword != null && !keyword.isBlank()) {
                val cache = SearchHistoryConfig.instance
                cache.historyList.removeAll { it.substringBefore("#") == keyword }
                cache.addHistory(buildHistoryEntry(keyword, type))
            }
        }
    }
}
