/*
 * Plays a listening resource inside the exam flow. start() packs an Audio under "AUDIO_DATA" and
 * an ExamInfo under "exam_info". initView runs the ExamBaseActivity setup first, then wires three
 * header buttons, the completed icon and the share button, and puts an
 * AudioPlayWithSubtitleFragment of type "english_listen" into mAudioPlayContainer. The overridden
 * getters hand the base class this layout's navigation view, badge, drawer, pager and indicator. A
 * ReadBgColorChangeEvent repaints the background.
 */
package com.mobile.shannon.pax.media.audioplay

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityListeningResPlayBinding
import com.mobile.shannon.pax.entity.event.ReadBgColorChangeEvent
import com.mobile.shannon.pax.entity.file.common.Audio
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import org.greenrobot.eventbus.Subscribe
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.ThreadMode

class ListeningResourcePlayActivity : ExamBaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0

        fun start(context: android.content.Context, audio: Audio, examInfo: com.mobile.shannon.pax.entity.exam.ExamInfo) {
            context.startActivity(
                android.content.Intent(context, ListeningResourcePlayActivity::class.java)
                    .putExtra("AUDIO_DATA", audio)
                    .putExtra("exam_info", examInfo)
            )
        }
    }

    val binding by lazy {
        ActivityListeningResPlayBinding.inflate(layoutInflater)
    }

    lateinit var audioPlayFragment: AudioPlayWithSubtitleFragment

    /**
     * Falls back to an Audio with null id, playUrl and title when the extra is missing or of
     * another type, so the title view and the fragment still receive an object.
     */
    private val audioData: Audio by lazy {
        intent.getSerializableExtra("AUDIO_DATA") as? Audio ?: Audio(id = null, playUrl = null, title = null)
    }

    override fun getPageName(): String = "听力播放页"

    override fun getNavigationView(): NavigationView = binding.j
    override fun getBadgeView(): TextView
        = binding.g
    override fun getDrawerLayout(): DrawerLayout?
        = binding.i

    override fun getViewPager(): ViewPager = binding.b.pager
    override fun getIndicator(): MagicIndicator = binding.b.indicator

    /**
     * An open end drawer is closed first; only a back press with it closed leaves the screen.
     */
    override fun onBackPressed() {
        if (binding.i?.isDrawerOpen(GravityCompat.END) == true) {
            binding.i?.closeDrawer(GravityCompat.END)
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadBgColorChangeEvent(event: ReadBgColorChangeEvent) {
        // Repaints with the current reading color and reapplies the system bar colors so they
        // match.
        with(binding) {
            e.setBackgroundColor(ReadFontUtils.readBackgroundColor)
            applySystemBarColors()
        }
    }

    override fun getViewBinding(): ViewBinding = binding

    fun loadData() {}

    override fun initView() {
        // The base class setup runs before any of this layout's views are wired.
        super.initView()
        // In dark theme the layout's own background is kept.
        if (!PaxDeviceHelper.isDarkTheme()) {
            binding.e.setBackgroundColor(ReadFontUtils.readBackgroundColor)
        }

        // These listeners differ only by their second argument, 0 to 2 here.
        binding.c.setOnClickListener(
            PlayActivityClickListener(
                this,
                0
            )
        )
        binding.k.text = audioData.title()
        binding.l.setOnClickListener(
            PlayActivityClickListener(
                this,
                1
            )
        )
        binding.f.setOnClickListener(
            PlayActivityClickListener(
                this,
                2
            )
        )
        bindCompletedIcon(binding.d)
        setupShareBtn(binding.h)
        // Unlike the plain audio screen, the type here is always "english_listen".
        // audioPlayFragment is set at once, while the commit itself runs later.
        supportFragmentManager.beginTransaction().replace(
            R.id.mAudioPlayContainer,
            AudioPlayWithSubtitleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("AUDIO_DATA", audioData)
                    putString("AUDIO_TYPE", "english_listen")
                }
            }.also { audioPlayFragment = it }
        ).commit()
    }
}
