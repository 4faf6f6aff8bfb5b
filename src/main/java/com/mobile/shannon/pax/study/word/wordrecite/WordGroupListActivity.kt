/*
 * Shows one word list from WordList in four tabs (all words, groups of
 * WordListRegistry.wordGroupSize words, words learned but not mastered, and mastered words), each
 * backed by its own RecyclerView and adapter. initData reads the sort mode and loads mWordList;
 * initView then selects the groups tab and builds the four adapters. tabIndex decides which list,
 * label and indicator are visible, and updateTabs and updateHeader restyle the page from it and
 * from the list's WordListInfo. The EventBus handlers patch or rebuild the adapters when words are
 * mastered or learned. Tapping start, the filter card or a group opens WordReciteDialogs with the
 * chosen words.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.VocabularyCache as WordInfoCache
import com.mobile.shannon.pax.controllers.WordListCache as WordList
import com.mobile.shannon.pax.controllers.WordListRegistry
import com.mobile.shannon.pax.databinding.ActivityWordGroupListBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.MasterWordChangeEvent
import com.mobile.shannon.pax.entity.event.OnNextWordGroupClickEvent
import com.mobile.shannon.pax.entity.event.OnWordCardButtonClickEvent
import com.mobile.shannon.pax.entity.event.WordLearnTimeUpdateEvent
import com.mobile.shannon.pax.entity.study.StudyRecord
import com.mobile.shannon.pax.entity.word.WordFilter
import com.mobile.shannon.pax.entity.word.WordListInfo
import com.mobile.shannon.pax.study.StudyRecordActivity
import com.mobile.shannon.pax.study.word.wordbook.WordListAdapter
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.LanguageUtils.pick as m
import com.mobile.shannon.pax.util.TimeTextUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ResourceUtils
import viewutil.invisibleView
import viewutil.showView
import kotlin.math.ceil

class WordGroupListActivity : StudyRecordActivity() {

    private val title = "背词词组选择页"

    override fun getPageName(): String = title

    companion object {
        const val TAG_DEFAULT = 0
    }

    val binding by lazy { ActivityWordGroupListBinding.inflate(layoutInflater) }

    /**
     * Assigned in initData and replaced by refreshAdapters. Every word getter, the header and the
     * adapter setup read it, so none of them may run before initData assigns it, since reading an
     * unassigned lateinit property throws.
     */
    lateinit var mWordList: ArrayList<String>

    /**
     * Intent extras are read lazily on first use. A missing id or count becomes 0, and a missing
     * tag or detail becomes an empty string.
     */
    val wordListId by lazy { intent.getIntExtra(PageExtraKeys.WORD_LIST_ID, 0) }
    private val sourceTag by lazy { intent.getStringExtra(PageExtraKeys.SOURCE_TAG) ?: "" }
    private val sourceDetail by lazy { intent.getStringExtra(PageExtraKeys.SOURCE_DETAIL) ?: "" }
    val learnCount by lazy { intent.getIntExtra(PageExtraKeys.LEARN_COUNT, 0) }
    val totalWordCount by lazy { intent.getIntExtra(PageExtraKeys.TOTAL_WORD_COUNT, 0) }

    // ✅ Tab 索引：0=全部, 1=分组, 2=待复习, 3=已掌握
    var tabIndex = 0

    /**
     * The four view lists below are index-aligned with tabIndex: entry i belongs to tab i.
     * updateTabs and refreshAdapters address them by that index.
     */
    private val allTabViews by lazy {
        listOf(binding.labelOne, binding.labelTwo, binding.labelThree, binding.labelFour)
    }

    private val groupTabViews by lazy {
        listOf(binding.labelFive, binding.labelSix, binding.labelSeven, binding.labelEight)
    }

    private val tabIndicatorViews by lazy {
        listOf(binding.firstCard, binding.secondCard, binding.thirdCard, binding.fourthCard)
    }

    private val tabClickViews by lazy {
        listOf(binding.sampleLayout, binding.studyLayout, binding.tagLayout, binding.wordLayout)
    }

    val recyclerViews by lazy {
        listOf(binding.wordRecycler, binding.groupRecycler, binding.sampleRecycler, binding.tagRecycler)
    }

    /**
     * Kept so event handlers can patch each tab's adapter directly. They stay null until the
     * coroutine in initView creates them, and the ?. calls skip them until then.
     */
    var allWordsAdapter: WordListAdapter? = null
    var groupAdapter: WordGroupListAdapter? = null
    var reviewingAdapter: WordListAdapter? = null
    var masteredAdapter: WordListAdapter? = null

    // The forms the group list provider calls: the four content lists, the tab refresh and the list refresh.
    fun getContentLists() = recyclerViews
    fun updateTabViews() = updateTabs()
    fun updateContent() = refreshAdapters()

    // 返回当前词表信息
    private fun getCurrentWordListInfo(): WordListInfo? {
        // Linear search over all word lists on every call. Returns null when wordListId matches
        // none; callers then fall back to a fixed default color, or, in updateHeader, return
        // early.
        return WordList.getAllWordLists().find { it.id == wordListId }
    }

    /**
     * Reports this page as a "word_recite" record for the list, carrying the caller's tag and
     * detail and the learn count from the intent.
     */
    override fun getStudyRecord() =
        StudyRecord("word_recite", wordTableId = wordListId, tag = sourceTag, desc = sourceDetail, wordCount = learnCount)

    // ✅ 获取当前显示的生词列表（根据 tabIndex）
    @get:JvmName("displayWordsValue") val displayWords: List<String> get() = getDisplayWords()

    private fun getDisplayWords(): List<String> {
        return when (tabIndex) {
            2 -> getReviewingWords()
            3 -> getMasteredWords()
            else -> mWordList  // 全部和分组显示全部单词
        }
    }

    // 当前词表中已掌握的单词
    private fun getMasteredWords(): List<String> {
        // Keeps the entries of WordInfoCache.listeners that are mastered and whose word is in
        // mWordList. contains is a linear scan, so the cost grows with both list sizes.
        val words = WordInfoCache.listeners
            .filter { it.mastered && mWordList.contains(it.word) }
            .map { it.word }
        // sortMode 0 sorts in lexicographic String.compareTo order, 1 reverses it, and 2 restores
        // the word list's own order by looking each word up in mWordList. Any other value keeps
        // the cache's order. Example for mode 2: words [c, a] at positions 5 and 2 come out as [a,
        // c].
        return when (sortMode) {
            0 -> words.sortedWith { a, b -> a.compareTo(b) }
            1 -> words.sortedWith { a, b -> b.compareTo(a) }
            2 -> {
                // 按单词在词表中的位置排序
                val positions = ArrayList<Pair<String, Int>>()
                for (word in words) {
                    positions.add(Pair(word, mWordList.indexOf(word)))
                }
                positions.sortWith { a, b -> a.second.compareTo(b.second) }
                positions.map { it.first }
            }
            else -> words
        }
    }

    // 当前词表中学过但还没掌握的单词
    private fun getReviewingWords(): List<String> {
        // A word counts as reviewing when its learn_time is above 0 and it is not mastered. A word
        // with learn_time 0 that is not mastered appears in neither this list nor the mastered
        // one.
        val words = WordInfoCache.listeners
            .filter { !it.mastered && it.learn_time > 0L && mWordList.contains(it.word) }
            .map { it.word }
        // Uses the same four sort modes as getMasteredWords.
        return when (sortMode) {
            0 -> words.sortedWith { a, b -> a.compareTo(b) }
            1 -> words.sortedWith { a, b -> b.compareTo(a) }
            2 -> {
                // 按单词在词表中的位置排序
                val positions = ArrayList<Pair<String, Int>>()
                for (word in words) {
                    positions.add(Pair(word, mWordList.indexOf(word)))
                }
                positions.sortWith { a, b -> a.second.compareTo(b.second) }
                positions.map { it.first }
            }
            else -> words
        }
    }

    /**
     * Loaded per list from AppFlags in initData and passed to WordList.getWordListWords, so it
     * orders mWordList as well as the reviewing and mastered tabs.
     */
    var sortMode = 0

    override fun initData() {
        sortMode = AppFlags.getWordReciteSort(wordListId)

        mWordList = WordList.getWordListWords(wordListId, sortMode)

        applyStatusBarColor(ResourceUtils.getAttrColor(this, R.attr.contentBackgroundColor))

        binding.backButton.setOnClickListener { finish() }
        binding.addButton.setOnClickListener { }

        binding.studyText.text = m("背单词", "START")
        // Starts a review of whatever the current tab shows, read at click time, so switching tabs
        // changes the words sent. Group mode is off here.
        binding.studyCard.setOnClickListener {
            showReviewModeMenu(wordListId, 0, getDisplayWords(), false)
        }

        binding.searchCard.setOnClickListener {
            showFilterDialog()
        }

        // Index 1 is the group grid, which gets 6 columns in phone mode and 4 otherwise. The other
        // three are vertical word lists.
        recyclerViews.forEachIndexed { index, recyclerView ->

            if (index == 1) {
                // 分组列表使用网格布局
                recyclerView.setHasFixedSize(true)
                val manager = GridLayoutManager(
                    this, if (BottomSheetHelper.isPhoneMode()) 6 else 4
                )
                recyclerView.layoutManager = manager
                recyclerView.layoutManager = manager
            } else {
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(this)
            }
        }

        // Styles the tabs for the initial tabIndex 0 and attaches their click listeners; initView
        // then switches to the groups tab.
        updateTabs()
    }

    fun getWordGroups(): ArrayList<List<String>> {
        val groups = ArrayList<List<String>>()
        // Splits mWordList into consecutive chunks of WordListRegistry.wordGroupSize; the last chunk
        // holds the remainder. Example: 23 words with size 10 give chunks [0,10), [10,20),
        // [20,23). Each chunk is a subList view of mWordList, so it follows later changes to that
        // list and must not be modified structurally.
        for (i in 0 until mWordList.size step WordListRegistry.wordGroupSize) {
            groups.add(mWordList.subList(i, if (i + WordListRegistry.wordGroupSize < mWordList.size) i + WordListRegistry.wordGroupSize else mWordList.size))
        }
        return groups
    }

    /**
     * groupWords and getGroup are alternate names that return the same slice as getGroupWords.
     */
    fun groupWords(index: Int) = getGroupWords(index)

    fun getGroup(index: Int) = getGroupWords(index)

    /**
     * Returns group index as a subList view of mWordList, with start = index × group size and end
     * clamped to the list size. With size 10 and 23 words, index 2 gives [20, 23). A start beyond
     * the list size makes subList throw IndexOutOfBoundsException.
     */
    fun getGroupWords(index: Int): List<String> {
        val start = index * WordListRegistry.wordGroupSize
        val end = if (start + WordListRegistry.wordGroupSize > mWordList.size) mWordList.size else start + WordListRegistry.wordGroupSize
        return mWordList.subList(start, end)
    }

    /**
     * Resets every label and indicator, then highlights the ones at tabIndex and shows only that
     * tab's RecyclerView. It re-registers the tab click listeners on each call. Each click sets
     * tabIndex and calls back into this method, which ends by refreshing the header.
     */
    fun updateTabs() {
        binding.labelOne.text = m("全部", "All")
        binding.labelTwo.text = m("分组", "Groups")
        binding.labelThree.text = m("待复习", "Reviewing")
        binding.labelFour.text = m("已掌握", "Mastered")

        var itemIndex = 0
        allTabViews.forEach {
            it.setTextColor(ResourceUtils.getAttrColor(this, R.attr.mainTextColorLight))
            it.paint.isFakeBoldText = false
        }
        groupTabViews.forEach {
            it.setTextColor(ResourceUtils.getAttrColor(this, R.attr.mainTextColorLight))
            it.paint.isFakeBoldText = false
        }

        // Indicator 3 gets a fixed color and the others get the list's domainColor. All are hidden
        // here before the selected one is shown below.
        tabIndicatorViews.forEach {
            if(itemIndex == 3){
                it.setCardBackgroundColor(Color.parseColor("#63E29C"))
            }else{
                val domain = getCurrentWordListInfo()?.domainColor ?: Color.parseColor("#eb3471")
                it.setCardBackgroundColor(domain)
            }
            it.invisibleView(true)
            itemIndex ++
        }

        // tabIndex must be 0 to 3, since it indexes these four-element lists directly.
        allTabViews[tabIndex].apply {
            setTextColor(ResourceUtils.getAttrColor(this@WordGroupListActivity, R.attr.mainTextColor))
            paint.isFakeBoldText = true
        }
        groupTabViews[tabIndex].apply {
            // The mastered tab's label uses its own fixed color. The other labels use the list's
            // domainColor or a fixed default.
            val domain = if(tabIndex == 3){
                Color.parseColor("#4db27a")
            }else{
                getCurrentWordListInfo()?.domainColor ?: Color.parseColor("#eb3471")
            }
            setTextColor(domain)
            paint.isFakeBoldText = true
        }

        tabIndicatorViews[tabIndex].apply {
            showView(true)
        }
        recyclerViews.forEachIndexed { index, list -> list.showView(index == tabIndex) }

        tabClickViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                tabIndex = index
                updateTabs()
            }
        }

        updateHeader()
    }

    /**
     * Gives the adapter the list's highlight color, a footer, and an empty view whose image
     * follows the dark or light theme and whose texts depend on adapter.filter. "to_be_reviewed"
     * and "mastered" get their own messages; any other value, such as "all", gets the add-words
     * message. Each call adds another footer; initView calls it once per word adapter.
     */
    fun setupEmptyViews(adapter: WordListAdapter) {
        val domainColor = getCurrentWordListInfo()?.domainColor ?: Color.parseColor("#eb4b80")
        adapter.highlightColor = domainColor
        val emptyView = View.inflate(this, R.layout.view_empty, null)
        val mIvView = emptyView.findViewById<ImageView>(R.id.mIv)
        mIvView.setImageResource(if(PaxDeviceHelper.isDarkTheme()) R.drawable.ic_empty_work_dark else R.drawable.ic_empty_work_light)
        val mTitleTvView = emptyView.findViewById<TextView>(R.id.mTitleTv)
        mTitleTvView.text = when(adapter.filter){
            "to_be_reviewed" -> {
                m("没有待复习的生词", "No words need to be reviewed")
            }
            "mastered" -> {
                m("还没有已掌握的生词", "No words are mastered")
            }
            else -> {
                m("还没有添加生词", "No words have been added yet")
            }
        }
        val mDescriptionTvView = emptyView.findViewById<TextView>(R.id.mDescriptionTv)
        mDescriptionTvView.text = when(adapter.filter){
            "to_be_reviewed" -> {
                m("学习后还没掌握的单词会出现在这里喔！",
                    "Words that have not been mastered after learning will appear here!")
            }
            "mastered" -> {
                m("快去学习生词吧~", "Hurry up and learn new words~")
            }
            else -> {
                m("看书、做题时遇到生词要添加到生词本呦~",
                    "Add new words to the wordbook while reading books or doing exercises")
            }
        }
        adapter.setEmptyView(emptyView)

        val footerView = View.inflate(this, R.layout.item_word_book_footer, null)
        adapter.addFooterView(footerView)
    }

    /**
     * Marks the filter card active, then opens WordReciteDialogs.showFilterDialog over the whole
     * mWordList with three filters: mastery, learn time and random count. The mastery filter
     * starts at the value matching the current tab, so opening from the reviewing tab preselects
     * "to_be_reviewed". The words the dialog returns go straight to the review menu, and the last
     * callback resets the card to transparent with no tint.
     */
    fun showFilterDialog() {
        binding.searchCard.setCardBackgroundColor(Color.parseColor("#22eb3471"))
        binding.searchIcon.apply {
            setColorFilter(Color.parseColor("#eb3471"))
            setImageResource(R.drawable.ic_filter_filled)
        }
        val allWords = mWordList
        val masterFilter = WordFilter(
            "mastered",
            arrayListOf("all", "to_be_reviewed", "mastered"),
            arrayListOf(m("全部", "All"), m("待复习", "Reviewing"), m("已掌握", "Mastered"))
        )
        val learnTimeFilter = WordFilter(
            "learn_time",
            arrayListOf("all", "yesterday", "today", "recent_7_days", "recent_30_days"),
            arrayListOf(
                m("学习时间", "Add time"),
                m("昨日", "Yesterday"),
                m("今日", "Today"),
                m("最近7天", "Week"),
                m("最近30天", "Month")
            )
        )
        val numFilter = WordFilter(
            "num",
            arrayListOf("all", "random_5", "random_15", "random_20", "random_50"),
            arrayListOf(
                m("全部", "All"),
                m("随机5", "Random 5"),
                m("随机15", "Random 15"),
                m("随机20", "Random 20"),
                m("随机50", "Random 50")
            )
        )
        val initFilterVal = when(tabIndex){
            2 -> "to_be_reviewed"
            3 -> "mastered"
            else -> "all"
        }
        WordReciteDialogs.showFilterDialog(
            this,
            allWords,
            arrayListOf(masterFilter, learnTimeFilter, numFilter),
            mapOf("mastered" to initFilterVal),
            { filteredWords: List<String> -> showReviewModeMenu(wordListId, 0, filteredWords, false) },
            {
                binding.searchCard.setCardBackgroundColor(Color.TRANSPARENT)
                binding.searchIcon.clearColorFilter()
            }
        )
    }


    /**
     * Thin wrapper, so every entry point opens the same WordReciteDialogs review menu.
     */
    private fun showReviewModeMenu(id: Int, groupIndex: Int, words: List<String>, groupMode: Boolean) =
        WordReciteDialogs.showReviewModeMenu(this, id, groupIndex, words, groupMode)

    /**
     * Called when a group cell is tapped. Marks the cell selected in the grid and opens the review
     * menu with that group's words, in group mode only while the groups tab is showing.
     */
    fun updateGroupSelection(position: Int, words: List<String>) {
        groupAdapter?.updateSelectedPosition(position)
        showReviewModeMenu(wordListId, position, words, tabIndex == 1)
    }

    /**
     * Reloads mWordList with the current sortMode and pushes fresh data to all four lists. Each
     * adapter is found through its RecyclerView, so lists without an adapter yet are skipped. Used
     * as the fallback whenever an incremental update in an event handler throws.
     */
    fun refreshAdapters() {
        mWordList = WordList.getWordListWords(wordListId, sortMode)
        (recyclerViews[0].adapter as? WordListAdapter)?.setNewData(mWordList)
        (recyclerViews[1].adapter as? WordGroupListAdapter)?.setNewData(getWordGroups())
        (recyclerViews[2].adapter as? WordListAdapter)?.setNewData(getReviewingWords())
        (recyclerViews[3].adapter as? WordListAdapter)?.setNewData(getMasteredWords())
    }

    fun updateHeader() {
        val wordListInfo = getCurrentWordListInfo() ?: return

        // Rounds up so a partial last group counts: 23 words with a group size of 10 give
        // ceil(2.3) = 3 groups. The count comes from WordListInfo.wordCount, not mWordList.size.
        val groupCount = ceil(wordListInfo.wordCount.toDouble() / WordListRegistry.wordGroupSize).toInt()

        val displayWords = getDisplayWords()

        // The start card is hidden on the groups tab, where tapping a group starts the review
        // instead. It turns grey when the current tab has no words.
        binding.studyCard.showView(tabIndex != 1)
        val bgColor = if (displayWords.isEmpty()) Color.parseColor("#bfbfbf") else
            getCurrentWordListInfo()?.domainColor ?: Color.parseColor("#eb3471")
        binding.studyCard.setCardBackgroundColor(bgColor)

        // Custom lists show their name and description in the empty layout, with a flat top card.
        if (WordList.isCustomWordListId(wordListId)) {

            binding.topCard.cardElevation = 0f
            binding.emptyLayout.showView(true)
            binding.emptyText.text = wordListInfo.showName
            binding.titleText.text = wordListInfo.showDesc

        }

        binding.coverImage.setImageResource(wordListInfo.coverResId)
        binding.labelNine.text = wordListInfo.wordCount.toString()

        binding.countText.apply {
            text = if (LanguageUtils.isChinese()) "共${groupCount}组，每组${WordListRegistry.wordGroupSize}个词" else
                "$groupCount groups, ${WordListRegistry.wordGroupSize} words/group"
            // Bolds the group count and group size inside the sentence just set.
            TimeTextUtils.highlightKeywords(
                this,
                arrayOf(groupCount.toString(), WordListRegistry.wordGroupSize.toString()),
                highlightStyles = arrayListOf("bold_style"),
                color = ResourceUtils.getAttrColor(this@WordGroupListActivity, R.attr.mainTextColor)
            )
        }

        // countWordGroups runs on the IO dispatcher; updateHeader does not wait for it.
        launch(kotlinx.coroutines.Dispatchers.IO) {
            countWordGroups(wordListInfo)
        }
    }


    /**
     * Runs on the main thread when words change mastery state; an empty word list is ignored. It
     * closes open swipe rows and redraws only the changed rows of the all tab, plus the whole
     * group grid. With several words it rebuilds the reviewing and mastered lists. With one word,
     * "add" removes it from reviewing and rebuilds mastered, "delete" does the reverse, and other
     * actions leave both lists unchanged. Any Throwable falls back to refreshAdapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMasterWordChangeEvent(event: MasterWordChangeEvent) {
        if (event.words.isNotEmpty()) {
            updateHeader()
            try {
                recyclerViews.forEach { (it.adapter as? WordListAdapter)?.closeAllSwipe() }
                allWordsAdapter?.data?.forEachIndexed { index, word ->
                    if (event.words.contains(word)) {
                        allWordsAdapter?.notifyItemChanged(index)
                    }
                }
                groupAdapter?.notifyDataSetChanged()
                if (event.words.size > 1) {
                    reviewingAdapter?.setNewData(getReviewingWords())
                    masteredAdapter?.setNewData(getMasteredWords())
                } else {
                    val changedWord = event.words[0]
                    when (event.action) {
                        "add" -> {
                            reviewingAdapter?.let { it.remove(it.data.indexOf(changedWord)) }
                            masteredAdapter?.setNewData(getMasteredWords())
                        }
                        "delete" -> {
                            reviewingAdapter?.setNewData(getReviewingWords())
                            masteredAdapter?.let { it.remove(it.data.indexOf(changedWord)) }
                        }
                    }
                }
            } catch (e: Throwable) {
                refreshAdapters()
            }
        }
    }

    /**
     * Keeps the grid in step when the next group is chosen elsewhere: it selects event.currentPos
     * and scrolls to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveOnNextWordGroupClickEvent(event: OnNextWordGroupClickEvent) {
        groupAdapter?.updateSelectedPosition(event.currentPos)
        binding.groupRecycler.scrollToPosition(event.currentPos)
    }

    /**
     * A word card button may change a word's state, so the header and every group cell are
     * redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveOnWordCardButtonClickEvent(event: OnWordCardButtonClickEvent) {
        updateHeader()
        groupAdapter?.notifyDataSetChanged()
    }

    /**
     * Reports the page exposure to analytics each time the page comes to the foreground.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsReporter.report(AnalysisCategory.WORD, AnalysisEvent.WORD_GROUP_ACTIVITY_EXPOSE)
    }

    /**
     * Ignores null or blank words. Redraws the changed row in the all tab, using 0 when the
     * adapter's data is null. Then rebuilds the reviewing and mastered lists, since a new
     * learn_time can move a word into reviewing. Any Throwable falls back to refreshAdapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWordLearnTimeUpdateEvent(event: WordLearnTimeUpdateEvent) {
        if (!event.word.isNullOrBlank()) {
            updateHeader()
            try {
                val index = allWordsAdapter?.data?.indexOfFirst { it == event.word }
                allWordsAdapter?.notifyItemChanged(index ?: 0)
                reviewingAdapter?.setNewData(getReviewingWords())
                masteredAdapter?.setNewData(getMasteredWords())
            } catch (e: Throwable) {
                refreshAdapters()
            }
        }
    }


    // ------------------------------------------------------
    // UI 初始化

    override fun getViewBinding(): ViewBinding = binding

    /**
     * Clicking the groups tab runs its listener from updateTabs, making groups the starting tab;
     * any error there is swallowed. The adapters are then built inside launch, in tab order, each
     * attached to the RecyclerView at the same index. Event handlers that run before this find
     * them null.
     */
    override fun initView() {
        try {
            tabClickViews[1].performClick()
        } catch (e: Throwable) {
        }
        launch {
            // 为各个标签页创建列表适配器
            allWordsAdapter = WordListAdapter(mWordList, "all").also {
                setupEmptyViews(it)
                recyclerViews[0].adapter = it
            }
            // Each grid cell tap resolves its words from the position, so grid positions must
            // match the order of getWordGroups.
            groupAdapter = WordGroupListAdapter(getWordGroups()).also { adapter ->
                adapter.setOnItemClickListener { _, _, position ->
                    updateGroupSelection(position, getGroupWords(position))
                }
                recyclerViews[1].adapter = adapter
            }
            reviewingAdapter = WordListAdapter(getReviewingWords(), "to_be_reviewed").also {
                setupEmptyViews(it)
                recyclerViews[2].adapter = it
            }
            masteredAdapter = WordListAdapter(getMasteredWords(), "mastered").also {
                setupEmptyViews(it)
                recyclerViews[3].adapter = it
            }
        }
    }

    // Read by the tab listener (TabClickListener kind 6).
    val wordList: MutableList<String> get() = mWordList
    /**
     * wordGroups and currentWordListInfo recompute on each read. reviewingWords and masteredWords
     * return new mutable copies. wordList hands out mWordList itself, so changes made through it
     * alter the page's list and any group subList views.
     */
    @get:JvmName("wordGroupsValue") val wordGroups get() = getWordGroups()
    @get:JvmName("currentWordListInfoValue") val currentWordListInfo: WordListInfo? get() = getCurrentWordListInfo()
    @get:JvmName("reviewingWordsValue") val reviewingWords: MutableList<String> get() = getReviewingWords().toMutableList()
    @get:JvmName("masteredWordsValue") val masteredWords: MutableList<String> get() = getMasteredWords().toMutableList()
}
