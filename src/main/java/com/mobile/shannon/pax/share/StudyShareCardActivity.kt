/*
 * Builds a daily study poster and shares or saves it as an image. The poster holds a wallpaper,
 * the logged-in user's name and VIP info, the date and a recommended sentence. initView styles the
 * card and fetches the sentence in a coroutine, wires the share buttons, and restores the last
 * chosen wallpaper from the "pax_biz" preferences. The sentence comes from getRecommendLighter
 * first, falling back to getPersonRecommendDailySentence when that result has no share content. A
 * picked image returns through onActivityResult under request code 2138169 and replaces the
 * wallpaper; all other results go to PaxApplication's dispatcher. shareContent is set by whichever
 * sentence request succeeds, and it serves as the QQ share text.
 */
package com.mobile.shannon.pax.share

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.viewbinding.ViewBinding
import app.ui.util.AppContextHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityGenerateStudyPosterBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ShareToQQEvent
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.util.TimeTextUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import java.text.SimpleDateFormat
import java.util.Date
import com.mobile.shannon.pax.PaxApplication
import com.blankj.utilcode.util.PermissionUtils
import com.mobile.shannon.base.utils.PrefUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ViewUtils
import app.vip.AppRenderingHelper

class StudyShareCardActivity : PaxBaseActivity() {

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Puts "type", "id" and "share_url" as string extras on the launching intent.
         */
        fun startActivity(context: Context, type: String, id: String, shareUrl: String) {
            context.startActivity(Intent(context, StudyShareCardActivity::class.java)
                .putExtra("type", type).putExtra("id", id).putExtra("share_url", shareUrl))
        }
    }

    private val pageName = "StudyShareCardActivity"

    val binding by lazy { ActivityGenerateStudyPosterBinding.inflate(layoutInflater) }

    /**
     * Filled by the sentence requests in initView. The QQ button passes it as share text, and
     * onReceiveShareToQQEvent deletes a file at this path when it is not blank.
     */
    private var shareContent = ""

    /** The saved card picture that a QQ share hands on. */
    var mShareToQQText = ""

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {

            // resultCode is not checked. A pick that returns null data leaves both clipData and
            // imageUri null, so the loop is skipped and the wallpaper stays.
            2138169 -> {
                val imageList = mutableListOf<String>()
                val imageUri = data?.data
                val count = data?.clipData?.itemCount
                Log.e("pitaya", "jdoe $imageUri, $count")

                val clipData = data?.clipData
                // Multi-select results carry clipData; a single pick may arrive only in data.data,
                // which then stands as the one item.
                if (clipData != null || imageUri != null) {
                    // Runs itemCount times for a multi-pick, or exactly once when only data.data
                    // is set. For example, three picked images give indices 0, 1 and 2.
                    for (index in 0 until (clipData?.itemCount ?: 1)) {
                        // A clip item with a null uri falls back to data.data.
                        val uri = clipData?.getItemAt(index)?.uri ?: imageUri
                        // resolve the local file path through the media "_data" column
                        var cursor: Cursor? = null
                        val filePath = try {
                            cursor = contentResolver.query(uri!!, arrayOf("_data"), null, null, null)
                            if (cursor != null && cursor.moveToFirst()) {
                                cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                            } else {
                                null
                            }
                        } finally {
                            // Closing in finally releases the cursor even when
                            // getColumnIndexOrThrow throws for a provider without a "_data"
                            // column.
                            cursor?.close()
                        }
                        // A provider that returns no row or a blank path adds nothing to the list.
                        if (filePath != null && !filePath.isBlank()) {
                            imageList.add(filePath)
                        }
                    }
                }
                // Only the first collected path is loaded into mWallpaperIv; the other picks are
                // gathered but not shown.
                if (imageList.isNotEmpty()) {
                    ViewUtils.loadImage(binding.mWallpaperIv, null, imageList[0])
                }
            }

            else -> {
                PaxApplication.instance.dispatchActivityResult(requestCode, resultCode, data)
            }
        }
    }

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

    override fun onResume() {
        super.onResume()
        AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_ACTIVITY_EXPOSE)
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
    }

    override fun initView() {
        // Only the card and poster colors change with dark mode here; the root and title keep
        // their layout colors.
        if (PaxDeviceHelper.isDarkMode()) {
            binding.mCardBg.setBackgroundColor(resources.getColor(R.color.contentBackgroundDarkMode))
            binding.mPosterLayout.setBackgroundColor(resources.getColor(R.color.contentBackgroundDarkMode))
        } else {
            binding.mCardBg.setBackgroundColor(Color.WHITE)
            binding.mPosterLayout.setBackgroundColor(Color.WHITE)
        }
        ViewInsetHelper.applyIgnoringInsets(binding.mPosterLayout)

        // Each tap picks a random URL from wallpaperUrls, possibly the one already shown. With an
        // empty list the tap does nothing. The choice is not written to LAST_CHOOSE_WALLPAPER.
        binding.mChangeWallpaperBtn.setOnClickListener {
            if (ResourceController.wallpaperUrls.isNotEmpty()) {
                ViewUtils.loadImage(binding.mWallpaperIv, null, ResourceController.wallpaperUrls.random())
            }
        }
        AppRenderingHelper.bindVipInfo(
            iconImageView = binding.mVipIv,
            vipLayout = binding.mUserInfoLayout,
            nameTextView = binding.mUserNameTv, vipTypeTextView = null
        )
        // A second call that passes mSubTitleTv as nameTextView, so the subtitle also receives the
        // name.
        AppRenderingHelper.bindVipInfo(nameTextView = binding.mSubTitleTv, vipTypeTextView = null)

        // The value chooses the bold (true) or regular face; each pair goes through
        // ReadFontUtils.applyFont.
        val fontBoldMap = mapOf(
            binding.mTitleTv to true,
            binding.mUserNameTv to true,
            binding.mDateTv to true,
            binding.mYearTv to false,
            binding.mSentenceTv to false,
            binding.mSubTitleTv to true,
            binding.mFooterTv to false
        )
        fontBoldMap.forEach { (textView, isBold) ->
            ReadFontUtils.applyFont(textView, isBold)
        }
        TimeTextUtils.highlightKeywords(binding.mTitleTv, arrayOf("i"))
        // With no logged-in user, the text is set to null and the name shows empty.
        binding.mUserNameTv.text = UserRepository.mLoginUser?.showName
        binding.mDateTv.text = SimpleDateFormat("MM/dd").format(Date())
        // Today's year is a placeholder; a successful sentence request replaces it with the author
        // or caption text.
        binding.mYearTv.text = SimpleDateFormat("yyyy").format(Date())

        // This runs in the activity's scope, so cancel() in onDestroy stops a request chain that
        // is still pending.
        launch {
            getRecommendLighter(
                onSuccess = { recommendLighter ->
                    if (recommendLighter?.share?.shareContent?.isNotEmptyOrNull() == true) {
                        shareContent = recommendLighter.share?.shareContent ?: ""
                        binding.mSentenceTv.loadHtml(recommendLighter.content)
                        binding.mYearTv.text = recommendLighter.authorInfoEvent
                    } else {
                        // Runs when the lighter result is null or lacks share content.
                        getPersonRecommendDailySentence(
                            onSuccess = { recommendDailySentence ->
                                if (recommendDailySentence?.share?.shareContent?.isNotEmptyOrNull() == true) {
                                    shareContent = recommendDailySentence.share?.shareContent ?: ""
                                    binding.mSentenceTv.loadHtml(recommendDailySentence.collectResp?.sentence)
                                    binding.mYearTv.text = recommendDailySentence.collectResp?.caption
                                }
                            }
                        )
                    }
                }
            )
        }

        binding.mEditBackgroundBtn.setOnClickListener {
            val intent = Intent(this, UpdateProfilesActivity::class.java)
            intent.putExtra(Const.SHEET_LABEL_IS_BACKGROUND, true)
            startActivity(intent)
        }
        binding.mWechatMomentsBtn.setOnClickListener {
            // From API 23 on, the capture-and-share needs storage permission. Without it the tap
            // only asks for the permission, and a later tap shares.
            if (Build.VERSION.SDK_INT < 23 || PermissionUtils.isGranted(Const.STORAGE_PERMISSION) == true) {
                ViewUtils.captureView(binding.mPosterLayout)?.let {
                    postAsync {
                        UmengShareUtil.shareImage("pax", it, this@StudyShareCardActivity, SHARE_MEDIA.WEIXIN_CIRCLE)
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
                        UmengShareUtil.shareImage("pax", it, this@StudyShareCardActivity, SHARE_MEDIA.WEIXIN)
                    }
                }
            } else {
                PermissionRequester.requestPermission(this, Const.STORAGE_PERMISSION, true)
            }
        }
        binding.mShareMoreBtn.setOnClickListener(StudyShareCardClickListener(this, 8))
        // Same gate as the other image shares, but the target here is SHARE_MEDIA.SINA.
        binding.mWeiboBtn.setOnClickListener {
            if (Build.VERSION.SDK_INT < 23 || PermissionUtils.isGranted(Const.STORAGE_PERMISSION) == true) {
                ViewUtils.captureView(binding.mPosterLayout)?.let {
                    postAsync {
                        UmengShareUtil.shareImage("pax", it, this@StudyShareCardActivity, SHARE_MEDIA.SINA)
                    }
                }
            } else {
                PermissionRequester.requestPermission(this, Const.STORAGE_PERMISSION, true)
            }
        }
        // Sends the capture, null included, with shareContent as text. The caption comes from the
        // OPENID_APPNAME preference, which defaults to "pax".
        binding.mQQBtn.setOnClickListener {
            QQShareUtils.shareImageWithQQ(
                this, ViewUtils.captureView(binding.mPosterLayout), shareContent, "来自${PrefUtils.getStringPref(Const.OPENID_APPNAME, "pax")}"
            )
        }
        binding.mSaveBtn.setOnClickListener {
            ViewUtils.captureView(binding.mPosterLayout)?.let {
                this@StudyShareCardActivity.imagesToQzoneSdcard(arrayOf(it), "", Const.SAVE_IMAGE_DIR, "")
            }
        }
        binding.mCloseBtn.setOnClickListener {
            finish()
        }

        // GlobalScope is not tied to this activity, so the cancel() in onDestroy does not reach
        // this job.
        GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            UmengShareUtil.initUmeng(this@StudyShareCardActivity)
        }

        // bind the "pax_biz" preferences file before reading from it
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_biz") {
            // PrefUtils' preferences, editor and name are swapped together. After this, every
            // PrefUtils call in the process reads and writes "pax_biz" until something switches it
            // again.
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", Context.MODE_PRIVATE)
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
            com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
            com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_biz"
        }
        val lastChooseWallPaper = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.getString("LAST_CHOOSE_WALLPAPER", "")
        // Without a saved, non-blank choice, the last entry of wallpaperUrls is loaded. If that
        // list is also empty, mWallpaperIv stays as laid out.
        if (!lastChooseWallPaper.isNullOrBlank()) {
            ViewUtils.loadImage(binding.mWallpaperIv, null, lastChooseWallPaper)
        } else {
            if (ResourceController.wallpaperUrls.isNotEmpty()) {
                ViewUtils.loadImage(binding.mWallpaperIv, null, ResourceController.wallpaperUrls.last())
            }
        }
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
