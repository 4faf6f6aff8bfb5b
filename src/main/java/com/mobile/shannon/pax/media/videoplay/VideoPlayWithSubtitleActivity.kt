/*
 * Plays the Video passed in the "video" intent extra and shows its subtitles as a scrolling list,
 * with a header, a footer row of related videos and a comments drawer. initParams locks the
 * orientation and loadContent wires the player, its controller and the click handlers. initView
 * then loads the read info and the subtitle part list in a coroutine and builds the lists, with
 * initLrcList always before initRecommendList. The results (readResponse, the subtitle adapter and
 * layout manager, the footer list, the user-scrolling flag) are shared by the seek, scroll, back
 * and event handlers. One click listener forwards each control to VideoPlayActionClickListener
 * with an action number.
 */
package com.mobile.shannon.pax.media.videoplay

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.util.PlayerUtils
import com.google.android.material.navigation.NavigationView
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxDispatchAction
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.AudioPlayer
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.databinding.ActivityVideoPlayWithSubtitleBinding
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ReadBgColorChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontSizeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontTypeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.event.WordConfigChangeEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Video
import com.mobile.shannon.pax.entity.read.ReadResponse
import com.mobile.shannon.pax.entity.read.SubtitleInfo
import com.mobile.shannon.pax.entity.read.SubtitleResponse
import com.mobile.shannon.pax.media.audioplay.MarginTopLinearLayoutManager
import com.mobile.shannon.pax.media.audioplay.MediaSubtitleListAdapter
import com.mobile.shannon.pax.media.videoplay.adapter.VideoHorizontalRecommendAdapter
import com.mobile.shannon.pax.media.videoplay.component.PaxCompleteView
import com.mobile.shannon.pax.media.videoplay.component.PaxSubtitleView
import com.mobile.shannon.pax.media.videoplay.component.PaxVideoController
import com.mobile.shannon.pax.media.videoplay.component.PaxVideoView
import com.mobile.shannon.pax.media.videoplay.component.PaxVodControlView
import com.mobile.shannon.pax.read.ReadBaseActivity
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.comment.ReadCommentFragment
import com.mobile.shannon.pax.read.guide.ReadGuideActivity
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.widget.DiscoverLeftRightSpaceItemDecoration
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoPlayWithSubtitleActivity : ReadBaseActivity() {

    /**
     * Built on first access; getViewBinding hands it to the base class.
     */
    internal val binding by lazy { ActivityVideoPlayWithSubtitleBinding.inflate(layoutInflater) }

    /**
     * Placeholder shown by the subtitle adapter when it has no rows.
     */
    private val videoValue = lazy { View.inflate(this, R.layout.view_video_empty_placeholder, null) }

    /**
     * Building the controller also assigns mVodControlView and completeView, so those two lateinit
     * fields can only be read after this lazy value has been evaluated.
     */
    private val controllerValue = lazy {
        PaxVideoController(this).apply {
            mVodControlView = PaxVodControlView(this@VideoPlayWithSubtitleActivity)
            completeView = PaxCompleteView(this@VideoPlayWithSubtitleActivity)
            addControlComponent(mVodControlView, completeView)
        }
    }

    private val videoHolder = lazy {
        PaxVideoView(this).apply {
            setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
        }
    }

    /**
     * Set only as a side effect of evaluating controllerValue; seekToSubtitle and loadContent
     * reach the player through its controlWrapper.
     */
    internal lateinit var mVodControlView: PaxVodControlView

    private lateinit var completeView: PaxCompleteView

    /**
     * A missing or differently typed "video" extra fails this cast on first use.
     */
    private val hostValue = lazy { intent.getSerializableExtra("video") as Video }

    /**
     * The single backing list behind mSubtitleDataList; its contents are replaced, but the list
     * object is never swapped.
     */
    private val subtitleValue = lazy { mutableListOf<SubtitleInfo>() }

    /**
     * Comment fragment for the drawer, built once with the video's id, title and request type.
     */
    private val emptyValue = lazy { ReadCommentFragment.buildFragment(video().id(), video().title(), PaxFileType.VIDEO.requestType, false) }

    /**
     * Null until initView's load succeeds, and stays null when the result is not a SuccessResult
     * carrying a ReadResponse.
     */
    internal var readResponse: ReadResponse? = null

    private var recommendList: List<Video?>? = null

    /**
     * Auto-hide timer of the speed menu; a new show cancels the old one.
     */
    private var syncJob: Job? = null

    /**
     * While true, neither onResume nor the prepared callback starts playback.
     */
    private var userPaused: Boolean = false

    /**
     * True from the start of a user drag until 3000 ms after the latest drag begins.
     */
    private var isUserScrolling: Boolean = false

    /**
     * Timer that clears isUserScrolling; each new drag cancels and restarts it.
     */
    private var scrollJob: Job? = null

    /**
     * Exposed unchanged as syncIntervalMillis.
     */
    private val longPressValue = 10L

    /**
     * Landscape only on a pad that was landscape in initParams; phones stay portrait.
     */
    private var screenMode = Configuration.ORIENTATION_PORTRAIT

    /**
     * Shared 3000 ms delay for hiding the speed menu and for ending the user-scrolling state.
     */
    private val scrollDelayMillis = 3000L

    /**
     * Created in initLrcList; the font and word-config handlers check it is initialized first
     * because those events can arrive before the async load finishes.
     */
    internal lateinit var mLrcListAdapter: MediaSubtitleListAdapter

    /**
     * Its 60 dp top margin matches the 60 dp header height set in initLrcList.
     */
    internal lateinit var mLrcListLayoutManager: MarginTopLinearLayoutManager

    /**
     * Horizontal list inside the subtitle footer; set by initLrcList and filled by
     * initRecommendList.
     */
    private var lrcFooterList: RecyclerView? = null

    /**
     * Kept so a font-type change can restyle the header's texts.
     */
    internal var headerView: View? = null

    /**
     * Kept so initRecommendList can move the footer out of the adapter when there are no
     * subtitles.
     */
    private var footerView: View? = null

    // One listener for the page's buttons; each view runs its case of VideoPlayActionClickListener.
    private val mOnClickListener = View.OnClickListener { v ->
        val actionId = when (v) {
            // Each case maps a bound view to an action number; unlisted views, binding.fifthImage
            // among those registered here, all get 15.
            binding.imageButton -> 0
            binding.secondImage -> 1
            binding.sixthLayout -> 2
            binding.ninthText -> 3
            binding.tenthText -> 4
            binding.eleventhText -> 5
            binding.twelfthText -> 6
            binding.secondConstraintLayout -> 7
            binding.thirteenthText -> 8
            binding.fourteenthText -> 9
            binding.firstImage -> 10
            binding.thirdImage -> 11
            binding.fourthImage -> 12
            binding.fourthLayout -> 13
            binding.firstLayout -> 14
            else -> 15
        }
        // A new listener object is built for each click with this activity and the chosen number.
        VideoPlayActionClickListener(this, actionId).onClick(v)
    }

    override fun getPageName(): String = "视频播放页"

    /**
     * Reads the intent extra lazily, so the first call is the point where a bad extra fails.
     */
    fun video(): Video = hostValue.value

    override fun getViewBinding(): ViewBinding = binding

    override fun getCollectCountView(): TextView = binding.firstText

    /**
     * Pads keep their current orientation: landscape is locked as landscape, and portrait becomes
     * portrait or reverse portrait depending on display rotation. Phones always lock portrait.
     */
    override fun initParams() {
        requestedOrientation = if (PaxDeviceHelper.isPad()) {
            if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                screenMode = Configuration.ORIENTATION_LANDSCAPE
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                screenMode = Configuration.ORIENTATION_PORTRAIT
                // Any rotation other than 0 while in portrait is treated as upside down and locked
                // to reverse portrait.
                if (this@VideoPlayWithSubtitleActivity.windowManager.defaultDisplay.rotation == Surface.ROTATION_0) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                }
            }
        } else {
            screenMode = Configuration.ORIENTATION_PORTRAIT
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Records the orientation in effect at start for the base class.
        lastOrientation = resources.configuration.orientation
    }

    /**
     * With a usable id both loads run in one coroutine; otherwise an empty subtitle list is built
     * and no recommendations or subtitle sync are set up.
     */
    override fun initView() {
        val id = video().id
        if (!id.isNullOrBlank()) {
            launch {
                readResponse = (BookReadRepository.loadReadTarget(PaxFileType.VIDEO.requestType, id, VideoPlayCallback(this@VideoPlayWithSubtitleActivity, VideoPlayCallback.TYPE_INFO)) as? SuccessResult)?.data as? ReadResponse
                // Requests the subtitle part list from index 0 with no further filter; any failure
                // yields an empty list.
                val subtitles = (BookReadRepository.requestBookPartList(id, PaxFileType.VIDEO.requestType, 0, null) as? SuccessResult)?.data as? SubtitleResponse
                // initLrcList must run first: it creates mLrcListAdapter and lrcFooterList, which
                // initRecommendList reads, and readResponse must already be set for the
                // recommendations.
                initLrcList(subtitles?.subtitleList.orEmpty())
                initRecommendList()
                // The list then follows playback.
                mSubtitleDataList = subtitles?.subtitleList.orEmpty()
                // Sync starts on the main thread only after the rows and mSubtitleDataList are in
                // place.
                this@VideoPlayWithSubtitleActivity.launch(Dispatchers.Main) { subtitleSyncCoroutine() }
            }
        } else {
            initLrcList(emptyList())
        }
    }

    /**
     * Pauses the video while a word popup opens, only when the page runs in landscape screenMode.
     */
    fun onWordPopupShow() {
        if (screenMode == Configuration.ORIENTATION_LANDSCAPE) {
            launch(Dispatchers.Main) {
                binding.videoView.pause()
            }
        }
    }

    /**
     * Checks run in order and the first match ends handling: lock, landscape full screen, full
     * screen, open drawer, then default back.
     */
    override fun onBackPressed() {
        // A locked controller swallows back and only shows a hint.
        if (controllerValue.value.isLocked()) {
            PrefUtils.showToast(PaxApplication.instance.getString(R.string.please_unlock_hint))
            return
        }
        // In landscape screenMode, back leaves the page instead of leaving full screen.
        if (binding.videoView.isFullScreen() && screenMode == Configuration.ORIENTATION_LANDSCAPE) {
            super.onBackPressed()
            return
        }
        if (binding.videoView.isFullScreen()) {
            binding.videoView.stopFullScreen()
            // After leaving full screen the page is forced back to portrait.
            if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            return
        }
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            return
        }
        super.onBackPressed()
    }

    /**
     * Saves the playback position under the video id in AudioPlayer.cache, which the prepared
     * callback uses to resume later; it is read before release() tears down the player.
     */
    override fun onDestroy() {
        val id = video().id()
        val position = binding.videoView.getCurrentPosition().toInt()
        // Blank ids and negative positions are not cached.
        if (!id.isNullOrBlank() && position >= 0) {
            AudioPlayer.cache[id] = position
        }
        binding.videoView.release()
        super.onDestroy()
    }

    /**
     * Playback continues in the background only when ReadFontUtils.backgroundPlay is set.
     */
    override fun onPause() {
        if (!ReadFontUtils.backgroundPlay) {
            binding.videoView.pause()
        }
        super.onPause()
    }

    override fun getContentTitle(): String {
        return video().title.toString()
    }

    override fun getShareCountView(): TextView {
        return binding.secondText
    }

    override fun getRequestType(): String {
        return PaxFileType.VIDEO.requestType
    }

    /**
     * Counts only share reports for this page's video id.
     */
    override fun onShareReportSuccess(id: String?) {
        if (video().id == id) {
            setShareCount(getShareCount() + 1)
        }
    }

    /**
     * "create" and "reply" raise the count by one, "delete" lowers it, and any other type is
     * ignored.
     */
    override fun onCommentSuccess(type: String) {
        when (type) {
            "create",
            "reply" -> {
                setCommentCount(getCommentCount() + 1)
            }

            "delete" -> {
                // Never lets the count go below zero.
                if (getCommentCount() > 0) {
                    setCommentCount(getCommentCount() - 1)
                }
            }
        }
    }

    override fun getReviewWordsView(): TextView {
        return binding.fifthText
    }

    /**
     * Rebinds every row so the word changes show in the subtitles.
     */
    override fun onWordListChanged() {
        mLrcListAdapter.notifyDataSetChanged()
    }

    override fun getMarkCountView(): TextView {
        return binding.sixthText
    }

    override fun getDrawerLayout(): DrawerLayout {
        return binding.drawerLayout
    }

    override fun loadContent() {
        applySystemBarColors()

        // Check if is the first time for reading current format.
        if (PrefUtils.getBooleanPref("VIDEO_FIRST_WATCH")) {
            // The guide opens only while the pref is true and the pref is cleared right after, so
            // it shows once.
            startActivity(Intent(this, ReadGuideActivity::class.java))
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            PrefUtils.putPref(false, "VIDEO_FIRST_WATCH")
        }

        // In dark mode the reading background colour is not applied.
        if (PaxDeviceHelper.isDarkMode().not()) {
            binding.firstConstraintLayout.setBackgroundColor(ReadFontUtils.bgColor)
            binding.controlCard.setCardBackgroundColor(ReadFontUtils.bgColor)
        }

        binding.videoView.apply {
            // Attaching the controller evaluates controllerValue, which initializes
            // mVodControlView before it is used below.
            setVideoController(controllerValue.value)
            setUrl(video().playUrl)
            onPreparedCallback = {
                // Resumes the cached position, enables the speed menu button (disabled below) and shows the duration.
                PaxDispatchAction(13, this@VideoPlayWithSubtitleActivity, this).invoke()
                if (userPaused.not()) {
                    start()
                }
            }

            // Starts at once; the prepared callback starts again unless userPaused.
            start()
            // A page opened in a non-portrait configuration goes straight to full screen through
            // the control wrapper.
            if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                val activity = PlayerUtils.scanForActivity(mVodControlView.context)
                mVodControlView.controlWrapper!!.toggleFullScreen(activity)
            }
        }

        binding.secondImage.setOnClickListener(mOnClickListener)

        // title
        binding.sixteenthText.text = video().title()

        binding.secondConstraintLayout.setOnClickListener(mOnClickListener)
        binding.firstImage.setOnClickListener(mOnClickListener)
        binding.thirdImage.setOnClickListener(mOnClickListener)
        binding.fourthImage.setOnClickListener(mOnClickListener)
        binding.fourthLayout.setOnClickListener(mOnClickListener)
        binding.firstLayout.setOnClickListener(mOnClickListener)
        binding.fifthImage.setOnClickListener(mOnClickListener)
        binding.sixthLayout.apply {
            isEnabled = false
            setOnClickListener(mOnClickListener)
        }
        binding.ninthText.setOnClickListener(mOnClickListener)
        binding.tenthText.setOnClickListener(mOnClickListener)
        binding.eleventhText.setOnClickListener(mOnClickListener)
        binding.twelfthText.setOnClickListener(mOnClickListener)
        binding.thirteenthText.setOnClickListener(mOnClickListener)
        binding.fourteenthText.setOnClickListener(mOnClickListener)

        // The drawer gets a single tab: comments, backed by emptyValue.
        ReadHelper.setupReadPager(this,
            PaxFileType.VIDEO.requestType, binding.navigationView, binding.drawerLayout, getTabIndicator(), getViewPager(),
            arrayListOf(PaxApplication.instance.getString(R.string.comments) to emptyValue.value)
        )

    }

    override fun getTabIndicator(): MagicIndicator {
        return binding.slideDrawer.indicator
    }

    override fun getViewPager(): ViewPager {
        return binding.slideDrawer.pager
    }

    override fun getNavigationView(): NavigationView {
        throw NullPointerException()
    }

    /**
     * Reapplies the reading background and system bar colours; unlike loadContent, it does not
     * check dark mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadBgColorChangeEvent(event: ReadBgColorChangeEvent) {
        binding.firstConstraintLayout.setBackgroundColor(ReadFontUtils.bgColor)
        binding.controlCard.setCardBackgroundColor(ReadFontUtils.bgColor)
        applySystemBarColors()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontSizeChangeEvent(event: ReadFontSizeChangeEvent) {
        if (!::mLrcListAdapter.isInitialized) return
        mLrcListAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontTypeChangeEvent(event: ReadFontTypeChangeEvent) {
        // Rows rebind first; the header is restyled only if initLrcList has built it.
        if (!::mLrcListAdapter.isInitialized) return
        mLrcListAdapter.notifyDataSetChanged()
        val headerView = headerView ?: return
        // All three header texts share the current reading typeface.
        launch(Dispatchers.Main) {
            headerView.findViewById<TextView>(R.id.mLabelTv).typeface = ReadFontUtils.getTypeface(null)
            headerView.findViewById<TextView>(R.id.mTimeTv).typeface = ReadFontUtils.getTypeface(null)
            headerView.findViewById<GetWordTextView>(R.id.mTitleTv).typeface = ReadFontUtils.getTypeface(null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadMarkListUpdateEvent(event: ReadMarkListUpdateEvent) {
        // Only "create" events count; collectId 0 means not yet collected.
        if (event.type == "create") {
            setCollectIcon(binding.thirdImage)
            if (video().collectId == 0) {
                setCollectCount(getCollectCount() + 1)
                // A non-zero collectId keeps a second create event from raising the count again.
                video().collectId = 999
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveWordConfigChangeEvent(event: WordConfigChangeEvent) {
        if (!::mLrcListAdapter.isInitialized) return
        mLrcListAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        // Resumes unless playback has completed or the user paused.
        binding.videoView.apply {
            // 5: playback completed
            if (currentPlayState != 5) {
                if (userPaused.not()) {
                    resume()
                }
            }
        }
        super.onResume()
        // Reports page exposure on every resume, not only the first.
        AnalyticsReporter.report(
            AnalysisCategory.DISCOVER,
            AnalysisEvent.DISCOVER_VIDEO_PLAY_ACTIVITY_EXPOSE
        )
    }

    /**
     * Shows or hides binding.fifthLayout; a shown menu hides itself after 3000 ms unless shown
     * again first.
     */
    fun setSubtitleViewVisible(visible: Boolean) {
        // Requests matching the current visibility do nothing, which also keeps the timer from
        // restarting.
        if (visible == (binding.fifthLayout.visibility == View.VISIBLE)) return
        if (visible) {
            launch(Dispatchers.Main) {
                binding.fifthLayout.visibility = View.VISIBLE
            }
            // Cancelling first means repeated shows restart the 3000 ms countdown instead of
            // stacking timers.
            syncJob?.cancel()
            syncJob = launch(Dispatchers.Main) {
                delay(scrollDelayMillis)
                setSubtitleViewVisible(false)
            }
        } else {
            launch(Dispatchers.Main) {
                binding.fifthLayout.visibility = View.GONE
            }
        }
    }

    // The speed menu (binding.fifthLayout) shown or hidden by the menu button and the speed items.
    fun setMenuVisible(visible: Boolean) = setSubtitleViewVisible(visible)

    // The row under the centre line is played from its start.
    fun playItemAt(position: Int) = seekToSubtitle(position)

    /** Shows the like state and count of [readResponse]; the other counts update through their setters. */
    fun refreshCounts() {
        // Without a loaded response nothing changes.
        val response = readResponse ?: return
        setLikeIcon(binding.fourthImage, response.isLike)
        setCountText(binding.fourthText, response.likeCount)
    }

    // The subtitles of the part-list load (subtitleValue), as CallbackDispatcher and syncSubtitles name them.
    internal var mSubtitleDataList: List<SubtitleInfo>
        get() = subtitleValue.value
        set(value) {
            // Clears and refills the same list, so any holder of mSubtitleDataList sees the new
            // rows.
            subtitleValue.value.clear()
            subtitleValue.value.addAll(value)
        }

    /**
     * Read-only view of longPressValue, 10 ms.
     */
    internal val syncIntervalMillis get() = longPressValue

    /**
     * Read-only view of isUserScrolling for code outside this class.
     */
    internal val userScrolling get() = isUserScrolling

    // Shows the playing subtitle over the full-screen player.
    internal val subtitleView by lazy { PaxSubtitleView(this) }

    /**
     * Passes this activity to syncSubtitles; initView starts it on the main thread.
     */
    suspend fun subtitleSyncCoroutine() = syncSubtitles(this)

    /**
     * Passes this activity to loadVideoInfo.
     */
    suspend fun loadVideoInfoCoroutine() = loadVideoInfo(this)

    /** A word of subtitle row [position] is being looked up: the video pauses meanwhile. */
    fun playWordAudio(position: Int) {
        binding.videoView.pause()
    }

    /**
     * Marks the subtitle at [position] as playing, seeks the video to its start and scrolls the list to it.
     */
    fun seekToSubtitle(position: Int) {
        // position is an adapter position, where 0 is the header, so the matching subtitle row is
        // position - 1.
        mLrcListAdapter.currentPosition = position
        mLrcListAdapter.notifyDataSetChanged()
        // The index is clamped into the data: position 0 (header) and 1 both give row 0, and a
        // footer position of size + 1 gives the last row.
        var index = position - 1
        if (index < 0) {
            index = 0
        }
        if (index >= mLrcListAdapter.data.size) {
            index = mLrcListAdapter.data.size - 1
        }
        val controlView = mVodControlView
        // Seeks to the start of that row in the video.
        val start = mLrcListAdapter.data[index].start
        controlView.controlWrapper!!.seekTo(start)
        // Clears the drag state, then restarts progress updates and the controls' fade-out.
        controlView.isDragging = false
        controlView.controlWrapper!!.startProgress()
        controlView.controlWrapper!!.startFadeOut()
        // Scrolls to the adapter position, not the clamped data index.
        mLrcListLayoutManager.smoothScrollToPosition(binding.subtitleList, null, position)
    }

    /**
     * Collects the Video metadata of every item-type-12 node in readResponse and shows them in the
     * footer's horizontal list; with no readResponse the list is empty and the empty view shows.
     */
    private fun initRecommendList() {
        val list = ArrayList<Video>()
        // Item type 12 nodes carry the related recommendations.
        readResponse?.nodes?.forEach { node ->
            if (node.itemType == 12 && node.relatedRecommend != null) {
                val metadata = node.relatedRecommend.metadata
                (metadata as? Video)?.let { list.add(it) }
            }
        }
        // Does nothing when initLrcList has not yet created the footer list.
        lrcFooterList?.apply {
            addItemDecoration(DiscoverLeftRightSpaceItemDecoration(SizeUtils.dp2px(2f), SizeUtils.dp2px(17f), 0))
            val recommendAdapter = VideoHorizontalRecommendAdapter(R.layout.item_video_recommend, list)
            // Each card is 180 dp shorter than the subtitle list, read at the time of this call.
            recommendAdapter.itemHeight = binding.subtitleList.height - SizeUtils.dp2px(180f)
            recommendAdapter.setOnItemClickListener { _, _, position ->
                val video = list[position] ?: return@setOnItemClickListener
                // Opens another instance of this page, passing the clicked video under the same
                // "video" key that hostValue reads.
                startActivity(
                    Intent(this@VideoPlayWithSubtitleActivity, VideoPlayWithSubtitleActivity::class.java)
                        .putExtra("video", video)
                )
            }
            // Empty view shown when no recommendations were found.
            val emptyView = View.inflate(this@VideoPlayWithSubtitleActivity, R.layout.view_empty, null)
            emptyView.findViewById<TextView>(R.id.mTitleTv).text =
                PaxApplication.instance.getString(R.string.empty_recommend)
            emptyView.findViewById<TextView>(R.id.mDescriptionTv).text =
                PaxApplication.instance.getString(R.string.empty_recommend_hint)
            recommendAdapter.setEmptyView(emptyView)
            adapter = recommendAdapter
        }
        // Without subtitles the footer is shown in its own container instead of the list.
        if (mLrcListAdapter.data.isEmpty()) {
            (footerView?.parent as? ViewGroup)?.removeView(footerView)
            // A View can have only one parent, so the footer is detached before being added to
            // binding.secondLayout.
            binding.secondLayout.addView(footerView)
        }
    }

    /**
     * Builds the subtitle list with a header, the rows from songSubtitleList and a footer holding
     * the recommendation list, and replaces any adapter already set.
     */
    private fun initLrcList(songSubtitleList: List<SubtitleInfo>) {
        // The 60 dp top margin lines up with the 60 dp header.
        mLrcListLayoutManager = MarginTopLinearLayoutManager(this).apply {
            topMargin = SizeUtils.dp2px(60f)
        }

        binding.subtitleList.apply {
            layoutManager = mLrcListLayoutManager
            // Drag tracking is only attached when there are rows to pick from.
            if (songSubtitleList.isNotEmpty()) {
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Only a finger drag starts user scrolling; fling and idle states leave
                        // the flag and timer alone.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            isUserScrolling = true
                            binding.thirdLayout.visibility = View.VISIBLE
                            scrollJob?.cancel()
                            // 3000 ms after the latest drag began, the flag clears and the centre
                            // marker hides.
                            scrollJob = launch {
                                delay(scrollDelayMillis)
                                isUserScrolling = false
                                binding.thirdLayout.visibility = View.GONE
                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // While the user scrolls, the row under the centre of binding.thirdLayout
                        // is highlighted and its start time shown; otherwise the highlight is
                        // cleared with -1.
                        if (isUserScrolling) {
                            // Midpoint of binding.thirdLayout, used as the point to look up a row
                            // under.
                            val clickX = (binding.thirdLayout.left + binding.thirdLayout.right) / 2
                            val clickY = (binding.thirdLayout.top + binding.thirdLayout.bottom) / 2
                            val childView = binding.subtitleList.findChildViewUnder(
                                clickX.toFloat(),
                                clickY.toFloat()
                            )
                            if (childView != null) {
                                val position =
                                    binding.subtitleList.getChildViewHolder(childView).adapterPosition
                                // Any real adapter position is highlighted, including the header
                                // at 0 and the footer.
                                if (position >= 0) {
                                    mLrcListAdapter.highlightPosition = position
                                    mLrcListAdapter.notifyDataSetChanged()
                                }
                                // The time is shown only for subtitle rows: adapter position 3
                                // shows the start of data[2], while the header (0) and the footer
                                // (size + 1) are skipped.
                                if (position >= 1 && position - 1 < mLrcListAdapter.data.size) {
                                    binding.thirdText.text =
                                        TimeTextUtils.formatTime(mLrcListAdapter.data[position - 1].start)
                                }
                            }
                        } else {
                            mLrcListAdapter.highlightPosition = -1
                            mLrcListAdapter.notifyDataSetChanged()
                        }
                    }
                })
            }

            // The adapter gets a mutable copy, so later changes to songSubtitleList do not reach
            // it.
            mLrcListAdapter = MediaSubtitleListAdapter(songSubtitleList.toMutableList())
            mLrcListAdapter.apply {
                readId = video().id()
                readType = PaxFileType.VIDEO.requestType
                readTitle = video().title()
                // The placeholder appears when the adapter has no data rows.
                setEmptyView(videoValue.value)
                val headerView = View.inflate(
                    this@VideoPlayWithSubtitleActivity, R.layout.view_video_subtitle_header_placeholder, null
                ).apply {
                    findViewById<TextView>(R.id.mLabelTv).apply {
                        typeface = ReadFontUtils.getTypeface(null)
                        // A blank or null label falls back to "Video".
                        text = if (video().label.isNullOrBlank()
                                .not()
                        ) video().label else "Video"
                    }
                    findViewById<TextView>(R.id.mTimeTv).apply {
                        typeface = ReadFontUtils.getTypeface(null)
                    }
                    findViewById<GetWordTextView>(R.id.mTitleTv).apply {
                        typeface = ReadFontUtils.getTypeface(null)
                        text = video().title
                        // Word selection in the title uses this video's id, type and title;
                        // starting a selection pauses the video in landscape.
                        WordDialogManager.showWordDialog(this, this@VideoPlayWithSubtitleActivity,
                            bundle = Bundle().apply {
                                putString("readId", video().id())
                                putString("readType", PaxFileType.VIDEO.requestType)
                                putString("readTitle", video().title())
                            },
                            onSelectStart = {
                                onWordPopupShow()
                            })
                    }
                    // The header fills the list's width as read now, at 60 dp high.
                    findViewById<ViewGroup>(R.id.mContainer).apply {
                        layoutParams = layoutParams.apply {
                            width = binding.subtitleList.width
                            height = SizeUtils.dp2px(60f)
                        }
                    }
                }
                addHeaderView(headerView)
                this@VideoPlayWithSubtitleActivity.headerView = headerView

                val footerView = View.inflate(
                    this@VideoPlayWithSubtitleActivity, R.layout.view_subtitle_footer_placeholder, null
                )

                footerView.findViewById<ViewGroup>(R.id.mContainer).apply {
                    layoutParams = layoutParams.apply {
                        width = binding.subtitleList.width
                        // The footer is 120 dp shorter than the subtitle list.
                        height = binding.subtitleList.height - SizeUtils.dp2px(120f)
                    }
                }

                // Horizontal list kept in lrcFooterList for initRecommendList to fill.
                footerView.findViewById<RecyclerView>(R.id.mList).apply {
                    layoutManager =
                        LinearLayoutManager(this@VideoPlayWithSubtitleActivity).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                    lrcFooterList = this
                }

                // The divider above the recommendations is hidden when there are no subtitle rows.
                footerView.findViewById<View>(R.id.mDivider).visibility =
                    if (mLrcListAdapter.data.size == 0) View.GONE else View.VISIBLE

                addFooterView(footerView)
                this@VideoPlayWithSubtitleActivity.footerView = footerView

                // A finished word playback pauses the video; the position is ignored.
                onPlayWordFinish = {
                    playWordAudio(it)
                }
                // A finished subtitle playback seeks the video to that row.
                onPlaySubtitleFinish = {
                    seekToSubtitle(it)
                }
                // Setting the adapter last means all header, footer and callbacks are in place
                // before the list binds.
                this@VideoPlayWithSubtitleActivity.binding.subtitleList.adapter = this
            }
        }

        // binding.imageButton runs action 0 of the shared click listener.
        binding.imageButton.setOnClickListener(mOnClickListener)
    }

    companion object {
        // Builds the subtitle and recommend lists from [list] and adds the full-screen subtitle view.
        fun showSubtitles(activity: VideoPlayWithSubtitleActivity, list: List<SubtitleInfo>) {
            // Adds the full-screen subtitle view to the controller, then rebuilds both lists in
            // the same order initView uses.
            activity.controllerValue.value.addControlComponent(activity.subtitleView)
            activity.initLrcList(list)
            activity.initRecommendList()
        }
    }

}
