/*
 * Shows the current book as swipeable pages in a ViewPager2, built from
 * BookReadEventReceiver.currentBook.pages with a title page added at index 0. initData picks a
 * start offset (the passed "jump_offset", else the saved per-book offset, else 0). It also sets
 * the font on binding.m and waits for a layout pass of it before setupPages builds the adapter and
 * jumps to the page holding that offset. Page selection keeps currentPageNo, currentPageStart and
 * currentPageEnd in step, and onDestroy saves currentPageEnd. While audio plays, the pager follows
 * the sentence being read, and EventBus subscribers rebind pages on search, font, colour, word and
 * mark events. PrefUtils holds one shared preference file at a time, so each read or write here
 * first switches it to the file it needs.
 */
package com.mobile.shannon.pax.read.bookread

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.ui.util.AppContextHolder
import com.google.android.material.navigation.NavigationView
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.ViewAnimationUtils
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityBookReadNewBinding
import com.mobile.shannon.pax.entity.event.BookSearchTextEvent
import com.mobile.shannon.pax.entity.event.HideThoughtDisplayEvent
import com.mobile.shannon.pax.entity.event.JumpBookPositionEvent
import com.mobile.shannon.pax.entity.event.ReadBgColorChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontSizeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontTypeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.event.WordConfigChangeEvent
import com.mobile.shannon.pax.entity.read.BookPage
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ViewUtils
import app.wordtag.WordTagHistory

/**
 * 翻页模式阅读页面
 */
class BookReadActivityNew : BookReadBaseActivity() {

    companion object {
        /**
         * Starting value of currentPageNo, before any page has been selected.
         */
        const val defaultPosition = 0
    }

    /**
     * Page name returned by getPageName.
     */
    val pageTurnModeId = "书籍阅读页_翻页模式"

    /**
     * Inflated on first access of the binding property, which delegates to this lazy.
     */
    val bindingLazy = lazy {
        ActivityBookReadNewBinding.inflate(layoutInflater)
    }

    var pagerAdapter: BookReadPagerAdapter? = null
    /**
     * Index of the selected pager item, set in onPageSelected; index 0 is the inserted title page.
     */
    var currentPageNo: Int = defaultPosition
    /**
     * Start and end offsets of the selected page, copied from its BookPage; the title page gives
     * -1 for both.
     */
    var currentPageStart: Int = 0
    var currentPageEnd: Int = 0

    /**
     * Set once setupPages has run for the current layout of binding.m; the font events clear it so
     * the next layout pass rebuilds the pages.
     */
    @JvmField
    var needsRefresh: Boolean = false

    /**
     * True until the swipe hint has been shown once. It is read from the "pax_user" file and
     * defaults to true on a first launch.
     */
    var isPagerHintPending: Boolean = run {
        // PrefUtils may be pointing at another file such as "pax_read", so switch it before
        // reading.
        if (PrefUtils.currentName != "pax_user") {
            PrefUtils.sharedPreferences =
                AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_user"
        }
        PrefUtils.sharedPreferences.getBoolean("BOOK_READ_PAGER_HINT", true)
    }

    @JvmField
    var isFirstEntry = true

    // 外部传入的阅读位置, 小于 0 表示未指定
    val initialOffset by lazy {
        intent.getIntExtra("jump_offset", -1)
    }

    /**
     * The selected page's start offset is reported as the reading position.
     */
    override fun getCharOffset(): Int
        = currentPageStart

    /**
     * Returns (page number, position) for currentPageStart. It looks for the part that holds that
     * offset and takes the first sentence segment starting at or after it. If that segment exists,
     * the position is the first value of its tag range. If none exists, the next page number is
     * used with position 0. Every part is visited, so the last matching part wins. Any exception
     * keeps whatever values were set so far; with no match the result is (0, 0).
     */
    override fun createDefaultPosition(): Pair<Int, Long> {
        var pageNo = 0
        var position = 0L
        try {
            BookReadEventReceiver.currentBook.parts?.forEach { part ->
                if (part.containsStartInclusive(currentPageStart)) {
                    pageNo = part.pageNo
                    val seg = part.sentenceSegmentation().firstOrNull { seg ->
                        seg.start >= currentPageStart
                    }
                    if (seg == null) {
                        pageNo++
                    } else {
                        Log.e("pager_debug", "getCurrentPartWithOffset seg is $seg")
                        position = seg.parseTagRange().first.toLong()
                    }
                }
            }
        } catch (_: Throwable) {
        }
        return Pair(pageNo, position)
    }

    override fun onOrientationChanged() {
        // Highlights the chapter by the end offset of the selected page.
        directoryFragment.highlightChapter(currentPageEnd)
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    /**
     * it and end are the offsets of the current sentence. The selection is pushed to the adapter
     * only when it changes, so repeated calls with the same range do not rebind every page.
     */
    override fun onPageLayoutChanged(it: Int, end: Int, isParagraphChanged: Boolean) {
        getPageIndexForRange(it, end)

        if (isParagraphChanged) {
            onPageChanged()
        }
        // 刷新适配器数据
        pagerAdapter?.let { adapter ->
            if (adapter.selectionStart != it || adapter.selectionEnd != end) {
                adapter.selectionStart = it
                adapter.selectionEnd = end
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun getSpeedText(): TextView
        = binding.d.playSpeedTv

    override fun getAudioButton(): View
        = binding.d.startListenBtn

    override fun getTrialView(): View
        = binding.d.vipLayout

    override fun getCollectView(): View
        = binding.f.appearanceSettingBtn

    override fun getPlayIndicator(): ImageView
        = binding.d.playBtn

    override fun getCollectIcon(): ImageView
        = binding.b.collectBtn

    override fun getCollectCountView(): TextView
        = binding.b.collectCountTv

    override fun getLikeIcon(): ImageView
        = binding.b.likeBtn

    override fun getLikeView(): View
        = binding.f.backBtn

    override fun getCommentCountView(): TextView
        = binding.b.likeCountTv

    override fun getCommentView(): View
        = binding.b.shareBtn

    override fun getMarkCountView(): TextView
        = binding.b.shareCountTv

    override fun getDrawerLayout(): DrawerLayout
        = binding.k

    override fun getViewPager(): ViewPager {
        return binding.e.pager
    }

    override fun getTabIndicator(): MagicIndicator? {
        return binding.e.indicator
    }

    override fun getNavigationView(): NavigationView
        = binding.l

    override fun getTitleView(): TextView
        = binding.f.titleTv
    override fun getOverlayView(): ViewGroup
        = binding.d.bookPlayContainer

    override fun getReviewWordsView(): TextView
        = binding.f.reviewWordsCountTv

    /**
     * Returns true when n1 starts on one page and ends on another, that is, when the sentence
     * spans a page break. Each index is the last page whose containsStartInclusive holds for that
     * offset, or 0 if none does.
     */
    override fun isSentenceHighlighted(n1: SegmentationInfo): Boolean {
        val book = BookReadEventReceiver.currentBook
        var index1 = 0
        var index2 = 0
        book.pages?.forEachIndexed { index, bookPage ->
            if (bookPage.containsStartInclusive(n1.start)) {
                index1 = index
            }
            if (bookPage.containsStartInclusive(n1.end)) {
                index2 = index
            }
        }
        return index1 != index2
    }

    override fun getNextButton(): ImageView
        = binding.d.closePlayBtn

    override fun getReadControls(): ViewGroup
        = binding.b.collectLayout

    override fun getToolbarContainer(): ViewGroup
        = binding.f.rootContainer

    override fun getCoverImageView(): ImageView?
        = binding.d.bookPlayIconIv
    override fun getBottomPanel(): ViewGroup
        = binding.b.rootContainer

    override fun getTranslationButton(): View
        = binding.f.bilingualReadBtn

    override fun getBilingualIcon(): ImageView
        = binding.f.bilingualReadIv

    /**
     * Turns to the page holding the sentence being played, with a smooth scroll. It does nothing
     * when there is no current sentence or when that page is already shown.
     */
    override fun onPageChanged() {
        currentSentence?.let { n1 ->
            // 翻到当前播放的页
            val index = getPageIndexForRange(n1.start, n1.end)
            Log.e("pager_debug", "scrollToCurrentPlayingPosition:${index}")

            if (binding.p.currentItem != index) {
                binding.p.setCurrentItem(index, true)
            }
        }
    }

    override fun onReadyToListen() {
        // -1 in both selection fields means no selection; the pages are rebound only if a
        // selection was set.
        pagerAdapter?.let { adapter ->
            if (adapter.selectionStart != -1 || adapter.selectionEnd != -1) {
                adapter.selectionStart = -1
                adapter.selectionEnd = -1
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onListenStateChanged(it: String) {
        // Play starts the cover rotation and marks the button selected, and pause undoes both; any
        // other action is ignored.
        if (it == playAction) {
            binding.d.playBtn.isSelected = true
            binding.d.bookPlayIconIv.startAnimation(rotateAnimation)
        } else if (it == pauseAction) {
            binding.d.playBtn.isSelected = false
            binding.d.bookPlayIconIv.clearAnimation()
        }
    }

    val binding by bindingLazy

    override fun onWordListChanged() {
        // The highlighted words are drawn by the page views, so every page is rebound.
        pagerAdapter?.notifyDataSetChanged()
    }

    override fun initData() {
        super.initData()

        // A passed offset of 0 or more wins. Otherwise the offset saved as "<bookId>-offset" in
        // "pax_read" is used, or 0 for a blank id. Example: no extra gives -1, so a saved 4200 is
        // used.
        currentPageEnd = if (initialOffset >= 0) {
            initialOffset
        } else {
            val bookId = BookReadEventReceiver.currentBook.id()
            if (bookId != null && !bookId.isBlank()) {
                if (PrefUtils.currentName != "pax_read") {
                    PrefUtils.sharedPreferences =
                        AppContextHolder.sApplication.getSharedPreferences("pax_read", Context.MODE_PRIVATE)
                    PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                    PrefUtils.currentName = "pax_read"
                }
                PrefUtils.sharedPreferences.getInt("$bookId-offset", 0)
            } else {
                0
            }
        }

        // Dark theme uses a fixed dark colour; otherwise the reader's chosen background colour is
        // applied to the same three views.
        if (!PaxDeviceHelper.isDarkTheme()) {
            binding.h.setBackgroundColor(ReadFontUtils.bgColor)
            binding.f.rootContainer.setBackgroundColor(ReadFontUtils.bgColor)
            binding.b.rootContainer.setBackgroundColor(ReadFontUtils.bgColor)
        } else {
            binding.h.setBackgroundColor(ContextCompat.getColor(this, R.color.contentBackgroundDarkMode))
            binding.f.rootContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.contentBackgroundDarkMode))
            binding.b.rootContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.contentBackgroundDarkMode))
        }
        binding.f.backBtn.setOnClickListener {
            finish()
        }

        binding.f.addBookmarkBtn.setOnClickListener {
            binding.p.setCurrentItem(getPageIndexForPosition(0), false)
        }

        binding.f.menuBtn.setOnClickListener {
            binding.k.openDrawer(Gravity.END)
        }

        binding.b.commentTv.setOnClickListener {
            onPageChanged()
        }

        // Returns to the page holding currentPageEnd without animation.
        binding.i.setOnClickListener {
            binding.p.setCurrentItem(getPageIndexForPosition(currentPageEnd), false)
        }

        binding.p.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.p.registerOnPageChangeCallback(mPageChangeCallback)

        // Toggles the current player between pause and start according to isListening.
        binding.g.setOnClickListener {
            if (isListening) {
                listenController.currentPlayer()?.pause()
            } else {
                listenController.currentPlayer()?.start()
            }
        }

        ViewUtils.hide(binding.f.rootContainer, true)
        ViewUtils.hide(binding.b.rootContainer, true)
        with(binding.m) {
            textSize = ReadFontUtils.fontSize.toFloat()
            typeface = ReadFontUtils.getTypeface(null)
            // This listener is never removed and fires on every layout pass; needsRefresh lets
            // only the first pass after a reset run setupPages.
            viewTreeObserver.addOnGlobalLayoutListener {
                if (needsRefresh) {
                    return@addOnGlobalLayoutListener
                }
                needsRefresh = true
                // 初始化适配器
                setupPages()
            }
        }
    }

    override fun getPageName(): String {
        return pageTurnModeId
    }

    /**
     * Text of the selected page, or an empty string when there is no adapter or no page at
     * currentPageNo.
     */
    fun getCurrentPageText(): String {
        return pagerAdapter?.data?.get(currentPageNo)?.let { bookPage ->
            BookReadEventReceiver.currentBook.subContent(bookPage.start, bookPage.end)
        } ?: ""
    }

    /**
     * Key made of font type, font size and the size of binding.m, for example
     * "1_<fontType>_18_1080_1920"; a change to any of them changes the key.
     */
    fun buildLayoutKey(): String {
        return "1_" + ReadFontUtils.fontType + "_" + ReadFontUtils.fontSize +
            "_" + binding.m.width + "_" + binding.m.height
    }

    /**
     * Offsets of 0 or less map to item 0. Otherwise the result is the first page that contains the
     * offset. An offset at or past the book length maps to the last adapter item, and anything
     * else maps to 0. Example: length 5000 and position 6000 give itemCount - 1.
     */
    fun getPageIndexForPosition(position: Int): Int {
        if (position > 0) {
            BookReadEventReceiver.currentBook.pages?.forEachIndexed { index, bookPage ->
                if (bookPage.contains(position)) {
                    return index
                }
            }

            if (position >= BookReadEventReceiver.currentBook.length()) {
                return pagerAdapter?.itemCount!! - 1
            }
        }
        return 0
    }

    /**
     * Picks the page to show for a sentence from position to position2. If both ends fall on the
     * same page, or no part holds the start, that page is used. When the sentence crosses a page
     * break, partProgress is the share of the part that lies before the end of the first page. The
     * player's progress must pass that share before the second page is chosen.
     */
    fun getPageIndexForRange(position: Int, position2: Int): Int {
        var index = 0
        var index2 = 0
        BookReadEventReceiver.currentBook.pages?.forEachIndexed { i, bookPage ->
            if (bookPage.containsStartInclusive(position)) {
                index = i
            }
            if (bookPage.containsStartInclusive(position2)) {
                index2 = i
            }
        }
        val part =
            BookReadEventReceiver.currentBook.parts?.find { part -> part.containsStartInclusive(position) } ?: return index
        if (index != index2) {
            val currentPart = BookReadEventReceiver.currentBook.pages!![index]
            // Example: a part starting at 1000 with length 500, and a first page ending at 1300,
            // gives 0.6. Playback at 40 of 100 gives 0.4 and stays on index; at 70 it moves to
            // index2.
            val partProgress = (currentPart.end - part.partStart).toFloat() / part.length()
            if (partProgress < 0) {
                return index
            }
            // -1 when there is no player, so the first page is kept.
            val duration = listenController.currentPlayer()?.let {
                it.currentPosition.toFloat() / it.duration
            } ?: -1f
            return if (duration > partProgress) {
                index2
            } else {
                index
            }
        } else {
            return index
        }
    }

    /** The pages are built and shown: the loading dialog closes. */
    fun onPagesReady() = onContentReady()

    fun setupPages() {
        // 创建页面
        val list = BookReadEventReceiver.currentBook.pages
        // Nothing is built until the book has pages.
        if (list.isNullOrEmpty()) {
            return
        }

        // 放一页空白页用于显示标题
        if (BookReadEventReceiver.currentBook.pages?.get(0)?.type != "title_page") {
            (BookReadEventReceiver.currentBook.pages as? MutableList<BookPage>)?.add(
                0, BookPage("title_page", -1, -1)
            )
        }

        // The adapter shares currentBook.pages, so onPageSelected can look pages up by the adapter
        // position.
        pagerAdapter = BookReadPagerAdapter(BookReadEventReceiver.currentBook.pages!! as MutableList<BookPage>).apply {
            searchStrings = arrayListOf()
            highlightWords = WordTagHistory.instance.getHistory().toMutableList()
            selectionStart = -1
            selectionEnd = -1

            // View types: -1 unknown, 0 title page, 1 content page.
            addItemType(-1, R.layout.item_unknown)
            addItemType(0, R.layout.item_book_title_page)
            addItemType(1, R.layout.item_book_content_page)
        }
        binding.p.adapter = pagerAdapter

        // Starting from the beginning opens item 1, the first content page. Otherwise a known
        // offset opens its page. Otherwise pageLimit is used as a percentage of parts: 30 with 10
        // parts selects part 3 and its partStart. A bad part index falls back to 0.
        binding.p.setCurrentItem(
            if (startFromBeginning) {
                1
            } else if (currentPageEnd > 0) {
                getPageIndexForPosition(currentPageEnd)
            } else {
                if (pageLimit > 0) {
                    val totalPage = BookReadEventReceiver.currentBook.partNum.toFloat()
                    val index = (pageLimit / 100f * totalPage).toInt()
                    currentPageEnd = try {
                        BookReadEventReceiver.currentBook.parts!![index].partStart
                    } catch (_: Throwable) {
                        0
                    }
                }
                getPageIndexForPosition(currentPageEnd)
            },
            false
        )

        // Runs sentenceSegmentation for every part on the IO dispatcher, off the main thread; the
        // results are not used here.
        launch(Dispatchers.IO) {
            BookReadEventReceiver.currentBook.parts?.forEach { part ->
                part.sentenceSegmentation()
            }
        }
    }

    val mPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    // A drag restarts the listen timer, and shows the overlay only while audio
                    // plays.
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        if (isListening) {
                            toggleOverlay(true)
                        }
                        startListenTimer()
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (!isListening) {
                    val view = getAudioButton()
                    // While not listening, any horizontal scroll fades out a visible audio button.
                    if (view != null && view.visibility == View.VISIBLE && positionOffsetPixels > 0) {
                        ViewAnimationUtils.fadeVisibilityAlt(getAudioButton(), false)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // Reads the page from currentBook.pages at the same position. The title page sets
                // both offsets to -1, so onDestroy will not save it.
                currentPageNo = position
                currentPageStart = BookReadEventReceiver.currentBook.pages?.get(currentPageNo)?.start ?: 0
                currentPageEnd = BookReadEventReceiver.currentBook.pages?.get(currentPageNo)?.end ?: 0
                runOnUiThread {
                    pagerAdapter?.notifyItemChanged(position)
                }

                Log.e("pager_debug", "viewpager:currentItem=${binding.p.currentItem}, mCurrentPageNo=$currentPageNo")

                // The first move past the title page shows the hint once. The flag is stored as
                // false in "pax_user", so it is not shown again.
                if (position > 0 && isPagerHintPending) {
                    val hintView = binding.c.hintView
                    ViewUtils.show(hintView, true)
                    if (PrefUtils.currentName != "pax_user") {
                        PrefUtils.sharedPreferences =
                            AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
                        PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                        PrefUtils.currentName = "pax_user"
                    }
                    PrefUtils.putPref(false, "BOOK_READ_PAGER_HINT")
                    hintView.setOnClickListener {
                        ViewUtils.hide(hintView, true)
                    }
                    isPagerHintPending = false
                }
            }
        }
    }

    override fun onBackPressed() {
        // While the hint is visible, Back only hides it.
        if (binding.c.hintView.visibility == View.VISIBLE) {
            ViewUtils.hide(binding.c.hintView, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Saves only for a non-blank book id and an end offset above 0. It runs before
        // super.onDestroy, while the binding and adapter are still there.
        if (!BookReadEventReceiver.currentBook.bookId.isBlank() && currentPageEnd > 0) {
            ReadHelper.saveReadOffset(
                currentPageEnd, BookReadEventReceiver.currentBook.bookId, BookReadEventReceiver.currentBook.type(), getCurrentPageText()
            )
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jumpToPosition(event: JumpBookPositionEvent) {
        // Jumps without animation and closes the end drawer if it is open.
        binding.p.setCurrentItem(getPageIndexForPosition(event.position), false)
        if (binding.k.isDrawerOpen(Gravity.END)) {
            binding.k.closeDrawer(Gravity.END)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveBookSearchTextEvent(event: BookSearchTextEvent) {
        // Null and empty text both clear the search highlights.
        if (event.text.isNullOrEmpty()) {
            pagerAdapter?.setSearchStrings(null)
        } else {
            pagerAdapter?.setSearchStrings(event.text)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveHideThoughtDisplayEvent(event: HideThoughtDisplayEvent) {
        pagerAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadBgColorChangeEvent(event: ReadBgColorChangeEvent) {
        // Applies ReadFontUtils.bgColor in both themes, then updates the system bar colours.
        binding.h.setBackgroundColor(ReadFontUtils.bgColor)
        binding.f.rootContainer.setBackgroundColor(ReadFontUtils.bgColor)
        binding.b.rootContainer.setBackgroundColor(ReadFontUtils.bgColor)
        applySystemBarColors()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontSizeChangeEvent(event: ReadFontSizeChangeEvent) {
        checkBookAndRun {
            // Clearing needsRefresh lets the next layout pass of binding.m, caused by the new size
            // or typeface, run setupPages again.
            needsRefresh = false
            binding.m.textSize = ReadFontUtils.fontSize.toFloat()
            binding.m.typeface = ReadFontUtils.getTypeface(null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontTypeChangeEvent(event: ReadFontTypeChangeEvent) {
        checkBookAndRun {
            // Same as the font size handler: reset needsRefresh and reapply both font settings so
            // the pages are rebuilt.
            needsRefresh = false
            binding.m.textSize = ReadFontUtils.fontSize.toFloat()
            binding.m.typeface = ReadFontUtils.getTypeface(null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadMarkListUpdateEvent(event: ReadMarkListUpdateEvent) {
        when (event.type) {
            "create" -> {
                // A created mark puts the book in the bookshelf. Thought, question and highlight
                // marks open page 1 and bookmarks page 0, and cached mark clauses are cleared.
                // Unknown event or mark types change nothing.
                inBookshelf = true
                setCollectIcon(binding.b.collectBtn)
                updateBookshelfButton()
                when (event.readMarkType) {
                    "thought" -> openPage(1)
                    "question" -> openPage(1)
                    "highlight" -> openPage(1)
                    "bookmark" -> openPage(0)
                }
                pagerAdapter?.clearReadMarkClauses()
            }

            "modify" -> {
                when (event.readMarkType) {
                    "thought" -> openPage(1)
                    "question" -> openPage(1)
                    "highlight" -> openPage(1)
                    "bookmark" -> openPage(0)
                }
                pagerAdapter?.clearReadMarkClauses()
            }

            "delete" -> {
                // A deletion only clears the cached mark clauses.
                pagerAdapter?.clearReadMarkClauses()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveWordConfigChangeEvent(event: WordConfigChangeEvent) {
        // Word settings affect every page, so all pages are rebound.
        pagerAdapter?.notifyDataSetChanged()
    }
}
