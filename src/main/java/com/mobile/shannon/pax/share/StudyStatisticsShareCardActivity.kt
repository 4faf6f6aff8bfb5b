/*
 * Renders a study-statistics poster and lets the user share or save it. The poster holds up to
 * three chart bitmaps passed in as byte-array extras, plus VIP info, the user's name and today's
 * date. The bitmaps decode lazily from "bitmap_0", "bitmap_1" and "bitmap_2". An extra that is
 * absent or cannot be decoded leaves its image view as laid out. Share buttons capture
 * mPosterLayout at tap time, and the image targets check storage permission from API 23 on. Share
 * SDK setup runs on Dispatchers.IO in the activity's scope, which onDestroy cancels along with the
 * EventBus registration.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityGenerateStudyStatisticPosterBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ShareToQQEvent
import com.umeng.socialize.bean.SHARE_MEDIA
import java.text.SimpleDateFormat
import java.util.Date
import com.mobile.shannon.pax.PaxApplication
import com.blankj.utilcode.util.PermissionUtils
import com.mobile.shannon.base.utils.PrefUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ViewUtils
import app.vip.AppRenderingHelper

class StudyStatisticsShareCardActivity : PaxBaseActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * getPageName returns this fixed name.
     */
    private val pageName = "StudyStatisticsShareCardActivity"

    val binding by lazy { ActivityGenerateStudyStatisticPosterBinding.inflate(layoutInflater) }

    /**
     * A file path that onReceiveShareToQQEvent deletes when it is not blank, also passed as the QQ
     * share text.
     */
    var shareContent = ""

    /**
     * Decoded at full size from the extra's bytes. BitmapFactory returns null for bytes it cannot
     * decode, so the result is null in that case as well as when the extra is absent.
     */
    private val firstBitmap by lazy { intent.getByteArrayExtra("bitmap_0")?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } }
    private val secondBitmap by lazy { intent.getByteArrayExtra("bitmap_1")?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } }
    private val thirdBitmap by lazy { intent.getByteArrayExtra("bitmap_2")?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } }

    /**
     * The fade is requested right after super.finish() so that it applies to this exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Every result, whatever its request code, goes to PaxApplication's dispatcher after the base
     * class has handled it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PaxApplication.instance.dispatchActivityResult(requestCode, resultCode, data)
    }

    /**
     * Unregisters from EventBus and cancels the activity's coroutine scope before the base
     * teardown.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        cancel()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveShareToQQEvent(event: ShareToQQEvent) {
        if (!shareContent.isBlank()) {
            com.blankj.utilcode.util.FileUtils.delete(shareContent)
        }
    }

    /**
     * Fires on every resume, so returning from a share target reports the exposure again.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_ACTIVITY_EXPOSE)
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        // Dark mode recolors the root, both name texts, the card and the poster; light mode
        // restores gray, black and white.
        if (PaxDeviceHelper.isDarkMode()) {
            binding.mRootLayout.setBackgroundColor(resources.getColor(R.color.backgroundDarkMode))
            binding.mUserNameTv.setTextColor(resources.getColor(R.color.textColorDarkMode))
            binding.mSubTitleTv.setTextColor(resources.getColor(R.color.textColorDarkMode))
            binding.mCardBg.setBackgroundColor(resources.getColor(R.color.contentBackgroundDarkMode))
            binding.mPosterLayout.setBackgroundColor(resources.getColor(R.color.contentBackgroundDarkMode))
        } else {
            binding.mRootLayout.setBackgroundColor(resources.getColor(R.color.gray_f2))
            binding.mUserNameTv.setTextColor(Color.BLACK)
            binding.mSubTitleTv.setTextColor(Color.BLACK)
            binding.mCardBg.setBackgroundColor(Color.WHITE)
            binding.mPosterLayout.setBackgroundColor(Color.WHITE)
        }
        ViewInsetHelper.applyIgnoringInsets(binding.mPosterLayout)

        // A null capture makes the tap do nothing; otherwise the bitmap goes to shareImageBitmap.
        binding.mShareBtn.setOnClickListener {
            ViewUtils.captureView(binding.mPosterLayout)?.let {
                shareImageBitmap(it)
            }
        }
        // Reading each lazy property here triggers its decode on the main thread.
        firstBitmap?.let {
            binding.mFirstIv.setImageBitmap(it)
        }
        secondBitmap?.let {
            binding.mSecondIv.setImageBitmap(it)
        }
        thirdBitmap?.let {
            binding.mThirdIv.setImageBitmap(it)
        }
        AppRenderingHelper.bindVipInfo(iconImageView = binding.mVipIv, nameTextView = binding.mUserNameTv, vipTypeTextView = null)
        // Zero-padded year, month and day in the default locale and time zone.
        binding.mDateTv.text = SimpleDateFormat("yyyy-MM-dd").format(Date())
        binding.mWechatBtn.setOnClickListener {
            // From API 23 on, sharing needs storage permission. Without it the tap only asks for
            // the permission, and a later tap shares.
            if (Build.VERSION.SDK_INT < 23 || PermissionUtils.isGranted(Const.STORAGE_PERMISSION) == true) {
                ViewUtils.captureView(binding.mPosterLayout)?.let {
                    postAsync {
                        // Capture happens inside the click; only the share call is handed to
                        // postAsync.
                        UmengShareUtil.shareImage("pax", it, this@StudyStatisticsShareCardActivity, SHARE_MEDIA.WEIXIN)
                    }
                }
            } else {
                PermissionRequester.requestPermission(this, Const.STORAGE_PERMISSION, true)
            }
        }
        binding.mWechatMomentsBtn.setOnClickListener {
            if (Build.VERSION.SDK_INT < 23 || PermissionUtils.isGranted(Const.STORAGE_PERMISSION) == true) {
                ViewUtils.captureView(binding.mPosterLayout)?.let {
                    postAsync {
                        UmengShareUtil.shareImage("pax", it, this@StudyStatisticsShareCardActivity, SHARE_MEDIA.WEIXIN_CIRCLE)
                    }
                }
            } else {
                PermissionRequester.requestPermission(this, Const.STORAGE_PERMISSION, true)
            }
        }
        // Needs no permission check and sends the capture, null included. The caption is built
        // from the OPENID_APPNAME preference, which defaults to "pax".
        binding.mQQBtn.setOnClickListener {
            QQShareUtils.shareImageWithQQ(
                this,
                ViewUtils.captureView(binding.mPosterLayout),
                shareContent,
                "来自${PrefUtils.getStringPref(Const.OPENID_APPNAME, "pax")}"
            )
        }
        binding.mWeiboBtn.setOnClickListener {
            if (Build.VERSION.SDK_INT < 23 || PermissionUtils.isGranted(Const.STORAGE_PERMISSION) == true) {
                ViewUtils.captureView(binding.mPosterLayout)?.let {
                    postAsync {
                        UmengShareUtil.shareImage("pax", it, this@StudyStatisticsShareCardActivity, SHARE_MEDIA.SINA)
                    }
                }
            } else {
                PermissionRequester.requestPermission(this, Const.STORAGE_PERMISSION, true)
            }
        }
        binding.mShareMoreBtn.setOnClickListener {
        }
        binding.mCloseBtn.setOnClickListener {
            finish()
        }
        binding.mSaveBtn.setOnClickListener {
            // A tap writes the capture to storage.
            ViewUtils.captureView(binding.mPosterLayout)?.let {
                this@StudyStatisticsShareCardActivity.imagesToQzoneSdcard(arrayOf(it), "", Const.SAVE_IMAGE_DIR, "")
            }
        }

        // Because this runs in the activity's scope, cancel() in onDestroy cancels it if it is
        // still pending.
        launch(kotlinx.coroutines.Dispatchers.IO) {
            UmengShareUtil.initUmeng(this@StudyStatisticsShareCardActivity)
        }
    }

    override fun initData() {
    }

    override fun getPageName(): String {
        return pageName
    }

    /**
     * Picks the half-translucent theme that matches dark mode at the moment the base class asks.
     */
    override fun getThemeResId(): Int {
        return if (PaxDeviceHelper.isDarkMode()) {
            R.style.HalfTranslucentActivityThemeDark
        } else {
            R.style.HalfTranslucentActivityThemeLight
        }
    }
}
