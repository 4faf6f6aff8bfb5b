/*
 * Builds a half-translucent share poster from intent extras: a slogan, an attribution line and a
 * quote, shown next to the current user's avatar and name and today's date. Each share button
 * turns the poster into a bitmap when it is tapped. initData does all the wiring. It colors the
 * backgrounds by theme, fills the text views from lazily read extras and attaches copy and share
 * listeners. Last, it picks a background wallpaper from saved preferences or from the resource
 * list. shareToQqText is filled on an IO coroutine and read later by the ShareToQQEvent handler on
 * the main thread, so it stays "" until that coroutine has run.
 */
package com.mobile.shannon.pax.share

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.util.AppContextHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityGenerateSharePosterBinding
import com.mobile.shannon.pax.entity.event.ShareToQQEvent
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.util.TimeTextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ViewUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 通用分享卡片
 *
 */
class CommonShareCardActivity : PaxBaseActivity() {

    override fun getPageName() = "CommonShareCardActivity"

    /**
     * The same dark-theme flag also picks the background colors in initData, so the theme style
     * and the poster colors stay in step only while both read PaxDeviceHelper.isDarkTheme().
     */
    override fun getThemeResId(): Int
        {
            return if (PaxDeviceHelper.isDarkTheme()) {
                R.style.HalfTranslucentActivityThemeDark
            } else {
                R.style.HalfTranslucentActivityThemeLight
            }
        }

    /**
     * JvmName renames the generated getter to bindingValue. Without it, the property getter and
     * the public getBinding() below would have the same JVM signature and clash.
     */
    @get:JvmName("bindingValue")
    private val binding by lazy { ActivityGenerateSharePosterBinding.inflate(layoutInflater) }
    override fun getViewBinding(): ViewBinding {
        return binding
    }

    /**
     * The fade pair is set right after super.finish(), so it replaces the default exit animation
     * for this close.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun initView() {

    }

    /**
     * Every extra falls back to an empty string, so a missing extra leaves its field blank instead
     * of null. The starter (ShareHelper.startCommonShareCard) sends readId, readType, readTitle and
     * text1 to text3, which CommonShareExtrasSupplier reads.
     */
    @get:JvmName("posterTitleValue")
    private val posterTitle by lazy { CommonShareExtrasSupplier(this, 1).invoke() as String }
    /**
     * Like the title's annotation, this renaming keeps the property getter from clashing with
     * getPosterContent() below.
     */
    @get:JvmName("posterContentValue")
    private val posterContent by lazy { CommonShareExtrasSupplier(this, 0).invoke() as String }
    private val bookTitle by lazy { CommonShareExtrasSupplier(this, 2).invoke() as String }
    /**
     * These two read their extras directly, not through the supplier, and also become "" when the
     * extra is missing.
     */
    val posterSubtitle by lazy { intent.getStringExtra("subtitle") ?: "" }
    val posterFooter by lazy { intent.getStringExtra("footer") ?: "" }
    /**
     * Assigned by the IO coroutine at the end of initData and read by the event handler on the
     * main thread.
     */
    var shareToQqText = ""

    private val sloganText by lazy { CommonShareExtrasSupplier(this, 5).invoke() as String }
    private val authorName by lazy { CommonShareExtrasSupplier(this, 6).invoke() as String }
    private val quoteText by lazy { CommonShareExtrasSupplier(this, 7).invoke() as String }


    /**
     * Runs on the main thread for each ShareToQQEvent delivered to this activity. A blank value
     * skips the FileUtils.delete call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveShareToQQEvent(@Suppress("UNUSED_PARAMETER") event: ShareToQQEvent) {
        if (!shareToQqText.isBlank()) {
            com.blankj.utilcode.util.FileUtils.delete(shareToQqText)
        }
    }

    override fun initData() {
        if (PaxDeviceHelper.isDarkTheme()) {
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
        // When currentUser is null, the avatar call gets a null URL, and the name is set to null,
        // which a TextView shows as empty text.
        ViewUtils.loadAvatar(binding.mUserIconIv, R.drawable.ic_default_head_icon, UserRepository.currentUser?.figureUrl)
        ReadFontUtils.applyNormalFont(binding.mUserNameTv)
        binding.mUserNameTv.text = UserRepository.currentUser?.showName
        ReadFontUtils.applyFont(binding.mDateTv, true)
        binding.mDateTv.text = SimpleDateFormat("yyyy/MM/dd").format(Date())

        ReadFontUtils.applyNormalFont(binding.mWebsiteTv)

        ReadFontUtils.applyFont(binding.mMainTextTv, true)
        binding.mMainTextTv.text = sloganText
        binding.mMainTextTv.setOnClickListener {
            copy(binding.mMainTextTv, sloganText)
        }
        // An author name wins over a book title. For example, authorName "X" gives "— X". A blank
        // author with bookTitle "Y" gives "—《Y》". Both blank give "", which hides the sub-text
        // view below.
        val authorText = when {
            authorName.isNotBlank() -> "— $authorName"
            bookTitle.isNotBlank() -> "—《$bookTitle》"
            else -> ""
        }
        ReadFontUtils.applyNormalFont(binding.mSubTextTv)
        if (authorText.isNotBlank()) {
            binding.mSubTextTv.visibility = View.VISIBLE
            binding.mSubTextTv.text = authorText
            binding.mSubTextTv.setOnClickListener {
                copy(binding.mSubTextTv, authorText)
            }
        } else {
            binding.mSubTextTv.visibility = View.GONE
        }

        ReadFontUtils.applyFont(binding.mCommentTextTv, true)
        // Curly quotes wrap only a non-blank quote, so a blank quote gives "" and the view is
        // hidden rather than showing an empty pair of quotes.
        val quoteContent = if (quoteText.isNotBlank()) "“$quoteText”" else ""
        if (quoteContent.isNotBlank()) {
            binding.mCommentTextTv.visibility = View.VISIBLE
            binding.mCommentTextTv.text = quoteContent
            binding.mCommentTextTv.setOnClickListener {
                copy(binding.mCommentTextTv, quoteContent)
            }
        } else {
            binding.mCommentTextTv.visibility = View.GONE
        }

        ReadFontUtils.applyNormalFont(binding.mFooterTv)

        // Only non-empty parts are kept, joined with a full-width semicolon. For example, slogan
        // "A", author "" and quote "B" copy as "A；B". The author goes in as the raw name, without
        // the dash prefix or the book-title fallback shown on screen.
        binding.mCopyBtn.setOnClickListener {
            val text = arrayOf(sloganText, authorName, quoteText)
                .filter { it.isNotEmpty() }
                .joinToString("；")
            copy(binding.mCopyBtn, text)
        }
        binding.mShareToWechatMoment.setOnClickListener {
            // Each share button makes the bitmap at tap time from the container's current laid-out
            // width and height. The listeners differ only in the SharePlatform passed to
            // visualShare.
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
        binding.mChooseBgBtn.setOnClickListener {
            ShareUtils.showStyleDialog(this, CommonShareImageHandler(this, 2))
        }

        TimeTextUtils.highlightKeywords(binding.mWebsiteTv, arrayOf("my"))

        // Unlike the copy text, this filters with isNotBlank and joins with newlines. For example,
        // "A", "  " and "B" give "A\nB".
        GlobalScope.launch(Dispatchers.IO) {
            shareToQqText = arrayOf(sloganText, authorName, quoteText)
                .filter { it.isNotBlank() }
                .joinToString("\n")
        }

        // 读取 pax_biz 偏好中上次选择的壁纸
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_biz") {
            // The shared PrefUtils holder is switched to the "pax_biz" file only when it points at
            // another file. Its editor is rebuilt at the same time, so later writes through
            // PrefUtils land in that file too. The switch stays in effect after this activity
            // finishes.
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", Context.MODE_PRIVATE)
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
            com.mobile.shannon.base.utils.PrefUtils.editor = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.edit()
            com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_biz"
        }
        // A non-blank saved wallpaper wins, and the early return skips the fallback below.
        val lastChooseWallpaper = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.getString("LAST_CHOOSE_WALLPAPER", "")
        if (lastChooseWallpaper != null && !lastChooseWallpaper.isBlank()) {
            ViewUtils.loadWallpaper(binding.mBgContainer, null, lastChooseWallpaper)
            return
        }
        // The fallback uses the last URL in the list. With an empty list, no wallpaper is loaded
        // and the container keeps its theme color.
        val wallpaperUrls = ResourceController.wallpaperUrls
        if (!wallpaperUrls.isEmpty()) {
            ViewUtils.loadWallpaper(binding.mBgContainer, null, wallpaperUrls[wallpaperUrls.size - 1])
        }
    }

    /**
     * The lazy extras are read on first access, so this getter performs the supplier lookup if
     * nothing has read the title before.
     */
    fun getPosterTitle(): String = posterTitle

    fun getPosterContent(): String = posterContent

    fun getBinding() = binding

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
