/*
 * Shows a book as one continuously scrolling list, where a title-page header sits at list position
 * 0 and part n sits at position n+1, so every conversion between part index and list position adds
 * or subtracts one. initData installs a shimmering placeholder adapter and the scroll listener;
 * setupAdapter later swaps in BookReadAdapter, and restoreReadPosition scrolls to the book start,
 * a pending jump, a saved position or a preview limit. As the user scrolls, onScrolled derives
 * currentPartIndex2 from the last visible item, and that index drives the progress label, the
 * directory highlight, the saved read position and getCharOffset. During listening,
 * onPageLayoutChanged and onPageChanged paint the spoken range in the adapter and smooth-scroll it
 * toward mid-screen, while isHighlightScrolling stops those scrolls from bringing the toolbar
 * back. EventBus handlers on the main thread refresh the adapter, colours and drawer after
 * appearance, search and read-mark changes.
 */
package com.mobile.shannon.pax.read.bookread

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.ethanhua.skeleton.SkeletonAdapter
import com.google.android.material.navigation.NavigationView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityBookReadBinding
import com.mobile.shannon.pax.entity.event.BookSearchTextEvent
import com.mobile.shannon.pax.entity.event.HideThoughtDisplayEvent
import com.mobile.shannon.pax.entity.event.JumpBookPositionEvent
import com.mobile.shannon.pax.entity.event.ReadBgColorChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontSizeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontTypeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.event.WordConfigChangeEvent
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.util.FileUriUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.goneView
import viewutil.showView
import app.wordtag.WordTagHistory

class BookReadActivity : BookReadBaseActivity() {

    /**
     * Returned by getPageName for the base class.
     */
    private val analyticsPageName = "书籍阅读页_连续模式"

    /**
     * Computed on first access; the binding getter casts its value to ActivityBookReadBinding, so
     * any read before that type is available fails with a cast error.
     */
    private val viewBinding = lazy(BookReadBindingFactory(this, 1))

    /**
     * Written in onScrolled and in the pageLimit branch of restoreReadPosition; read by
     * getCharOffset, buildProgressText, the directory highlight and the saved position, so all of
     * them lag until the next scroll event.
     */
    internal var currentPartIndex2 =
        0 // 当前章节索引，取最后一个可见项对应的章节
    /**
     * Null until setupAdapter finds parts, which is why every use goes through a safe call.
     */
    internal var bookAdapter: BookReadAdapter? = null
    /**
     * List positions, header included, refreshed on each onScrolled; getPreviewText subtracts one
     * to get a part index.
     */
    internal var firstVisiblePosition = 0
    internal var lastVisiblePosition = 0
    /**
     * Set while a listening-driven smooth scroll runs, so upward movement from that scroll does
     * not show the toolbar in onScrolled.
     */
    internal var isHighlightScrolling = false
    /**
     * Kept so a new highlight scroll can cancel the previous pending clearBusyFlagDelay before
     * starting its own.
     */
    private var highlightJob: Job? = null

    /**
     * Read once in restoreReadPosition as a character offset; only a value above zero selects the
     * jump branch.
     */
    private val pendingJumpPosition = lazy(BookReadBindingFactory(this, 2))

    /**
     * Subtracts the header slot and clamps at zero: with first visible position 0 (title page) or
     * 1 the result is part 0, with 3 it is part 2. The character offset is always 0.
     */
    override fun createDefaultPosition(): Pair<Int, Long> {
        val firstVisiblePosition =
            ((binding.mContentList.layoutManager as BookLinearLayoutManager).findFirstVisibleItemPosition() - 1)
                .coerceAtLeast(0)
        return Pair(firstVisiblePosition, 0L)
    }

    /**
     * Re-applies the directory highlight after rotation, using the part index that the last scroll
     * left behind.
     */
    override fun onOrientationChanged() =
        directoryFragment.highlightPartByPosition(currentPartIndex2)

    override fun getAudioButton(): View = binding.includePlayController.startListenBtn

    override fun getTrialView(): View = binding.includePlayController.vipLayout

    override fun getCollectView(): View = binding.includeTop.addBookmarkBtn

    override fun getPlayIndicator(): ImageView = binding.includePlayController.playBtn

    override fun getLikeView(): View = binding.includeTop.menuBtn

    override fun getCoverImageView(): ImageView = binding.includePlayController.bookPlayIconIv

    override fun getCollectIcon(): ImageView = binding.includeBottom.collectBtn

    override fun getSpeedText(): TextView = binding.includePlayController.playSpeedTv

    override fun getCollectCountView(): TextView = binding.includeBottom.collectCountTv

    override fun getToolbarContainer(): ViewGroup = binding.includeTop.rootContainer

    override fun getLikeIcon(): ImageView = binding.includeBottom.likeBtn

    /**
     * When shouldScroll is set, the scroll is started before the adapter is updated. currentPageNo
     * comes from the listen controller rather than from the start offset, and a full rebind is
     * used so whichever page held the old range is redrawn too.
     */
    override fun onPageLayoutChanged(start: Int, end: Int, shouldScroll: Boolean) {
        Log.e("lihua", "highlightRange: $start, $end, $shouldScroll")
        if (shouldScroll) smoothScrollToCharOffset(start)
        bookAdapter?.apply {
            currentPageNo = listenController.currentPart
            highlightStart = start
            highlightEnd = end
            notifyDataSetChanged()
        }
    }

    override fun getCommentCountView(): TextView = binding.includeBottom.likeCountTv

    /**
     * currentSentence may be null; smoothScrollToCharOffset returns at once in that case.
     */
    override fun onPageChanged() {
        smoothScrollToCharOffset(currentSentence?.start)
    }

    override fun getNavigationView(): NavigationView = binding.mSlideNavigationView

    override fun getReviewWordsView(): TextView = binding.includeTop.reviewWordsCountTv

    override fun getCommentView(): View = binding.includeBottom.shareBtn

    override fun getMarkCountView(): TextView = binding.includeBottom.shareCountTv

    override fun getDrawerLayout(): DrawerLayout = binding.mSlideDrawerLayout

    override fun getViewPager(): ViewPager = binding.includeSlideDrawer.pager

    /**
     * Only the play and pause actions change the button state and cover rotation; any other state
     * string leaves both as they are.
     */
    override fun onListenStateChanged(state: String) {
        if (state == playAction) {
            binding.includePlayController.playBtn.isSelected = true
            binding.includePlayController.bookPlayIconIv.startAnimation(rotateAnimation)
        } else if (state == pauseAction) {
            binding.includePlayController.playBtn.isSelected = false
            binding.includePlayController.bookPlayIconIv.clearAnimation()
        }
    }

    override fun getTabIndicator(): MagicIndicator = binding.includeSlideDrawer.indicator

    override fun getTitleView(): TextView = binding.includeTop.titleTv

    internal val binding: ActivityBookReadBinding
        get() = viewBinding.value as ActivityBookReadBinding

    /**
     * Full rebind, because a word-list change can affect marked words on any visible page.
     */
    override fun onWordListChanged() {
        bookAdapter?.notifyDataSetChanged()
    }

    /**
     * Takes the part under the first visible list position (minus the header, clamped to 0), trims
     * it and cuts it to 100 characters. For example, firstVisiblePosition 4 gives part 3; a
     * 250-character part yields its first 100. A blank part, or any exception such as a null part
     * list or an index beyond the list, falls back to the book description.
     */
    private fun getPreviewText(): String {
        return try {
            var index = firstVisiblePosition - 1
            if (index < 0) {
                index = 0
            }
            val parts = BookReadEventReceiver.currentBook.parts
            val contentStr = parts?.get(index)?.content()?.trim()?.toString()
            if (contentStr == null || contentStr.isBlank()) {
                BookReadEventReceiver.currentBook.desc()
            } else if (contentStr.length > 100) {
                contentStr.substring(0, 100)
            } else {
                contentStr
            }
        } catch (e: Throwable) {
            BookReadEventReceiver.currentBook.desc()
        }
    }

    /**
     * Returns the cumulative count for the part, the book total and a unit; the unit is characters
     * for language "zh" and words otherwise. It also moves the progress bar through seekToPart as
     * a side effect.
     */
    internal fun buildProgressText(partIndex: Int): String {
        val currentBook = BookReadEventReceiver.currentBook
        val unitName = getString(if (currentBook.language == "zh") R.string.characters else R.string.words)

        // 不可再滚动 代表已到最后一章 进度设置满
        if (!binding.mContentList.canScrollVertically(1)) {
            seekToPart(100)
            return "${currentBook.totalWordNum}/${currentBook.totalWordNum} $unitName"
        }

        // Stays -1 when the progress list is null or has no entry at partIndex, and that -1 is
        // still passed to seekToPart.
        var progressPercent = -1
        try {
            // The list holds cumulative counts: an entry of 25000 with a total of 100000 gives 25
            // percent.
            progressPercent =
                (currentBook.partProgressList?.get(partIndex)!! * 100f / currentBook.totalWordNum).toInt()
        } catch (e: Throwable) {
        }
        seekToPart(progressPercent)

        val currentPartProgress = currentBook.partProgressList?.get(partIndex)
        return "$currentPartProgress/${currentBook.totalWordNum} $unitName"
    }

    // 恢复阅读记录进度位置
    fun restoreReadPosition() {
        if (!BookReadEventReceiver.currentBook.bookId.isBlank()) {
            if (startFromBeginning) {
                // Controls are hidden, then position 1 is used so the title page is skipped and
                // the first part sits at the top.
                setControlsVisible(false)
                (binding.mContentList.layoutManager as BookLinearLayoutManager).scrollToPositionWithOffset(
                    1,
                    0
                )
                return
            }

            // A positive offset has priority over any saved position; if no part contains it,
            // nothing is scrolled or highlighted.
            val pendingCharOffset = (pendingJumpPosition.value as Number).toInt()
            if (pendingCharOffset > 0) {
                // find takes the first part whose range contains the offset, and pageNo + 1
                // converts it to its list position.
                val targetPart =
                    BookReadEventReceiver.currentBook.parts?.find { part ->
                        part.contains(pendingCharOffset)
                    }
                if (targetPart != null) {
                    (binding.mContentList.layoutManager as BookLinearLayoutManager).scrollToPositionWithOffset(
                        targetPart.pageNo + 1,
                        0
                    )
                    directoryFragment.highlightPartByPosition(targetPart.pageNo)
                    return
                }
            } else {
                val lastReadOffset =
                    ReadHelper.getLastReadOffset(BookReadEventReceiver.currentBook.bookId)
                if (lastReadOffset > 0) {
                    ReadHelper.restoreReadPosition(binding.mContentList, BookReadEventReceiver.currentBook.bookId)
                    // The saved value is a list position; position 0 holds the title page, so
                    // part n sits at position n+1.
                    directoryFragment.highlightPartByPosition(lastReadOffset - 1)
                    return
                } else if (pageLimit > 0) {
                    // pageLimit is a percentage of the parts: 40 parts with pageLimit 25 gives
                    // index 10, scrolled to list position 11.
                    currentPartIndex2 =
                        (BookReadEventReceiver.currentBook.partNum * (pageLimit / 100f)).toInt()
                    binding.mContentList.scrollToPosition(currentPartIndex2 + 1)
                }

                // Also reached when there is no saved offset and pageLimit is 0, so the directory
                // highlights the current index, 0 unless a scroll already changed it.
                directoryFragment.highlightPartByPosition(currentPartIndex2)
            }
        }
    }

    /**
     * Does nothing for a null or empty part list; otherwise starts preloadPartContent on the IO
     * dispatcher. It is called again on every scroll event.
     */
    private fun launchPartLoading() {
        if (!BookReadEventReceiver.currentBook.parts.isNullOrEmpty()) {
            launch(Dispatchers.IO) { preloadPartContent(this) }
        }
    }

    /**
     * Adds the lengths of the parts before currentPartIndex2: lengths 100, 200 and 300 with index
     * 2 give 300. A null part list gives 0.
     */
    override fun getCharOffset(): Int {
        return BookReadEventReceiver.currentBook.parts?.foldIndexed(0) { index, totalOffset, part ->
            if (index >= currentPartIndex2) totalOffset else totalOffset + part.length()
        } ?: 0
    }

    /**
     * Scrolls so the given absolute character offset sits near mid-screen. It picks the last part
     * whose range contains the offset, measures the rendered height of that part's text up to the
     * offset, and converts that height into a scroll distance.
     */
    private fun smoothScrollToCharOffset(charOffset: Int?) {
        if (charOffset == null) return

        val absolutePos: Int = charOffset
        val targetPart = BookReadEventReceiver.currentBook.parts?.lastOrNull { part ->
            part.contains(absolutePos)
        }

        if (targetPart != null) {
            val partStart = targetPart.partStart
            val relativePos = charOffset - partStart

            // An offset outside the chosen part's span stops here without scrolling.
            if (relativePos < 0 || relativePos > targetPart.length()) {
                Log.e("lihua", "not in range")
                return
            }

            // Uses the first child's content view for text metrics, or inflates a detached page
            // layout to get a view with the same text settings.
            val firstChild = binding.mContentList.getChildAt(0)
            val textView = firstChild.findViewById<TextView>(R.id.mContentTv) ?: run {
                val inflater = LayoutInflater.from(this);
                val itemView = inflater.inflate(R.layout.item_book_read_page, null)
                itemView.findViewById<TextView>(R.id.mContentTv)
            }

            // Assumes the page text spans the screen width less 20dp on each side; if the item
            // layout's padding changes, the measured height and the scroll position drift.
            val availableWidth =
                com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - 2 * com.blankj.utilcode.util.SizeUtils.dp2px(20f)
            val offset = FileUriUtils.measureTextHeight(
                textView,
                targetPart.content()?.subSequence(0, relativePos).toString(),
                availableWidth
            )

            val screenCenter = com.blankj.utilcode.util.ScreenUtils.getScreenHeight() / 2
            // How far the target line sits below a point 48dp above mid-screen. For example, a
            // 1500px offset with a 1000px centre and 48dp equal to 144px gives 644, passed to the
            // scroller as -644.
            val extraScroll = offset - (screenCenter - com.blankj.utilcode.util.SizeUtils.dp2px(48f))

            // Set before the scroll starts, so upward scroll callbacks during it keep the toolbar
            // hidden until clearBusyFlagDelay runs.
            isHighlightScrolling = true
            highlightJob?.cancel()
            highlightJob = launch { clearBusyFlagDelay() }

            // An offset that starts a part uses a fixed distance of centre minus 48dp instead of
            // the measured one.
            val isPartStart = BookReadEventReceiver.currentBook.parts?.find { it.partStart == charOffset } != null

            val layoutManager = binding.mContentList.layoutManager as BookLinearLayoutManager
            val scroller = ReadSmoothScroller(
                binding.mContentList.context,
                if (isPartStart) screenCenter - com.blankj.utilcode.util.SizeUtils.dp2px(48f) else -extraScroll,
            )
            // The target is the listen controller's current part plus one for the header, not the
            // part found from the offset.
            scroller.targetPosition = listenController.currentPart + 1

            try {
                // Errors from the smooth scroll are logged and ignored, so a failed scroll leaves
                // the list where it is.
                layoutManager.startSmoothScroll(scroller)
            } catch (e: Throwable) {
                Log.e("pitaya", "CustomSmoothScroller smoothScrollToPosition error.")
            }
        }
    }

    override fun getViewBinding(): ViewBinding = binding

    override fun initView() {
        super.initView()

        checkBookAndRun(BookReadBindingFactory(this, 0))
    }

    /** Shows the loaded parts: the list adapter first, then the saved read position. */
    fun initContentList() {
        // The adapter must be in place first because restoreReadPosition scrolls to adapter
        // positions.
        setupAdapter()
        restoreReadPosition()
    }

    /**
     * Does nothing when the book has no parts, so the placeholder adapter from initData stays in
     * place. Otherwise it replaces the placeholder with the real adapter and starts part loading
     * and book-info loading.
     */
    fun setupAdapter() {
        if (!BookReadEventReceiver.currentBook.parts.isNullOrEmpty()) {
            bookAdapter = BookReadAdapter(
                R.layout.item_book_read_page,
                BookReadEventReceiver.currentBook.parts!! as MutableList<Any>
            ).apply {
                // The -1 values mean no page and no range are highlighted; onReadyToListen resets
                // the adapter to the same state.
                highlightCategories = WordTagHistory.instance.getHistory()
                searchStrings = ArrayList()
                currentPageNo = 0 - 1
                highlightStart = 0 - 1
                highlightEnd = 0 - 1
                // This header is the title page at position 0, which is the source of every plus
                // or minus one between part index and list position.
                addHeaderView(inflateTitlePage())
            }
            binding.mContentList.adapter = bookAdapter

            //开始加载部分章节的全文
            launchPartLoading()

                    // 开启加载书籍信息的异步协程任务
            launch { loadBookInfo() }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jumpToPosition(event: JumpBookPositionEvent) {
        BookReadEventReceiver.currentBook.getPartByPosition(event.position)?.let {
            launch { jumpToPosition(it, event) }
            binding.mProgressTv.text = buildProgressText(currentPartIndex2)
            // The directory drawer opens from the end edge; it is closed only if it is open.
            if (binding.mSlideDrawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.mSlideDrawerLayout.closeDrawer(GravityCompat.END)
            }
        }
    }

    /**
     * Clears the listening highlight and redraws all pages.
     */
    override fun onReadyToListen() {
        bookAdapter?.apply {
            currentPageNo = -1
            highlightStart = -1
            highlightEnd = -1
            notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Saved with the current part's start offset, or -1 when the part list is null or the
        // index is beyond it, plus a preview text; blank book ids are skipped. The same call runs
        // when scrolling goes idle.
        if (!BookReadEventReceiver.currentBook.bookId.isBlank()) {
            ReadHelper.saveReadPosition(
                binding.mContentList,
                BookReadEventReceiver.currentBook.bookId,
                BookReadEventReceiver.currentBook.type(),
                try {
                    BookReadEventReceiver.currentBook.parts?.get(currentPartIndex2)?.partStart ?: -1
                } catch (e: Throwable) {
                    -1
                },
                getPreviewText()
            )
        }
    }

    // ============================ 事件总线分发 ============================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveBookSearchTextEvent(event: BookSearchTextEvent) {
        // A null or empty text passes null to the adapter rather than an empty string.
        if (!event.text.isNullOrEmpty()) {
            bookAdapter?.setSearchStrings(event.text)
        } else {
            bookAdapter?.setSearchStrings(null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onReceiveHideThoughtDisplayEvent(event: HideThoughtDisplayEvent) {
        bookAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadBgColorChangeEvent(event: ReadBgColorChangeEvent) {
        // The three containers and the system bars all take the current reading background colour;
        // initData applies the same colour unless dark theme is on.
        binding.mMainContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        binding.includeBottom.rootContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        binding.includeTop.rootContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        applySystemBarColors()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontSizeChangeEvent(event: ReadFontSizeChangeEvent) {
        bookAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontTypeChangeEvent(event: ReadFontTypeChangeEvent) {
        bookAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadMarkListUpdateEvent(event: ReadMarkListUpdateEvent) {
        // Only "create", "delete" and "modify" are handled. Creating a mark also marks the book as
        // in the bookshelf. Bookmarks open drawer page 0, while thoughts, highlights and questions
        // open page 1. Each branch then clears the adapter's cached mark clauses.
        when (event.type) {
            "create" -> {
                inBookshelf = true
                setCollectIcon(binding.includeBottom.collectBtn)
                updateBookshelfButton()
                when (event.readMarkType) {
                    "thought" -> openPage(1)
                    "bookmark" -> openPage(0)
                    "highlight" -> openPage(1)
                    "question" -> openPage(1)
                }
                bookAdapter?.clearReadMarkClauses()
            }
            "delete" -> {
                bookAdapter?.clearReadMarkClauses()
            }
            "modify" -> {
                when (event.readMarkType) {
                    "thought" -> openPage(1)
                    "bookmark" -> openPage(0)
                    "highlight" -> openPage(1)
                    "question" -> openPage(1)
                }
                bookAdapter?.clearReadMarkClauses()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onReceiveWordConfigChangeEvent(event: WordConfigChangeEvent) {
        bookAdapter?.notifyDataSetChanged()
    }

    override fun getBilingualIcon(): ImageView = binding.includeTop.bilingualReadIv

    override fun getTranslationButton(): View = binding.includeTop.bilingualReadBtn

    override fun getPageName(): String = analyticsPageName

    override fun getOverlayView(): ViewGroup = binding.includePlayController.bookPlayContainer

    override fun getBottomPanel(): ViewGroup = binding.includeBottom.rootContainer

    override fun getNextButton(): ImageView = binding.includePlayController.closePlayBtn

    override fun getReadControls(): ViewGroup = binding.includeBottom.collectLayout

    override fun initData() {
        super.initData()

        // Dark theme uses a fixed dark colour instead of the reading background colour.
        if (PaxDeviceHelper.isDarkTheme()) {
            binding.mMainContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.contentBackgroundDarkMode))
            binding.includeBottom.rootContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.contentBackgroundDarkMode))
            binding.includeTop.rootContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.contentBackgroundDarkMode))
        } else {
            binding.mMainContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
            binding.includeBottom.rootContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
            binding.includeTop.rootContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        }

        binding.includeTop.backBtn.setOnClickListener {
            onBackPressed()
        }

        binding.includeTop.appearanceSettingBtn.setOnClickListener {
            ReadDialogHelper.showAppearanceDialog(this, true, true, true, true)
        }

        binding.includeTop.wordCategoryChooseBtn.setOnClickListener {
            ReadDialogHelper.showWordTagChooseDialog(this, newWords, null)
        }

        binding.includeBottom.commentTv.setOnClickListener {
            // The same button opens the directory drawer for a book on the bookshelf and adds the
            // book to the bookshelf otherwise.
            if (inBookshelf) {
                binding.mSlideDrawerLayout.openDrawer(GravityCompat.END)
            } else {
                addToBookshelf()
            }
        }

        binding.mProgressTv.apply {
            // The label is shown only when a total and per-part counts exist, because
            // buildProgressText divides by the total and indexes the list.
            if (BookReadEventReceiver.currentBook.totalWordNum > 0 &&
                !BookReadEventReceiver.currentBook.partProgressList.isNullOrEmpty()
            ) {
                showView(true)
            } else {
                goneView(true)
            }

            setOnClickListener {
                binding.mSlideDrawerLayout.openDrawer(GravityCompat.END)
            }
        }

        binding.mContentList.apply {
            // Shows one shimmering placeholder item until setupAdapter replaces the adapter. Any
            // failure here is logged and the list setup continues.
            kotlin.runCatching {
                val skeletonAdapter = SkeletonAdapter()
                val shimmerColor = ContextCompat.getColor(
                    binding.mContentList.context,
                    com.ethanhua.skeleton.R.color.shimmer_color
                )
                skeletonAdapter.setItemCount(1)
                skeletonAdapter.setLayoutReference(R.layout.item_skeleton_news)
                skeletonAdapter.shimmer(true)
                skeletonAdapter.setShimmerColor(shimmerColor)
                skeletonAdapter.setShimmerDuration(1200)
                skeletonAdapter.setShimmerAngle(30)
                adapter = skeletonAdapter
                // Freezing is skipped during a layout pass.
                if (!isComputingLayout) setLayoutFrozen(true)
            }.onFailure {
                Log.e("pitaya", "Skeleton shimmer error.")
            }

            // Scroll and highlight updates rely on full rebinds, with no change animations.
            itemAnimator = null
            setHasFixedSize(true)

            layoutManager = BookLinearLayoutManager(this@BookReadActivity)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        // When scrolling stops, the directory highlight is updated and the
                        // position is saved the same way as in onDestroy.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            directoryFragment.highlightPartByPosition(currentPartIndex2)

                            // 滑动停止时 保存进度
                            if (!BookReadEventReceiver.currentBook.bookId.isBlank()) {
                                ReadHelper.saveReadPosition(
                                    binding.mContentList,
                                    BookReadEventReceiver.currentBook.bookId,
                                    BookReadEventReceiver.currentBook.type(),
                                    try {
                                        BookReadEventReceiver.currentBook.parts?.get(currentPartIndex2)?.partStart ?: -1
                                    } catch (e: Throwable) {
                                        -1
                                    },
                                    getPreviewText()
                                )
                            }
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // Any drag calls startListenTimer; the overlay is shown only while
                            // listening.
                            startListenTimer()
                            if (!isListening) return

                            toggleOverlay(true)
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    try {
                        if (dy > 0) {
                            // 向下滚动，隐藏工具栏
                            setControlsVisible(false)
                        } else if (dy < 0 && !listenTimeDirty && !isHighlightScrolling) {
                            // 向上滚动，显示工具栏
                            setControlsVisible(true)
                        }

                        val layoutManager = binding.mContentList.layoutManager
                        if (layoutManager is BookLinearLayoutManager) {
                            // INITIAL_INDEX is the title-page position; once it leaves the top,
                            // the title fades in over 600ms, and it fades out when it returns.
                            if (layoutManager.findFirstVisibleItemPosition() > INITIAL_INDEX) {
                                if (binding.includeTop.titleTv.visibility != View.VISIBLE) {
                                    // 当第一个可见项不是第一项且标题未显示时，显示标题
                                    binding.includeTop.titleTv.showView(true)
                                    val alphaAnimation = AlphaAnimation(0f, 1f)
                                    alphaAnimation.duration = 600
                                    binding.includeTop.titleTv.startAnimation(alphaAnimation)
                                }
                            } else {
                                if (binding.includeTop.titleTv.visibility != View.GONE && binding.includeTop.titleTv.visibility != View.INVISIBLE) {
                                    // 当第一个可见项是第一项且标题正在显示时，隐藏标题
                                    binding.includeTop.titleTv.goneView(true)
                                    val alphaAnimation = AlphaAnimation(1f, 0f)
                                    alphaAnimation.duration = 600
                                    binding.includeTop.titleTv.startAnimation(alphaAnimation)
                                }
                            }
                        }

                        val layoutManager2 = binding.mContentList.layoutManager as BookLinearLayoutManager
                        firstVisiblePosition = layoutManager2.findFirstVisibleItemPosition()
                        lastVisiblePosition = layoutManager2.findLastVisibleItemPosition()

                        // The part is taken from the last visible item minus the header: last
                        // visible 5 gives part 4, and positions 0 and 1 both give part 0.
                        currentPartIndex2 = if (lastVisiblePosition > 1) {
                            lastVisiblePosition - 1
                        } else {
                            0
                        }

                        binding.mProgressTv.text = buildProgressText(currentPartIndex2)

                        launchPartLoading()
                    } catch (e: Throwable) {
                        Log.e("pitaya", "onScrolled: find firstVisibleItemPosition & lastVisibleItemPosition error.")
                    }
                }
            })
        }
    }

    companion object {
        /**
         * List position of the title-page header.
         */
        private const val INITIAL_INDEX = 0
        const val ACTIVITY_FLAG = 0
    }
}
