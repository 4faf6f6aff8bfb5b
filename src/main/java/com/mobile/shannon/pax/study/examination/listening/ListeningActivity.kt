/*
 * Runs the listening exam page. initView starts LoadListeningExamCoroutine, while initData shows a
 * loading dialog, applies the reading background and wires the play, analyze, speed-panel and loop
 * controls. Playback goes through the nullable mediaPlayer, and isUserPaused records a pause made
 * with the play button so that onResume does not undo it. setControlPanelVisible fades the speed
 * panel in and out and keeps a single auto-hide timer in loadJob. EventBus handlers restyle the
 * text when the font or colour changes and save the chosen answers after each choice.
 */
package com.mobile.shannon.pax.study.examination.listening

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.navigation.NavigationView
import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityListeningBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ReadBgColorChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontSizeChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontTypeChangeEvent
import com.mobile.shannon.pax.entity.exam.ExamInputData
import com.mobile.shannon.pax.entity.exam.ListeningEntity
import com.mobile.shannon.pax.entity.exam.QuestionChoiceSelectedEvent
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.study.examination.multiplechoice.MultipleChoiceItemAdapter
import com.mobile.shannon.pax.util.dialog.DialogHelper

import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.MagicIndicator

import org.greenrobot.eventbus.ThreadMode

import viewutil.adjustTextView
import viewutil.hideScrollBar

class ListeningActivity : ExamBaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getPageName(): String = "听力题做题页"

    //  delay step used while waiting to auto-hide the control panel
    private val autoHideDelayStep = 10L

    // period of the playback progress updates
    val intervalMillis = 1000L

    override fun getNavigationView(): NavigationView = binding.mSlideNavigationView

    override fun getShareView(): View = binding.includeExamPreviousNext.rootContainer

    override fun getPrevView(): View = binding.includeExamPreviousNext.previousBtn

    override fun getNextView(): View = binding.includeExamPreviousNext.nextBtn

    override fun getLeftButton(): ImageView = binding.mReviewWordsBtn

    override fun getBadgeView(): TextView = binding.mReviewWordsCountTv

    override fun getDrawerLayout(): DrawerLayout = binding.mSlideDrawerLayout

    override fun getViewPager(): ViewPager = binding.includeSlideDrawer.pager

    override fun getIndicator(): MagicIndicator = binding.includeSlideDrawer.indicator

    val binding by lazy { ActivityListeningBinding.inflate(layoutInflater) }

    lateinit var mEntity: ListeningEntity

    var questionAdapter: ListeningQuestionAdapter? = null

    /**
     * Released in onDestroy; most calls reach it through ?., so they do nothing before it is set.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * True only after the user paused with the play button; onResume then leaves playback stopped.
     */
    var isUserPaused: Boolean = false

    public override fun getViewBinding() = binding

    override fun initView() {
        super.initView()
        // Loading runs in a coroutine on the activity's scope instead of inline during view setup.
        launch {
            LoadListeningExamCoroutine(this@ListeningActivity).run()
        }
    }

    override fun initData() {
        super.initData()

        DialogHelper.showLoading(this)

        // The event argument is unused, so passing null applies the current reading background
        // once at start-up.
        onReceiveReadBgColorChangeEvent(null)

        with(binding) {
            //  解析
            mAnalyzeBtn.setOnClickListener {
                // Analysis is allowed by the reading setting or always in review mode; otherwise a
                // tip toast is shown.
                if (ReadFontUtils.allowAnalyzingQuestions || isReviewEnabled) {
                    analyze()
                } else {
                    showToast(getString(R.string.prompt_analyze_tip))
                }
            }

            //  设置
            mPlayCtrLayout.speedLayout.setOnClickListener {
                setControlPanelVisible(!isReviewEnabled)
            }

            bindCompletedIcon(mCompletedBtn)

            setupShareBtn(mShareBtn)

            mPlayControlBtn.setOnClickListener {
                if (!isReviewEnabled) {
                    // When the panel is open, a tap only closes it and leaves playback as it is.
                    if (mPlayCtrLayout.speedContainer.visibility == View.VISIBLE) {
                        setControlPanelVisible(false)
                    } else {
                        // Otherwise the tap toggles playback, swaps the icon and opens the panel,
                        // which starts its 3 s auto-hide timer.
                        if (isUserPaused) {
                            mediaPlayer?.start()
                            isUserPaused = false
                            mPlayCtrLayout.playBtn.setImageResource(R.drawable.ic_pause)
                            setControlPanelVisible(true)
                        } else {
                            mediaPlayer?.pause()
                            isUserPaused = true
                            mPlayCtrLayout.playBtn.setImageResource(R.drawable.ic_resume)
                            setControlPanelVisible(true)
                        }
                    }
                } else {
                    // In review the button only toggles the panel and never touches playback.
                    if (mPlayCtrLayout.speedContainer.visibility == View.VISIBLE) {
                        setControlPanelVisible(false)
                    } else {
                        setControlPanelVisible(true)
                    }
                }
            }
            hideScrollBar(mPlayCtrLayout.speedContainer, true)
            hideScrollBar(mPlayCtrLayout.seekBar, true)
            // The label starts as off; each tap below reads mediaPlayer.isLooping to decide which
            // way to flip the label, the icon and the player.
            mPlayCtrLayout.tv0.text = getString(R.string.loop_play_off)
            mPlayCtrLayout.iv0.setImageResource(R.drawable.ic_no_loop_play)
            mPlayCtrLayout.layout0.setOnClickListener {
                if (mediaPlayer!!.isLooping) {
                    mPlayCtrLayout.tv0.text = getString(R.string.loop_play_off)
                    mPlayCtrLayout.iv0.setImageResource(R.drawable.ic_no_loop_play)
                    mediaPlayer!!.isLooping = false
                } else {
                    mPlayCtrLayout.tv0.text = getString(R.string.loop_play_on)
                    mPlayCtrLayout.iv0.setImageResource(R.drawable.ic_loop_play)
                    mediaPlayer!!.isLooping = true
                }
            }
        }
    }

    /**
     * Auto-hide timer of the speed panel; a new show cancels the old timer so that an earlier
     * countdown cannot hide the panel early.
     */
    private var loadJob: Job? = null

    // The appearance settings sheet, held as a fragment so the more menu can check isAdded.
    val appearanceSettingView by lazy { ListeningAppearanceFragment() }

    /** Opens the thoughts page (position 0 of the slide drawer). */
    fun showThoughtFragment() = showPageAndOpenDrawer(0)

    /** Analysis shows the answers with their checks, as the show-answer button does. */
    fun analyze() = ListeningClickListener(this, 13).onClick(binding.mAnalyzeBtn)

    fun setControlPanelVisible(visible: Boolean) {
        // Does nothing when the panel is already in the requested state, so the fade does not
        // repeat and the timer is not restarted.
        if (visible == (binding.mPlayCtrLayout.speedContainer.visibility == View.VISIBLE)) {
            return
        }

        if (visible) {
            //  Show
            binding.mPlayCtrLayout.speedContainer.visibility = View.VISIBLE

            val animation = AlphaAnimation(0f, 1f)
            animation.duration = 300
            binding.mPlayCtrLayout.speedContainer.startAnimation(animation)
            // delay throws once the job is cancelled, so an old countdown never reaches the hide
            // step.
            loadJob?.cancel()

            loadJob = launch(Dispatchers.Main) {
                // 300 steps of autoHideDelayStep at 10 ms each give 3 s before the panel fades out
                // over 300 ms; the isActive check ends the loop once the job is cancelled.
                for (i in 0 until 300) {
                    if (!isActive) {
                        break
                    }
                    delay(autoHideDelayStep)
                }

                launch(Dispatchers.Main) {
                    binding.mPlayCtrLayout.speedContainer.visibility = View.GONE

                    val animation2 = AlphaAnimation(1f, 0f)
                    animation2.duration = 300
                    binding.mPlayCtrLayout.speedContainer.startAnimation(animation2)
                }
            }
        } else {
            binding.mPlayCtrLayout.speedContainer.visibility = View.GONE

            val animation2 = AlphaAnimation(1f, 0f)
            animation2.duration = 300
            binding.mPlayCtrLayout.speedContainer.startAnimation(animation2)
        }
    }

    fun setPlaybackSpeed(speed: Float) {
        binding.mPlayCtrLayout.playBtn.setImageResource(R.drawable.ic_pause)

        mediaPlayer?.let {
            try {
                // PlaybackParams exists from API 23 on; on older devices the speed stays as it is,
                // yet the panel still closes and the event is still reported.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Reads the current params, changes the speed and sets them back, so only the
                    // speed is altered.
                    val params = it.playbackParams
                    params.setSpeed(speed)
                    it.playbackParams = params
                }
            } catch (e: Throwable) {
                showToast("调节速度失败，请重试")
            }
        }

        setControlPanelVisible(false)

        // The reported label joins the prefix and the speed; for example, 1.5f gives
        // listening_1.5.
        AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.PLAY_SPEED_CHOOSE, listOf("listening_${speed}"))
    }

    override fun onDestroy() {
        super.onDestroy()

        mediaPlayer?.release()
    }

    override fun onPause() {
        // With background play on, the audio keeps going while the page is hidden.
        if (!ReadFontUtils.backgroundPlay) {
            mediaPlayer?.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        // Restarts playback and shows the pause icon on every resume unless the user paused it by
        // hand.
        if (!isUserPaused) {
            mediaPlayer?.start()
            binding.mPlayCtrLayout.playBtn.setImageResource(R.drawable.ic_pause)
        }

        super.onResume()

        AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_LISTENING_ACTIVITY_EXPOSE, listOf(getTitleText(), getSubtitle()))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadBgColorChangeEvent(event: ReadBgColorChangeEvent?) {
        // The dark theme keeps its own colours, so the reading background is not applied.
        if (PaxDeviceHelper.isDarkTheme()) {
            return
        }
        // The page and the play control card take the reading background, and the system bar
        // colours are refreshed between the two.
        binding.mMainContainer.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        applySystemBarColors()
        binding.mPlayCtrLayout.playFunctionContainer.setCardBackgroundColor(ReadFontUtils.readBackgroundColor)
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontSizeChangeEvent(event: ReadFontSizeChangeEvent) {
        val fontSize = ReadFontUtils.readFontSize.toFloat()
        binding.mTitleTv.run {
            // The title is 3 units larger than the base size; with size 16 the title becomes 19
            // and the hint 14.
            textSize = fontSize + 3
            adjustTextView(this)
        }
        binding.mHintTv.run {
            val smallerSize = fontSize - 2
            // The hint falls back to the base size when two less would be zero or negative; for
            // example, size 2 keeps 2.
            textSize = if (smallerSize > 0) smallerSize else fontSize
        }

        // A full refresh makes every question row bind again after the size change.
        questionAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadFontTypeChangeEvent(event: ReadFontTypeChangeEvent) {
        val typeface = ReadFontUtils.getTypeface(null)
        binding.mTitleTv.run {
            setTypeface(typeface)
            paint.isFakeBoldText = true
        }
        binding.mHintTv.typeface = typeface

        questionAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveQuestionChoiceSelectedEvent(event: QuestionChoiceSelectedEvent) {
        // Nothing is saved in review mode, so the stored input is left as it was.
        if (isReviewEnabled) {
            return
        }

        val tag = examInfo.tag
        val id = examInfo.id
        val userAnswers = questionAdapter?.run {
            // Gives one answer per question row, in order, where the index within the filtered
            // list selects choiceAdapters[index]; for example, rows [other, question, question]
            // give answers from adapters 0 and 1. A missing adapter, an adapter that is not a
            // MultipleChoiceItemAdapter or a null answer becomes an empty string.
            data.filter { it.type == "question" }.mapIndexed { index, _ ->
                try {
                    (choiceAdapters[index] as MultipleChoiceItemAdapter).userAnswer ?: ""
                } catch (e: Throwable) {
                    ""
                }
            }
        }
        // Saved under the exam's tag and id; if questionAdapter is null, the saved answer list is
        // null.
        AppFlags.saveExamInputData(tag, id, ExamInputData(tag, id, userAnswers))
    }
}

/** Appearance settings of the listening page as a dialog fragment. */
class ListeningAppearanceFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    /**
     * The bottom sheet uses the dialog built by ReadDialogHelper.showAppearanceDialog in place of
     * its default one.
     */
    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): android.app.Dialog =
        com.mobile.shannon.pax.read.ReadDialogHelper.showAppearanceDialog(requireContext(), false, true, true, false)
}
