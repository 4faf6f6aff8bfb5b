/*
 * Plays an audio item beside a scrolling subtitle list in a RecyclerView, and keeps the list, seek
 * bar and time label in step with a MediaPlayer. setupLrcList builds the subtitle adapter. The
 * adapter has a header with the audio's details and a footer that holds a horizontal
 * recommendation list. setResponse fills that footer list, so it has an effect only after
 * setupLrcList has created the adapter. Coroutine jobs drive the self-hiding speed panel and the
 * drag indicator, and each checks binding for null because onDestroyView clears it. Lifecycle
 * callbacks pause and resume the player, and onDestroy caches its position by audio id before
 * releasing it.
 */
package com.mobile.shannon.pax.media.audioplay

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.ViewAnimationUtils
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AudioPlayer
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.FragmentAudioPlayWithSubtitleBinding
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ReadBgColorChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontSizeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontTypeChangeEvent
import com.mobile.shannon.pax.entity.event.WordConfigChangeEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Audio
import com.mobile.shannon.pax.entity.read.ReadResponse
import com.mobile.shannon.pax.entity.read.SubtitleInfo
import com.mobile.shannon.pax.file.CallbackDispatcher
import com.mobile.shannon.pax.read.ReadBaseActivity
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.util.FileUriUtils
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.widget.DiscoverLeftRightSpaceItemDecoration
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import kotlin.collections.firstOrNull
import com.mobile.shannon.pax.PaxApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.listeners.SeekBarListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ViewUtils

class AudioPlayWithSubtitleFragment : PaxBaseFragment() {

    override fun getLogTag() = "AudioPlayWithSubtitleFragment"

    /**
     * Set in inflateBinding and cleared in onDestroyView. Coroutines that may outlive the view
     * check it for null, while most other methods assume it is set and use !!.
     */
    var binding: FragmentAudioPlayWithSubtitleBinding? = null

    /**
     * Not created here. onResume, onPause and the progress loop all tolerate null, and onDestroy
     * releases it after saving its position.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Tick length of the panel timer in setControllerVisible: 5000 / 10 gives 500 refreshes, about
     * five seconds before the panel hides.
     */
    val updateIntervalMs = 10L
    /**
     * How long the drag indicator stays up after a drag starts, before LrcScrollListener hides it
     * and clears the highlight.
     */
    val hideDelayMs = 3000L
    /**
     * In the shown code these flags are read only by onResume; while either is true, coming back
     * to the screen does not restart playback.
     */
    var isUserPaused = false
    var isHiddenByUser: Boolean = false

    var subtitleAdapter: MediaSubtitleListAdapter? = null
    lateinit var mLrcListLayoutManager: CenterLinearLayoutManager
    /**
     * True from the start of a user drag until the reset job runs. While it is true, onScrolled
     * highlights the row under the indicator instead of clearing the highlight.
     */
    var isLrcScrolling = false
    var scrollResetJob: Job? = null
    var headerView: View? = null
    var footerView: View? = null
    /**
     * The horizontal list inside footerView, assigned in setupLrcList and filled by setResponse;
     * while it is null, setResponse skips it.
     */
    var recommendList: RecyclerView? = null
    var readResponse: ReadResponse? = null
    var subtitleList: List<SubtitleInfo>? = null

    /**
     * Subtracted three times from the subtitle list height to size recommendation items, so with
     * -2 each item is 6 px taller than the list: a 900 px list gives 906 px items.
     */
    val itemSpacingPx = -2

    /**
     * The running panel timer, replaced each time the panel is shown so only one loop updates the
     * seek bar.
     */
    var progressJob: Job? = null

    /**
     * The cast is non-null, so the arguments must carry an Audio under AUDIO_DATA before getAudio
     * is first called, or the first access throws.
     */
    val audioLazy = lazy { arguments?.getSerializable("AUDIO_DATA") as Audio }
    val requestTypeLazy = lazy { arguments?.getString("AUDIO_TYPE") ?: "" }
    /**
     * Inflated once and then reused, which is why setupLrcList detaches it from any old parent
     * before giving it to a new adapter.
     */
    val emptyViewLazy = lazy { View.inflate(activity, R.layout.view_loading, null) }

    /**
     * Keeps its own typed reference to the binding so the rest of the fragment can reach the views
     * directly.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentAudioPlayWithSubtitleBinding.inflate(inflater, container, false)
            .also {
                this.binding = it
            }
    }

    override fun loadData() {
        val audio = getAudio()
        if (!audio.id.isNullOrBlank()) {
            // Subtitles arrive in ReadCallback branch 2, which also prepares the player; read info
            // arrives in branch 1.
            launch {
                RecommendLoader(this@AudioPlayWithSubtitleFragment)
            }
            launch {
                SubtitleLoader(this@AudioPlayWithSubtitleFragment)
            }
        } else {
            // Without an id nothing is fetched; the list is built at once from an empty subtitle
            // list, so the header, footer and empty view still appear.
            setupLrcList(this, emptyList())
        }
    }

    /**
     * Which layout acts as the loop button depends on the host: layout0 in
     * AudioPlayWithSubtitleActivity, layout2 elsewhere, where layout0 and layout1 are hidden.
     */
    override fun initView() {
        // 1. 初始化样式
        if (!PaxDeviceHelper.isDarkTheme()) {
            // In dark theme the card keeps its layout colour; otherwise it follows the reading
            // background, as onReceiveReadBgColorChangeEvent also does.
            binding!!.mPlayCtrLayout.playFunctionContainer.setCardBackgroundColor(ReadFontUtils.readBackgroundColor)
        }

        if (activity is AudioPlayWithSubtitleActivity) {
            binding!!.mPlayCtrLayout.layout2.setOnClickListener(AudioPlayFragmentClickListener(this, 1))
            binding!!.mPlayCtrLayout.layout1.setOnClickListener(AudioPlayFragmentClickListener(this, 2))
        } else {
            // In this branch the two conditional expressions below resolve to tv2 and iv2, so
            // layout2, which becomes the loop button, starts with the loop-off text and icon.
            ViewUtils.hide(binding!!.mPlayCtrLayout.layout1, true)
            ViewUtils.hide(binding!!.mPlayCtrLayout.layout0, true)
            (if (activity is AudioPlayWithSubtitleActivity) binding!!.mPlayCtrLayout.tv0 else binding!!.mPlayCtrLayout.tv2).text =
                getString(R.string.loop_play_off)
            (if (activity is AudioPlayWithSubtitleActivity) binding!!.mPlayCtrLayout.iv0 else binding!!.mPlayCtrLayout.iv2).setImageResource(
                R.drawable.ic_no_loop_play
            )
        }

        val loopBtn =
            (if (activity is AudioPlayWithSubtitleActivity) binding!!.mPlayCtrLayout.layout0 else binding!!.mPlayCtrLayout.layout2)
        // The loop button gets code 0, so in AudioPlayWithSubtitleActivity layout2 carries code 1,
        // while in other hosts layout2 carries code 0.
        loopBtn.setOnClickListener(AudioPlayFragmentClickListener(this, 0))

        binding!!.mPlayCtrLayout.speedLayout.setOnClickListener(AudioPlayFragmentClickListener(this, 3))
    }

    override fun onResume() {
        // 仅在非主动暂停、且未隐藏窗口时恢复播放
        if (!isUserPaused && !isHiddenByUser) {
            mediaPlayer?.start()
            // The play button is marked selected even when mediaPlayer is null and nothing starts.
            binding!!.mPlayCtrLayout.playBtn.isSelected = true
        }
        super.onResume()
    }

    override fun onPause() {
        // 如果用户未开启后台播放，则暂停
        if (!ReadFontUtils.backgroundPlay) {
            mediaPlayer?.pause()
        }
        super.onPause()
    }

    /**
     * Runs after onDestroyView, so it touches only the player and never binding. The position must
     * be read before release, because a released MediaPlayer can no longer be queried; a blank id
     * or a negative position stores nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.let { player ->
            val id = getAudio().id()
            val position = player.currentPosition
            if (!id.isNullOrBlank() && position >= 0) {
                AudioPlayer.cache[id] = position
            }
        }
        mediaPlayer?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun startPlay() {
        // The start goes through the main dispatcher, so callers on other threads do not touch the
        // player directly.
        launch(Dispatchers.Main) {
            mediaPlayer?.start()
        }
    }

    /**
     * Does nothing until setupLrcList has created the adapter. The word options come from
     * whichever of ReadBaseActivity or ExamBaseActivity hosts the fragment, and are null for any
     * other host. The cast requires the host to be a PaxBaseActivity.
     */
    fun showReadOptionsDialog() {
        if (subtitleAdapter == null) return
        val paxActivity = activity as PaxBaseActivity
        val options = (activity as? ReadBaseActivity)?.newWords
            ?: (activity as? ExamBaseActivity)?.newWords
        ReadDialogHelper.showWordTagChooseDialog(paxActivity, options, ReadCallback(this, 0))
    }

    fun seekToSubtitle(i: Int) {
        // The trailing ?: return leaves before any seek when there is no adapter.
        subtitleAdapter?.apply { currentPosition = i }?.notifyDataSetChanged() ?: return

        // i is an adapter position that counts the header as 0, so the subtitle seeked to is
        // data[i - 1], clamped into the data range. For example, i = 3 seeks to data[2].start, and
        // i = 0, the header, seeks to data[0].start.
        val idx = (i - 1).coerceAtLeast(0).coerceAtMost(subtitleAdapter!!.data.size - 1)

        mediaPlayer?.seekTo(subtitleAdapter!!.data[idx].start.toInt())
        // The seek bar and label take the same start value at once instead of waiting for the next
        // progress refresh.
        binding!!.mPlayCtrLayout.seekBar.progress = subtitleAdapter!!.data[idx].start.toInt()
        binding!!.mPlayCtrLayout.tvStart.text = TimeTextUtils.formatTime(subtitleAdapter!!.data[idx].start)

        // 手动触发滚动
        mLrcListLayoutManager.smoothScrollToPosition(binding!!.mLrcList, null, i)
    }

    // 设置控制器的可见性，自动隐藏逻辑由协程处理
    fun setControllerVisible(z: Boolean) {
        // Returns when the panel is already in the requested state, so showing an already visible
        // panel does not restart its timer.
        if (z == (binding!!.mPlayCtrLayout.speedContainer.visibility == View.VISIBLE)) return

        if (z) {
            ViewAnimationUtils.fadeVisibilityDefault(binding!!.mPlayCtrLayout.speedContainer, true)
            progressJob?.cancel()
            // 5000 / 10 = 500 rounds of a 10 ms delay, each writing "position/duration" and the
            // seek bar progress. Only a full run reaches the hide call.
            progressJob = launch(Dispatchers.Main) {
                // 调度任务以在 5 秒后隐藏控制器
                for (i in 0..<5000 / updateIntervalMs) {
                    // 检查播放器和 View 是否都存在，如果不存在则停止更新，避免NPE
                    if (mediaPlayer == null || binding == null) {
                        // Returning from the job stops the hide call below from running, so the panel
                        // stays visible when the player or view is gone or playback has stopped.
                        this.cancel()
                        return@launch
                    }

                    // Paused playback also ends the loop and leaves the panel shown.
                    if (mediaPlayer!!.isPlaying) {
                        val progress = mediaPlayer!!.currentPosition
                        val total = mediaPlayer!!.duration
                        binding!!.mPlayCtrLayout.tvStart.text =
                            "${TimeTextUtils.formatTime(progress.toLong())}/${
                                TimeTextUtils.formatTime(total.toLong())
                            }"
                        binding!!.mPlayCtrLayout.seekBar.progress = progress
                    } else {
                        this.cancel()
                        return@launch
                    }
                    delay(updateIntervalMs)
                }

                // 只有在定时器自然完成后，且 View 仍然存在时才隐藏控制器
                if (binding != null) {
                    // Called with false from inside the job, so it takes the fade-out branch and
                    // starts no new job.
                    setControllerVisible(false)
                }
            }
        } else {
            ViewAnimationUtils.fadeVisibilityDefault(binding!!.mPlayCtrLayout.speedContainer, false)
        }
    }

    /**
     * Changing speed needs the API 23 PlaybackParams. On older devices only the button state, the
     * panel and the analytics report change. The params are read, edited and written back so their
     * other fields keep their values.
     */
    fun setPlaySpeed(speed: Float) {
        binding!!.mPlayCtrLayout.playBtn.isSelected = true
        try {
            val player = mediaPlayer
            if (player != null && Build.VERSION.SDK_INT >= 23) {
                val playbackParams = player.playbackParams
                playbackParams.setSpeed(speed)
                player.playbackParams = playbackParams
            }
        } catch (e: Throwable) {
            // Any failure while setting the speed only shows a toast; the panel still hides and
            // the choice is still reported.
            PrefUtils.showToast("\u8c03\u8282\u901f\u5ea6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
        }
        // Hiding does not cancel progressJob. When that timer finishes, its own hide call finds
        // the panel already hidden and returns early.
        setControllerVisible(false)
        listOf("audio_$speed")
        AnalyticsReporter.report(AnalysisCategory.READ, AnalysisEvent.PLAY_SPEED_CHOOSE)
    }

    /**
     * Drives the drag indicator and the activity's title view. A drag shows the indicator and
     * highlights the row under it, and the first visible position decides whether the title view
     * shows.
     */
    inner class LrcScrollListener(private val lrcListView: RecyclerView) :
        RecyclerView.OnScrollListener() {
        @SuppressLint("SetTextI18n")
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only the start of a drag is handled, and each new drag restarts the timer. The
            // indicator therefore hides 3 s after the last drag began, not after scrolling stops.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isLrcScrolling = true
                ViewUtils.show(binding!!.mIndicatorLine, true)
                scrollResetJob?.cancel()
                scrollResetJob = launch {
                    delay(hideDelayMs)
                    // 检查 View 是否存在，避免在 Fragment 销毁后尝试操作 UI
                    if (binding != null) {
                        ViewUtils.show(binding!!.mIndicatorLine, false)
                        isLrcScrolling = false
                        subtitleAdapter?.apply { highlightPosition = -1 }?.notifyDataSetChanged()
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (isLrcScrolling) {
                // The centre point of the indicator line selects the row. Its adapter position
                // counts the header as 0, so the time comes from data[position - 1], and the
                // header shows no time.
                val centerX = (binding!!.mIndicatorLine.left + binding!!.mIndicatorLine.right) / 2
                val centerY = (binding!!.mIndicatorLine.top + binding!!.mIndicatorLine.bottom) / 2
                val view = binding!!.mLrcList.findChildViewUnder(centerX.toFloat(), centerY.toFloat())
                if (view != null) {
                    val position = binding!!.mLrcList.getChildViewHolder(view).adapterPosition
                    if (subtitleAdapter != null && position >= 0) {
                        subtitleAdapter!!
                            .apply { highlightPosition = position }
                            .notifyDataSetChanged()
                    }
                    if (position >= 1) {
                        binding!!.mIndicatorTimeTv.text =
                            TimeTextUtils.formatTime(subtitleAdapter!!.data[position - 1].start)
                    }
                }
            } else {
                // Outside a drag, every scroll event, including programmatic smooth scrolls,
                // clears the highlight and rebinds the whole list.
                if (subtitleAdapter != null) {
                    subtitleAdapter!!.apply { highlightPosition = -1 }.notifyDataSetChanged()
                }
            }

            val layoutManager = lrcListView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // Position 0 is the header, which shows the title itself. The activity's title
                // view is hidden while the header is first visible and shown once it scrolls off;
                // -1, which LinearLayoutManager returns for an empty list, also hides it.
                val position = layoutManager.findFirstVisibleItemPosition()
                val mRootView = activity?.findViewById<TextView>(R.id.mTitleTv)
                if (position <= 0) {
                    // The visibility checks make each 600 ms fade run only when the state actually
                    // changes.
                    if (mRootView != null && mRootView.visibility != View.GONE && mRootView.visibility != View.INVISIBLE) {
                        ViewUtils.hide(mRootView, true)
                        val animation = AlphaAnimation(1.0f, 0.0f)
                        animation.duration = 600
                        mRootView.startAnimation(animation)
                    }
                } else {
                    if (mRootView != null && mRootView.visibility != View.VISIBLE) {
                        ViewUtils.show(mRootView, true)
                        val animation = AlphaAnimation(0.0f, 1.0f)
                        animation.duration = 600
                        mRootView.startAnimation(animation)
                    }
                }
            }
        }
    }


    /**
     * Backed by emptyViewLazy, so every access returns the same loading view.
     */
    val emptyView: View by emptyViewLazy

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onReceiveWordConfigChangeEvent(event: WordConfigChangeEvent) {
        // The word-config and font-size handlers only rebind the list; the header is restyled only
        // for typeface changes.
        subtitleAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontTypeChangeEvent(event: ReadFontTypeChangeEvent) {
        subtitleAdapter?.notifyDataSetChanged()
        // The header's text views received their typeface once in setupLrcList, so the new
        // typeface is pushed to them separately, 200 ms later on the main dispatcher.
        headerView?.let { v -> this@AudioPlayWithSubtitleFragment.launch(Dispatchers.Main) { delay(200); applyTypefaceToViewGroup(v, ReadFontUtils.getTypeface(null)) } }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontSizeChangeEvent(event: ReadFontSizeChangeEvent) {
        subtitleAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadBgColorChangeEvent(event: ReadBgColorChangeEvent) {
        // The root always takes the reading colour; the control card takes it only outside dark
        // theme, the same rule as initView.
        binding!!.root.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        if (!PaxDeviceHelper.isDarkTheme()) {
            binding!!.mPlayCtrLayout.playFunctionContainer.setCardBackgroundColor(ReadFontUtils.readBackgroundColor)
        }
    }

    // Sets the typeface on every TextView under the view.
    private fun applyTypefaceToViewGroup(view: View, typeface: Typeface) {
        // Walks the tree depth-first; views that are neither a TextView nor a ViewGroup are left
        // unchanged.
        if (view is TextView) view.typeface = typeface
        else if (view is ViewGroup) for (i in 0 until view.childCount) applyTypefaceToViewGroup(view.getChildAt(i), typeface)
    }

    fun scrollToCurrentLrc(time: Long) = scrollToCurrentLrc(this, time)

    fun setupLrcList(lrcList: List<SubtitleInfo>?) = setupLrcList(this, lrcList)

    fun applyReadResponse(response: ReadResponse?) = applyReadResponse(this, response)

    // Runs one round of the progress loop; AudioDetailLoader schedules the next round itself.
    fun loadRecommendations() {
        launch { AudioDetailLoader(this@AudioPlayWithSubtitleFragment) }
    }

    fun getAudio(): Audio {
        return audioLazy.value
    }

    /**
     * Always stores the response. Everything else happens only once the subtitle adapter exists:
     * recommendations are collected from type-12 nodes whose metadata is an Audio, and the safe
     * cast skips other metadata.
     */
    private fun setResponse(response: ReadResponse?) {
        readResponse = response
        subtitleAdapter?.run {
            val recommendList = ArrayList<Audio>().apply {
                response?.nodes?.forEach { node ->
                    // 12 为推荐音频节点
                    if (node.itemType == 12 && node.relatedRecommend != null) {
                        (node.relatedRecommend!!.metadata as? Audio)?.let { add(it) }
                    }
                }
            }

            // Qualified with this@ because the local val recommendList shadows the field. The
            // field is the footer's RecyclerView; the local is the list of Audio.
            this@AudioPlayWithSubtitleFragment.recommendList?.run {
                addItemDecoration(
                    DiscoverLeftRightSpaceItemDecoration(SizeUtils.dp2px(2f), SizeUtils.dp2px(17f), 0)
                )
                val adapter = AudioHorizontalRecommendAdapter(R.layout.item_audio_recommend, recommendList)
                adapter.itemHeight = binding!!.mLrcList.height - itemSpacingPx * 3
                adapter.setOnItemClickListener(
                    CallbackDispatcher(8, this@AudioPlayWithSubtitleFragment, recommendList)
                )
                // A new empty view is inflated on each call; the adapter shows it when no
                // recommended audio was found.
                val emptyView = View.inflate(activity, R.layout.view_empty, null)
                emptyView.findViewById<TextView>(R.id.mTitleTv).text = PaxApplication.instance.getString(R.string.empty_recommend)
                emptyView.findViewById<TextView>(R.id.mDescriptionTv).text = PaxApplication.instance.getString(R.string.empty_recommend_hint)
                adapter.setEmptyView(emptyView)
                this.adapter = adapter
            }

            // With no subtitles, the footer moves out of the list into its own container. It must
            // leave its old parent first, because a view can have only one parent and addView
            // throws otherwise.
            if (subtitleAdapter != null && subtitleAdapter!!.data.isEmpty()) {
                (footerView?.parent as? ViewGroup?)?.removeView(footerView)
                binding!!.mEmptyContainerForRecommend.addView(footerView)
            }
        }
    }

    companion object {
        @JvmStatic
        fun applyReadResponse(f: AudioPlayWithSubtitleFragment, response: ReadResponse?) {
            f.setResponse(response)
        }

        @JvmStatic
        fun scrollToCurrentLrc(f: AudioPlayWithSubtitleFragment, time: Long) {
            // A missing adapter counts as no change. The list scrolls only when the current line
            // changed and the list is idle, so playback updates neither repeat the same scroll nor
            // fight a drag or fling.
            val indexChanged = f.subtitleAdapter?.updateCurrentPosition(time) ?: false
            if (f.binding!!.mLrcList.scrollState == RecyclerView.SCROLL_STATE_IDLE && indexChanged) {
                f.mLrcListLayoutManager.smoothScrollToPosition(
                    f.binding!!.mLrcList,
                    null,
                    f.subtitleAdapter!!.currentPosition
                )
            }
        }

        @JvmStatic
        fun setupLrcList(f: AudioPlayWithSubtitleFragment, lrcList: List<SubtitleInfo>?) {
            // A null list leaves everything unwired, while an empty list still builds the header,
            // footer and empty view.
            if (lrcList == null) return

            // The play button and seek bar get their listeners only here, not in initView, so they
            // are wired once the subtitle list is set up.
            f.binding!!.mPlayCtrLayout.playBtn.setOnClickListener(AudioPlayFragmentClickListener(f, 11))
            f.binding!!.mPlayCtrLayout.seekBar.setOnSeekBarChangeListener(SeekBarListener(1, f))

            // 2. 初始化 RecyclerView
            f.mLrcListLayoutManager = CenterLinearLayoutManager(f.activity)
            f.binding!!.mLrcList.layoutManager = f.mLrcListLayoutManager
            if (lrcList.isNotEmpty()) {
                // The drag listener is added only when there are subtitles, so an empty list gets
                // no indicator and no title toggling.
                f.binding!!.mLrcList.addOnScrollListener(f.LrcScrollListener(f.binding!!.mLrcList))
            }

            // 3. 初始化 Adapter
            f.subtitleAdapter = MediaSubtitleListAdapter(lrcList.toMutableList()).apply {
                readId = f.getAudio().id()
                readType = f.requestTypeLazy.value
                readTitle = f.getAudio().title()
            }
            if (f.emptyView.parent != null) {
                (f.emptyView.parent as? ViewGroup)?.removeView(f.emptyView)
            }
            f.subtitleAdapter!!.setEmptyView(f.emptyView)

            // 4. Header (显示音频信息)
            f.headerView =
                View.inflate(f.activity, R.layout.view_audio_subtitle_header_placeholder, null)
            f.headerView!!.findViewById<ImageView>(R.id.mAuthorIv).run {
                ViewUtils.loadImage(
                    this,
                    R.mipmap.ic_launcher,
                    f.getAudio().thumbnailUrl
                )
            }
            f.headerView!!.findViewById<TextView>(R.id.mAuthorTv).run {
                typeface = ReadFontUtils.getTypeface(null)
                // A null or blank author is replaced by a fixed name.
                text = if (!f.getAudio().author.isNullOrBlank()) f.getAudio().author else "Lumora"
            }
            f.headerView!!.findViewById<TextView>(R.id.mTimeTv).run {
                typeface = ReadFontUtils.getTypeface(null)
                text = f.getAudio().time
            }
            f.headerView!!.findViewById<GetWordTextView>(R.id.mTitleTv).run {
                text = f.getAudio().title()
                typeface = ReadFontUtils.getTypeface(null)
                // The title and the description each get a word lookup tagged with the audio's id,
                // type and title. Each lambda builds an AudioPlayValueProvider with its own code
                // and invokes it.
                WordDialogManager.showWordDialog(
                    this,
                    f.activity as? PaxBaseActivity,
                    null,
                    bundleOf(
                        "readId" to f.getAudio().id(),
                        "readType" to PaxFileType.AUDIO.requestType,
                        "readTitle" to f.getAudio().title()
                    ),
                    null,
                    null,
                    null,
                    { AudioPlayValueProvider(f, 0)() },
                    { AudioPlayValueProvider(f, 1)() },
                    { AudioPlayValueProvider(f, 2)() }
                )
                val subTv = f.headerView!!.findViewById<GetWordTextView>(R.id.mDescriptionTv).apply {
                    // Only a null introduction falls back to the title.
                    text = f.getAudio().introduction ?: f.getAudio().title()
                    typeface = ReadFontUtils.getTypeface(null)
                }
                WordDialogManager.showWordDialog(
                    subTv,
                    f.activity as? PaxBaseActivity,
                    null,
                    bundleOf(
                        "readId" to f.getAudio().id(),
                        "readType" to PaxFileType.AUDIO.requestType,
                        "readTitle" to f.getAudio().title()
                    ),
                    null,
                    null,
                    null,
                    { AudioPlayValueProvider(f, 3)() },
                    { AudioPlayValueProvider(f, 4)() },
                    { AudioPlayValueProvider(f, 5)() }
                )
                // Measures the height of the first subtitle line in the row layout, at screen
                // width minus 16 dp on each side. With no subtitles, data[0] throws, and the catch
                // makes the height 0.
                val contentTvHeight = try {
                    View.inflate(f.activity, R.layout.item_media_lrc, null)
                        .findViewById<TextView>(R.id.mLrcTv).run {
                            FileUriUtils.measureTextHeight(
                                this,
                                f.subtitleAdapter!!.data[0].content + "",
                                ScreenUtils.getScreenWidth() - 2 * SizeUtils.dp2px(16.0f)
                            )
                        }
                } catch (e: Throwable) {
                    0
                }
                f.headerView!!.findViewById<ViewGroup>(R.id.mContainer).run {
                    val layoutParams = layoutParams
                    layoutParams.width = f.binding!!.mLrcList.width
                    // Half the list height, less half a line and 16 dp, lets the first line sit
                    // near the list's middle at the top of the scroll. Example: a 1000 px list, a
                    // 60 px line and 16 dp = 48 px give 500 - 30 - 48 = 422 px.
                    layoutParams.height = f.binding!!.mLrcList.height / 2 - contentTvHeight / 2 - SizeUtils.dp2px(16.0f)
                    this.layoutParams = layoutParams
                }
            }

            f.subtitleAdapter!!.addHeaderView(f.headerView!!)

            // 5. Footer (显示推荐音频列表)
            f.footerView =
                View.inflate(f.activity, R.layout.view_subtitle_footer_placeholder, null).run {
                    val contentTvHeight = try {
                        View.inflate(f.activity, R.layout.item_media_lrc, null)
                            .findViewById<TextView>(R.id.mLrcTv).run {
                                FileUriUtils.measureTextHeight(
                                    this,
                                    f.subtitleAdapter?.data?.firstOrNull()?.content + "",
                                    ScreenUtils.getScreenWidth() - 2 * SizeUtils.dp2px(16.0f)
                                )
                            }
                    } catch (e: Throwable) {
                        0
                    }
                    findViewById<ViewGroup>(R.id.mContainer).run {
                        val layoutParams = layoutParams
                        layoutParams.width = f.binding!!.mLrcList.width
                        layoutParams.height =
                            f.binding!!.mLrcList.height / 2 - contentTvHeight / 2 - SizeUtils.dp2px(16.0f)
                        this.layoutParams = layoutParams
                    }
                    findViewById<RecyclerView>(R.id.mList).apply {
                        layoutManager =
                            LinearLayoutManager(f.activity).apply { orientation = LinearLayoutManager.HORIZONTAL }
                        // Stored so setResponse can fill it later, which means setResponse must
                        // run after this step.
                        f.recommendList = this
                    }

                    findViewById<View>(R.id.mDivider).visibility =
                        if (f.subtitleAdapter?.data?.size == 0) View.GONE else View.VISIBLE
                    this
                }


            f.subtitleAdapter!!.addFooterView(f.footerView!!)

            // Row taps and long presses go to AudioPlayValueProvider with codes 6 and 7.
            f.subtitleAdapter!!.onItemClick = AudioPlayValueProvider(f, 6)
            f.subtitleAdapter!!.onItemLongClick = AudioPlayValueProvider(f, 7)

            // The adapter is attached last, after its header, footer and handlers are in place.
            f.binding!!.mLrcList.adapter = f.subtitleAdapter

            f.binding!!.mIndicatorPlayBtn.setOnClickListener(AudioPlayFragmentClickListener(f, 12))
        }
    }
}
