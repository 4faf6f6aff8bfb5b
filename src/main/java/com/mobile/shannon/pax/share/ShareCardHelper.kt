package com.mobile.shannon.pax.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.mobile.pitaya.appwriter.TencentSdkConfig
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.AlbumImageSaver

/** Where a share card goes. */
enum class SharePlatform { WECHAT, WECHAT_MOMENT, QQ, QZONE, GALLERY, PC_QR, MORE }

/** Intent extras of the share card screens. */
object ShareCardConstant {
    const val TITLE = "share_card_title"
    const val AUTHOR_TEXT = "share_card_author"
    const val SUBTITLE = "share_card_subtitle"
    const val CONTENT = "share_card_content"
    const val POSTER_URL = "share_card_poster_url"
    const val FOOTER = "share_card_footer"
    const val EXTRA = "share_card_extra"
}

/** Keeps the card view of the open share screen and draws it into bitmaps. */
object ShareCardHelper {
    private var cardView: View? = null

    fun setupPagedList(view: View) {
        cardView = view
    }

    /** [setupPagedList] under the ranking card's name. */
    fun setupCardView(view: View) = setupPagedList(view)

    fun getCardBitmap(width: Int, height: Int): Bitmap? {
        val view = cardView ?: return null
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}

/** Shares a card image to the platform: WeChat through the app, QQ through its SDK, else the album or the system chooser. */
fun Activity.visualShare(bitmap: Bitmap?, platform: SharePlatform) {
    if (bitmap == null) {
        PrefUtils.showToast(getString(R.string.data_error))
        return
    }
    when (platform) {
        SharePlatform.WECHAT -> PaxApplication.instance.shareImage(bitmap, false, null)
        SharePlatform.WECHAT_MOMENT -> PaxApplication.instance.shareImage(bitmap, true, null)
        else -> {
            val saved = AlbumImageSaver.saveBitmap(bitmap, "pitaya_share_card_${System.currentTimeMillis()}")
            if (saved.code != 0) {
                PrefUtils.showToast(saved.msg)
                return
            }
            when (platform) {
                SharePlatform.QQ, SharePlatform.QZONE -> TencentSdkConfig.tencentClient.shareToQQ(
                    this, Bundle().apply { putString("imageLocalUrl", saved.path) }, TencentSdkConfig.defaultScope
                )
                SharePlatform.GALLERY -> PrefUtils.showToast(getString(R.string.file_saved))
                else -> startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                    type = "image/png"
                    putExtra(Intent.EXTRA_STREAM, saved.uri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }, ""))
            }
        }
    }
}

/** Copies the text of a card line to the clipboard. */
fun Activity.copy(view: View, text: String) {
    ClipboardUtils.copyText(text)
    PrefUtils.showToast(view.context.getString(R.string.clipboard_saved))
}

/** The ranking card's name for [ShareCardHelper]. */
typealias ShareCardViewHelper = ShareCardHelper
