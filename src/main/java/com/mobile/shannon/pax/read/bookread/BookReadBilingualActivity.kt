/*
 * Shows a book in bilingual mode as a vertical list of sentences. A title-page header sits at list
 * position 0, so the sentence with globalIndex i is at adapter position i + 1. initData paints the
 * backgrounds, wires the buttons and installs a shimmer placeholder adapter and a scroll listener.
 * initContentList later replaces the placeholder with the sentence adapter and restores the saved
 * position. The scroll listener keeps firstVisiblePosition, lastVisiblePosition and
 * currentPartIndex up to date, and the progress text, read-mark refresh, visible text, character
 * offset and default position all read that state. Book data always comes from
 * BookReadEventReceiver.currentBook, and EventBus subscribers on the main thread redraw the list
 * when appearance, words, search or marks change.
 */
package com.mobile.shannon.pax.read.bookread

import android.util.Log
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
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ethanhua.skeleton.SkeletonAdapter
import com.google.android.material.navigation.NavigationView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityBookReadBilingualBinding
import com.mobile.shannon.pax.entity.event.BookSearchTextEvent
import com.mobile.shannon.pax.entity.event.HideThoughtDisplayEvent
import com.mobile.shannon.pax.entity.event.JumpBookPositionEvent
import com.mobile.shannon.pax.entity.event.ReadBgColorChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontSizeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontTypeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.event.WordConfigChangeEvent
import com.mobile.shannon.pax.media.audioplay.CenterLinearLayoutManager
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ViewUtils
import app.wordtag.WordTagHistory
import kotlin.math.abs

class BookReadBilingualActivity : BookReadBaseActivity() {
    override fun getPageName() = "书籍阅读页_双语模式"

    companion object {
        const val DEFAULT_INDEX = 0
        const val BILINGUAL_FLAG = 0
    }

    /**
     * Adapter positions that count the header, refreshed on every onScrolled callback; both stay 0
     * until the first callback, and buildProgressText treats a last position of 0 as the start of
     * the book.
     */
    var firstVisiblePosition = 0
    var lastVisiblePosition = 0

    /**
     * Null until setupAdapter runs with a non-empty parts list, so every user reaches it through a
     * safe call or inside a catch.
     */
    var bilingualAdapter: BookReadBilingualAdapter? = null

    /**
     * Same instance as the RecyclerView's layout manager (set in initData), kept here so scrolling
     * code can call scrollToPositionWithOffset and smoothScrollToPosition directly.
     */
    var layoutManager: CenterLinearLayoutManager? = null

    /**
     * Built on first access by the factory with selector 0; the binding getter below casts its
     * value to the activity's binding type.
     */
    private val bindingLazy = lazy(BookReadBilingualBindingFactory(this, 0))

    /**
     * Built lazily by the same factory with selector 1 and read by restoreScrollPosition as a
     * Number; a value above 0 is a character position whose sentence the list opens at.
     */
    private val highlightPosition = lazy(BookReadBilingualBindingFactory(this, 1))

    val binding: ActivityBookReadBilingualBinding
        get() = bindingLazy.value as ActivityBookReadBilingualBinding

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        super.initView()

        checkBookAndRun(BookReadBilingualBindingFactory(this, 2))
    }

    override fun initData() {
        super.initData()

        // Dark theme forces a fixed dark colour on the main container and both bars; otherwise
        // they take the reader's chosen background, the same colour
        // onReceiveReadBgColorChangeEvent reapplies later.
        if (PaxDeviceHelper.isDarkTheme()) {
            binding.mMainContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.contentBackgroundDarkMode))
            binding.includeBottom.rootContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.contentBackgroundDarkMode))
            binding.includeTop.rootContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.contentBackgroundDarkMode))
        } else {
            binding.mMainContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
            binding.includeBottom.rootContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
            binding.includeTop.rootContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        }

        // All five click handlers come from one listener class, and the second argument selects
        // which action each view runs.
        binding.includeTop.wordCategoryChooseBtn.setOnClickListener(BilingualBookReadClickListener(this, 0))

        binding.includeTop.addBookmarkBtn.setOnClickListener(BilingualBookReadClickListener(this, 1))

        binding.includeTop.backBtn.setOnClickListener(BilingualBookReadClickListener(this, 2))

        binding.includeBottom.commentTv.setOnClickListener(BilingualBookReadClickListener(this, 3))

        binding.mProgressTv.apply {
            // The progress label is hidden when the book has no word count or no per-part progress
            // list, because buildProgressText divides by totalWordNum and falls back on
            // partProgressList.
            if (BookReadEventReceiver.currentBook.totalWordNum <= 0 || BookReadEventReceiver.currentBook.partProgressList.isNullOrEmpty()) {
                ViewUtils.hide(this, true)
            } else {
                ViewUtils.show(this, true)
            }
            setOnClickListener(BilingualBookReadClickListener(this@BookReadBilingualActivity, 4))
        }
        // Shimmer placeholder shown until the sentences are loaded
        try {
            val color = ContextCompat.getColor(binding.mContentList.context, com.ethanhua.skeleton.R.color.shimmer_color)
            val skeletonAdapter = SkeletonAdapter()
            // One placeholder row laid out from the skeleton news layout stands in for the content
            // until setupAdapter swaps in the real adapter.
            skeletonAdapter.setItemCount(1)
            skeletonAdapter.setLayoutReference(R.layout.item_skeleton_news)
            skeletonAdapter.shimmer(true)
            skeletonAdapter.setShimmerColor(color)
            skeletonAdapter.setShimmerAngle(30)
            skeletonAdapter.setShimmerDuration(1200)
            binding.mContentList.adapter = skeletonAdapter
            // The list is frozen only when it is not in the middle of a layout pass, because
            // freezing during a layout pass is not allowed.
            if (!binding.mContentList.isComputingLayout) {
                binding.mContentList.setLayoutFrozen(true)
            }
        } catch (e: Throwable) {
            // A failure here is only logged, and the list then has no adapter until setupAdapter
            // assigns one.
            Log.e("pitaya", "Skeleton shimmer error.")
        }

        binding.mContentList.apply {
            // Removing the item animator stops the many notifyDataSetChanged calls (highlight,
            // fonts, search) from running change animations on every row.
            itemAnimator = null
            setHasFixedSize(true)

            // The same manager is stored on the list and in the activity field, so
            // scrollToSentence, jumpToPosition and restoreScrollPosition move this list.
            layoutManager = CenterLinearLayoutManager(this@BookReadBilingualActivity).also {
                this@BookReadBilingualActivity.layoutManager = it
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    when (newState) {
                        // When scrolling stops, the directory highlights the current part and the
                        // position is saved with that part's start (-1 if currentPartIndex is
                        // outside parts) and the on-screen text; books with a blank id are not
                        // saved.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            directoryFragment.highlightPartByPosition(currentPartIndex)
                            if (!BookReadEventReceiver.currentBook.bookId.isBlank()) {
                                ReadHelper.saveReadPosition(binding.mContentList, BookReadEventReceiver.currentBook.bookId, BookReadEventReceiver.currentBook.type(), BookReadEventReceiver.currentBook.parts?.getOrNull(currentPartIndex)?.partStart ?: -1, getVisibleText())
                            }
                        }
                        // A drag restarts the listen timer and, while listening, brings the
                        // playback overlay back.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            this@BookReadBilingualActivity.startListenTimer()
                            if (isListening) {
                                toggleOverlay(true)
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    try {
                        // Scrolling down hides the reading controls; scrolling up shows them again
                        // unless a play is pending.
                        if (dy > 0) {
                            setControlsVisible(false)
                        } else if (dy < 0) {
                            if (!pendingPlay) {
                                setControlsVisible(true)
                            }
                        }

                        val manager = this@BookReadBilingualActivity.layoutManager
                        if (manager != null) {
                            // The title fades in once the header has scrolled off (first visible
                            // position above 0) and fades out when the header returns; the
                            // visibility checks keep the animation from restarting on every
                            // callback.
                            if (manager.findFirstVisibleItemPosition() > 0) {
                                if (binding.includeTop.titleTv.visibility != View.VISIBLE) {
                                    ViewUtils.show(binding.includeTop.titleTv, true)
                                    val alphaAnimation = AlphaAnimation(0f, 1f).apply { duration = 600 }
                                    binding.includeTop.titleTv.startAnimation(alphaAnimation)
                                }
                            } else {
                                if (binding.includeTop.titleTv.visibility != View.GONE && binding.includeTop.titleTv.visibility != View.INVISIBLE) {
                                    ViewUtils.hide(binding.includeTop.titleTv, true)
                                    val alphaAnimation = AlphaAnimation(1f, 0f).apply { duration = 600 }
                                    binding.includeTop.titleTv.startAnimation(alphaAnimation)
                                }
                            }
                        }

                        firstVisiblePosition = this@BookReadBilingualActivity.layoutManager?.findFirstVisibleItemPosition() ?: 0
                        lastVisiblePosition = this@BookReadBilingualActivity.layoutManager?.findLastVisibleItemPosition() ?: 0

                        val data = bilingualAdapter?.getData()
                        // The part is taken from the sentence just above the last visible
                        // position, shifted by one for the header: lastVisiblePosition 10 reads
                        // data[9], while 0 and 1 both read data[0]; with no adapter it becomes 0.
                        currentPartIndex = data?.get(if (lastVisiblePosition > 1) lastVisiblePosition - 1 else 0)?.partId ?: 0

                        binding.mProgressTv.text = buildProgressText(currentPartIndex)

                        // A non-forced refresh only fetches parts whose mark info is still null,
                        // so repeated scroll callbacks don't refetch.
                        refreshReadMarks(false)

                        getTextForBilingualBook()
                    } catch (e: Throwable) {
                        Log.e("pitaya", "onScrolled: find firstVisibleItemPosition & lastVisibleItemPosition error.")
                    }
                }
            })
        }
    }

    /**
     * Picks the sentence near the middle of the screen, e.g. first 4 and last 10 give index 7,
     * lowered to 6 for the header, so data[6]. An index past the data takes the last sentence.
     * Within that sentence's part it returns the first segment starting at or after the sentence
     * start, as (partId, that segment's tag start). It falls back to (currentPartIndex, 0) when
     * there is no sentence or no such segment, and to (partId, 0) when the part is missing or a
     * call throws.
     */
    override fun createDefaultPosition(): Pair<Int, Long> {
        var index = (firstVisiblePosition + lastVisiblePosition) / 2
        if (index > 1) {
            index--
        }
        val sentence = try {
            if (index >= bilingualAdapter!!.data.size) {
                bilingualAdapter?.data?.last()
            } else {
                bilingualAdapter?.data?.get(index)
            }
        } catch (e: Throwable) {
            null
        }
        if (sentence == null) {
            return Pair(currentPartIndex, 0L)
        }
        val start = sentence.start
        val partId = sentence.partId
        try {
            // partId is used directly as an index into parts.
            val part = BookReadEventReceiver.currentBook.parts?.get(partId)
            if (part != null) {
                val segment = part.sentenceSegmentation().firstOrNull { it.start >= start }
                    ?: return Pair(currentPartIndex, 0L)
                return Pair(partId, segment.parseTagRange().first)
            }
        } catch (e: Throwable) {
        }
        return Pair(partId, 0L)
    }

    /**
     * The overrides from here to getReadControls give the base activity the views of this layout,
     * and several return views with other names: getCommentView returns the share button,
     * getLikeView the menu button and getCollectView the appearance button.
     */
    override fun getAudioButton(): View {
        return binding.includePlayController.startListenBtn
    }

    override fun getTrialView(): View {
        return binding.includePlayController.vipLayout
    }

    override fun getCollectView(): View {
        return binding.includeTop.appearanceSettingBtn
    }

    override fun getPlayIndicator(): ImageView {
        return binding.includePlayController.playBtn
    }

    override fun getLikeView(): View {
        return binding.includeTop.menuBtn
    }

    override fun getCoverImageView(): ImageView {
        return binding.includePlayController.bookPlayIconIv
    }

    override fun getCollectIcon(): ImageView {
        return binding.includeBottom.collectBtn
    }

    override fun getSpeedText(): TextView {
        return binding.includePlayController.playSpeedTv
    }

    override fun getCollectCountView(): TextView {
        return binding.includeBottom.collectCountTv
    }

    override fun getToolbarContainer(): ViewGroup {
        return binding.includeTop.rootContainer
    }

    override fun getLikeIcon(): ImageView {
        return binding.includeBottom.likeBtn
    }

    override fun getCommentCountView(): TextView {
        return binding.includeBottom.likeCountTv
    }

    override fun getNavigationView(): NavigationView {
        return binding.mSlideNavigationView
    }

    override fun getReviewWordsView(): TextView {
        return binding.includeTop.reviewWordsCountTv
    }

    override fun getCommentView(): View {
        return binding.includeBottom.shareBtn
    }

    override fun getMarkCountView(): TextView {
        return binding.includeBottom.shareCountTv
    }

    override fun getDrawerLayout(): DrawerLayout {
        return binding.mSlideDrawerLayout
    }

    override fun getViewPager(): ViewPager {
        return binding.includeSlideDrawer.pager
    }

    override fun getTabIndicator(): MagicIndicator {
        return binding.includeSlideDrawer.indicator
    }

    override fun getTitleView(): TextView {
        return binding.includeTop.titleTv
    }

    override fun getTranslationButton(): View {
        return binding.includeTop.bilingualReadBtn
    }

    override fun getBilingualIcon(): ImageView {
        return binding.includeTop.bilingualReadIv
    }

    override fun getOverlayView(): ViewGroup {
        return binding.includePlayController.bookPlayContainer
    }

    override fun getBottomPanel(): ViewGroup {
        return binding.includeBottom.rootContainer
    }

    override fun getNextButton(): ImageView {
        return binding.includePlayController.closePlayBtn
    }

    override fun getReadControls(): ViewGroup {
        return binding.includeBottom.collectLayout
    }

    /**
     * Any change to the word list redraws every row, so tagged words are rendered again.
     */
    override fun onWordListChanged() {
        bilingualAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveHideThoughtDisplayEvent(event: HideThoughtDisplayEvent) {
        bilingualAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadMarkListUpdateEvent(event: ReadMarkListUpdateEvent) {
        // Create and modify open the drawer tab for the mark type, page 1 for thoughts, questions
        // and highlights and page 0 for bookmarks; create also marks the book as on the shelf and
        // updates the collect icon. Create, modify and delete all force a refetch of the visible
        // parts' marks, and other event types are ignored.
        when (event.type) {
            "create" -> {
                inBookshelf = true
                setCollectIcon(binding.includeBottom.collectBtn)
                updateBookshelfButton()

                when (event.readMarkType) {
                    "thought" -> openPage(1)
                    "question" -> openPage(1)
                    "highlight" -> openPage(1)
                    "bookmark" -> openPage(0)
                }

                refreshReadMarks(true)
            }
            "modify" -> {
                when (event.readMarkType) {
                    "thought" -> openPage(1)
                    "question" -> openPage(1)
                    "highlight" -> openPage(1)
                    "bookmark" -> openPage(0)
                }

                refreshReadMarks(true)
            }
            "delete" -> refreshReadMarks(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveWordConfigChangeEvent(event: WordConfigChangeEvent) {
        bilingualAdapter?.notifyDataSetChanged()
    }

    override fun onPageChanged() {
        // A null current sentence makes scrollToSentence return without scrolling.
        val sentence = currentSentence
        scrollToSentence(sentence?.start)
    }

    override fun onPageLayoutChanged(highlightStart: Int, highlightEnd: Int, isAuto: Boolean) {
        Log.e("reader_dev", "highlightRange: $highlightStart, $highlightEnd, $isAuto")

        // Only highlights with isAuto set move the list; other highlights are drawn in place.
        if (isAuto) {
            scrollToSentence(highlightStart)
        }

        // If no sentence contains highlightStart, the return inside let leaves the previous
        // highlight index and skips the redraw.
        val sentenceHighlighted = BookReadEventReceiver.currentBook.bookSentences().find { it.contains(highlightStart) }
        bilingualAdapter?.let {
            it.highlightIndex = sentenceHighlighted?.globalIndex ?: return
            it.notifyDataSetChanged()
        }
    }

    /**
     * Finds the sentence containing start and measures the distance in parts from
     * currentPartIndex. With current part 5, a target in part 2 (distance 3) jumps straight there,
     * placing the sentence half a screen minus 64dp from the top; a target in part 4 scrolls
     * smoothly. A null start or a position in no sentence does nothing.
     */
    fun scrollToSentence(start: Int?) {
        start ?: return

        BookReadEventReceiver.currentBook.bookSentences().find { it.contains(start) }?.let {
            val delta = currentPartIndex - it.partId
            // Far jumps go straight to the sentence, near ones scroll smoothly; +1 skips the header view
            if (abs(delta) > 2) {
                layoutManager?.scrollToPositionWithOffset(it.globalIndex + 1, ScreenUtils.getScreenHeight() / 2 - SizeUtils.dp2px(64f))
            } else {
                layoutManager?.smoothScrollToPosition(binding.mContentList, null, it.globalIndex + 1)
            }
        }
    }

    override fun onOrientationChanged() {
        directoryFragment.highlightPartByPosition(currentPartIndex)
    }

    /**
     * Character start of the top visible sentence, with the header taken off (first position 0 or
     * 1 both read data[0]); without data it uses the current part's start, then 0.
     */
    override fun getCharOffset(): Int {
        val index = if (firstVisiblePosition - 1 >= 0) firstVisiblePosition - 1 else 0
        return bilingualAdapter?.data?.get(index)?.start ?: BookReadEventReceiver.currentBook.parts?.run { this[currentPartIndex].partStart } ?: 0
    }

    /**
     * Playing selects the play button and spins the cover, pausing stops both; any other state
     * leaves the views unchanged.
     */
    override fun onListenStateChanged(listenState: String) {
        if (listenState == playAction) {
            binding.includePlayController.playBtn.isSelected = true
            binding.includePlayController.bookPlayIconIv.startAnimation(rotateAnimation)
        } else if (listenState == pauseAction) {
            binding.includePlayController.playBtn.isSelected = false
            binding.includePlayController.bookPlayIconIv.clearAnimation()
        }
    }

    override fun onReadyToListen() {
        bilingualAdapter?.let {
            // -1 is the "no highlight" value setupAdapter also starts with.
            it.highlightIndex = -1
            it.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // On destroy the position is saved the same way as when scrolling stops, so a book left
        // mid-scroll still reopens where it was.
        if (!BookReadEventReceiver.currentBook.bookId.isBlank()) {
            ReadHelper.saveReadPosition(binding.mContentList, BookReadEventReceiver.currentBook.bookId, BookReadEventReceiver.currentBook.type(), BookReadEventReceiver.currentBook.parts?.getOrNull(currentPartIndex)?.partStart ?: -1, getVisibleText())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontSizeChangeEvent(event: ReadFontSizeChangeEvent) {
        bilingualAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontTypeChangeEvent(event: ReadFontTypeChangeEvent) {
        bilingualAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadBgColorChangeEvent(event: ReadBgColorChangeEvent) {
        binding.mMainContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        binding.includeBottom.rootContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        binding.includeTop.rootContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)

        applySystemBarColors()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveBookSearchTextEvent(event: BookSearchTextEvent) {
        // Null or empty search text clears the highlighted search strings; otherwise the text is
        // handed to the adapter.
        if (event.text.isNullOrEmpty()) {
            bilingualAdapter?.setSearchStrings(null)
        } else {
            bilingualAdapter?.setSearchStrings(event.text)
        }
    }

    /** Shows the loaded sentences: the list adapter first, then the saved scroll position. */
    fun initContentList() {
        setupAdapter()
        restoreScrollPosition()
    }

    /**
     * Does nothing when the book has no parts. Otherwise the adapter gets a mutable copy of the
     * book's sentences, the word tag history as categories, empty search strings, no highlight and
     * the title page as its header. It then replaces the shimmer adapter, starts loading missing
     * parts, and loads the bilingual book info in a separate coroutine.
     */
    fun setupAdapter() {
        if (BookReadEventReceiver.currentBook.parts.isNullOrEmpty()) {
            return
        }

        bilingualAdapter = BookReadBilingualAdapter(R.layout.item_book_read_bilingual, BookReadEventReceiver.currentBook.bookSentences().toMutableList()).apply {
            categories = WordTagHistory.getHistory().toMutableList()
            searchStrings = ArrayList()
            highlightIndex = -1

            val view = inflateTitlePage()
            addHeaderView(view)
        }

        binding.mContentList.adapter = bilingualAdapter

        getTextForBilingualBook()

        launch {
            loadBilingualBookInfo()
        }
    }

    /**
     * Called on every scroll callback as well as from setupAdapter, and each call starts a new IO
     * coroutine to load missing parts, as long as the book has parts.
     */
    fun getTextForBilingualBook() {
        val parts = BookReadEventReceiver.currentBook.parts
        if (parts.isNullOrEmpty()) {
            return
        }

        launch(Dispatchers.IO) {
            loadMissingParts()
        }
    }

    /**
     * Walks every part from the first visible sentence's part to the last visible one's, indexing
     * data directly by the two positions. A forced refresh clears each part's mark info first, so
     * every part in the range starts a translation prefetch; otherwise only parts without info do.
     * Errors, such as an index past the data, end the walk without notice.
     */
    fun refreshReadMarks(forceRefresh: Boolean) {
        try {
            val start = bilingualAdapter?.data?.get(firstVisiblePosition)?.partId ?: 0
            val end = bilingualAdapter?.data?.get(lastVisiblePosition)?.partId ?: 0
            for (i in start..end) {
                val part = BookReadEventReceiver.currentBook.parts?.get(i)
                if (forceRefresh && part != null) {
                    part.readMarkClauseInfo = null
                }
                if (part != null && part.readMarkClauseInfo == null) {
                    launch {
                        prefetchPartTranslation(part)
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Joins the contents of sentences from firstVisiblePosition up to but not including
     * lastVisiblePosition, separated by spaces. A sentence that throws is skipped, equal positions
     * give an empty string, and a failure outside the loop returns the book description.
     */
    fun getVisibleText(): String {
        try {
            val text = StringBuffer("")
            for (i in firstVisiblePosition until lastVisiblePosition) {
                try {
                    val data = bilingualAdapter?.data?.get(i)
                    text.append("${BookReadEventReceiver.currentBook.getSentenceContent(data).trim()} ")
                } catch (e: Throwable) {
                }
            }
            return text.toString().trim()
        } catch (e: Throwable) {
            return BookReadEventReceiver.currentBook.desc()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jumpToPosition(event: JumpBookPositionEvent) {
        // Uses the same distance rule as scrollToSentence: more than two parts away jumps,
        // otherwise scrolls smoothly, both to globalIndex + 1 for the header; a position in no
        // sentence does nothing.
        val result = BookReadEventReceiver.currentBook.getSentence(event.position)
        if (result != null) {
            val delta = currentPartIndex - result.partId
            if (abs(delta) > 2) {
                layoutManager?.scrollToPositionWithOffset(result.globalIndex + 1, ScreenUtils.getScreenHeight() / 2 - SizeUtils.dp2px(64f))
            } else {
                layoutManager?.smoothScrollToPosition(binding.mContentList, null, result.globalIndex + 1)
            }

            // The label uses currentPartIndex as it was before the jump; the scroll listener
            // updates it once the list moves.
            binding.mProgressTv.text = buildProgressText(currentPartIndex)

            if (binding.mSlideDrawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.mSlideDrawerLayout.closeDrawer(GravityCompat.END)
            }
        }
    }

    /**
     * Returns "done/total unit", with characters for Chinese books and words otherwise, and moves
     * the seek position alongside. Nothing laid out yet (last position 0) gives 0 and "0/total". A
     * list that can't scroll further down gives 100 and "total/total".
     */
    fun buildProgressText(partIndex: Int): String {
        val builder = StringBuilder()
        val unit = getString(if (BookReadEventReceiver.currentBook.language == "zh") R.string.characters else R.string.words)
        if (lastVisiblePosition == 0) {
            seekToPart(0)
            builder.append("0/${BookReadEventReceiver.currentBook.totalWordNum} $unit")
        } else if (!binding.mContentList.canScrollVertically(1)) {
            seekToPart(100)
            builder.append("${BookReadEventReceiver.currentBook.totalWordNum}/${BookReadEventReceiver.currentBook.totalWordNum} $unit")
        } else {
            // Otherwise the sentence above the last visible position sets the progress: end 2500
            // in a book of length 10000 gives 25. If that throws, the part's progress list over
            // totalWordNum is used, and -1 if that also fails. The label scales the same end to
            // words, so 2500 with 3000 total words reads "750/3000".
            val index = if (lastVisiblePosition - 1 >= 0) lastVisiblePosition - 1 else 0
            val progress = try {
                val charCount = bilingualAdapter!!.data[index].end
                ((charCount * 100f) / (BookReadEventReceiver.currentBook.length())).toInt()
            } catch (e: Throwable) {
                try {
                    (BookReadEventReceiver.currentBook.partProgressList?.get(partIndex)!! * 100f / BookReadEventReceiver.currentBook.totalWordNum).toInt()
                } catch (e1: Throwable) {
                    -1
                }
            }
            seekToPart(progress)

            val adapterData = bilingualAdapter!!.data[index]
            builder.append("${(adapterData.end.toFloat() * BookReadEventReceiver.currentBook.totalWordNum / BookReadEventReceiver.currentBook.length()).toInt()}/${BookReadEventReceiver.currentBook.totalWordNum} $unit")
        }

        return builder.toString()
    }

    /**
     * Opening position, in priority order: nothing for a blank book id. Position 1 (the first
     * sentence after the header) when starting from the beginning. The sentence containing
     * highlightPosition when it is above 0. ReadHelper's saved offset when there is one. Otherwise
     * pageLimit taken as a percentage of the book length.
     */
    fun restoreScrollPosition() {
        val bookId = BookReadEventReceiver.currentBook.bookId
        if (!bookId.isBlank()) {
            if (startFromBeginning) {
                setControlsVisible(false)
                layoutManager?.scrollToPositionWithOffset(1, 0)
            } else {
                if ((highlightPosition.value as Number).toInt() > 0) {
                    var sentenceIndex = -1
                    for ((i, bookSentence) in BookReadEventReceiver.currentBook.bookSentences().withIndex()) {
                        if (bookSentence.contains((highlightPosition.value as Number).toInt())) {
                            sentenceIndex = i
                            break
                        }
                    }
                    // When no sentence contains the position the list stays where it is and the
                    // directory is not highlighted.
                    if (sentenceIndex < 0) {
                        return
                    }
                    try {
                        layoutManager?.scrollToPositionWithOffset(sentenceIndex + 1, 0)
                        directoryFragment.highlightPartByPosition(BookReadEventReceiver.currentBook.bookSentences()[sentenceIndex].partId)
                        return
                    } catch (e: Throwable) {
                    }
                } else if (ReadHelper.getLastReadOffset(bookId) > 0) {
                    ReadHelper.restoreReadPosition(binding.mContentList, bookId)
                    // The saved offset minus one is used as the sentence index for the directory
                    // highlight; getOrNull turns an out-of-range offset into a null part.
                    directoryFragment.highlightPartByPosition(BookReadEventReceiver.currentBook.bookSentences().getOrNull(ReadHelper.getLastReadOffset(bookId) - 1)?.partId)
                } else if (pageLimit > 0) {
                    var sentenceIndex = -1
                    for ((i, bookSentence) in BookReadEventReceiver.currentBook.bookSentences().withIndex()) {
                        // pageLimit 40 in a book of length 10000 looks for the sentence containing
                        // character 4000.
                        if (bookSentence.contains((pageLimit / 100f * BookReadEventReceiver.currentBook.length().toFloat()).toInt())) {
                            sentenceIndex = i
                            break
                        }
                    }
                    if (sentenceIndex < 0) {
                        return
                    }
                    try {
                        layoutManager?.scrollToPositionWithOffset(sentenceIndex + 1, 0)
                        directoryFragment.highlightPartByPosition(BookReadEventReceiver.currentBook.bookSentences()[sentenceIndex].partId)
                        return
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }
}
