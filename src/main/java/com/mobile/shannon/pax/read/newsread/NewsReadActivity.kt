/*
 * Shows one short read item (article, poem, blog or transcript) as a RecyclerView of content
 * nodes, with a top and bottom bar and an end-side drawer whose pages hold comments, thoughts and,
 * for transcripts, bookmarks. initView starts the article query and keeps its Job;
 * onReadResponseLoaded builds the adapter on the first result and only swaps data on later ones.
 * initData shows a skeleton row until then, wires the controls, and starts a marks query that
 * joins the article Job before adding mark clauses to the adapter. EventBus handlers on the main
 * thread redraw the list, recolour backgrounds, scroll to a chosen mark or reload the article
 * after mark changes. Counts go through the base-class setters, readResponse.parent decides the
 * collect and exit-confirm paths, and the lifecycle hooks pause, resume and release the adapter's
 * video holders and save the reading position.
 */
package com.mobile.shannon.pax.read.newsread

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ethanhua.skeleton.SkeletonAdapter
import com.google.android.material.navigation.NavigationView
import com.mobile.pitaya.appwriter.MenuClickListener
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.ViewAnimationUtils
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.ReadController
import com.mobile.shannon.pax.databinding.ActivityNewsReadBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.event.ArticleContentSelectEvent
import com.mobile.shannon.pax.entity.event.HideThoughtDisplayEvent
import com.mobile.shannon.pax.entity.event.ReadBgColorChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontSizeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontTypeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.event.WordConfigChangeEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.read.ReadResponse
import com.mobile.shannon.pax.file.CallbackDispatcher
import com.mobile.shannon.pax.read.ReadBaseActivity
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.comment.ReadCommentFragment
import com.mobile.shannon.pax.read.guide.ReadGuideActivity
import com.mobile.shannon.pax.read.readmark.ReadMarkFragment
import com.mobile.shannon.pax.util.FileUriUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.setGone
import viewutil.setVisible

class NewsReadActivity : ReadBaseActivity() {

    override fun getPageName(): String = "短文阅读页"

    /**
     * Inflated on first access; getViewBinding hands this same instance to the base class, so
     * every view reference in this class points into one layout.
     */
    val binding by lazy { ActivityNewsReadBinding.inflate(layoutInflater) }

    /**
     * Inflated once with no parent, so onReadResponseLoaded can reattach this same view after each
     * load; tapping it only shows the end-of-content toast.
     */
    val footerView by lazy {
        layoutInflater.inflate(R.layout.news_read_footer_view, null, false).apply {
            setOnClickListener {
                PrefUtils.showToast(getString(R.string.its_the_end))
            }
        }
    }

    /**
     * Missing extras become empty strings, never null; these three values feed the drawer
     * fragments, every ReadController query, the saved position and the analytics event.
     */
    val readType by lazy { intent.getStringExtra("READ_TYPE") ?: "" }

    val readId by lazy { intent.getStringExtra("READ_ID") ?: "" }

    val readTitle by lazy { intent.getStringExtra("READ_TITLE") ?: "" }

    /**
     * Set only by initView and reloadArticle. It stays null until the first query returns, so
     * collectRead does nothing before then and the parent checks in onBackPressed fail.
     */
    var readResponse: ReadResponse? = null

    val questionFragment by lazy {
        ReadMarkFragment.buildFragment(
            readId,
            readTitle,
            readType,
            "question",
            true
        )
    }

    private val bookmarkFragment by lazy {
        ReadMarkFragment.buildFragment(
            readId,
            readTitle,
            readType,
            "bookmark",
            true
        )
    }

    /**
     * Built on first use; it is a drawer page for every read type, while bookmarkFragment joins
     * the pager only for transcripts.
     */
    val thoughtFragment by lazy {
        ReadMarkFragment.buildFragment(
            readId,
            readTitle,
            readType,
            "thought",
            true
        )
    }

    internal val commentFragment by lazy {
        ReadCommentFragment.buildFragment(
            readId,
            readTitle,
            readType,
            true
        )
    }

    /**
     * Null until the first article load, which is why the event handlers and lifecycle hooks all
     * use safe calls: an event that arrives before the load has no effect.
     */
    var adapter: NewsReadMultipleItemAdapter? = null

    override fun getViewBinding(): ViewBinding
        {
            return binding
        }

    override fun getContentTitle(): String
        {
            return readTitle
        }

    override fun getRequestType(): String
        {
            return readType
        }

    override fun getCollectCountView(): TextView
        {
            return binding.includeBottom.mCollectCountTv
        }

    override fun getShareCountView(): TextView
        {
            return binding.includeBottom.mShareCountTv
        }

    override fun getReviewWordsView(): TextView
        {
            return binding.includeTop.mReviewWordsCountTv
        }

    override fun getMarkCountView(): TextView
        {
            return binding.includeBottom.mLikeCountTv
        }

    override fun getDrawerLayout(): DrawerLayout
        {
            return binding.mSlideDrawerLayout
        }

    override fun getViewPager(): ViewPager
        {
            return binding.includeSlideDrawer.pager
        }

    override fun getTabIndicator(): MagicIndicator
        {
            return binding.includeSlideDrawer.indicator
        }

    override fun getNavigationView(): NavigationView
        {
            throw NullPointerException()
        }

    override fun onOrientationChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * "create" and "reply" add one to the comment count. "delete" subtracts one only while the
     * count is above zero, so a count of 0 stays 0. Any other event string is ignored.
     */
    override fun onCommentSuccess(commentEvent: String) {
        when (commentEvent) {
            "create", "reply" -> {
                setCommentCount(getCommentCount() + 1)
            }

            "delete" -> {
                if (getCommentCount() > 0) {
                    setCommentCount(getCommentCount() - 1)
                }
            }
        }
    }

    override fun onWordListChanged() {
        adapter?.notifyDataSetChanged()
    }

    override fun onShareReportSuccess(postId: String?) {
        // Share results for other posts arrive here too; only a post id equal to this read's id
        // raises the share count.
        if (postId == readId) {
            setShareCount(getShareCount() + 1)
        }
    }

    companion object {
        const val START_INDEX = 0

        /**
         * Runs after every article query. The local adapter copy is taken before a new adapter is
         * stored, so on the first load it stays null for the whole call. That single check picks
         * between building a new adapter and calling setNewData, and the comment below shows it
         * also decides whether the saved position is restored.
         */
        fun onReadResponseLoaded(self: NewsReadActivity, result: ReadResponse) {
            val nodes = result.nodes
            val adapter = self.adapter
            if (adapter == null) {
                // Copies the nodes into a mutable list; null nodes give the adapter a null list.
                // The bundle passes id, title and type on to the items.
                NewsReadMultipleItemAdapter(nodes?.toMutableList()).apply {
                    val args = Bundle()
                    args.putString("readId", self.readId)
                    args.putString("readTitle", self.readTitle)
                    args.putString("readType", self.readType)
                    args.putBoolean("show_read_mark_ui", true)
                    dictionaryExtras = args
                    setOnItemClickListener(CallbackDispatcher(16, nodes, self))
                }.also {
                    self.adapter = it
                }.run {
                    // Replaces the skeleton adapter that initData put on the list.
                    self.binding.mContentList.adapter = self.adapter
                }
            } else {
                adapter.setNewData(nodes)
            }
            try {
                // The footer is reused across loads, and a view can belong to only one parent, so
                // it is detached from its previous container before it is added again.
                if (self.footerView.parent != null) {
                    val parent = self.footerView.parent
                    if (parent is ViewGroup) {
                        parent.removeView(self.footerView)
                    }
                }
                self.adapter?.addFooterView(self.footerView)
            } catch (e: Throwable) {
                // the list works without its footer
            }
            // Only the first load restores the saved position; reloads after mark changes leave
            // the list where the reader is.
            if (adapter == null) ReadHelper.restoreReadPosition(self.binding.mContentList, self.readId)
        }

        /**
         * Fades both bars together, so they are always shown or hidden as a pair.
         */
        fun setBarsVisible(self: NewsReadActivity, visible: Boolean) {
            ViewAnimationUtils.fadeVisibilityDefault(self.binding.includeTop.mTopContainer, visible)
            ViewAnimationUtils.fadeVisibilityDefault(self.binding.includeBottom.mBottomContainer, visible)
        }

        fun updateCollectViews(self: NewsReadActivity) {
            // A null readResponse also passes this check, because null != 0; the counts below are
            // copied only when a response exists.
            if (self.readResponse?.parent != 0) {
                self.setCollectIcon(self.binding.includeBottom.mCollectBtn)
            }
            self.readResponse?.let {
                self.setCommentCount(it.commentCount)
                self.setShareCount(it.shareCount)
                self.setCollectCount(it.collectCount)
            }
        }
    }

    fun collectRead() {
        // Nothing happens before the article has loaded. Items already in the collection folder or
        // in the trash box only get a toast; any other parent triggers the collect call, and the
        // icon is refreshed once that call returns.
        val response = readResponse ?: return
        val parent = response.parent
        if (parent == PaxFolderType.COLLECTION.id.toInt()) {
            PrefUtils.showToast(getString(R.string.already_in_collection))
        } else if (parent == PaxFolderType.TRASHBOX.id.toInt()) {
            PrefUtils.showToast(getString(R.string.collection_deleted))
        } else {
            launch {
                ReadController.collect(readId, readType)
                setCollectIcon(binding.includeBottom.mCollectBtn)
            }
        }
    }

    override fun onBackPressed() {
        // Each back press does exactly one thing, in this order: leave fullscreen video, close the
        // drawer, ask before leaving, and only then finish normally.
        if (adapter?.exitVideoFullScreen() == true) {
            return
        }
        if (binding.mSlideDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.mSlideDrawerLayout.closeDrawer(GravityCompat.END)
            return
        }
        // leaving an uncollected transcript asks first
        if (readResponse?.parent == 0 && readType == "transcript" && shouldConfirmExit) {
            // Only the confirm callback calls super.onBackPressed; the empty cancel callback keeps
            // the activity open.
            DialogHelper.showConfirmDialog(
                this@NewsReadActivity,
                getString(R.string.exit_collect_hint),
                "《${readTitle}》",
                getString(R.string.confirm),
                null,
                {
                    super.onBackPressed()
                },
                {
                }
            )
            return
        }
        super.onBackPressed()
    }

    /**
     * Starts false, so the exit dialog appears only after something sets this to true.
     */
    var shouldConfirmExit = false

    /** The article's first load, which builds the adapter that the marks go into. */
    private var articleLoad: Job? = null

    override fun initView() {
        // The Job is kept so that the marks coroutine in initData can wait for the adapter.
        // readResponse is assigned before the two helpers run because updateCollectViews reads it.
        articleLoad = launch {
            val response = ReadController.queryRead(readType, readId)
            readResponse = response
            onReadResponseLoaded(this@NewsReadActivity, response)
            updateCollectViews(this@NewsReadActivity)
        }
    }

    override fun initData() {
        applySystemBarColors()
        // Under the dark theme the layout's own colours stay; only the light theme applies the
        // reader background colour here.
        if (!PaxDeviceHelper.isDarkTheme()) {
            binding.mMainContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
            binding.includeTop.mTopContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
            binding.includeBottom.mBottomContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        }
        // The guide opens once: the flag is written false right after the guide activity starts.
        if (PrefUtils.getBooleanPref("ARTICLE_FIRST_READ")) {
            startActivity(
                Intent(
                    this@NewsReadActivity,
                    ReadGuideActivity::class.java
                )
            )
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            PrefUtils.putPref(false, "ARTICLE_FIRST_READ")
        }

        // Marks are loaded separately from the article; they wait for its first load, which builds
        // the adapter, and the list is redrawn once they are in so highlights appear.
        launch {
            // Runs alongside the article query. The join means the clauses are added only after
            // the first load has built the adapter; if no adapter exists by then, the clauses are
            // dropped.
            val clauses = ReadController.queryReadMarks(readId, readType)
            articleLoad?.join()
            adapter?.readMarkClauses?.addAll(clauses)
            // A full redraw is needed so that nodes already on screen pick up the new highlights.
            adapter?.notifyDataSetChanged()
        }

        // Each control gets its own listener instance, and a distinct int tells the instances
        // apart.
        binding.includeTop.mBackBtn.setOnClickListener(NewsReadClickListener(this, 12))
        binding.includeTop.mTitleTv.text = readTitle
        binding.includeBottom.mBottomContainer.setOnClickListener(MenuClickListener(10))
        binding.includeBottom.mCommentTv.setOnClickListener(NewsReadClickListener(this, 4))
        binding.includeBottom.mShareBtn.setOnClickListener(NewsReadClickListener(this, 5))
        binding.includeBottom.mCollectLayout.setOnClickListener(NewsReadClickListener(this, 6))
        binding.includeBottom.mLikeBtn.setOnClickListener(NewsReadClickListener(this, 7))
        binding.includeTop.mWordCategoryChooseBtn.setOnClickListener(NewsReadClickListener(this, 8))
        val iv = binding.includeTop.mAddBookmarkBtn
        // The add-bookmark button is shown only for transcripts; for other types it is gone but
        // still gets its listener.
        if (readType == PaxFileType.TRANSCRIPT.requestType) {
            iv.setVisible(true)
        } else {
            iv.setGone(true)
        }
        iv.setOnClickListener(NewsReadClickListener(this, 9))
        binding.includeTop.mReadMarksBtn.setOnClickListener(NewsReadClickListener(this, 10))
        binding.includeTop.mGenLongPicBtn.setOnClickListener(NewsReadClickListener(this, 11))
        binding.includeTop.mBackToTopBtn.setOnClickListener(NewsReadClickListener(this, 0))
        binding.includeTop.mAppearanceSettingBtn.setOnClickListener(NewsReadClickListener(this, 1))
        binding.includeBottom.mCommentBtn.setOnClickListener(NewsReadClickListener(this, 2))
        binding.includeTop.mMoreBtn.setOnClickListener(NewsReadClickListener(this, 3))
        // Transcripts hide the More button and keep the appearance, back-to-top and marks buttons.
        // Every other type shows More and hides those three.
        if (readType == PaxFileType.TRANSCRIPT.requestType) {
            binding.includeTop.mMoreBtn.setGone(true)
        } else {
            binding.includeTop.mMoreBtn.setVisible(true)
            binding.includeTop.mAppearanceSettingBtn.setGone(true)
            binding.includeTop.mBackToTopBtn.setGone(true)
            binding.includeTop.mReadMarksBtn.setGone(true)
        }

        // shimmering placeholder rows until the article is loaded
        try {
            // A single placeholder row shimmers until onReadResponseLoaded replaces the adapter.
            // Layout is frozen only when no layout pass is running, and any failure is just
            // logged.
            val rv = binding.mContentList
            val shimmerColor = ContextCompat.getColor(rv.context, com.ethanhua.skeleton.R.color.shimmer_color)
            val skeletonAdapter = SkeletonAdapter()
            skeletonAdapter.setItemCount(1)
            skeletonAdapter.setLayoutReference(R.layout.item_skeleton_news)
            skeletonAdapter.shimmer(true)
            skeletonAdapter.setShimmerColor(shimmerColor)
            skeletonAdapter.setShimmerAngle(30)
            skeletonAdapter.setShimmerDuration(1200)
            rv.adapter = skeletonAdapter
            if (!rv.isComputingLayout) {
                rv.setLayoutFrozen(true)
            }
        } catch (e: Throwable) {
            Log.e("pitaya", "Skeleton shimmer error.")
        }
        // The page order fixes the indexes used by openPage: 0 comments, 1 thought, 2 bookmark
        // (the bookmark page exists only for transcripts).
        ReadHelper.setupReadPager(
            this@NewsReadActivity,
            readType,
            binding.mSlideNavigationView,
            binding.mSlideDrawerLayout,
            getTabIndicator(),
            getViewPager(),
            if (readType == PaxFileType.TRANSCRIPT.requestType) {
                arrayListOf(
                    Pair(getString(R.string.comments), commentFragment),
                    Pair(getString(R.string.thought), thoughtFragment),
                    Pair(getString(R.string.bookmark), bookmarkFragment)
                )
            } else {
                arrayListOf(
                    Pair(getString(R.string.comments), commentFragment),
                    Pair(getString(R.string.thought), thoughtFragment)
                )
            }
        )
        binding.mContentList.setHasFixedSize(true)
        // onDestroy and the mark-scroll handler cast this layout manager to LinearLayoutManager,
        // so it must stay one.
        binding.mContentList.layoutManager = LinearLayoutManager(this@NewsReadActivity)
        binding.mContentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // A positive dy (content moving up) hides the bars, and zero or negative shows them.
            // For example, dy = 12 hides them and dy = -5 brings them back.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    if (dy > 0) {
                        setBarsVisible(this@NewsReadActivity, false)
                    } else {
                        setBarsVisible(this@NewsReadActivity, true)
                    }
                } catch (e: Throwable) {
                    Log.e("pitaya", "onScrolled error.")
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every video holder's player is released and the map is cleared after super.onDestroy.
        adapter?.let { adapter ->
            for (entry in adapter.videoHolders.entries) {
                entry.value.first.release()
            }
            adapter.videoHolders.clear()
        }
        // Saves the position with -1 and a snippet built from the visible rows' content, each
        // followed by two spaces. The range uses until, so with first visible 3 and last visible 6
        // it reads rows 3, 4 and 5.
        ReadHelper.saveReadPosition(
            binding.mContentList,
            readId,
            readType,
            -1,
            (binding.mContentList.layoutManager as LinearLayoutManager).run {
                StringBuffer("").also {
                    for (i in findFirstVisibleItemPosition() until findLastVisibleItemPosition()) {
                        try {
                            val content = adapter?.data?.get(i)?.content
                            if (content != null) {
                                it.append("$content  ")
                            }
                        } catch (e: Throwable) {
                            throw Error()
                        }
                    }
                }.toString()
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Pauses each video player when the activity leaves the foreground; onResume resumes them.
        adapter?.let { adapter ->
            for (entry in adapter.videoHolders.entries) {
                entry.value.first.pause()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveArticleContentSelectEvent(event: ArticleContentSelectEvent) {
        // Holds the computed offset that the delayed coroutine reads.
        val scrollOffsetPx = Ref.IntRef()
        if (event.readMark.listPosition >= 0) {
            (binding.mContentList.layoutManager as LinearLayoutManager).run {
                scrollToPositionWithOffset(event.readMark.listPosition, 0)
            }
            try {
                val node = adapter?.data?.get(event.readMark.listPosition)
                if (node != null && (readType == PaxFileType.POEM.requestType || readType == PaxFileType.BLOG.requestType)) {
                    // measures the text up to the mark to scroll it near the middle of the screen
                    val mTextTv = LayoutInflater.from(this@NewsReadActivity)
                        .inflate(R.layout.item_news_read_eng_click_text, null)
                        .findViewById<GetWordTextView>(R.id.mTextTv)
                    // A null content or an endIndex past the text's length throws here; the catch
                    // below logs it and the scroll is skipped.
                    val text = node.content!!.subSequence(0, event.readMark.endIndex)
                    scrollOffsetPx.element = FileUriUtils.measureTextHeight(
                        mTextTv!!,
                        text.toString(),
                        ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15.0f) * 2
                    ) - (ScreenUtils.getScreenHeight() / 2 - SizeUtils.dp2px(48.0f))
                    // The 300ms delay lets the jump to the row lay out before the extra scroll is
                    // applied.
                    launch {
                        delay(300)
                        binding.mContentList.scrollBy(0, scrollOffsetPx.element)
                    }
                }
            } catch (e: Throwable) {
                Log.e("pitaya", "NewsRead Scroll: next step offset compute failed.")
                e.printStackTrace()
            }
        }
        // The drawer closes whether or not a scroll happened.
        if (binding.mSlideDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.mSlideDrawerLayout.closeDrawer(GravityCompat.END)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveHideThoughtDisplayEvent(event: HideThoughtDisplayEvent) {
        adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadBgColorChangeEvent(event: ReadBgColorChangeEvent) {
        binding.mMainContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        binding.includeTop.mTopContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        binding.includeBottom.mBottomContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        applySystemBarColors()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontSizeChangeEvent(event: ReadFontSizeChangeEvent) {
        adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontTypeChangeEvent(event: ReadFontTypeChangeEvent) {
        adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadMarkListUpdateEvent(event: ReadMarkListUpdateEvent) {
        // On "create": reload the article and refresh the collect icon. The collect count rises
        // only while parent is 0; parent is then set to 999, so later marks do not count again
        // until a reload replaces readResponse. The marks drawer opens on page 1 for thought,
        // question or highlight marks and on page 2 for bookmarks.
        when (event.type) {
            "create" -> {
                reloadArticle()
                setCollectIcon(binding.includeBottom.mCollectBtn)
                if (readResponse?.parent == 0) {
                    setCollectCount(getCollectCount() + 1)
                }
                readResponse?.parent = 999
                binding.includeTop.mReadMarksBtn.performClick()
                when (event.readMarkType) {
                    "thought", "question", "highlight" -> {
                        openPage(1)
                    }

                    "bookmark" -> {
                        openPage(2)
                    }
                }
            }

            "modify" -> {
                // A modify event only opens the drawer page; the article is not reloaded.
                binding.includeTop.mReadMarksBtn.performClick()
                when (event.readMarkType) {
                    "thought", "question", "highlight" -> {
                        openPage(1)
                    }

                    "bookmark" -> {
                        openPage(2)
                    }
                }
            }

            "delete" -> {
                // A delete event reloads the article so that the removed mark's node content is
                // fetched again.
                reloadArticle()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveWordConfigChangeEvent(event: WordConfigChangeEvent) {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Takes the setNewData path in onReadResponseLoaded, so the scroll position is kept. It does
     * not call updateCollectViews, so the counts shown keep their local values.
     */
    fun reloadArticle() {
        launch {
            val response = ReadController.queryRead(readType, readId)
            readResponse = response
            onReadResponseLoaded(this@NewsReadActivity, response)
        }
    }

    override fun onResume() {
        super.onResume()
        adapter?.let { adapter ->
            for (entry in adapter.videoHolders.entries) {
                entry.value.first.resume()
            }
        }
        // Reports an exposure event on every resume, not just the first, with the type, id and
        // title.
        AnalyticsReporter.reportEvent(
            AnalysisCategory.READ,
            AnalysisEvent.READ_ACTIVITY_EXPOSE,
            listOf(
                readType,
                readId,
                readTitle
            )
        )
    }
}
