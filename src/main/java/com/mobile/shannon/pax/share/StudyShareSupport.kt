package com.mobile.shannon.pax.share

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.AlbumImageSaver
import com.umeng.socialize.bean.SHARE_MEDIA

/** Keys and values shared by the study share cards. */
object Const {
    const val STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE
    const val SHEET_LABEL_IS_BACKGROUND = "sheet_label_is_background"
    const val OPENID_APPNAME = "openid_appname"
    const val SAVE_IMAGE_DIR = "pax"
}

/** Share entry of the study cards: WeChat through the app's own share, Weibo through the system chooser. */
object UmengShareUtil {
    // The Umeng SDK is not in this build: there is nothing to set up.
    fun initUmeng(context: Context) {
    }

    fun shareImage(appName: String, bitmap: Bitmap, activity: Activity, media: SHARE_MEDIA) {
        activity.visualShare(bitmap, when (media) {
            SHARE_MEDIA.WEIXIN -> SharePlatform.WECHAT
            SHARE_MEDIA.WEIXIN_CIRCLE -> SharePlatform.WECHAT_MOMENT
            else -> SharePlatform.MORE
        })
    }
}

object QQShareUtils {
    fun shareImageWithQQ(activity: Activity, bitmap: Bitmap?, content: String?, source: String?) {
        activity.visualShare(bitmap, SharePlatform.QQ)
    }
}

object PermissionRequester {
    fun requestPermission(activity: Activity, permission: String, showTip: Boolean) {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
    }
}

/** Runs the block after the current click has been handled. */
fun postAsync(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

/** Shares the card through the system chooser. */
fun Activity.shareImageBitmap(bitmap: Bitmap) = visualShare(bitmap, SharePlatform.MORE)

/** Saves the images to the album and tells the result. */
fun Activity.imagesToQzoneSdcard(images: Array<Bitmap>, title: String, dir: String, summary: String) {
    for (image in images) {
        val saved = AlbumImageSaver.saveBitmap(image, "${dir}_${System.currentTimeMillis()}")
        PrefUtils.showToast(if (saved.code == 0) getString(R.string.file_saved) else saved.msg)
    }
}

/** The cards' profile and background editing opens the account settings page. */
typealias UpdateProfilesActivity = com.mobile.shannon.pax.user.setting.AccountSettingActivity
