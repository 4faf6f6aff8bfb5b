/*
 * Shows an article share card in a half-translucent activity, filled from intent extras for title,
 * author, subtitle, content, footer and poster URL. initData styles the card for the current theme
 * and draws the QR area. It then wires the row and share buttons and loads the avatar and poster
 * images. Last, it starts ArticleShareCardBitmapLoader on the IO dispatcher and
 * ArticleShareCardLoader on the activity's own coroutine scope, and both loaders are handed the
 * activity itself. shareText holds a file path that a share-to-QQ event deletes, and onDestroy
 * unregisters from EventBus and cancels the scope's coroutines.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import android.graphics.Color
import androidx.viewbinding.ViewBinding
import app.dispatch.isBlankOrNull
import com.mobile.pitaya.appwriter.MenuClickListener
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityGenerateArticleSharePosterBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ShareToQQEvent
import com.mobile.shannon.pax.read.appearance.applyNormalFont
import com.mobile.shannon.pax.read.appearance.applyQuickSandFont
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import viewutil.loadCircle
import viewutil.loadRoundCorner
import viewutil.setGone

/**
 * Public members such as binding, shareText and the text getters are reachable by the loaders and
 * listeners that receive this activity.
 */
class ArticleShareCardActivity : PaxBaseActivity() {

    override fun getPageName(): String =
        "ArticleShareCardActivity"

    /**
     * Inflated on first access, and getViewBinding hands it to the base class, so every binding
     * use shares one view tree.
     */
    val binding by lazy { ActivityGenerateArticleSharePosterBinding.inflate(layoutInflater) }

    /**
     * Holds a file path, not share text; it stays empty until something else sets it, and the QQ
     * event handler deletes only a non-blank path.
     */
    var shareText = ""

    /**
     * Picks the dark or light half-translucent style from PaxDeviceHelper.isDarkTheme().
     */
    override fun getThemeResId(): Int {
        return if (PaxDeviceHelper.isDarkTheme()) {
            R.style.HalfTranslucentActivityThemeDark
        } else {
            R.style.HalfTranslucentActivityThemeLight
        }
    }

    /**
     * Each extra is read once on first access; a missing extra becomes an empty string, never
     * null.
     */
    val titleText by lazy { intent.getStringExtra(ShareCardConstant.TITLE) ?: "" }
    private val authorText by lazy { intent.getStringExtra(ShareCardConstant.AUTHOR_TEXT) ?: "" }

    val subtitleText by lazy { intent.getStringExtra(ShareCardConstant.SUBTITLE) ?: "" }
    /**
     * Renames the JVM getter of this delegated property so it does not clash with the public
     * getContentText() declared below.
     */
    @get:JvmName("contentTextValue")
    private val contentText by lazy { intent.getStringExtra(ShareCardConstant.CONTENT) ?: "" }
    /**
     * Renames this getter for the same reason, since getFooterText() is declared below.
     */
    @get:JvmName("footerTextValue")
    private val footerText by lazy { intent.getStringExtra(ShareCardConstant.FOOTER) ?: "" }
    private val posterUrl by lazy { intent.getStringExtra(ShareCardConstant.POSTER_URL) ?: "" }

    override fun initView() {

    }

    override fun getViewBinding(): ViewBinding = binding

    /**
     * Order matters: the card colours are set before drawQr runs, and the coroutines start last,
     * after every view is styled and has its text.
     */
    override fun initData() {
        binding.constraintLayout.apply {
            if (PaxDeviceHelper.isDarkTheme()) {
                setBackgroundColor(resources.getColor(R.color.contentBackgroundDarkMode))
                binding.contentCardView.setBackgroundColor(resources.getColor(R.color.contentBackgroundDarkMode))
            } else {
                setBackgroundColor(Color.WHITE)
                binding.contentCardView.setBackgroundColor(Color.WHITE)
            }
        }
        // ShareUtils.drawQr is called on the whole content card, not on a single image view.
        ShareUtils.drawQr(binding.contentCardView)
        // Saving only reports the analytics event and closes the card.
        binding.saveButton.setOnClickListener {
            AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_ACTIVITY_SAVE)
            finish()
        }
        binding.shareQrImage.setOnClickListener(MenuClickListener(11))
        // currentUser may be null, so avatarUrl may be null; the default head icon is passed to
        // loadCircle alongside it.
        val avatarUrl = UserRepository.currentUser?.figureUrl
        binding.avatarImage.loadCircle(R.drawable.ic_default_head_icon, avatarUrl)
        binding.apply {
            quicksandTextView.applyQuickSandFont(true)
            titleTextView.applyQuickSandFont(true)
            authorTextView.applyNormalFont()

            subtitleTextView.applyQuickSandFont(true)
            footerTextView.applyQuickSandFont(true)
        }
        binding.titleTextView.text = titleText
        binding.authorTextView.text = authorText
        // A blank or missing title hides the title view, so the card keeps no empty gap.
        if (titleText.isBlankOrNull()) {
            binding.titleTextView.setGone(true)
        }
        // Taps on each row are forwarded to that row's text view, so its own click handling runs
        // for the whole row.
        binding.linearLayout2.setOnClickListener { binding.textView10.performClick() }
        binding.linearLayout3.setOnClickListener { binding.textView6.performClick() }
        binding.linearLayout4.setOnClickListener { binding.textView8.performClick() }
        binding.linearLayout5.setOnClickListener { binding.menuTextView.performClick() }
        binding.contentLinearLayout.setOnClickListener { binding.contentTextView.performClick() }
        // Setting a listener makes these layouts clickable, so their taps are absorbed here and do
        // nothing.
        binding.linearLayout6.setOnClickListener { }
        binding.linearLayout7.setOnClickListener { }
        // The card's own buttons, as the listener's cases number them.
        listOf(binding.mShareToWechat, binding.mShareToWechatMoment, binding.mShareToQQ, binding.mShareToQQMoment, binding.mUrlShare, binding.mGenPic, binding.mShareMore, binding.mCloseBtn)
            .forEachIndexed { case, button -> button.setOnClickListener(ArticleShareCardClickListener(this, case)) }
        // The bundled share picture is passed to loadRoundCorner together with the poster URL from
        // the intent.
        binding.contentImageView.loadRoundCorner(R.mipmap.ic_essay_share_picture, posterUrl)

        // Bitmap work runs on the IO dispatcher, off the main thread.
        launch(Dispatchers.IO) {
            ArticleShareCardBitmapLoader(this@ArticleShareCardActivity)
        }

        // Runs on the activity scope's default dispatcher; onDestroy's cancel() stops it if the
        // page closes first.
        launch {
            ArticleShareCardLoader(this@ArticleShareCardActivity)
        }
    }


    /**
     * Runs on the main thread; after a QQ share it deletes the file at shareText, if a path was
     * set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveShareToQQEvent(event: ShareToQQEvent) {
        if (!shareText.isBlankOrNull()) {
            com.blankj.utilcode.util.FileUtils.delete(shareText)
        }
    }

    /**
     * Passes every result on to PaxApplication so code listening there gets results launched from
     * this page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        com.mobile.shannon.pax.PaxApplication.instance.dispatchActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reports an exposure each time the page resumes, not only on first open.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_ACTIVITY_EXPOSE)
    }

    /**
     * Replaces the default exit animation with a fade.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Unregisters and cancels before super.onDestroy, so no event or coroutine reaches a destroyed
     * activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        cancel()
        super.onDestroy()
    }

    /**
     * Public access to the private footer extra, whose own getter was renamed.
     */
    fun getFooterText(): String = footerText

    /**
     * Public access to the private content extra, whose own getter was renamed.
     */
    fun getContentText(): String = contentText

    /** Shows the share link's QR code in the poster footer. */
    fun updatePosterFooterLayout(qrCode: android.graphics.Bitmap?) {
        // A null bitmap clears the QR image.
        binding.mQrCodeIv.setImageBitmap(qrCode)
    }
}
