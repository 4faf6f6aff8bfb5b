/*
 * Runs the audio player screen with subtitles and a comment drawer. initView reads the Audio from
 * the "audio_data" extra, wires seven header buttons, puts an AudioPlayWithSubtitleFragment into
 * mAudioPlayContainer and builds a one-tab pager holding the comment fragment. Hooks from
 * ReadBaseActivity and the EventBus subscribers then work on that fragment and this screen:
 * word-list changes redraw its subtitle adapter, comment and share results change its readResponse
 * counters, and color or mark events repaint this screen. mAudioPlayFragment is lateinit and set
 * only in initView, so those hooks must not run before it.
 */
package com.mobile.shannon.pax.media.audioplay

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityAudioPlayWithSubtitleBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ReadBgColorChangeEvent
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Audio
import com.mobile.shannon.pax.read.ReadBaseActivity
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.comment.ReadCommentFragment
import com.mobile.shannon.pax.read.guide.ReadGuideActivity
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import viewutil.ViewUtils

class AudioPlayWithSubtitleActivity : ReadBaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getPageName() = "音频播放页"

    override fun getRequestType(): String
        = PaxFileType.AUDIO.requestType

    val binding by lazy {
        ActivityAudioPlayWithSubtitleBinding.inflate(layoutInflater)
    }

    /**
     * Created on first access, which is the pager setup in initView. It passes the request type
     * and the audio id as "read_type" and "read_id".
     */
    private val commentFragment by lazy {
        ReadCommentFragment().apply {
            arguments = Bundle().apply {
                putString("read_type", getRequestType())
                putString("read_id", audioData.id)
            }
        }
    }


    lateinit var mAudioPlayFragment: AudioPlayWithSubtitleFragment

    /**
     * A missing or non-Audio extra yields an Audio with null id, playUrl and title instead of a
     * cast failure. getContentTitle then returns the text "null".
     */
    val audioData: Audio by lazy {
        intent.getSerializableExtra("audio_data") as? Audio ?: Audio(id = null, playUrl = null, title = null)
    }

    override fun getReviewWordsView(): TextView
        = binding.i

    override fun getDrawerLayout(): DrawerLayout?
        = binding.k

    override fun getViewPager(): ViewPager = binding.b.pager

    /**
     * Redraws every subtitle row after the word list changes. The ?. call skips this while the
     * fragment has no adapter.
     */
    override fun onWordListChanged() {
        mAudioPlayFragment.subtitleAdapter?.notifyDataSetChanged()
    }

    /**
     * Only the stored count changes and nothing is redrawn. "create" and "reply" add one. "delete"
     * removes one but never goes below zero (0 becomes -1, then 0). Any other type is ignored.
     */
    override fun onCommentSuccess(type: String) {
        val readResponse = mAudioPlayFragment.readResponse ?: return
        type ?: return
        when (type) {
            "create",
            "reply" -> {
                readResponse.commentCount += 1
            }
            "delete" -> {
                readResponse.commentCount -= 1
                if (readResponse.commentCount < 0) {
                    readResponse.commentCount = 0
                }
            }
        }
    }

    /**
     * Counts a share only when the reported id matches the fragment's audio, then shows the new
     * total in the play controls. With no readResponse, nothing happens.
     */
    override fun onShareReportSuccess(id: String?) {
        if (mAudioPlayFragment.getAudio().id == id) {
            val readResponse = mAudioPlayFragment.readResponse ?: return
            readResponse.shareCount += 1
            mAudioPlayFragment.binding!!.mPlayCtrLayout.tv1.text = readResponse.shareCount.toString()
        }
    }

    override fun onBackPressed() {
        if (binding.k?.isDrawerOpen(GravityCompat.END) == true) {
            binding.k?.closeDrawer(GravityCompat.END)
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadBgColorChangeEvent(event: ReadBgColorChangeEvent) {
        with(binding) {
            g.setBackgroundColor(ReadFontUtils.readBackgroundColor)
            applySystemBarColors()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadMarkListUpdateEvent(event: ReadMarkListUpdateEvent) {
        // Only create events are handled. The collect icon refreshes on each one, while the count
        // rises only while collectId is still 0.
        if (event.type == "create") {
            with(binding) {
                setCollectIcon(e)
                if (audioData.collectId == 0) {
                    setCollectCount(getCollectCount() + 1)
                    // any non-zero id marks the audio as collected, so the count is raised only once
                    audioData.collectId = 999
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        listOf(audioData.id.toString(), audioData.title.toString())
        // Runs on every resume, so coming back from another screen reports the exposure again.
        AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_AUDIO_PLAY_ACTIVITY_EXPOSE)
    }

    override fun getViewBinding(): ViewBinding = binding

    override fun getContentTitle() = audioData.title.toString()

    override fun getNavigationView(): NavigationView? {
        TODO("Not yet implemented")
    }

    override fun initData() {
        launch {
            AudioPlayIdleCoroutine()
        }
    }

    override fun initView() {
        applySystemBarColors()
        com.mobile.shannon.base.utils.PrefUtils.init("pax_biz")
        // The guide opens only while AUDIO_FIRST_WATCH reads true. The flag is then written false,
        // so later visits skip it. The store is pointed at "pax_biz" before both the read and the
        // write.
        if (PrefUtils.getBooleanPref("AUDIO_FIRST_WATCH")) {
            startActivity(Intent(this, ReadGuideActivity::class.java))
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            com.mobile.shannon.base.utils.PrefUtils.init("pax_biz")
            PrefUtils.putPref(false, "AUDIO_FIRST_WATCH")
        }
        // In dark theme the layout keeps its own background instead of the reading color.
        if (!PaxDeviceHelper.isDarkTheme()) {
            binding.g.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        }

        // Each header button gets its own AudioPlayClickListener, differing only by the second
        // argument, 0 to 6 in this method.
        binding.d.setOnClickListener(
            AudioPlayClickListener(
                this,
                0
            )
        )
        binding.m.text = audioData.title()
        binding.n.setOnClickListener(
            AudioPlayClickListener(
                this,
                1
            )
        )
        binding.c.setOnClickListener(
            AudioPlayClickListener(
                this,
                2
            )
        )
        binding.e.setOnClickListener(
            AudioPlayClickListener(
                this,
                3
            )
        )
        val shareBtn = binding.j
        // With no share URL the button is hidden, though its listener is still attached below.
        if (audioData.shareUrl.isNullOrBlank()) {
            ViewUtils.hide(shareBtn, true)
        }
        shareBtn.setOnClickListener(
            AudioPlayClickListener(
                this,
                4
            )
        )
        binding.f.setOnClickListener(
            AudioPlayClickListener(
                this,
                5
            )
        )
        binding.h.setOnClickListener(
            AudioPlayClickListener(
                this,
                6
            )
        )
        // The fragment gets the same Audio under "AUDIO_DATA" and the "audio_type" extra, or
        // "audio" when that extra is absent. mAudioPlayFragment is assigned at once, but commit
        // only schedules the transaction, so the fragment's views exist later.
        supportFragmentManager.beginTransaction().replace(
            R.id.mAudioPlayContainer,
            AudioPlayWithSubtitleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("AUDIO_DATA", audioData)
                    putString("AUDIO_TYPE", intent.getStringExtra("audio_type") ?: "audio")
                }
            }.also { mAudioPlayFragment = it }
        ).commit()
        // Builds the side pager with a single tab titled from R.string.comments. Building this
        // list is what first creates commentFragment.
        ReadHelper.setupReadPager(
            activity = this,
            readType = PaxFileType.AUDIO.requestType,
            navigationView = binding.l,
            drawerLayout = binding.k,
            magicIndicatorReadingChapter = binding.b.indicator,
            viewPagerRead = binding.b.pager,
            readPagerTitleList = arrayListOf(
                com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.comments) to commentFragment
            )
        )
    }
}
