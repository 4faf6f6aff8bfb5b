/*
 * Shows a web-page share poster that uses the "title" and "content" extras as its heading and
 * description, and shares a bitmap sized from the poster container. initData colors the
 * backgrounds by theme and fills both text views. Tapping either text copies just that text, and
 * each platform has its own share listener. At the end, initData builds shareToQqText on an IO
 * coroutine. The activity forwards activity results to the application dispatcher, unregisters
 * from the default EventBus in onDestroy and reports an exposure event on every resume.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import android.graphics.Color
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityGenerateH5SharePosterBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ShareToQQEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * H5分享
 *
 */
class H5ShareCardActivity : PaxBaseActivity() {

    override fun getPageName() = "H5ShareCardActivity"

    override fun getThemeResId(): Int
        {
            return if (PaxDeviceHelper.isDarkTheme()) {
                R.style.HalfTranslucentActivityThemeDark
            } else {
                R.style.HalfTranslucentActivityThemeLight
            }
        }

    private val binding by lazy { ActivityGenerateH5SharePosterBinding.inflate(layoutInflater) }
    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


    /**
     * All three extras fall back to "" when missing, so the text views never receive null.
     */
    private val posterTitle by lazy { intent.getStringExtra("title") ?: "" }
    private val posterContent by lazy { intent.getStringExtra("content") ?: "" }
    val posterFooter by lazy { intent.getStringExtra("footer") ?: "" }

    var shareToQqText = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to the handler returned by com.mobile.shannon.pax.PaxApplication.instance.
        com.mobile.shannon.pax.PaxApplication.instance.dispatchActivityResult(requestCode, resultCode, data)
    }

    /**
     * Unregistering happens before super.onDestroy(), so the handler below cannot fire during or
     * after teardown.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveShareToQQEvent(@Suppress("UNUSED_PARAMETER") event: ShareToQQEvent) {
        // A blank value skips the delete, and that includes a lone "\n".
        if (!shareToQqText.isBlank()) {
            com.blankj.utilcode.util.FileUtils.delete(shareToQqText)
        }
    }

    override fun onResume() {
        super.onResume()

        val eventName = AnalysisEvent.SHARE_CARD_ACTIVITY_EXPOSE
        AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, eventName)
    }

    override fun initView() {

    }

    override fun initData() {
        if (PaxDeviceHelper.isDarkTheme()) {
            binding.mShareArea.setBackgroundColor(resources.getColor(R.color.contentBackgroundDarkMode))
            // The share area and the poster container share one color, dark-mode content color or
            // white.
            binding.mPosterContainer.setBackgroundColor(resources.getColor(R.color.contentBackgroundDarkMode))
        } else {
            binding.mShareArea.setBackgroundColor(Color.WHITE)
            binding.mPosterContainer.setBackgroundColor(Color.WHITE)
        }
        ShareCardHelper.setupPagedList(binding.mPosterContainer)
        binding.mCloseBtn.setOnClickListener {
            finish()
        }
        binding.mPosterContainer.setOnClickListener {
            // 拦截卡片区域的点击
        }
        // Title and description are shown and copied exactly as received.
        binding.mH5TitleTv.text = posterTitle
        binding.mH5DescTv.text = posterContent
        binding.mH5TitleTv.setOnClickListener {
            copy(binding.mH5TitleTv, posterTitle)
        }
        binding.mH5DescTv.setOnClickListener {
            copy(binding.mH5DescTv, posterContent)
        }
        binding.mShareToWechatMoment.setOnClickListener {
            // The width and height are read when tapped, so the bitmap follows the container's
            // current layout. Only the SharePlatform differs between these listeners.
            visualShare(ShareCardHelper.getCardBitmap(binding.mPosterContainer.width, binding.mPosterContainer.height), SharePlatform.WECHAT_MOMENT)
        }
        binding.mShareToWechat.setOnClickListener {
            visualShare(ShareCardHelper.getCardBitmap(binding.mPosterContainer.width, binding.mPosterContainer.height), SharePlatform.WECHAT)
        }
        binding.mShareToQQ.setOnClickListener {
            visualShare(ShareCardHelper.getCardBitmap(binding.mPosterContainer.width, binding.mPosterContainer.height), SharePlatform.QQ)
        }
        binding.mShareToQQMoment.setOnClickListener {
            visualShare(ShareCardHelper.getCardBitmap(binding.mPosterContainer.width, binding.mPosterContainer.height), SharePlatform.QZONE)
        }
        binding.mGenPic.setOnClickListener {
            visualShare(ShareCardHelper.getCardBitmap(binding.mPosterContainer.width, binding.mPosterContainer.height), SharePlatform.GALLERY)
        }
        binding.mShareMore.setOnClickListener {
            visualShare(ShareCardHelper.getCardBitmap(binding.mPosterContainer.width, binding.mPosterContainer.height), SharePlatform.MORE)
        }

        // Title and content are joined with a newline, without filtering. For example, "T" and "C"
        // give "T\nC", while two empty extras give "\n", which isBlank treats as blank.
        GlobalScope.launch(Dispatchers.IO) {
            shareToQqText = "$posterTitle\n$posterContent"
        }
    }

}
