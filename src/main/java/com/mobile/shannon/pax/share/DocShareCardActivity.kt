/*
 * Shows a document share poster with the current user's avatar and name, using the "content" extra
 * as the main text, and shares a bitmap sized from the poster container. initData colors the
 * backgrounds by theme, fills and wires the text and the copy action, and attaches one listener
 * per share platform. It then highlights keywords in the hint and sets shareToQqText on an IO
 * coroutine. onDestroy unregisters from the default EventBus before the base teardown. Activity
 * results are forwarded to the application dispatcher, and each resume reports an exposure event.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import android.graphics.Color
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityGenerateDocSharePosterBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ShareToQQEvent
import com.mobile.shannon.pax.util.TimeTextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ViewUtils

/**
 * 文档分享卡片
 *
 */
class DocShareCardActivity : PaxBaseActivity() {

    override fun getPageName() = "DocShareCardActivity"

    override fun getThemeResId(): Int
        {
            return if (PaxDeviceHelper.isDarkTheme()) {
                R.style.HalfTranslucentActivityThemeDark
            } else {
                R.style.HalfTranslucentActivityThemeLight
            }
        }

    /**
     * Unlike the other poster activities, this binding has no JvmName rename, because the class
     * declares no getBinding() that could clash.
     */
    private val binding by lazy { ActivityGenerateDocSharePosterBinding.inflate(layoutInflater) }
    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


    /**
     * Missing extras become "" rather than null.
     */
    private val posterTitle by lazy { intent.getStringExtra("title") ?: "" }
    private val posterContent by lazy { intent.getStringExtra("content") ?: "" }

    /**
     * Set to posterContent by the coroutine at the end of initData. It stays "" until then, so an
     * earlier event skips the delete.
     */
    var shareToQqText = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to the handler returned by com.mobile.shannon.pax.PaxApplication.instance.
        com.mobile.shannon.pax.PaxApplication.instance.dispatchActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveShareToQQEvent(@Suppress("UNUSED_PARAMETER") event: ShareToQQEvent) {
        if (!shareToQqText.isBlank()) {
            com.blankj.utilcode.util.FileUtils.delete(shareToQqText)
        }
    }

    /**
     * Removes this subscriber from the default bus before the base teardown, so no ShareToQQEvent
     * reaches a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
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
            // The share area and the poster container get the same color, dark-mode content color
            // or white.
            binding.mShareArea.setBackgroundColor(resources.getColor(R.color.contentBackgroundDarkMode))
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
        // A null currentUser passes a null avatar URL and leaves the name text empty.
        ViewUtils.loadAvatar(binding.mUserIconIv, R.drawable.ic_default_head_icon, UserRepository.currentUser?.figureUrl)

        binding.mUserNameTv.text = UserRepository.currentUser?.showName

        binding.mMainTextTv.text = posterContent

        binding.mMainTextTv.setOnClickListener {
            // Copies the same raw content that is displayed.
            copy(binding.mMainTextTv, posterContent)
        }
        binding.mShareToWechatMoment.setOnClickListener {
            // The bitmap size comes from the container's laid-out width and height at tap time.
            // The share listeners differ only in the SharePlatform.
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
        // The Chinese word for writing and its English form are both listed, so the emphasis works
        // in either language version of the hint.
        TimeTextUtils.highlightKeywords(binding.mHintTv, arrayOf("写作", "writing"))


        // Runs off the main thread, while the handler reads the value on the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            shareToQqText = posterContent
        }
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }
}
