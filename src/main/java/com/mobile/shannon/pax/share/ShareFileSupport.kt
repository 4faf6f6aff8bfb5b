package com.mobile.shannon.pax.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.ServerUrls
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import java.io.File

/** Files saved for the user (Documents/Pitaya) and files handed to other apps (cache/share). */
object MediaUtils {
    enum class FileType { DOC }

    private fun saveFolder(): File =
        File(PaxApplication.instance.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Pitaya").apply { mkdirs() }

    private fun shareFolder(): File = File(PaxApplication.instance.cacheDir, "share").apply { mkdirs() }

    private fun copyInto(folder: File, filePath: String?): File? {
        val src = File(filePath ?: return null)
        if (!src.exists()) return null
        return src.copyTo(File(folder, src.name), true)
    }

    fun copyToSaveFolder(context: Context, type: FileType, filePath: String?): File? = copyInto(saveFolder(), filePath)

    fun copyToShareFolder(context: Context, filePath: String?): File? = copyInto(shareFolder(), filePath)

    fun saveToPaxDocsFolderFromContent(content: String, fileName: String?): File =
        File(saveFolder(), fileName ?: "${System.currentTimeMillis()}.txt").apply { writeText(content) }

    fun saveToShareFolderFromContent(content: String, fileName: String?): File =
        File(shareFolder(), fileName ?: "${System.currentTimeMillis()}.txt").apply { writeText(content) }

    fun getDisplayableFolderName(file: File?): String = file?.parentFile?.absolutePath ?: ""

    /** The content uri other apps read the file from; null when there is no file. */
    fun getShareFileUrl(file: File?, title: String?): String? =
        file?.let { FileProvider.getUriForFile(PaxApplication.instance, ServerUrls.fileProviderAuthority, it).toString() }

    /** target 0 = WeChat, 1 = QQ, other = system chooser. */
    fun sharePaxFile(activity: Activity, type: FileType, shareUrl: String?, shareFile: File?, target: Int, callback: (() -> Unit)?) {
        if (shareUrl == null || shareFile == null) return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("*/*")
            .putExtra(Intent.EXTRA_STREAM, android.net.Uri.parse(shareUrl))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        when (target) {
            0 -> intent.setPackage("com.tencent.mm")
            1 -> intent.setPackage("com.tencent.mobileqq")
        }
        startShare(activity, if (target == 0 || target == 1) intent else Intent.createChooser(intent, shareFile.name))
        callback?.invoke()
    }
}

internal fun startShare(activity: Activity, intent: Intent) {
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        PrefUtils.showToast(activity.getString(R.string.share_app_not_installed))
    }
}

fun copyTextToClipboard(context: Context, text: String?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("pitaya", text ?: ""))
    PrefUtils.showToast(context.getString(R.string.copy_succeeded))
}

/** Shares a link to QQ ([toFriend]) or QQ zone; the QQ SDK is not on this build, so it goes through the QQ app. */
fun shareWeb(activity: Activity, url: String, description: String?, title: String?, toFriend: Boolean) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mobileqq")
        .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, "$title\n$description\n$url")
    startShare(activity, intent)
}

fun shareMore(activity: Activity, url: String?) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
    startShare(activity, Intent.createChooser(intent, null))
}

/** Share actions of a doc's public link. */
object FileShareHelper {
    fun copyPaxDocShareUrl(context: Context, metadata: PaxFileMetadata?) = copyTextToClipboard(context, metadata?.shareUrl())

    fun displayPaxDocShareUrlQRCode(context: Context, metadata: PaxFileMetadata?) {
        val view = android.widget.ImageView(context)
        view.setImageBitmap(QrCodeUtils.createQrCode(600, metadata?.shareUrl() ?: return))
        androidx.appcompat.app.AlertDialog.Builder(context).setView(view).show()
    }

    fun shareToWeChat(metadata: PaxFileMetadata?) =
        PaxApplication.instance.shareLink(metadata?.shareUrl() ?: "", metadata?.title() ?: "", "Read Faster, Write Smarter", false, null)

    fun shareToWeChatMoment(metadata: PaxFileMetadata?) =
        PaxApplication.instance.shareLink(metadata?.shareUrl() ?: "", metadata?.title() ?: "", "Read Faster, Write Smarter", true, null)

    fun shareToQQ(activity: Activity, metadata: PaxFileMetadata?) =
        shareWeb(activity, metadata?.shareUrl() ?: "", metadata?.desc(), metadata?.title(), true)

    fun shareNative(activity: Activity, metadata: PaxFileMetadata?) = shareMore(activity, metadata?.shareUrl())
}

object PicShareHelper {
    /** scene 0 = WeChat chat, 1 = moments; type and id name the shared item in the report. */
    fun shareStudyCardToWeChat(shareUrl: String, title: String, description: String, type: String, id: String, scene: Int) =
        PaxApplication.instance.shareLink(shareUrl, title, description, scene == 1, mapOf("type" to type, "id" to id))
}

object WallpaperPicker {
    /** Lets the user pick one picture; [onComplete] gets its path. */
    fun pickLocalPicture(context: Context, onComplete: (String?) -> Unit) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    onComplete(result?.firstOrNull()?.availablePath)
                }

                override fun onCancel() {}
            })
    }
}

/** Lays a poster view out edge to edge: window insets add no padding to it. */
object ViewInsetHelper {
    fun applyIgnoringInsets(view: android.view.View) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view) { _, _ -> androidx.core.view.WindowInsetsCompat.CONSUMED }
    }
}
