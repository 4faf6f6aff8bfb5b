/*
 * Base for reading screens. It keeps the share, collect, comment, mark and new-word counts and
 * mirrors each change into optional views that subclasses supply through getters. Lifecycle hooks
 * report reading settings on create and measure the time between resume and pause. That duration
 * is then sent to the server with GlobalScope requests. EventBus subscribers on the main thread
 * turn comment, share, word-list and new-word events into subclass hooks or count updates.
 */
package com.mobile.shannon.pax.read

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.ReadContentRequest
import com.mobile.shannon.pax.common.ReadRequest
import com.mobile.shannon.pax.entity.dictionary.WordWithSentenceInfo
import com.mobile.shannon.pax.entity.event.CommentSuccessEvent
import com.mobile.shannon.pax.entity.event.MyWordListChangeEvent
import com.mobile.shannon.pax.entity.event.ReadNewWordEvent
import com.mobile.shannon.pax.entity.event.ShareTaskReportSuccessEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import kotlin.properties.Delegates
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.invisible
import viewutil.visible

abstract class ReadBaseActivity : PaxBaseActivity() {

    /**
     * 1000 × 60 × 30 = 1,800,000 ms, which is 30 minutes. `ReadTimeTrackTask` compares the
     * accumulated `readTimeMillis` against this limit.
     */
    val maxDailyReadTime: Int = 1000 * 60 * 30

    /**
     * Every assignment to these delegated counts re-renders the matching view through
     * `setCountText`. The initial 0 does not trigger the callback, which is why `initBaseViews`
     * draws the starting state explicitly.
     */
    private var mShareCount: Int by Delegates.observable(0) { _, _, newValue ->
        setCountText(getShareCountView(), newValue)
    }

    private var mCollectCount: Int by Delegates.observable(0) { _, _, newValue ->
        setCountText(getCollectCountView(), newValue)
    }

    private var mCommentCount: Int by Delegates.observable(0) { _, _, newValue ->
        setCountText(getCommentCountView(), newValue)
    }

    private var mReviewWordsCount: Int by Delegates.observable(0) { _, _, newValue ->
        setCountText(getReviewWordsView(), newValue)
    }

    var markCount: Int by Delegates.observable(0) { _, _, newValue ->
        setCountText(getMarkCountView(), newValue)
    }

    /**
     * Set in `onResume` and read in `onPause` to measure one visible session.
     */
    protected var lastResumeTime = 0L

    /**
     * Grows by 1000 on each tick of `ReadTimeTrackTask`.
     */
    var readTimeMillis = 0L

    // 新增的单词
    val newWords = ArrayList<WordWithSentenceInfo>()

    abstract fun getRequestType(): String

    abstract fun getContentTitle(): String

    protected open fun onCommentSuccess(commentType: String) {

    }

    protected open fun onWordListChanged() {

    }

    protected abstract fun onShareReportSuccess(discoverId: String?)

    open fun onMarkAdded(content: String) {
        // The increment goes through the observable delegate, so the mark count view updates right
        // away.
        markCount++
    }

    open fun loadContent() {
    }

    /** A screen without its own initData (the video page) sets its content up here, once its views exist. */
    override fun initData() {
        super.initData()
        // `super.initData()` runs first, so that `loadContent` sees whatever the base class has
        // set up.
        loadContent()
    }

    /**
     * Shows the title and the current counts in the base views.
     */
    fun initBaseViews() {
        getTitleView()?.text = getContentTitle()
        setCountText(getShareCountView(), mShareCount)
        setCountText(getCollectCountView(), mCollectCount)
        setCountText(getCommentCountView(), mCommentCount)
        setCountText(getMarkCountView(), markCount)
        // Only visibility is set here; the review view's text is left unchanged.
        getReviewWordsView()?.visibility = if (mReviewWordsCount > 0) View.VISIBLE else View.GONE
    }

    open fun isSlideEnabled(): Boolean = true

    open fun getViewPager(): ViewPager? = null

    open fun getDrawerLayout(): DrawerLayout? = null

    open fun getNavigationView(): NavigationView? = null

    open fun getTabIndicator(): MagicIndicator? = null

    open fun getTitleView(): TextView? = null

    open fun getReviewWordsView(): TextView? = null

    open fun getLikeView(): View? = null

    open fun getLikeIcon(): ImageView? = null

    open fun getCommentView(): View? = null

    open fun getCommentCountView(): TextView? = null

    open fun getCollectView(): View? = null

    open fun getCollectIcon(): ImageView? = null

    open fun getCollectCountView(): TextView? = null

    fun isCollectShown() = getCollectView()?.visibility == View.VISIBLE

    open fun getShareCountView(): TextView? = null

    open fun getMarkCountView(): TextView? = null

    fun openPage(page: Int?) {
        try {
            // A null or negative page falls back to the slide index saved for this request type by
            // `SlidePageChangeListener`.
            if (page == null || page < 0) {
                getViewPager()?.currentItem = ReadHelper.getLastSlideIndex(getRequestType())
            } else {
                getViewPager()?.currentItem = page
            }
            // Opens the END-side drawer after the page is chosen, and any exception from the pager
            // or drawer is swallowed.
            getDrawerLayout()?.openDrawer(GravityCompat.END)
        } catch (e: Throwable) {
            // Ignore
        }
    }

    open fun setCollectIcon(iconView: ImageView) = iconView.setImageResource(R.drawable.ic_collect_fill)

    fun setCollectCount(value: Int) {
        mCollectCount = value
    }

    fun getCollectCount(): Int {
        return mCollectCount
    }

    fun setCommentCount(value: Int) {
        mCommentCount = value
    }

    fun getCommentCount(): Int {
        return mCommentCount
    }

    fun setShareCount(value: Int) {
        mShareCount = value
    }

    fun getShareCount(): Int {
        return mShareCount
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        launch {
            // 上报阅读页面自定义的字体、字号和背景色
            ReadSettingsReportTask()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the timer at every resume, so each pause measures only the latest visible
        // stretch.
        lastResumeTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()

        val curTimeMillis = System.currentTimeMillis()
        // Example: a resume at t and a pause at t + 45,000 gives 45,000 ms. That value is sent as
        // read time, and because it exceeds 30,000 the content title is reported too, unless the
        // type is TXT.
        val timeMillis = curTimeMillis - lastResumeTime
        try {
            if (timeMillis > 0) {
                // GlobalScope lets the request outlive the activity that is pausing.
                GlobalScope.launch {
                    ReadRequest().send(timeMillis)
                }
            }
        } catch (e: Throwable) {
            // Ignore
        }

        // Report the read content, except for TXT
        if (timeMillis > 30000 && getRequestType() != PaxFileType.TXT.requestType) {
            // Title and type are read on the main thread before launching, so the coroutine does
            // not touch the activity later.
            val title = getContentTitle()
            val type = getRequestType()
            try {
                GlobalScope.launch {
                    ReadContentRequest().send(title, type)
                }
            } catch (e: Throwable) {
                // Ignore
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveCommentSuccessEvent(event: CommentSuccessEvent) {
        onCommentSuccess(event.type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveShareTaskReportSuccessEvent(event: ShareTaskReportSuccessEvent) {
        val shareInfo = event.shareInfo
        // `discover_id` is null when the share info map is null or lacks that key.
        onShareReportSuccess(shareInfo?.get("discover_id"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMyWordListChangeEvent(event: MyWordListChangeEvent) {
        // A null or empty word list does not trigger the hook.
        if (event.words?.isNotEmpty() == true) {
            onWordListChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadAddNewWordEvent(event: ReadNewWordEvent) {
        if (!event.word.isNullOrBlank()) {
            if (event.action == "add") {
                // Adding the same word twice keeps two entries, while a delete removes every entry
                // with that word.
                newWords.add(WordWithSentenceInfo(event.word, event.sentence))
            } else if (event.action == "delete") {
                newWords.removeAll { it.word == event.word }
            }
            // Assigning the count triggers the delegate, which writes the number into the review
            // view.
            mReviewWordsCount = newWords.size
            getReviewWordsView()?.visibility = if (mReviewWordsCount > 0) View.VISIBLE else View.GONE
            // This runs after the delegate has written the number, so counts above 99 end up
            // displayed as "...".
            if (mReviewWordsCount > 99) {
                getReviewWordsView()?.text = "..."
            }
        }
    }

    companion object {

        fun setCountText(label: TextView?, count: Int) {
            // Zero or negative counts hide the label instead of showing "0".
            if (count <= 0) {
                label?.invisible(true)
            } else {
                label?.visible(true)
                label?.text = count.toString()
            }
        }

        fun setLikeIcon(iconView: ImageView?, isLiked: Boolean) {
            iconView?.setImageResource(if (isLiked) R.drawable.ic_like_fill else R.drawable.ic_like)
        }

    }
}
