/*
 * Shows a book share card in a half-translucent activity, built from intent extras for title,
 * author, extra text, subtitle, content and poster URL. The share link, book type and id come from
 * BookShareExtrasSupplier cases 2 to 4. initData styles the card for the theme, draws the QR area
 * and wires the buttons. It starts BookShareContentLoader and bookShareCardCoroutine on the
 * activity's scope and BookShareBitmapLoader on the IO dispatcher. Glide loads the cover into a
 * BitmapImageTarget. A share-to-QQ event deletes the file path in shareText, and onDestroy
 * unregisters from EventBus and cancels the coroutines.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import android.graphics.Color
import androidx.viewbinding.ViewBinding
import app.dispatch.isBlankOrNull
import com.bumptech.glide.Glide
import com.mobile.pitaya.appwriter.MenuClickListener
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityGenerateBookSharePosterBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ShareToQQEvent
import com.mobile.shannon.pax.read.appearance.applyQuickSandFont
import com.mobile.shannon.pax.util.BitmapImageTarget
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import viewutil.loadCircle

class BookShareCardActivity : PaxBaseActivity() {

    override fun getPageName(): String =
        "BookShareCardActivity"

    /**
     * Extras are read once on first access, and a missing one becomes an empty string.
     */
    val titleText by lazy { intent.getStringExtra(ShareCardConstant.TITLE) ?: "" }
    private val authorText by lazy { intent.getStringExtra(ShareCardConstant.AUTHOR_TEXT) ?: "" }
    private val extraText by lazy { intent.getStringExtra(ShareCardConstant.EXTRA) ?: "" }

    private val posterUrl by lazy { intent.getStringExtra(ShareCardConstant.POSTER_URL) ?: "" }
    val subtitleText by lazy { intent.getStringExtra(ShareCardConstant.SUBTITLE) ?: "" }
    val contentText by lazy { intent.getStringExtra(ShareCardConstant.CONTENT) ?: "" }

    var shareText = ""

    /**
     * Lazily inflated; getViewBinding returns this same instance to the base class.
     */
    val binding by lazy { ActivityGenerateBookSharePosterBinding.inflate(layoutInflater) }

    /** Share link, book type and id from the intent (BookShareExtrasSupplier 2, 3, 4). */
    val qrCodeLink = lazy { BookShareExtrasSupplier(this, 2).invoke() as String }
    /**
     * The supplier's result is cast to String, so a non-String value throws ClassCastException on
     * first access; qrCodeLink is a Lazy object itself and is read through .value.
     */
    val discoverType by lazy { BookShareExtrasSupplier(this, 3).invoke() as String }
    val discoverId by lazy { BookShareExtrasSupplier(this, 4).invoke() as String }

    /**
     * Chooses the dark or light half-translucent style from the current device theme.
     */
    override fun getThemeResId(): Int {
        return if (PaxDeviceHelper.isDarkTheme()) {
            R.style.HalfTranslucentActivityThemeDark
        } else {
            R.style.HalfTranslucentActivityThemeLight
        }
    }

    override fun initView() {
    }

    override fun getViewBinding(): ViewBinding = binding

    /**
     * Sets the theme colours and draws the QR area before any loader starts, so work launched
     * afterwards sees a styled card.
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
        // Draws on the whole content card view, as the article card does.
        ShareUtils.drawQr(binding.contentCardView)
        // Save only logs the analytics event and closes the page.
        binding.saveButton.setOnClickListener {
            AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_ACTIVITY_SAVE)
            finish()
        }
        binding.shareQrImage.setOnClickListener(MenuClickListener(12))
        // avatarUrl is null when no user is signed in; loadCircle also receives the default head
        // icon.
        val avatarUrl = UserRepository.currentUser?.figureUrl
        binding.avatarImage.loadCircle(R.drawable.ic_default_head_icon, avatarUrl)
        binding.apply {
            quicksandTextView.applyQuickSandFont(true)
            contentTextView.applyQuickSandFont(true)
            extraTextView.applyQuickSandFont(true)
            footerTextView.applyQuickSandFont(true)
        }
        // Both launches run on the activity's scope, so cancel() in onDestroy stops them if the
        // page closes first.
        launch {
            BookShareContentLoader(this@BookShareCardActivity).loadContent()
        }
        launch {
            bookShareCardCoroutine(this@BookShareCardActivity)
        }


        // Each row forwards its taps to the text view or button inside it, so that view's click
        // handling covers the whole row.
        binding.rightLayout.setOnClickListener { binding.rightTextView.performClick() }
        binding.leftLayout.setOnClickListener { binding.leftTextView.performClick() }
        binding.deleteLayout.setOnClickListener { binding.deleteTextView.performClick() }
        binding.menuLayout.setOnClickListener { binding.menuTextView.performClick() }
        binding.botLayout.setOnClickListener { binding.botTextView.performClick() }
        binding.moveUpLayout.setOnClickListener { binding.moveUpTextView.performClick() }
        binding.modifyLayout.setOnClickListener { binding.modifyButton.performClick() }
        // The card's own buttons, as the listener's cases number them.
        listOf(binding.mCloseBtn, binding.mShareToWechat, binding.mShareToWechatMoment, binding.mShareToQQ, binding.mShareToQQMoment, binding.mUrlShare, binding.mGenPic, binding.mShareMore)
            .forEachIndexed { case, button -> button.setOnClickListener(BookShareClickListener(this, case)) }
        // Title, author and subtitle take the Quicksand font before their text is set.
        binding.titleTextView.apply {
            applyQuickSandFont(true)
            text = titleText
        }
        binding.authorTextView.apply {
            applyQuickSandFont(true)
            text = authorText
        }
        binding.subtitleTextView.apply {
            applyQuickSandFont(true)
            // Kotlin's uppercase() is locale-invariant, so the subtitle casing does not depend on
            // the device language.
            text = subtitleText.uppercase()
        }
        // The cover is loaded as a bitmap so the target can adapt the surrounding layout to it
        Glide.with(this).asBitmap().load(posterUrl)
            .into(BitmapImageTarget(binding.coverImageView, this, binding.coverLayout, null))

        // The bitmap is loaded on the IO dispatcher, off the main thread.
        launch(Dispatchers.IO) {
            BookShareBitmapLoader(this@BookShareCardActivity).loadBitmap()
        }
    }


    /**
     * On the main thread, deletes the file at shareText after a QQ share, but only when a path was
     * stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveShareToQQEvent(event: ShareToQQEvent) {
        if (!shareText.isBlankOrNull()) {
            com.blankj.utilcode.util.FileUtils.delete(shareText)
        }
    }

    /**
     * Forwards every activity result to PaxApplication's dispatcher after the base handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        com.mobile.shannon.pax.PaxApplication.instance.dispatchActivityResult(requestCode, resultCode, data)
    }

    /**
     * Logs an exposure on every resume, including returns from a share target.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_ACTIVITY_EXPOSE)
    }

    /**
     * Applies a fade as the exit transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Unregisters from EventBus and cancels the coroutines before the base teardown, so no late
     * callback touches the destroyed views.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        cancel()
        super.onDestroy()
    }
}
