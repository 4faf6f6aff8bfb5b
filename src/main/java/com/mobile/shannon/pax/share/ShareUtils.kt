/*
 * Gathers the app's share flows: text and file share intents, saving captured views or long web
 * pictures to the album, and the bottom-sheet dialogs for exporting files or text, sharing
 * documents, sharing reading links and choosing a card wallpaper. Image saves go through
 * AlbumImageSaver and are handed on only when its result code is 0; otherwise its message is shown
 * as a toast. The export dialogs copy or write files on a new thread and return to the UI thread
 * before scanning or sharing. Each dialog is built inside run with its listeners attached, given a
 * transparent sheet background, then shown.
 */
package com.mobile.shannon.pax.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.XXPermissions
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.ServerUrls
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo
import com.mobile.shannon.pax.entity.doc.SharePaxDocResponse
import com.mobile.shannon.pax.util.AlbumImageSaver
import com.mobile.shannon.pax.web.PaxWebView
import com.mobile.shannon.pax.widget.CustomHeightBottomSheetDialog
import permission.PermissionInterceptor
import viewutil.setVisible
import viewutil.setVisibleAnimated
import java.io.File
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; every function works only from its arguments and app-wide singletons.
 */
object ShareUtils {

    /** Adds a QR code of the share site to the card, so an image captured from the card holds it. */
    fun drawQr(card: ViewGroup) {
        // When the QR bitmap cannot be made, nothing is added; otherwise the image view is
        // appended after the card's existing children.
        val qr = QrCodeUtils.createQrCode(300, "https://www.share-app.example/") ?: return
        card.addView(android.widget.ImageView(card.context).apply { setImageBitmap(qr) })
    }

    /** A chooser that sends the text as plain text; sourceId names the shared item as the subject. */
    fun buildShareIntent(toShareStr: String, sourceId: String): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, toShareStr).putExtra(Intent.EXTRA_SUBJECT, sourceId),
            null
        )
    /**
     * Does nothing when the parent view's context is not a FragmentActivity, and nothing when the
     * permission is refused. So onComplete runs only after a granted request and a save with code
     * 0. The bitmap is drawn from parent when the grant arrives, not when the request starts, and
     * drawToBitmap throws if the view has not been laid out.
     */
    @JvmStatic
    fun requestSaveImagePermission(parent: ViewGroup, onComplete: (LocalShareImageInfo) -> Unit) {
        val activity = parent.context as? FragmentActivity
        if (activity != null) {
            val interceptor = PermissionInterceptor()
            interceptor.description = activity.getString(R.string.storage_save_share_request_desc)
            XXPermissions.with(activity)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .interceptor(interceptor)
                .request { _, allGranted ->
                    if (allGranted) {
                        val localShareImage = AlbumImageSaver.saveBitmap(
                            parent.drawToBitmap(),
                            "pitaya_share_card_${System.currentTimeMillis()}"
                        )
                        // A code of 0 means the image was saved; any other code carries a message
                        // meant for the user.
                        if (localShareImage.code == 0) {
                            onComplete(localShareImage)
                        } else {
                            PrefUtils.showToast(localShareImage.msg)
                        }
                    }
                }
        }
    }

    // 分享长图
    fun shareLongPicture(pagView: PaxWebView, onComplete: (LocalShareImageInfo) -> Unit) {
        // Unlike requestSaveImagePermission, this asks for no permission before saving the bitmap
        // the web view gives.
        val localShareImage =
            AlbumImageSaver.saveBitmap(pagView.getLongPicBitmap(), "pitaya_share_card_${System.currentTimeMillis()}")
        if (localShareImage.code == 0) {
            onComplete(localShareImage)
        } else {
            PrefUtils.showToast(localShareImage.msg)
        }
    }

    /** Draws [view] as it is now, saves it to the album and hands the saved image to [onSaved]; a failed save shows its message. */
    @JvmStatic
    fun captureView(view: View, onSaved: (Any?) -> Any?) {
        val localShareImage =
            AlbumImageSaver.saveBitmap(AlbumImageSaver.captureView(view), "pitaya_share_card_${System.currentTimeMillis()}")
        if (localShareImage.code == 0) {
            onSaved(localShareImage)
        } else {
            PrefUtils.showToast(localShareImage.msg)
        }
    }

    /** Downloads a remote file into the cache, then offers it through the system share sheet. */
    fun shareFile(activity: Activity, url: String, fileName: String, title: String) =
        com.mobile.shannon.pax.appfunc.AppFunctions.downloadFile(url, fileName, { path ->
            createFileShareIntent(path, title)?.let { activity.startActivity(it) }
        }, {})

    /** Offers a link through the system share sheet; thumbnail, source and copy option are not used there. */
    fun shareLink(activity: Activity, url: String, title: String, description: String, thumbUrl: String, source: String, showCopy: Boolean) =
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, "$description $url"), title))

    /** [shareLink] under the name the Java share-card listeners use. */
    @JvmStatic
    fun shareUrl(activity: Activity, url: String, title: String, description: String, thumbUrl: String, source: String, showCopy: Boolean) =
        shareLink(activity, url, title, description, thumbUrl, source, showCopy)

    /**
     * Returns null after an error toast when the path is null, blank or names no existing file.
     * Otherwise it returns a chooser whose title is the given title, or an empty string when that
     * is null or blank.
     */
    fun createFileShareIntent(filePath: String?, title: String?): Intent? {
        return if (filePath.isNullOrBlank()) {
            PrefUtils.showToast(PaxApplication.instance.getString(R.string.data_error))
            return null
        } else {
            val file = File(filePath)
            if (file.exists()) {
                val share = Intent()
                val uri: Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    uri = FileProvider.getUriForFile(
                        PaxApplication.instance,
                        ServerUrls.fileProviderAuthority,
                        file
                    )
                } else {
                    uri = Uri.fromFile(file)
                }

                share.action = Intent.ACTION_SEND
                share.setDataAndType(uri, if (filePath.endsWith(".txt")) "text/plain" else "*/*")
                share.putExtra(Intent.EXTRA_STREAM, uri)
                Intent.createChooser(share, if (title.isNullOrBlank()) "" else title)
            } else {
                PrefUtils.showToast(PaxApplication.instance.getString(R.string.data_error))
                null
            }
        }
    }

    fun initShareArea(container: ViewGroup) {
        // Only touches the application instance; the area keeps its layout as inflated.
        PaxApplication.instance
    }

    /**
     * Offers four actions on an existing file. One copies it to the documents save folder, scans
     * it and toasts the folder name. The other three copy it to the share folder and pass 0, 1 or
     * 2 to sharePaxFile, by button. Each tap starts its own thread for the copy and switches back
     * to the UI thread for scanning, toasts and sharing.
     */
    fun showExportFileToShareDialog(
        activity: Activity,
        filePath: String?,
        fileName: String,
        shareTitle: String?
    ) {
        val view = View.inflate(activity, R.layout.dialog_export_file_to_share, null)
        // The dialog is built inside run so every action listener is wired before the sheet
        // exists. The cancel listener is attached afterwards because it needs the finished dialog
        // value.
        val dialog = run {
            view.findViewById<TextView>(R.id.mTitleTv).text = shareTitle ?: ""

            view.findViewById<View>(R.id.mSaveToLocal).setOnClickListener {
                Thread {
                    val shareFile = MediaUtils.copyToSaveFolder(activity, MediaUtils.FileType.DOC, filePath)
                    activity.runOnUiThread {
                        AlbumImageSaver.scanSavedFile(activity, shareFile)
                        PrefUtils.showToast(
                            activity.getString(R.string.file_has_saved_to)
                                .format(MediaUtils.getDisplayableFolderName(shareFile))
                        )
                    }
                }.start()
            }
            view.findViewById<View>(R.id.mShareToWechat).setOnClickListener {
                Thread {
                    val shareFile = MediaUtils.copyToShareFolder(activity, filePath)
                    // The WeChat button builds its share URL from shareTitle, while the QQ and
                    // more buttons use fileName.
                    val shareUrl = MediaUtils.getShareFileUrl(shareFile, shareTitle)
                    activity.runOnUiThread {
                        MediaUtils.sharePaxFile(activity, MediaUtils.FileType.DOC, shareUrl, shareFile, 0, null)
                    }
                }.start()
            }
            view.findViewById<View>(R.id.mShareToQQ).setOnClickListener {
                Thread {
                    val shareFile = MediaUtils.copyToShareFolder(activity, filePath)
                    val shareUrl = MediaUtils.getShareFileUrl(shareFile, fileName)
                    activity.runOnUiThread {
                        MediaUtils.sharePaxFile(activity, MediaUtils.FileType.DOC, shareUrl, shareFile, 1, null)
                    }
                }.start()
            }
            view.findViewById<View>(R.id.mShareMore).setOnClickListener {
                Thread {
                    val shareFile = MediaUtils.copyToShareFolder(activity, filePath)
                    val shareUrl = MediaUtils.getShareFileUrl(shareFile, fileName)
                    activity.runOnUiThread {
                        MediaUtils.sharePaxFile(activity, MediaUtils.FileType.DOC, shareUrl, shareFile, 2, null)
                    }
                }.start()
            }

            val dialog = BottomSheetDialog(activity)
            dialog.setContentView(view)
            // Clearing the material sheet's own background lets the inflated layout's background
            // show. The safe calls skip this when the window or that view is missing.
            dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            dialog
        }
        view.findViewById<View>(R.id.mCancelBtn).setOnClickListener {
            dialog.dismiss()
        }
        BottomSheetHelper.expandSheet(dialog, true)
        dialog.show()
    }

    /**
     * Exports [content] as a document of [format] ("word" gives a .doc file, anything else .txt)
     * named after [title], through the export-and-share sheet.
     */
    fun shareDocument(activity: Activity, format: String, title: String?, content: String) {
        // Example: format "word" with title "Notes" exports Notes.doc shown as Notes; format "pdf"
        // with a blank title exports document.txt shown as document.
        val name = if (title.isNullOrBlank()) "document" else title
        showExportTextToShareDialog(activity, name + if (format == "word") ".doc" else ".txt", name, content)
    }

    /**
     * @param fileName 导出的文件名字
     * @param titleText 导出的文件标题
     * @param content 导出的具体内容
     */
    fun showExportTextToShareDialog(
        activity: Activity,
        fileName: String?,
        titleText: String?,
        content: String
    ) {
        // Same sheet and button numbering as showExportFileToShareDialog, but no existing file is
        // copied. Each action writes content to a new file named fileName, in the documents folder
        // for saving or the share folder for sharing. A null titleText shows as the text "null",
        // since toString is used.
        val view = View.inflate(activity, R.layout.dialog_export_file_to_share, null)
        val dialog = run {
            view.findViewById<TextView>(R.id.mTitleTv).text = titleText.toString()

            view.findViewById<View>(R.id.mSaveToLocal).setOnClickListener {
                Thread {
                    // Every tap writes the content again; nothing is kept between buttons or taps.
                    val shareFile = MediaUtils.saveToPaxDocsFolderFromContent(content, fileName)
                    activity.runOnUiThread {
                        AlbumImageSaver.scanSavedFile(activity, shareFile)
                        PrefUtils.showToast(
                            activity.getString(R.string.file_has_saved_to)
                                .format(MediaUtils.getDisplayableFolderName(shareFile))
                        )
                    }
                }.start()
            }
            view.findViewById<View>(R.id.mShareToWechat).setOnClickListener {
                Thread {
                    val shareFile = MediaUtils.saveToShareFolderFromContent(content, fileName)
                    val shareUrl = MediaUtils.getShareFileUrl(shareFile, titleText)
                    activity.runOnUiThread {
                        MediaUtils.sharePaxFile(activity, MediaUtils.FileType.DOC, shareUrl, shareFile, 0, null)
                    }
                }.start()
            }
            view.findViewById<View>(R.id.mShareToQQ).setOnClickListener {
                Thread {
                    val shareFile = MediaUtils.saveToShareFolderFromContent(content, fileName)
                    val shareUrl = MediaUtils.getShareFileUrl(shareFile, titleText)
                    activity.runOnUiThread {
                        MediaUtils.sharePaxFile(activity, MediaUtils.FileType.DOC, shareUrl, shareFile, 1, null)
                    }
                }.start()
            }
            view.findViewById<View>(R.id.mShareMore).setOnClickListener {
                Thread {
                    val shareFile = MediaUtils.saveToShareFolderFromContent(content, fileName)
                    val shareUrl = MediaUtils.getShareFileUrl(shareFile, titleText)
                    activity.runOnUiThread {
                        MediaUtils.sharePaxFile(activity, MediaUtils.FileType.DOC, shareUrl, shareFile, 2, null)
                    }
                }.start()
            }

            val dialog = BottomSheetDialog(activity)
            dialog.setContentView(view)
            dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            dialog
        }
        view.findViewById<View>(R.id.mCancelBtn).setOnClickListener {
            dialog.dismiss()
        }
        BottomSheetHelper.expandSheet(dialog, true)
        dialog.show()
    }

    /**
     * Shows either the not-shared area with an enable button, or the shared area with the link,
     * copy, QR code, refresh and app targets. mShareContainer is visible when the document is not
     * shared and mNoShareContainer when it is. The enable and disable handlers keep that same
     * pairing. With null metadata, both containers keep their inflated visibility and the link
     * text is null.
     */
    fun showShareDocDialog(activity: PaxBaseActivity, paxDoc: PaxDoc) {
        val metadata: PaxFileMetadata? = paxDoc.metadata
        val view = View.inflate(activity, R.layout.dialog_share_doc, null)
        val dialog = run {
            val shareContainer = view.findViewById<View>(R.id.mShareContainer)
            val noShareContainer = view.findViewById<View>(R.id.mNoShareContainer)
            val shareUrlTV = view.findViewById<TextView>(R.id.mShareUrlTV).also {
                it.text = metadata?.shareUrl()
            }
            metadata?.let { m ->
                val isShare = m.isShare()
                shareContainer.setVisible(!isShare)
                noShareContainer.setVisible(isShare)
            }

            initShareArea(view.findViewById(R.id.mShareArea))

            view.findViewById<View>(R.id.mDisableShareBtn).setOnClickListener {
                // Disabling sends an empty string as the second argument, on the activity's
                // coroutine scope. On success the status is cleared locally and the view flips
                // back to the not-shared area; a failure leaves everything as it was.
                activity.launch {
                    val result = DocSyncManager.submitPaperCheck(paxDoc.paxId, "")
                    if (result is SuccessResult) {
                        metadata?.setShareStatus(false, "")
                        shareContainer.setVisible(true)
                        noShareContainer.setVisible(false)
                    }
                }
            }

            view.findViewById<View>(R.id.mEnableShareBtn).setOnClickListener {
                activity.launch {
                    // Enabling sends null. The response's URL, or an empty string if it has none,
                    // is stored in metadata, and the raw URL is shown.
                    val result = DocSyncManager.submitPaperCheck(paxDoc.paxId, null)
                    if (result is SuccessResult) {
                        metadata?.setShareStatus(
                            true,
                            (result.data as SharePaxDocResponse).url ?: ""
                        )
                        shareUrlTV.text = (result.data as SharePaxDocResponse).url
                        shareContainer.setVisible(false)
                        noShareContainer.setVisible(true)
                    }
                }
            }

            view.findViewById<View>(R.id.mCopyUrlBtn).setOnClickListener {
                FileShareHelper.copyPaxDocShareUrl(activity, metadata)
            }

            view.findViewById<View>(R.id.mGenQrCodeBtn).setOnClickListener {
                FileShareHelper.displayPaxDocShareUrlQRCode(activity, metadata)
            }

            // Assigning the flag replaces the paint's flags, so the refresh label draws
            // underlined.
            view.findViewById<TextView>(R.id.mRefreshUrlBtn).apply {
                paint.flags = Paint.UNDERLINE_TEXT_FLAG

                setOnClickListener {
                    activity.launch {
                        RefreshShareUrlAction(paxDoc, metadata, shareUrlTV).run()
                    }
                }
            }

            view.findViewById<View>(R.id.mShareToWechat).setOnClickListener {
                FileShareHelper.shareToWeChat(metadata)
            }
            view.findViewById<View>(R.id.mShareToWechatMoment).setOnClickListener {
                FileShareHelper.shareToWeChatMoment(metadata)
            }
            view.findViewById<View>(R.id.mShareToQQ).setOnClickListener {
                FileShareHelper.shareToQQ(activity, metadata)
            }

            view.findViewById<View>(R.id.mShareMore).setOnClickListener {
                FileShareHelper.shareNative(activity, metadata)
            }

            val dialog = BottomSheetDialog(activity)
            dialog.setContentView(view)
            dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            // This sheet sets the behaviour state to expanded directly instead of calling
            // BottomSheetHelper.expandSheet like the others.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog
        }
        view.findViewById<View>(R.id.mCloseBtn).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Builds the reading-share sheet for shareUrl, colours it for the current theme and returns
     * the shown dialog so the caller can dismiss it. type and id go to the share card screen and
     * to the WeChat card share. Each call reports an exposure event after the sheet is shown.
     */
    @JvmStatic
    fun showReadShareDialog(
        activity: Activity,
        shareUrl: String,
        title: String,
        description: String,
        type: String,
        id: String,
        showCardAnim: Boolean
    ): BottomSheetDialog {
        val view = View.inflate(activity, R.layout.dialog_read_share, null)
        val dialog = run {
            initShareArea(view.findViewById(R.id.mShareArea))

            view.findViewById<ViewGroup>(R.id.mContainer).apply {
                setBackgroundColor(if (PaxDeviceHelper.isDarkTheme()) ContextCompat.getColor(PaxApplication.instance, R.color.contentBackgroundDarkMode) else Color.WHITE)
            }

            view.findViewById<TextView>(R.id.mShareUrlTV).apply {
                text = shareUrl
                setTextColor(if (PaxDeviceHelper.isDarkTheme()) Color.WHITE else Color.BLACK)
            }
            view.findViewById<View>(R.id.mCopyUrlBtn).setOnClickListener {
                copyTextToClipboard(activity, shareUrl)
            }

            // showCardAnim picks an animated or an immediate reveal of the card layout.
            view.findViewById<ViewGroup>(R.id.mShareCardLayout).let { layout ->
                if (showCardAnim) layout.setVisibleAnimated(true) else layout.setVisible(true)
            }

            view.findViewById<View>(R.id.mShareCard).setOnClickListener {
                StudyShareCardActivity.startActivity(activity, type, id, shareUrl)
            }
            view.findViewById<View>(R.id.mShareToWechat).setOnClickListener {
                // The last argument, 0 or 1, is the only difference between the chat and moments
                // buttons.
                PicShareHelper.shareStudyCardToWeChat(shareUrl, title, description, type, id, 0)
            }
            view.findViewById<View>(R.id.mShareToWechatMoment).setOnClickListener {
                PicShareHelper.shareStudyCardToWeChat(shareUrl, title, description, type, id, 1)
            }

            view.findViewById<View>(R.id.mShareToQQ).setOnClickListener {
                shareWeb(activity, shareUrl, description, title, true)
            }
            view.findViewById<View>(R.id.mShareToQQMoment).setOnClickListener {
                shareWeb(activity, shareUrl, description, title, false)
            }

            view.findViewById<View>(R.id.mShareMore).setOnClickListener {
                shareMore(activity, shareUrl)
            }

            val dialog = BottomSheetDialog(activity)
            dialog.setContentView(view)
            dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            dialog
        }
        BottomSheetHelper.expandSheet(dialog, true)
        dialog.show()

        // Reported after show, so it is sent even if the user closes the sheet at once.
        AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_READ_DIALOG_EXPOSE)
        return dialog
    }

    /** The share card's style button: [showWallpaperChooserDialog]. */
    @JvmStatic
    fun showStyleDialog(context: Context, onComplete: (String?) -> Unit) = showWallpaperChooserDialog(context, onComplete)

    /**
     * Tapping a grid item dismisses the sheet and hands that item's string to onComplete. The
     * local picture button dismisses and passes the same callback to WallpaperPicker. The close
     * button dismisses without calling onComplete.
     */
    fun showWallpaperChooserDialog(context: Context, onComplete: (String?) -> Unit) {
        val view = View.inflate(context, R.layout.dialog_choose_wallpaper, null)
        // lateinit because the item click listener is created inside the run that builds the
        // dialog and must dismiss it. It only fires after a tap, by which time dialog has been
        // assigned.
        lateinit var dialog: CustomHeightBottomSheetDialog
        dialog = run {
            val adapter: BaseQuickAdapter<String, BaseViewHolder> = WallPaperAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    dialog.dismiss()
                    onComplete(getItem(position))
                }
            }

            view.findViewById<RecyclerView>(R.id.mList).apply {
                // Wallpapers are laid out five per row.
                layoutManager = GridLayoutManager(context, 5)
                setAdapter(adapter)
            }

            CustomHeightBottomSheetDialog(context, R.style.BottomSheetDialogWithEdit).apply {
                setContentView(view)
                window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.setBackgroundResource(android.R.color.transparent)
                BottomSheetHelper.expandSheet(this, false)
            }
        }
        view.findViewById<View>(R.id.mCloseBtn).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.mLocalPicBtn).setOnClickListener {
            dialog.dismiss()
            // The sheet is dismissed before the picker starts, so only the picker can report a
            // choice from here.
            WallpaperPicker.pickLocalPicture(context, onComplete)
        }

        dialog.show()
    }
}
