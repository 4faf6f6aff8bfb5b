/*
 * Shows the user's word book as three lists (every word, words still being learned, and mastered
 * words), each in its own RecyclerView inside its own SwipeRefreshLayout, with only the one at
 * currentTab visible. The three WordListAdapter instances are filled from WordRepository queries.
 * refreshAdapters rebuilds them all, while the EventBus handlers patch them in place when words
 * are mastered, added, deleted or relearned. Tab index i selects the same position in tabViews,
 * tabLabels, tabCounts, tabIndicators, recyclerViews, refreshLayouts and adapters, so these lists
 * must keep one order. A selection mode lets the user pick words in the current tab by tapping, by
 * search text or by select-all, and hand them to a word-set naming dialog.
 */
package com.mobile.shannon.pax.study.word.wordbook

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.databinding.ActivityWordListBinding
import com.mobile.shannon.pax.entity.event.MasterWordChangeEvent
import com.mobile.shannon.pax.entity.event.MyWordListChangeEvent
import com.mobile.shannon.pax.entity.event.WordLearnTimeUpdateEvent
import com.mobile.shannon.pax.entity.event.WordListShowTranslationEvent
import com.mobile.shannon.pax.entity.event.WordListUpdatedEvent
import com.mobile.shannon.pax.entity.study.StudyRecord
import com.mobile.shannon.pax.entity.word.WordFilter
import com.mobile.shannon.pax.study.StudyRecordActivity
import com.mobile.shannon.pax.study.word.wordrecite.WordReciteDialogs
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.LanguageUtils.pick as m
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.getThemeColor
import viewutil.hide
import viewutil.hideIf
import viewutil.show
import viewutil.showIf

class WordListActivity : StudyRecordActivity() {

    companion object {
        @JvmStatic
        fun getMasteredWords(): ArrayList<String> {
            // Keeps the repository's sort order and keeps only words for which isMastered is true;
            // filter builds a new list, so each caller gets its own ArrayList.
            return WordRepository.getSortedWordList().filter { WordRepository.isMastered(it) }.toCollection(ArrayList())
        }

        @JvmStatic
        fun getToBeReviewedWords(): ArrayList<String> {
            // Same as getMasteredWords but keeps words for which isLearning is true; these fill
            // the to-be-reviewed tab (index 1).
            return WordRepository.getSortedWordList().filter { WordRepository.isLearning(it) }.toCollection(ArrayList())
        }

        /**
         * Only counts above 1 get the English plural, so 0 gives "0 word selected" and 2 gives "2
         * words selected"; the Chinese text has no plural form.
         */
        fun formatSelectedCount(selectedCount: Int): String {
            return if (LanguageUtils.isChinese()) {
                "已选择${selectedCount}个单词"
            } else {
                if (selectedCount > 1) {
                    "$selectedCount words selected"
                } else {
                    "$selectedCount word selected"
                }
            }
        }

        const val DEFAULT_TAB = 0
    }

    override fun getPageName(): String = "生词本页"

    override fun getStudyRecord(): StudyRecord {
        return StudyRecord("word_book", name = getString(R.string.word_book))
    }

    /**
     * Rebuilds every list from the repository after the device orientation changes.
     */
    override fun onOrientationChanged() {
        refreshWordList()
    }

    val binding by lazy {
        ActivityWordListBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    /**
     * 0 is the all-words tab, 1 the to-be-reviewed tab and 2 the mastered tab; it indexes every
     * per-tab list in this class.
     */
    @JvmField var currentTab = 0

    /**
     * The property adapters already has a JVM getter called getAdapters, so this function takes a
     * different JVM name to avoid a signature clash.
     */
    @JvmName("adaptersValue") fun getAdapters() = adapters

    /**
     * Adapter order and filter strings match the tab indices; the first access runs three
     * repository queries and attaches the empty and footer views to each adapter.
     */
    val adapters by lazy {
        arrayListOf(
            WordListAdapter(WordRepository.getSortedWordList(), "all"),
            WordListAdapter(getToBeReviewedWords(), "to_be_reviewed"),
            WordListAdapter(getMasteredWords(), "mastered")
        ).onEach { setupEmptyView(it) }
    }

    /**
     * Recomputed from the repository on every read, not taken from the adapter, so it ignores any
     * narrowing the filter dialog has applied to the shown list.
     */
    val currentWords: ArrayList<String>
        get() {
            return when (currentTab) {
                1 -> getToBeReviewedWords()
                2 -> getMasteredWords()
                else -> WordRepository.getSortedWordList()
            }
        }

    val refreshLayouts: List<SwipeRefreshLayout> by lazy {
        listOf(binding.refreshLayout, binding.tagRefreshLayout, binding.wordRefreshLayout)
    }

    var currentFilter = "all"

    private val tabViews: List<View> by lazy {
        listOf(binding.markLayout, binding.reviewLayout, binding.studyLayout)
    }

    private val tabLabels: List<TextView> by lazy {
        listOf(binding.footerText, binding.labelOne, binding.labelTwo)
    }

    private val tabCounts: List<TextView> by lazy {
        listOf(binding.labelThree, binding.labelFour, binding.labelFive)
    }

    private val tabIndicators: List<View> by lazy {
        listOf(binding.firstCard, binding.secondCard, binding.thirdCard)
    }

    private val recyclerViews: List<RecyclerView> by lazy {
        listOf(binding.sampleRecycler, binding.tagRecycler, binding.wordRecycler)
    }

    /**
     * The empty-state image is picked by the theme at the time this runs, and the texts by
     * adapter.filter; any filter other than the two named ones gets the "nothing added" wording.
     */
    fun setupEmptyView(adapter: WordListAdapter) {
        val emptyView = View.inflate(this, R.layout.view_empty, null)
        emptyView.findViewById<ImageView>(R.id.mIv).setImageResource(
            if (PaxDeviceHelper.isDarkTheme()) {
                R.drawable.ic_empty_work_dark
            } else {
                R.drawable.ic_empty_work_light
            }
        )
        emptyView.findViewById<TextView>(R.id.mTitleTv).text = when (adapter.filter) {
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
        emptyView.findViewById<TextView>(R.id.mDescriptionTv).text = when (adapter.filter) {
            "to_be_reviewed" -> {
                m("学习后还没掌握的单词会出现在这里喔！", "Words that have not been mastered after learning will appear here!")
            }
            "mastered" -> {
                m("快去学习生词吧~", "Hurry up and learn new words~")
            }
            else -> {
                m("看书、做题时遇到生词要添加到生词本呦~", "Add new words to the wordbook while reading books or doing exercises")
            }
        }
        adapter.setEmptyView(emptyView)
        // A footer is added on every call, so calling this twice on one adapter would give it two
        // footers.
        View.inflate(this, R.layout.item_word_book_footer, null).let {
            adapter.addFooterView(it)
        }
    }

    /**
     * Resets all three tabs to the light, non-bold style with "--" counts and hidden indicators,
     * then highlights only currentTab; updateCounts at the end replaces the "--" placeholders.
     */
    fun updateTabs() {
        binding.footerText.text = m("全部", "All")
        binding.labelOne.text = m("待复习", "Reviewing")
        binding.labelTwo.text = m("已掌握", "Mastered")
        tabLabels.forEach {
            it.setTextColor(getThemeColor(R.attr.mainTextColorLight))
            it.paint.isFakeBoldText = false
        }
        tabCounts.forEach {
            it.text = "--"
            it.setTextColor(getThemeColor(R.attr.mainTextColorLight))
            it.paint.isFakeBoldText = false
        }
        tabIndicators.forEach {
            it.hideIf(true)
        }
        tabLabels[currentTab].let {
            it.setTextColor(getThemeColor(R.attr.mainTextColor))
            it.paint.isFakeBoldText = true
        }
        tabCounts[currentTab].let {
            // The count of the active tab is green on the mastered tab and pink on the other two.
            it.setTextColor(
                if (currentTab == 2) {
                    Color.parseColor("#4db27a")
                } else {
                    Color.parseColor("#eb3471")
                }
            )
            it.paint.isFakeBoldText = true
        }
        tabIndicators[currentTab].showIf(true)
        // setOnClickListener replaces the previous listener, so calling updateTabs again does not
        // stack handlers.
        tabViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                if (currentTab != index) {
                    AppFlags.saveWordBookLastSelectedTab(index)
                    // currentTab changes before exitSelectionMode runs, which is why that method
                    // scans every adapter rather than only the current one.
                    currentTab = index
                    refreshLayouts.forEach { l -> l.hideIf(true) }
                    refreshLayouts[index].showIf(true)
                    updateTabs()
                    exitSelectionMode()
                } else {
                    // A tap on the already active tab scrolls its list back to the top, unless the
                    // repository has no words for that tab.
                    if (currentWords.isEmpty()) {
                        return@setOnClickListener
                    }
                    recyclerViews[currentTab].let { rv ->
                        rv.scrollToPosition(5)
                        rv.smoothScrollToPosition(0)
                    }
                }
            }
        }
        updateCounts()
    }

    fun refreshList() = refreshWordList()

    /**
     * Runs refreshAdapters in a coroutine launched on this activity, then stops the refresh
     * spinner on all three layouts, including hidden ones.
     */
    fun refreshWordList() {
        launch {
            refreshAdapters()
            refreshLayouts.forEach { it.isRefreshing = false }
        }
    }

    /**
     * Replaces the footer with the bottom action bar and hides the search card; only the current
     * tab's adapter enters select mode, with an empty selection and every row redrawn.
     */
    fun enterSelectionMode() {
        binding.run {
            footerLayout.hide()
            bottomLayout.show()
            hintText.text = formatSelectedCount(0)
            searchCard.hide()
            actionLayout.show()
        }
        adapters[currentTab].run {
            selectMode = true
            selectedWords.clear()
            notifyDataSetChanged()
        }
    }

    private fun startStudy(words: ArrayList<String>, forceCustom: Boolean, closeOnFinish: Boolean, offlineMode: Boolean, byWord: Boolean) =
        WordReciteDialogs.showReviewModeMenu(this, 0, -1, words, false)

    /**
     * Every adapter still in select mode is reset, not only the current one, because a tab switch
     * calls this after currentTab already points at the new tab.
     */
    fun exitSelectionMode() {
        binding.run {
            footerLayout.show()
            bottomLayout.hide()
            hintText.text = formatSelectedCount(0)
            searchCard.show()
            actionLayout.hide()
        }
        adapters.forEach {
            if (it.selectMode) {
                it.run {
                    selectMode = false
                    selectedWords.clear()
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Tints the top card and filter icon pink while the dialog is open; negativeAction restores
     * the grey colours.
     */
    fun showFilterDialog() {
        binding.run {
            topCard.setCardBackgroundColor(Color.parseColor("#22eb3471"))
            addButton.run {
                setColorFilter(Color.parseColor("#eb3471"))
                setImageResource(R.drawable.ic_filter_filled)
            }
        }
        // The dialog always starts from the full sorted word list, whatever tab is active.
        val filterList = WordRepository.getSortedWordList()
        val type = arrayListOf("all", "to_be_reviewed", "mastered")
        val value = arrayListOf(m("全部", "All"), m("待复习", "Reviewing"), m("已掌握", "Mastered"))

        val wordFilterList = arrayListOf(
            WordFilter(
                id = "mastered",
                filters = type,
                showNames = value
            ),
            WordFilter(
                id = "add_time",
                filters = arrayListOf("all", "yesterday", "today", "recent_7_days", "recent_30_days"),
                showNames = arrayListOf(
                    m("添加时间", "Add time"),
                    m("昨日", "Yesterday"),
                    m("今日", "Today"),
                    m("最近7天", "Week"),
                    m("最近30天", "Month")
                )
            ),
            WordFilter(
                id = "num",
                filters = arrayListOf("all", "random_5", "random_15", "random_20", "random_50"),
                showNames = arrayListOf(
                    m("全部", "All"),
                    m("随机5", "Random 5"),
                    m("随机15", "Random 15"),
                    m("随机20", "Random 20"),
                    m("随机50", "Random 50")
                )
            )
        )

        // The key matches the id of the first WordFilter group and preselects the current tab's
        // status, for example tab 2 gives "mastered".
        val typeMap = mapOf(
            "mastered" to (
                when (currentTab) {
                    1 -> "to_be_reviewed"
                    2 -> "mastered"
                    else -> "all"
                }
                )
        )
        WordReciteDialogs.showFilterDialog(
            context = this,
            filterList = filterList,
            wordFilterList = wordFilterList,
            typeMap = typeMap,
            onSortCallback = { selection, sortedList ->
                val w = if (selection["num"] == "all") {
                    sortedList
                } else {
                    // The "num" entry must be present and of the form random_N here; "random_15"
                    // becomes 15. A list shorter than 15 is kept whole and unshuffled, otherwise
                    // 15 words are taken from a shuffled copy.
                    val num = selection["num"]!!.replace("random_", "").toInt()
                    if (sortedList.size < num) {
                        sortedList
                    } else {
                        ArrayList(sortedList.shuffled().take(num))
                    }
                }
                adapters[currentTab].setNewData(w)
            },
            negativeAction = {
                binding.run {
                    topCard.setCardBackgroundColor(Color.parseColor("#bfbfbf"))
                    addButton.run {
                        setColorFilter(Color.parseColor("#8c8c8c"))
                        setImageResource(R.drawable.ic_filter_filled)
                    }
                }
            }
        )
    }

    /**
     * Counts come from the repository, not from adapter data. The search card turns grey when the
     * current tab has no words and pink otherwise.
     */
    fun updateCounts() {
        binding.labelThree.text = WordRepository.getSortedWordList().size.toString()
        binding.labelFour.text = WordRepository.getSortedWordList().count { WordRepository.isLearning(it) }.toString()
        binding.labelFive.text = WordRepository.getSortedWordList().count { WordRepository.isMastered(it) }.toString()
        binding.searchCard.setCardBackgroundColor(Color.parseColor(if (currentWords.isEmpty()) "#bfbfbf" else "#eb4b80"))
    }

    /**
     * Replaces the data of all three adapters with fresh repository lists, which discards any
     * narrowing applied by the filter dialog.
     */
    fun refreshAdapters() {
        updateCounts()
        adapters[0].let {
            it.setNewData(WordRepository.getSortedWordList())
        }
        adapters[1].let {
            it.setNewData(getToBeReviewedWords())
        }
        adapters[2].let {
            it.setNewData(getMasteredWords())
        }
    }

    /**
     * In selection mode, Back only leaves selection mode and keeps the page open.
     */
    override fun onBackPressed() {
        adapters[currentTab].run {
            if (selectMode) {
                exitSelectionMode()
                return
            }
        }
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMasterWordChangeEvent(event: MasterWordChangeEvent) {
        // Rows in the all-words list whose word is in the event are redrawn in place so their
        // mastery state updates.
        if (event.words.isNotEmpty()) {
            updateCounts()
            try {
                adapters[0].data.forEachIndexed { index, word ->
                    if (event.words.contains(word)) {
                        adapters[0].notifyItemChanged(index)
                    }
                }
                // Several words at once lead to a rebuild of tabs 1 and 2; a single word is moved
                // between them by hand. "add" removes it from to-be-reviewed and rebuilds
                // mastered, "delete" does the reverse, and any other action leaves both tabs
                // untouched.
                if (event.words.size > 1) {
                    adapters[1].setNewData(getToBeReviewedWords())
                    adapters[2].setNewData(getMasteredWords())
                } else {
                    val word = event.words[0]
                    when (event.action) {
                        "add" -> {
                            adapters[1].let {
                                it.remove(it.data.indexOf(word))
                            }
                            adapters[2].setNewData(getMasteredWords())
                        }
                        "delete" -> {
                            adapters[1].setNewData(getToBeReviewedWords())
                            adapters[2].let {
                                it.remove(it.data.indexOf(word))
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                // If any step of the in-place patching throws, all lists are rebuilt from the
                // repository.
                refreshAdapters()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyWordListChangeEvent(event: MyWordListChangeEvent) {
        // Events with null or empty words are ignored, such as the one posted by the countText
        // handler after a bulk mastery switch.
        event.words?.let {
            if (it.isNotEmpty()) {
                updateCounts()
                adapters.forEach { a ->
                    a.resetSelection()
                }
                // Selection mode is left before the lists change, so no stale selection remains on
                // rows that are removed.
                exitSelectionMode()
                when (event.action) {
                    "add" -> {
                        // For "add", every tab is rebuilt, because the new words may belong to any
                        // of them.
                        adapters[0].setNewData(WordRepository.getSortedWordList())
                        adapters[1].setNewData(getToBeReviewedWords())
                        adapters[2].setNewData(getMasteredWords())
                    }
                    "delete" -> {
                        // Indices are walked from the end, so a removal does not shift the items
                        // still to visit.
                        adapters.forEach { a ->
                            for (index in a.data.size - 1 downTo 0) {
                                if (it.contains(a.data[index])) {
                                    a.remove(index)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWordLearnTimeUpdateEvent(event: WordLearnTimeUpdateEvent) {
        // Null or blank words are ignored. Otherwise the word's row in the all-words list is
        // redrawn and both status tabs are rebuilt, since learning may move the word between them.
        event.word?.let {
            if (!it.isBlank()) {
                updateCounts()
                adapters.forEach { a ->
                    a.resetSelection()
                }
                exitSelectionMode()
                adapters[0].data.indexOf(event.word).let {
                    adapters[0].notifyItemChanged(it)
                }
                adapters[1].setNewData(getToBeReviewedWords())
                adapters[2].setNewData(getMasteredWords())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveWordListShowTranslationEvent(event: WordListShowTranslationEvent) {
        // Redraws every row of all three lists.
        adapters.forEach { a ->
            a.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveWordListUpdatedEvent(event: WordListUpdatedEvent) {
        refreshWordList()
    }

    override fun initView() {
        // Starts a reload when WordRepository reports that the vocabulary is not yet loaded.
        if (!WordRepository.vocabLoaded) {
            refreshWordList()
        }
        try {
            // Restores the last saved tab by clicking its view, which only reaches a handler once
            // updateTabs has attached the listeners. A saved index outside 0..2 throws, the
            // exception is swallowed, and the current tab stays.
            tabViews[AppFlags.wordBookLastSelectedTab].performClick()
        } catch (t: Throwable) {
            /* do nothing */
        }
    }

    override fun initData() {
        // Bolds the label of tab 0, the tab that is shown before any saved tab is restored.
        binding.footerText.paint.isFakeBoldText = true
        applyStatusBarColor(getThemeColor(R.attr.contentBackgroundColor))
        // In selection mode the back button only leaves it; otherwise it closes the page.
        binding.backButton.setOnClickListener {
            adapters[currentTab].run {
                if (selectMode) {
                    exitSelectionMode()
                } else {
                    finish()
                }
            }
        }
        // Starts a study session with the current tab's repository words in random order; an empty
        // tab does nothing.
        binding.searchIcon.setOnClickListener {
            val words = currentWords
            if (words.isEmpty()) {
                return@setOnClickListener
            }
            startStudy(
                words = ArrayList(words.shuffled()),
                forceCustom = true,
                closeOnFinish = true,
                offlineMode = false,
                byWord = true
            )
        }
        // Selection mode is refused with a toast when the current tab has no words.
        binding.moreButton.setOnClickListener {
            val dataList = currentWords

            if (dataList.isEmpty()) {
                "空列表不能编辑哦~".showToast()
                return@setOnClickListener
            }
            enterSelectionMode()
        }
        binding.emptyText.text = m("背单词", "START")
        binding.searchCard.setOnClickListener {
            // Tabs and newlines become spaces, the text is split on spaces, each token goes
            // through convertToFlatIfThornOrEth, and duplicates are dropped. Empty tokens from runs
            // of spaces are dropped.
            val words = ArrayList(
                binding.searchEdit.text.toString().trim().replace("[\\t\\n]".toRegex(), " ").split(" ").filter { t -> t.isNotBlank() }
                    .map {
                        WordUtils.convertToFlatIfThornOrEth(it)
                    }.toSet()
            )

            // In selection mode the search text selects matching words instead of starting study.
            // Only words present in this adapter's data are added to the existing selection, and
            // the field is then cleared.
            adapters[currentTab].run {
                if (selectMode) {
                    data.forEach {
                        if (words.contains(it)) {
                            selectedWords.add(it)
                        }
                    }
                    binding.searchEdit.setText("")
                    notifyDataSetChanged()
                    binding.hintText.text = formatSelectedCount(selectedWords.size)
                    return@setOnClickListener
                }
            }

            // Empty text yields no tokens, so no study session starts without words.
            if (words.isEmpty()) {
                return@setOnClickListener
            }
            startStudy(
                words = ArrayList(words.shuffled()),
                forceCustom = true,
                closeOnFinish = true,
                offlineMode = false,
                byWord = true
            )
        }
        // An empty tab makes this a no-op both inside and outside selection mode.
        binding.countText.setOnClickListener {
            val dataList = currentWords

            if (dataList.isEmpty()) {
                return@setOnClickListener
            }

            adapters[currentTab].run {
                if (selectMode) {
                    // Acts as a select-all toggle: when every word in the list is selected, the
                    // selection is cleared; otherwise the whole list becomes selected.
                    if (selectedWords.containsAll(dataList)) {
                        selectedWords.clear()
                    } else {
                        selectedWords.clear()
                        selectedWords.addAll(dataList)
                    }
                    notifyDataSetChanged()
                    binding.hintText.text = formatSelectedCount(selectedWords.size)
                    return@setOnClickListener
                }
            }

            // Outside selection mode, this switches the mastery state of every word the adapter
            // currently shows, rebuilds all lists and announces the change with a null word list.
            adapters[currentTab].data.forEach {
                WordRepository.switchMastered(it)
            }
            refreshAdapters()
            EventBus.getDefault().post(MyWordListChangeEvent(words = null, sentence = null))
        }
        // Opens the analysis dialog with the current tab's repository words, only when there are
        // any.
        binding.titleText.setOnClickListener {
            if (currentWords.size > 0) {
                val wad = WordAnalysisDialog(this)
                wad.words = currentWords
                wad.show()
            }
        }
        // Does nothing outside selection mode; the naming dialog receives the live selectedWords.
        binding.confirmButton.setOnClickListener {
            adapters[currentTab].run {
                if (selectMode) {
                    CustomWordDialog.showNextWordSetNameDialog(this@WordListActivity, selectedWords) {
                        // The event carries a copy of the selection, so clearing selectedWords
                        // later, as the event's own handler does through exitSelectionMode, does
                        // not empty the list in the event.
                        EventBus.getDefault().post(MyWordListChangeEvent(words = selectedWords.toList(), sentence = null))
                    }
                }
            }
        }
        binding.topCard.setOnClickListener {
            showFilterDialog()
        }
        // Styles the tabs and attaches their click listeners before the lists are connected.
        updateTabs()
        // RecyclerView i shows adapters[i], which matches the tab order of the other per-tab
        // lists.
        recyclerViews.forEachIndexed { index, rv ->
            rv.setHasFixedSize(true)
            rv.layoutManager = LinearLayoutManager(this)
            rv.adapter = adapters[index]
        }
        // All refresh layouts start hidden and each pull reloads every list; then only the current
        // tab's layout is shown.
        refreshLayouts.forEach { prl ->
            prl.hideIf(true)
            prl.setOnRefreshListener {
                refreshWordList()
            }
        }
        refreshLayouts[currentTab].showIf(true)
    }
}
