/*
 * Shows the word-recite ranking share card with up to three poster bitmaps and a row of share
 * buttons. initData colors the card by the dark-theme check and gives each button a
 * WordReciteRankingShareClickListener with its own action code from 0 to 7. It then loads ranking
 * data on the IO dispatcher in the activity's own coroutine scope, which onDestroy cancels.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityGenerateWordReciteRankingPosterBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ShareToQQEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.mobile.shannon.pax.share.WordReciteRankingShareClickListener as ShareClickListener

/**
 * Share card for the word-recite ranking. Up to three ranking images arrive as byte-array extras and
 * are shown when present.
 */
class WordReciteRankingShareCardActivity : PaxBaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The JvmName renames the generated getter so it does not clash with the getPageName override
     * below, which returns this value.
     */
    @get:JvmName("pageNameValue")
    val pageName = "WordReciteRankingShareCardActivity"

    val binding by lazy {
        ActivityGenerateWordReciteRankingPosterBinding.inflate(layoutInflater)
    }

    /**
     * onReceiveShareToQQEvent deletes the file at this path only when it is not blank.
     */
    var shareText = ""

    /**
     * Each poster bitmap is built once, on first read in initData, by
     * WordReciteRankingPosterLoader with its own index; a null result leaves the matching image
     * view unset.
     */
    val firstBitmap: Bitmap? by lazy {
        WordReciteRankingPosterLoader(this, 3).invoke() as Bitmap?
    }

    val secondBitmap: Bitmap? by lazy {
        WordReciteRankingPosterLoader(this, 0).invoke() as Bitmap?
    }

    val thirdBitmap: Bitmap? by lazy {
        WordReciteRankingPosterLoader(this, 1).invoke() as Bitmap?
    }

    override fun getViewBinding(): ViewBinding = binding

    override fun initView() {}

    /**
     * A dark theme takes the dark background, text and content colors; otherwise a light gray
     * background, black text and white content are used.
     */
    override fun initData() {
        val isDarkMode = PaxDeviceHelper.isDarkTheme()
        if (isDarkMode) {
            binding.g.setBackgroundColor(resources.getColor(R.color.backgroundDarkMode))
            binding.p.setTextColor(resources.getColor(R.color.textColorDarkMode))
            binding.o.setBackgroundColor(resources.getColor(R.color.contentBackgroundDarkMode))
            binding.i.setBackgroundColor(resources.getColor(R.color.contentBackgroundDarkMode))
        } else {
            binding.g.setBackgroundColor(resources.getColor(R.color.gray_f2))
            binding.p.setTextColor(Color.BLACK)
            binding.o.setBackgroundColor(Color.WHITE)
            binding.i.setBackgroundColor(Color.WHITE)
        }
        ShareCardViewHelper.setupCardView(binding.i)
        binding.b.setOnClickListener(ShareClickListener(this, 0))
        if (firstBitmap != null) {
            binding.d.setImageBitmap(firstBitmap)
        }
        if (secondBitmap != null) {
            binding.e.setImageBitmap(secondBitmap)
        }
        if (thirdBitmap != null) {
            binding.f.setImageBitmap(thirdBitmap)
        }
        binding.m.setOnClickListener(ShareClickListener(this, 1))
        binding.n.setOnClickListener(ShareClickListener(this, 2))
        binding.k.setOnClickListener(ShareClickListener(this, 3))
        binding.l.setOnClickListener(ShareClickListener(this, 4))
        binding.q.setOnClickListener(ShareClickListener(this, 5))
        binding.c.setOnClickListener(ShareClickListener(this, 6))
        binding.j.setOnClickListener(ShareClickListener(this, 7))

        // Runs on the IO dispatcher in the activity's scope, so the cancel call in onDestroy stops
        // it if the page closes first.
        launch(Dispatchers.IO) { loadWordReciteRanking() }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_ACTIVITY_EXPOSE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the application-wide dispatcher as well as to the base class.
        PaxApplication.instance.dispatchActivityResult(requestCode, resultCode, data)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the fade animation replaces the default exit transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        cancel()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveShareToQQEvent(event: ShareToQQEvent) {
        // Deletes the saved card file once the event arrives on the main thread; a blank path
        // skips the delete.
        if (!shareText.isBlank()) {
            com.blankj.utilcode.util.FileUtils.delete(shareText)
        }
    }

    override fun getPageName(): String = pageName

    /**
     * Uses the same dark-theme check as initData so the half-translucent theme matches the card
     * colors.
     */
    override fun getThemeResId(): Int {
        val isDarkMode = PaxDeviceHelper.isDarkTheme()
        return if (isDarkMode) {
            R.style.HalfTranslucentActivityThemeDark
        } else {
            R.style.HalfTranslucentActivityThemeLight
        }
    }
}
