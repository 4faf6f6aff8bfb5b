/*
 * Shows the user's word-recitation rank poster and lets them share or save it as an image.
 * initView first picks light or dark colors. It then fills the date and year from the device
 * clock. When a rank item arrives in the intent, it also fills the avatar, name, rank and recite
 * count. Each share button captures mPosterLayout with ViewUtils.captureView at tap time, so the
 * image matches what is on screen at that moment. The share SDK is set up on Dispatchers.IO at the
 * end of initView, through launch on the activity's own coroutine scope, which onDestroy cancels.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityGenerateMyWordRecitePosterBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ShareToQQEvent
import com.mobile.shannon.pax.entity.study.WordReciteRankResponse
import com.umeng.socialize.bean.SHARE_MEDIA
import java.text.SimpleDateFormat
import java.util.Calendar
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

class MyWordReciteShareCardActivity : PaxBaseActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * getPageName returns this fixed name.
     */
    private val pageName = "MyWordReciteShareCardActivity"

    /**
     * Inflated on first read; initView and getViewBinding share this one instance.
     */
    val binding by lazy { ActivityGenerateMyWordRecitePosterBinding.inflate(layoutInflater) }

    private val rankItem by lazy {
        // Null when the caller did not pass "my_data"; initView then leaves the avatar, name,
        // rank and count views as the layout defines them.
        intent.getSerializableExtra("my_data") as? WordReciteRankResponse.WordReciteRankItem
    }

    /**
     * Holds a file path that onReceiveShareToQQEvent deletes and that the QQ button passes as its
     * text argument. While it is blank, the event handler deletes nothing.
     */
    var shareContent = ""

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
     * teardown, so the IO launch from initView is cancelled with the screen.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        cancel()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread for each ShareToQQEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveShareToQQEvent(event: ShareToQQEvent) {
        if (!shareContent.isBlank()) {
            com.blankj.utilcode.util.FileUtils.delete(shareContent)
        }
    }

    /**
     * Fires on every resume, so coming back from a share target reports the exposure again.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_ACTIVITY_EXPOSE)
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        if (PaxDeviceHelper.isDarkMode()) {
            binding.mRootLayout.setBackgroundColor(resources.getColor(R.color.backgroundDarkMode))
            binding.mTitleTv.setTextColor(resources.getColor(R.color.textColorDarkMode))
            binding.mCardBg.setBackgroundColor(resources.getColor(R.color.contentBackgroundDarkMode))
            binding.mPosterLayout.setBackgroundColor(resources.getColor(R.color.contentBackgroundDarkMode))
        } else {
            binding.mRootLayout.setBackgroundColor(resources.getColor(R.color.gray_f2))
            binding.mTitleTv.setTextColor(Color.BLACK)
            binding.mCardBg.setBackgroundColor(Color.WHITE)
            binding.mPosterLayout.setBackgroundColor(Color.WHITE)
        }

        // Zero-padded month and day, in the default locale and time zone. The year is taken
        // separately from Calendar.
        binding.mDateTv.text = SimpleDateFormat("MM/dd").format(Date())
        binding.mYearTv.text = Calendar.getInstance()[Calendar.YEAR].toString()
        rankItem?.let { rankItem ->
            ViewUtils.loadImageWithDefault(binding.mHeadIv, R.drawable.ic_default_head_icon, rankItem.figureUrl)
            binding.mUsernameTv.text = rankItem.username
            // The numeric rank shows only when the rank is 1 to 999 and at least one word has been
            // recited. Otherwise "999+" shows at 48sp. For example, rank 12 with 30 words shows
            // "12", while rank 12 with 0 words, rank 0 or rank 1000 shows "999+".
            binding.mRankTv.text = if (rankItem.rank in 1..999 && rankItem.reciteNum > 0) {
                rankItem.rank.toString()
            } else {
                binding.mRankTv.textSize = 48f
                "999+"
            }
            binding.mReciteNumTv.text = rankItem.reciteNum.toString()
        }
        ViewInsetHelper.applyIgnoringInsets(binding.mPosterLayout)


        // A null capture makes the tap do nothing; otherwise the bitmap goes to shareImageBitmap.
        binding.mShareBtn.setOnClickListener {
            ViewUtils.captureView(binding.mPosterLayout)?.let {
                shareImageBitmap(it)
            }
        }
        // Both edit buttons open UpdateProfilesActivity; the SHEET_LABEL_IS_BACKGROUND flag is
        // true here and false for the profile button.
        binding.mEditBackgroundBtn.setOnClickListener {
            val intent = Intent(this, UpdateProfilesActivity::class.java)
            intent.putExtra(Const.SHEET_LABEL_IS_BACKGROUND, true)
            startActivity(intent)
        }
        binding.mEditProfileBtn.setOnClickListener {
            val intent = Intent(this, UpdateProfilesActivity::class.java)
            intent.putExtra(Const.SHEET_LABEL_IS_BACKGROUND, false)
            startActivity(intent)
        }
        binding.mWechatMomentsBtn.setOnClickListener {
            // Runtime storage permission exists only from API 23 on, so older devices skip the
            // check. Without the permission, the tap only requests it, and the user must tap again
            // to share.
            if (Build.VERSION.SDK_INT < 23 || PermissionUtils.isGranted(Const.STORAGE_PERMISSION) == true) {
                ViewUtils.captureView(binding.mPosterLayout)?.let {
                    // The capture happens synchronously inside the click; only the share call is
                    // handed to postAsync.
                    postAsync {
                        UmengShareUtil.shareImage("pax", it, this@MyWordReciteShareCardActivity, SHARE_MEDIA.WEIXIN_CIRCLE)
                    }
                }
            } else {
                PermissionRequester.requestPermission(this, Const.STORAGE_PERMISSION, true)
            }
        }
        binding.mWechatBtn.setOnClickListener {
            if (Build.VERSION.SDK_INT < 23 || PermissionUtils.isGranted(Const.STORAGE_PERMISSION) == true) {
                ViewUtils.captureView(binding.mPosterLayout)?.let {
                    postAsync {
                        UmengShareUtil.shareImage("pax", it, this@MyWordReciteShareCardActivity, SHARE_MEDIA.WEIXIN)
                    }
                }
            } else {
                PermissionRequester.requestPermission(this, Const.STORAGE_PERMISSION, true)
            }
        }
        // Needs no permission check and hands the capture on as is, null included. The caption is
        // built from the OPENID_APPNAME preference, which defaults to "pax".
        binding.mQQBtn.setOnClickListener {
            QQShareUtils.shareImageWithQQ(
                this,
                ViewUtils.captureView(binding.mPosterLayout),
                shareContent,
                "来自${PrefUtils.getStringPref(Const.OPENID_APPNAME, "pax")}"
            )
        }
        binding.mSaveBtn.setOnClickListener {
            // A tap writes the capture to storage.
            ViewUtils.captureView(binding.mPosterLayout)?.let {
                this@MyWordReciteShareCardActivity.imagesToQzoneSdcard(arrayOf(it), "", Const.SAVE_IMAGE_DIR, "")
            }
        }
        binding.mCloseBtn.setOnClickListener {
            finish()
        }
        // The poster's own share row: the captured poster goes where each button says, the link
        // button shares the app's page.
        mapOf(binding.mShareToWechat to SharePlatform.WECHAT, binding.mShareToWechatMoment to SharePlatform.WECHAT_MOMENT,
            binding.mShareToQQ to SharePlatform.QQ, binding.mShareToQQMoment to SharePlatform.QZONE,
            binding.mGenPic to SharePlatform.GALLERY, binding.mShareMore to SharePlatform.MORE).forEach { (button, platform) ->
            button.setOnClickListener { visualShare(ViewUtils.captureView(binding.mPosterLayout), platform) }
        }
        // Shares a fixed page with a fixed title and text; no poster capture is involved.
        binding.mUrlShare.setOnClickListener {
            ShareUtils.shareUrl(this, "https://www.samplereader.example", "SampleReader", "Read Faster, Write Smarter", "My study report", "", false)
        }

        // Because this runs in the activity's scope, cancel() in onDestroy cancels it if it is
        // still pending.
        launch(kotlinx.coroutines.Dispatchers.IO) {
            UmengShareUtil.initUmeng(this@MyWordReciteShareCardActivity)
        }
    }

    /**
     * Nothing is loaded here; all content comes from the intent and the clock in initView.
     */
    override fun initData() {
    }

    override fun getPageName(): String {
        return pageName
    }

    /**
     * Chooses the half-translucent theme that matches dark mode at the moment the base class asks.
     */
    override fun getThemeResId(): Int {
        return if (PaxDeviceHelper.isDarkMode()) {
            R.style.HalfTranslucentActivityThemeDark
        } else {
            R.style.HalfTranslucentActivityThemeLight
        }
    }
}
