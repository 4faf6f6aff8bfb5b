/*
 * Wraps a lazily created ResourceApi service with calls for fonts, wallpapers, folder covers, AIGC
 * tasks, shares and file downloads, and keeps the font and cover lists other screens read. Each
 * request goes through requestApi or executeRequest and comes back as a ServiceUtil, and the
 * optional callbacks run only when that result is a SuccessResult. Cover state lives in
 * ResourceCatalog's custom lists: refreshFolderCovers fills them, notifyFolderCoverChanged removes
 * entries, and hasFolderCover reads them, so hasFolderCover only knows about server covers after a
 * refresh. Font downloads run in GlobalScope on the IO dispatcher and switch to Main for progress,
 * the dialog and the callback.
 */
package com.mobile.shannon.pax.controllers

import android.widget.ImageView
import app.network.ResourceApi
import com.blankj.utilcode.util.FileUtils
import com.mobile.pitaya.appwriter.AppWriterSupplier
import com.mobile.shannon.base.service.ServiceUtil
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.executeRequest
import com.mobile.shannon.base.service.requestApi
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.MultiActionLambda
import com.mobile.shannon.pax.collection.CollectionActionHandler
import com.mobile.shannon.pax.collection.CoverSelectHandler
import com.mobile.shannon.pax.collection.FolderCoverSelectAction
import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import com.mobile.shannon.pax.entity.resource.FolderCoverInfo
import com.mobile.shannon.pax.entity.resource.FontItem
import com.mobile.shannon.pax.entity.resource.UploadFileResponse
import com.mobile.shannon.pax.share.BookShareCallback
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import viewutil.loadImage
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A singleton, so the cover lists and the font cache are shared by every caller in the process.
 */
@Suppress("UNUSED", "MemberVisibilityCanBePrivate", "ConstPropertyName", "RedundantCompanionReference", "UNUSED_PARAMETER")
object ResourceController: BaseApiController() {
    /**
     * The repository is built on first access to service and then reused; the argument to
     * AppWriterSupplier is passed through unchanged.
     */
    private val lazyRepository = lazy(AppWriterSupplier(14))
    /**
     * The cast runs on every read, so if the supplier yields some other type, the first use throws
     * ClassCastException.
     */
    val service: ResourceApi get() = lazyRepository.value as ResourceApi

    fun getRepository(): ResourceApi = service
    /**
     * The JvmName keeps this property's generated getter from clashing with the explicit
     * getCoverCache() on the JVM. The list starts as a copy of the bundled font items, and
     * CopyOnWriteArrayList lets readers iterate a snapshot while another thread adds to it.
     */
    @get:JvmName("coverCacheList")
    val coverCache = CopyOnWriteArrayList<FontItem>(ResourceCatalog.fontItems)

    // The bundled fonts and the cloud fonts the start-up fetch adds: the font chooser lists these.
    fun getCoverCache(): CopyOnWriteArrayList<FontItem> = coverCache

    /**
     * A mutable list, not sorted by number, so callers see the wallpapers in exactly this order.
     */
    val wallpaperUrls = arrayListOf(
        "https://media.example/material/wall_paper3.webp",
        "https://media.example/material/wall_paper39.webp",
        "https://media.example/material/wall_paper32.webp",
        "https://media.example/material/wall_paper41.webp",
        "https://media.example/material/wall_paper2.webp",
        "https://media.example/material/wall_paper24.webp",
        "https://media.example/material/wall_paper34.webp",
        "https://media.example/material/wall_paper35.webp",
        "https://media.example/material/wall_paper23.webp",
        "https://media.example/material/wall_paper15.webp",
        "https://media.example/material/wall_paper8.webp",
        "https://media.example/material/wall_paper28.webp",
        "https://media.example/material/wall_paper5.webp",
        "https://media.example/material/wall_paper43.webp",
        "https://media.example/material/wall_paper25.webp",
        "https://media.example/material/wall_paper44.webp",
        "https://media.example/material/wall_paper21.webp",
        "https://media.example/material/wall_paper47.webp",
        "https://media.example/material/wall_paper45.webp",
        "https://media.example/material/wall_paper42.webp",
        "https://media.example/material/wall_paper27.webp",
        "https://media.example/material/wall_paper29.webp",
        "https://media.example/material/wall_paper4.webp",
        "https://media.example/material/wall_paper12.webp",
        "https://media.example/material/wall_paper11.webp",
        "https://media.example/material/wall_paper14.webp",
        "https://media.example/material/wall_paper46.webp",
        "https://media.example/material/wall_paper10.webp",
        "https://media.example/material/wall_paper19.webp",
        "https://media.example/material/wall_paper9.webp",
        "https://media.example/material/wall_paper38.webp",
        "https://media.example/material/wall_paper18.webp",
        "https://media.example/material/wall_paper6.webp",
        "https://media.example/material/wall_paper22.webp",
        "https://media.example/material/wall_paper20.webp",
        "https://media.example/material/wall_paper33.webp",
        "https://media.example/material/wall_paper16.webp",
        "https://media.example/material/wall_paper1.webp",
        "https://media.example/material/wall_paper26.webp",
        "https://media.example/material/wall_paper31.webp",
        "https://media.example/material/wall_paper37.webp"
    )

    /**
     * Returns true when any bundled font's file name or family contains the lower-cased query, or
     * the query names a generic family. For example, "Noto" matches an item whose font is
     * "notoserif.ttf", and "DejaVu Sans Mono" passes through the "sans" check. A null name becomes
     * the text "null" in the first two checks.
     */
    fun isSystemFont(fontName: String?): Boolean {
        val lowerCaseName = fontName?.lowercase(Locale.ROOT)
        if (ResourceCatalog.fontItems.any { it.font.contains(lowerCaseName.toString(), ignoreCase = true) }) return true
        if (ResourceCatalog.fontItems.any { it.fontFamily.contains(lowerCaseName.toString(), ignoreCase = true) }) return true
        if (lowerCaseName?.contains("sans") == true || lowerCaseName?.contains("serif") == true || lowerCaseName?.contains("monospace") == true) return true
        return false
    }

    /**
     * Same result as isSystemFont; no separate list of built-in fonts is consulted.
     */
    fun isBuiltinFont(fontName: String?): Boolean = isSystemFont(fontName)

    // Refreshes the wallpaper list; a failed request keeps the current one.
    suspend fun fetchResourcesList(): ServiceUtil = executeRequest(this) { ReloadCachedList() }

    /**
     * Downloads a font once and calls callback with its local path, or with null on failure.
     */
    fun downloadFont(item: FontItem?, callback: ((Any?) -> Unit)?) {
        // Nothing to fetch, so it returns without showing a dialog or calling the callback.
        if (item == null || item.downloadUrl.isBlank()) return
        val context = PaxApplication.instance
        val fontPath = getFontPath(context, item.fileName)
        // The data is written next to the final file, e.g. <filesDir>/fonts/Lora.ttf.tmp, so an
        // unfinished download never takes the real name.
        val tempPath = "$fontPath.tmp"
        if (fontPath.isNotBlank()) {
            val targetFile = File(fontPath)
            // An earlier download already exists, so it returns at once and the callback is not
            // invoked.
            if (targetFile.exists() || FileUtils.isFileExists(targetFile.absolutePath)) return
        }
        // The dialog's maximum is 100 because runFontDownload reports whole percentages. It is
        // shown before the coroutine starts, so it is up before the first update.
        val progressDialog = DialogHelper.showProgressDialog(PaxBaseActivity.currentActivity, 100, item.fontFamily)
        // GlobalScope is not tied to any screen, so the download keeps running after the activity
        // that started it goes away.
        GlobalScope.launch(Dispatchers.IO) {
            runFontDownload(item, tempPath, fontPath, progressDialog, callback)
        }
    }

    /**
     * Downloads the font into tempPath with progress, then renames it to fontPath; the dialog is
     * closed and the callback gets the local path, or null when the download failed.
     */
    private suspend fun runFontDownload(item: FontItem, tempPath: String, fontPath: String, progress: OnTextSubmitListener, callback: ((Any?) -> Unit)?) {
        val ok = try {
            // Each call builds its own OkHttpClient. execute() blocks, which is fine on the IO
            // dispatcher, and use closes the response on every path.
            OkHttpClient().newCall(Request.Builder().url(item.downloadUrl).build()).execute().use { response ->
                val body = response.body
                // An error status or a missing body counts as failure before any file is created.
                if (!response.isSuccessful || body == null) return@use false
                // Creates the fonts directory on the first download.
                val temp = File(tempPath).apply { parentFile?.mkdirs() }
                // contentLength is -1 when the server sends no length; the progress check below
                // then skips every update.
                val total = body.contentLength()
                var done = 0L
                body.byteStream().use { input ->
                    temp.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            // Progress is integer percent. With 16384 of 65536 bytes read it sends
                            // "25", one update per chunk of up to 8192 bytes.
                            if (total > 0) withContext(Dispatchers.Main) { progress.onTextSubmitted((done * 100 / total).toString()) }
                        }
                    }
                }
                // The rename's Boolean is the success value, so a failed rename reports failure
                // even though the bytes were downloaded.
                temp.renameTo(File(fontPath))
            }
        } catch (e: Throwable) {
            // Any exception from the network or the file writes also counts as failure.
            false
        }
        // localPath is set only after the file has its final name.
        if (ok) item.localPath = fontPath
        // The dialog and the callback must be touched on the main thread, since the work above ran
        // on IO.
        withContext(Dispatchers.Main) {
            DialogHelper.dismissLoading()
            callback?.invoke(if (ok) fontPath else null)
        }
    }

    /**
     * Builds <filesDir>/fonts/<fileName>; with fileName "Lora.ttf" that is
     * <filesDir>/fonts/Lora.ttf. It does not check that the file exists.
     */
    fun getFontPath(application: PaxApplication, fileName: String): String {
        return application.filesDir.path + File.separator + "fonts" + File.separator + fileName
    }

    /**
     * Checks only the server-loaded custom covers, not the built-in ones, so it is false until
     * refreshFolderCovers has filled the lists.
     */
    fun hasFolderCover(folderId: Int?): Boolean {
        return ResourceCatalog.customNotebookCovers.any { it.id == folderId } || ResourceCatalog.customCollectionCovers.any { it.id == folderId }
    }

    /**
     * Prefers a built-in cover matched by id, and collection covers are searched before notebook
     * covers. Otherwise it falls back to a default chosen by bizType, handed to loadImage together
     * with the url when there is one.
     */
    fun loadFolderCover(imageView: ImageView?, folderId: Int?, url: String?, bizType: String?) {
        if (imageView == null) return
        var info = ResourceCatalog.collectionCovers.firstOrNull { it.id == folderId }
        if (info == null) info = ResourceCatalog.notebookCovers.firstOrNull { it.id == folderId }
        if (info != null) {
            imageView.setImageResource(info.resId)
        } else {
            // Any bizType other than "BIZ_TYPE_WORK", including null, gets the collection default.
            val defaultIcon = if (bizType == "BIZ_TYPE_WORK") R.mipmap.ic_notebook_cover_1 else R.mipmap.ic_collection_cover_26
            if (!url.isNullOrBlank()) imageView.loadImage(defaultIcon, url) else imageView.setImageResource(defaultIcon)
        }
    }

    /**
     * The result is returned even on failure so the caller can inspect it; onSuccess only sees the
     * data of a success.
     */
    suspend fun fetchFonts(fromCache: Boolean, onSuccess: ((Any?) -> Unit)?): ServiceUtil {
        val result = requestApi(this, fromCache) { ConfigFetchCoroutine() }
        if (result is SuccessResult && onSuccess != null) {
            onSuccess(result.data)
        }
        return result
    }

    // Drops the cover from the local lists, then reports which folder type changed once the server call succeeds.
    suspend fun notifyFolderCoverChanged(folderId: Int?) {
        // removeAll returns whether anything was removed. The entries are dropped before the
        // request, so they stay gone even if the request fails.
        val isNotebookAdded = ResourceCatalog.customNotebookCovers.removeAll { it.id == folderId }
        val isCollectionAdded = ResourceCatalog.customCollectionCovers.removeAll { it.id == folderId }
        val result = requestApi(this, false) { CoverFetchCoroutine(folderId)() }
        if (result is SuccessResult) {
            val bizType = if (isNotebookAdded) {
                "BIZ_TYPE_WORK"
            } else if (isCollectionAdded) {
                "BIZ_TYPE_COLLECTION"
            } else {
                // The id was in neither list, so the event carries a null bizType.
                null
            }
            EventBus.getDefault().post(PaxFileChangedEvent(bizType = bizType))
        }
    }

    /**
     * Runs the notebook request and then the collection request one after the other. A failure of
     * the first does not stop the second, and each side calls only its own success or error
     * handler.
     */
    suspend fun refreshFolderCovers(
        onNotebookSuccess: CoverSelectHandler?,
        onCollectionSuccess: CoverSelectHandler?,
        onNotebookError: FolderCoverSelectAction?,
        onCollectionError: FolderCoverSelectAction?
    ) {
        val notebookResult = requestApi(this, false) { fetchWorkFolders() }
        if (notebookResult is SuccessResult) {
            // The list is cleared only on success, so a failed refresh keeps the previous covers.
            ResourceCatalog.customNotebookCovers.clear()
            // The element type is not checked at runtime, so a response holding other types fails
            // only when an element is read as FolderCoverInfo.
            ResourceCatalog.customNotebookCovers.addAll(notebookResult.data as List<FolderCoverInfo>)
            onNotebookSuccess?.invoke(notebookResult.data)
        } else {
            onNotebookError?.invoke()
        }
        val collectionResult = requestApi(this, false) { collectionFolder() }
        if (collectionResult is SuccessResult) {
            ResourceCatalog.customCollectionCovers.clear()
            ResourceCatalog.customCollectionCovers.addAll(collectionResult.data as List<FolderCoverInfo>)
            onCollectionSuccess?.invoke(collectionResult.data)
        } else {
            onCollectionError?.invoke()
        }
    }

    /**
     * The default handler is created anew for each call that omits the argument; passing null
     * skips the callback.
     */
    suspend fun fetchAigcResult(onAigcFetched: MultiActionLambda? = MultiActionLambda(1)): ServiceUtil {
        val result = executeRequest(this) { fetchAllTask() }
        if (result is SuccessResult && onAigcFetched != null) {
            onAigcFetched.invoke(result.data)
        }
        return result
    }

    suspend fun fetchShareResult(onShareFetched: BookShareCallback?): ServiceUtil {
        // Calls the service directly, with no request object in between.
        val result = executeRequest(this) { service.fetchData() }
        if (result is SuccessResult && onShareFetched != null) {
            onShareFetched.invoke(result.data)
        }
        return result
    }

    /** [downloadToFile] with plain callbacks: [onFileLoaded] gets the server's id of the file. */
    suspend fun downloadToFile(timeout: Long, destinationFile: File, onFileLoaded: (String?) -> Unit, onDownloadError: () -> Unit): ServiceUtil {
        // The safe cast means a success whose data is not an UploadFileResponse passes null to
        // onFileLoaded rather than throwing.
        val result = executeRequest(this) { DownloadFileAction(timeout, destinationFile) }
        if (result is SuccessResult) {
            onFileLoaded((result.data as? UploadFileResponse)?.id)
        } else {
            onDownloadError()
        }
        return result
    }

    /**
     * Same request as the overload above, but the raw data goes to the handler and either callback
     * may be null.
     */
    suspend fun downloadToFile(timeout: Long, destinationFile: File, onFileLoaded: CollectionActionHandler?, onDownloadError: FolderCoverSelectAction?): ServiceUtil {
        val result = executeRequest(this) { DownloadFileAction(timeout, destinationFile) }
        if (result is SuccessResult) {
            onFileLoaded?.invoke(result.data)
        } else {
            onDownloadError?.invoke()
        }
        return result
    }
}
