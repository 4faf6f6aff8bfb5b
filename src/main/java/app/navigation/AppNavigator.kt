/*
 * Starts the app's screens by building Intents with extras, and runs the work around them: PDF
 * caching and download, document import, reading-setting sliders, device identifier queries and
 * network type lookup. Methods that take a flags argument use each set bit to swap one argument
 * for a fixed default before the Intent is built. Instances act according to their mode: they
 * listen to seek bars, load images for PictureSelector through Glide, and serve as a Glide
 * lifecycle. The companion's shared fields are filled by getInstance, which must run before
 * queryIdentifier can post to the SqlWorkThread handler. Reading settings go through PrefUtils,
 * which writes to a single current preference file, so each save switches that file first.
 */
package app.navigation

import app.network.NetworkType
import app.network.SystemValueCallable
import app.network.TimedRetry
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.os.SystemClock
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.n
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.collection.CollectionActionFunction
import com.mobile.shannon.pax.collection.CollectionMenuOptionHandler
import com.mobile.shannon.pax.collection.docUploadCoroutine
import com.mobile.shannon.pax.collection.MyCollectionFragment
import com.mobile.shannon.pax.collection.ProgressAnimationCoroutine
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.discover.DiscoverCustomContentActivity
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.discover.qa.AskQuestionActivity
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.event.BrightnessChangeEvent
import com.mobile.shannon.pax.entity.event.ReadFontSizeChangeEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Audio
import com.mobile.shannon.pax.media.audioplay.AudioPlayWithSubtitleActivity
import com.mobile.shannon.pax.pdf.LocalPDFActivity
import com.mobile.shannon.pax.pdf.LocalPdfSaveAction
import com.mobile.shannon.pax.pdf.downloadPdf
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.read.bookread.BookReadLauncher
import com.mobile.shannon.pax.read.bookread.readBook
import com.mobile.shannon.pax.read.newsread.NewsReadActivity
import com.mobile.shannon.pax.read.readmark.ReadMarkDetailActivity
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckReleaseCallback
import com.mobile.shannon.pax.util.FileUriUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.warkiz.widget.IndicatorSeekBar
import utils.ResourceUtils
import okio.Buffer
import java.io.EOFException
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.mobile.shannon.pax.PaxApplication
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Protocol
import permission.PermissionInterceptor
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * # AppNavigator
 *
 * 各页面的启动入口；实例按 mode 区分行为，同时用作 PictureSelector 的图片加载引擎、
 * Glide 生命周期以及阅读设置进度条的监听。
 *
 * 带 flags 参数的方法中，flags 的某一位被置位表示对应参数取默认值。
 */
class AppNavigator(@JvmField val mode: Int) : Lifecycle, ImageEngine, OnSeekChangeListener {

    /** [mode] under the name the timed cache reads it by. */
    @JvmField
    val modeTypeNumber = mode

    /**
     * Acts only in mode 24, where it saves the font size once the user lets go of the bar. Every
     * other mode ignores the call.
     */
    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
        when (mode) {
            24 -> {
                Log.e("pitaya", "onStopTrackingTouch")
                val progress = seekBar.progress
                // Maps the bar position to a point size, e.g. 0 gives 12 and 5 gives 24; position
                // 4 and any value outside 0 to 6 fall through to 20.
                val fontSize = when (progress) {
                    0 -> 12
                    1 -> 14
                    2 -> 16
                    3 -> 18
                    5 -> 24
                    6 -> 28
                    else -> 20
                }
                ReadFontUtils.fontSize = fontSize
                org.greenrobot.eventbus.EventBus.getDefault().post(ReadFontSizeChangeEvent())
                // 切换到 pax_common 偏好文件
                if (PrefUtils.currentName != "pax_common") {
                    val sharedPreferences = app.ui.util.AppContextHolder.sApplication.getSharedPreferences("pax_common", 0)
                    PrefUtils.sharedPreferences = sharedPreferences
                    PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                    PrefUtils.currentName = "pax_common"
                }
                // PrefUtils writes to whichever file is current, so the switch to pax_common above
                // must happen first or the size would land in the previously used file.
                PrefUtils.putPref(fontSize, "READ_FONT_SIZE")
            }
        }
    }

    private fun onSpeedSliderBound(value: SeekParams) {
    }

    /**
     * 进度变化时保存朗读速度（mode 25）或屏幕亮度（其它 mode，24 除外）。
     */
    override fun onSeeking(value: SeekParams?) {
        // Mode 24 returns at once because font size is saved in onStopTrackingTouch rather than on
        // every move; a null SeekParams is ignored in the other branches.
        when (mode) {
            24 -> return
            25 -> {
                if (value == null) return
                val speed = value.progress
                ReadFontUtils.readAloudSpeed = speed
                // 切换到 pax_user 偏好文件
                if (PrefUtils.currentName != "pax_user") {
                    val sharedPreferences = app.ui.util.AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
                    PrefUtils.sharedPreferences = sharedPreferences
                    PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                    PrefUtils.currentName = "pax_user"
                }
                // Saved to pax_user after the same file switch, so the speed and brightness keys
                // share that file, while the font size is kept in pax_common.
                PrefUtils.putPref(speed, "READ_ALOUD_SPEED")
            }
            else -> {
                if (value == null) return
                val brightness = value.progress
                ReadFontUtils.screenBrightness = brightness
                if (PrefUtils.currentName != "pax_user") {
                    val sharedPreferences = app.ui.util.AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
                    PrefUtils.sharedPreferences = sharedPreferences
                    PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                    PrefUtils.currentName = "pax_user"
                }
                PrefUtils.putPref(brightness, "SCREEN_BRIGHTNESS")
                // Only brightness is broadcast while the bar moves; the read-aloud speed is stored
                // without an event.
                org.greenrobot.eventbus.EventBus.getDefault().post(BrightnessChangeEvent(brightness))
            }
        }
    }

    private fun onSliderStartEmpty(seekBar: IndicatorSeekBar) {}
    private fun onSliderStopEmpty(seekBar: IndicatorSeekBar) {}

    companion object {

        /**
         * Application context, set by getInstance and handed to the object held in loaderManager.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * True only when checkIdentifierSupport has read the system property as "1".
         */
        @JvmField
        var identifierSupported = false

        @JvmField
        var identifierObserver: IdentifierObserver? = null

        /**
         * Background thread named SqlWorkThread, started once by getInstance; its looper drives
         * workHandler.
         */
        @JvmField
        var workThread: HandlerThread? = null

        /**
         * Receives the query messages posted by queryIdentifier and needs getInstance to have run
         * first, because queryIdentifier dereferences it with !!.
         */
        @JvmField
        var workHandler: SqlWorkHandler? = null

        /**
         * Result slot that queryIdentifier reads and clears after each wait.
         */
        @JvmField
        var queryResult: String? = null

        /**
         * Keeps the result of a type-0 identifier query.
         */
        @JvmField
        var cachedId: String? = null

        /**
         * Navigator returned by getInstance, created with mode 0.
         */
        @Volatile
        @JvmField
        var sharedNavigator: AppNavigator? = null

        /**
         * Its null check decides whether getInstance still has to start the worker thread and
         * check identifier support.
         */
        @Volatile
        @JvmField
        var loaderManager: n? = null

        @JvmField
        var navigator: AppNavigator? = null

        /**
         * Monitor that queryIdentifier holds and waits on, so only one query is in flight at a
         * time.
         */
        @JvmField
        val lock = Any()

        /**
         * Creates the mode-0 navigator on first use, then separately sets up the worker thread,
         * the handler and loaderManager while loaderManager is still null. Both steps keep the
         * application context rather than the passed context.
         */
        @JvmStatic
        fun getInstance(context: Context): AppNavigator {
            if (sharedNavigator == null) {
                synchronized(AppNavigator::class.java) {
                    appContext = context.applicationContext
                    sharedNavigator = AppNavigator(0)
                }
            }
            if (loaderManager == null) {
                synchronized(AppNavigator::class.java) {
                    appContext = context.applicationContext
                    workThread = HandlerThread("SqlWorkThread").also { it.start() }
                    workHandler = SqlWorkHandler(workThread!!.looper)
                    val manager = n(5)
                    manager.b = appContext
                    loaderManager = manager
                    checkIdentifierSupport()
                }
            }
            return sharedNavigator!!
        }

        /**
         * True only when the java.vm.name system property is exactly "Dalvik"; a missing property
         * gives false.
         */
        @JvmStatic
        fun isDalvikRuntime(): Boolean {
            val vm = System.getProperty("java.vm.name")
            return "Dalvik" == vm
        }

        /**
         * 通过 SqlWorkThread 上的 handler 查询设备标识，最多等待 2 秒。
         */
        @JvmStatic
        fun queryIdentifier(type: Int) {
            // Holds lock for the whole query, so callers on other threads block until this one
            // finishes or times out.
            synchronized(lock) {
                val message = workHandler!!.obtainMessage()
                message.what = 11
                val data = Bundle()
                data.putInt("type", type)
                when (type) {
                    1, 2 -> data.putString("appid", null)
                    else -> Unit
                }
                message.data = data
                workHandler!!.sendMessage(message)
                // The start time is taken after sending, and the wait releases lock for up to 2000
                // ms while the handler thread works.
                val startTime = SystemClock.uptimeMillis()
                try {
                    (lock as java.lang.Object).wait(2000L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // A wait that ends before 2000 ms counts as a reply: type 0 moves the result into
                // cachedId, and types 1, 2 and 4 discard it, with 1 and 2 logging when it is null.
                // A full 2000 ms counts as a timeout, and queryResult is left as it was.
                if (SystemClock.uptimeMillis() - startTime < 2000L) {
                    when (type) {
                        0 -> {
                            cachedId = queryResult
                            queryResult = null
                        }
                        1 -> {
                            if (queryResult != null) {
                                queryResult = null
                            } else {
                                Log.e("VMS_IDLG_SDK_Client", "get vaid failed")
                            }
                        }
                        2 -> {
                            if (queryResult != null) {
                                queryResult = null
                            } else {
                                Log.e("VMS_IDLG_SDK_Client", "get aaid failed")
                            }
                            queryResult = null
                        }
                        4 -> queryResult = null
                        else -> Unit
                    }
                } else {
                    Log.d("VMS_IDLG_SDK_Client", "query timeout")
                }
            }
        }

        /**
         * Drops HTTP_1_0 and returns the names of the rest in their original order, e.g.
         * [HTTP_1_0, HTTP_2, HTTP_1_1] gives ["h2", "http/1.1"].
         */
        @JvmStatic
        fun protocolsToStrings(protocols: List<Protocol>): ArrayList<String> {
            val result = ArrayList<Protocol>()
            for (item in protocols) {
                if (item != Protocol.HTTP_1_0) {
                    result.add(item)
                }
            }
            val names = ArrayList<String>(result.size)
            for (item in result) {
                names.add(item.toString())
            }
            return names
        }

        /**
         * Reads persist.sys.identifierid.supported through reflection on the hidden
         * SystemProperties class, with "unknown" as the fallback. The default, a null result and
         * any exception all leave identifierSupported false.
         */
        @JvmStatic
        fun checkIdentifierSupport() {
            val value: String? = try {
                try {
                    val clazz = Class.forName("android.os.SystemProperties")
                    val method = clazz.getMethod("get", String::class.java, String::class.java)
                    method.invoke(clazz, "persist.sys.identifierid.supported", "unknown") as String?
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0"
                }
            } catch (e: Throwable) {
                "0"
            }
            identifierSupported = "1" == value
        }

        /**
         * Each protocol name is written as a one-byte length followed by its UTF-8 bytes, e.g.
         * "h2" becomes 2, 'h', '2'; HTTP_1_0 is left out by protocolsToStrings.
         */
        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer()
            for (protocol in protocolsToStrings(protocols)) {
                // The length is the character count, which equals the byte count for the ASCII
                // protocol names.
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            return buffer.readByteArray(buffer.size)
        }

        /**
         * Gives NONE when no NetworkInfo comes back, when its type is neither mobile nor Wi-Fi,
         * when no NetworkType has a matching subtype, or when any exception is thrown.
         */
        @JvmStatic
        fun getNetworkType(context: Context?): NetworkType {
            val networkType = NetworkType.NONE
            try {
                val appCtx = context?.applicationContext
                val unit = TimeUnit.SECONDS
                // A throwaway mode-6 navigator and a SystemValueCallable built on the application
                // context are passed to TimedRetry, whose result is cast to NetworkInfo.
                val networkInfo = TimedRetry.run(
                    2,
                    10L,
                    unit,
                    AppNavigator(6),
                    SystemValueCallable(appCtx, 1),
                    false,
                    10L,
                    unit,
                    null,
                    false
                ) as NetworkInfo?
                if (networkInfo != null && networkInfo.type == 0) {
                    // Type 0 is ConnectivityManager.TYPE_MOBILE; the first NetworkType whose
                    // subtype equals the radio subtype wins.
                    val subtype = networkInfo.subtype
                    for (item in NetworkType.values()) {
                        if (item.subtype == subtype) {
                            return item
                        }
                    }
                } else if (networkInfo != null && networkInfo.type == 1) {
                    return NetworkType.WIFI
                }
            } catch (e: Exception) {
            }
            // Type 1 is TYPE_WIFI and returns WIFI above; every other path ends here with NONE.
            return networkType
        }

        /**
         * 生成 pdf 文件缓存 File。
         */
        @JvmStatic
        fun getPdfCacheFile(fileName: String?): File {
            val dir: File? = PaxApplication.instance.cacheDir
            val path = dir?.path
            // A null or blank name becomes "<current millis>.pdf", "Report" becomes "Report.pdf",
            // and "Report.pdf" is kept. The file sits directly in the application cache directory.
            val name = when {
                fileName.isNullOrBlank() -> "${System.currentTimeMillis()}.pdf"
                !fileName.endsWith(".pdf") -> "$fileName.pdf"
                else -> fileName
            }
            return File(path, name)
        }

        /**
         * 从 URL 打开 PDF（已缓存则直接打开，否则下载后打开）。
         */
        @JvmStatic
        fun openPdfFromUrl(
            flags: Int,
            context: Context?,
            page: Int?,
            url: String?,
            title: String?
        ) {
            // A clear 8 bit opens the PDF with show_fav true and a set 8 bit with false, so
            // goToPDFResource, which passes 8, opens without it. A set 0x10 bit drops the page so
            // the viewer starts at its default.
            val fromExternal = (flags and 8) == 0
            val jumpPage = if ((flags and 0x10) != 0) null else page
            if (url.isNullOrBlank()) return

            // The cache is keyed by title alone: a second url with the same title opens the
            // earlier file. A blank title gets a fresh timestamp name, so it never finds a cached
            // copy.
            val cacheFile = getPdfCacheFile(title)
            if (cacheFile.exists()) {
                openPDF(context, cacheFile.absolutePath, title, fromExternal, jumpPage)
                return
            }

            // The callback gets the same fromExternal and page values, so a downloaded file opens
            // exactly as a cached one would.
            val callback = LocalPdfSaveAction(context, title, fromExternal, jumpPage)
            if (context == null || url.isBlank()) return
            val out = getPdfCacheFile(title)
            // The progress dialog is scaled to 100 and labelled with the title in 《》 brackets.
            val loading = DialogHelper.showProgressDialog(
                context,
                100,
                "《$title》"
            )
            val scope = ResourceUtils.scopeOf(context)
            // The download runs in the coroutine scope tied to the context, and downloadPdf hands
            // the finished path to the callback.
            scope.launch { downloadPdf(url, out, callback as (String) -> Unit, context, loading) }
        }

        /**
         * 从本地路径打开 PDF 页面。
         */
        @JvmStatic
        fun openPDF(context: Context?, path: String?, title: String?, status: Boolean, page: Int?) {
            // Does nothing for a blank path or a missing context; the page extra may be null.
            if (path.isNullOrBlank() || context == null) return
            val intent = Intent(context, LocalPDFActivity::class.java).apply {
                putExtra("path", path)
                putExtra("title", title)
                putExtra("page", page)
                putExtra("show_fav", status)
            }
            context.startActivity(intent)
        }

        /** [openPDF] for a downloaded file: the download callback passes the local [path]. */
        @JvmStatic
        fun openLocalPdf(context: Context?, path: String?, title: String?, status: Boolean, page: Int?) = openPDF(context, path, title, status, page)

        /** A PDF resource kept at a url ([path]): [openPdfFromUrl] downloads it once, then opens it at [jumpPage]. */
        @JvmStatic
        fun goToPDFResource(context: Context?, path: String?, jumpPage: Int?, title: String?) = openPdfFromUrl(8, context, jumpPage, path, title)

        /**
         * 打开阅读标记详情页。
         */
        @JvmStatic
        fun openReadMarkDetail(context: Context, idx: Int?, translationId: Int?) {
            // A missing id shows the data_error toast instead of opening the page.
            if (idx == null) {
                PrefUtils.showToast(PaxApplication.instance.getString(R.string.data_error))
                return
            }
            val intent = Intent(context, ReadMarkDetailActivity::class.java).apply {
                putExtra("read_mark_id", idx.toInt())
                putExtra("reply_id", translationId)
            }
            context.startActivity(intent)
        }

        /**
         * 打开自定义内容页；从按标签进入的同类页面跳转时关闭原页面。
         */
        @JvmStatic
        fun openCustomContent(
            context: Context,
            type: String?,
            tag: String?,
            typeId: Int,
            keyword: String?,
            flags: Int
        ) {
            // Bit 4 clears the tag to "", bit 8 sets set_id to -1, and bit 0x10 drops the keyword,
            // which is sent as the page title.
            val resolvedTag = if ((flags and 4) != 0) "" else tag
            val resolvedTypeId = if ((flags and 8) != 0) -1 else typeId
            val resolvedKeyword = if ((flags and 0x10) != 0) null else keyword
            val intent = Intent(context, DiscoverCustomContentActivity::class.java).apply {
                putExtra("type", type)
                putExtra("tag", resolvedTag)
                putExtra("set_id", resolvedTypeId)
                putExtra("title", resolvedKeyword)
            }
            context.startActivity(intent)
            // The current page is finished only after the new one starts, and only when it is
            // itself a by_tag custom content page.
            if (context is DiscoverCustomContentActivity && context.type == "by_tag") {
                context.finish()
            }
        }

        /**
         * 打开提问页（带上下文）。
         */
        @JvmStatic
        fun openAskQuestion(
            context: Context,
            readId: String?,
            readType: String?,
            url: String?,
            key: String?,
            mode: Int?,
            index: Int?,
            offset: Int?
        ) {
            // The extras are named after the receiving page, not after these parameters: url goes
            // out as origin_content, key as title, mode as start, index as end and offset as
            // position.
            val intent = Intent(context, AskQuestionActivity::class.java).apply {
                putExtra("read_id", readId)
                putExtra("read_type", readType)
                putExtra("origin_content", url)
                putExtra("title", key)
                putExtra("start", mode)
                putExtra("end", index)
                putExtra("position", offset)
            }
            context.startActivity(intent)
        }

        /**
         * 打开提问页（不带上下文）。
         */
        @JvmStatic
        fun openAskQuestion(context: Context) {
            openAskQuestion(context, null, null, null, null, null, null, null)
        }

        @JvmStatic
        fun openAskQuestionDefault(context: Context) = openAskQuestion(context)

        /**
         * 打开新闻阅读页。
         */
        @JvmStatic
        fun openNewsRead(
            context: Context,
            fileType: PaxFileType,
            readId: String?,
            title: String?,
            thumbnail: String?,
            flags: Int
        ) {
            // Bit 8 replaces the title with "" and bit 0x10 drops the thumbnail, which is then
            // sent as "".
            val resolvedTitle = if ((flags and 8) != 0) "" else title
            val resolvedThumbnail = if ((flags and 0x10) != 0) null else thumbnail
            // A blank read id opens nothing.
            if (readId.isNullOrBlank()) return
            val intent = Intent(context, NewsReadActivity::class.java).apply {
                putExtra("READ_TYPE", fileType.requestType)
                putExtra("READ_ID", readId)
                // HTML is stripped from the title before it is sent, and the summary extra is
                // always empty.
                putExtra("READ_TITLE", if (resolvedTitle != null) app.dispatch.StringUtils.stripHtml(resolvedTitle) else "")
                putExtra("READ_THUMBNAIL", if (resolvedThumbnail == null) "" else resolvedThumbnail)
                putExtra("READ_SUMMARY", "")
            }
            context.startActivity(intent)
        }

        /** 书籍短评：写第一条短评，发表成功后加入标题页的短评列表。 */
        fun openWriteComment(context: Context, bookId: String?, adapter: com.chad.library.adapter.base.BaseQuickAdapter<com.mobile.shannon.pax.entity.comment.CommentEntity, *>?) {
            // A blank entry is discarded without a request.
            com.mobile.shannon.pax.read.ReadDialogHelper.showCommentEditDialog(context, "", false, context.getString(R.string.write_book_comment), null) { content ->
                if (content.isNotBlank()) {
                    utils.contextScope(context).launch {
                        // A missing bookId is sent as an empty string; a successful CommentEntity
                        // is inserted at position 0, so it shows first in the list.
                        com.mobile.shannon.pax.controllers.CommentController.createComment("book", bookId.orEmpty(), content) { result ->
                            (result as? com.mobile.shannon.pax.entity.comment.CommentEntity)?.let { adapter?.addData(0, it) }
                        }
                    }
                }
            }
        }

        /** 书籍短评：全部短评列表。 */
        fun openCommentList(context: Context, bookId: String?, adapter: com.chad.library.adapter.base.BaseQuickAdapter<com.mobile.shannon.pax.entity.comment.CommentEntity, *>?) =
            com.mobile.shannon.pax.read.ReadDialogHelper.showBookCommentList(
                context, bookId, "book", BookReadEventReceiver.currentBook.title(),
                java.util.concurrent.CopyOnWriteArrayList<Any?>(adapter?.data ?: emptyList<Any?>()), null
            )

        /**
         * 打开书籍阅读页；当前书籍信息与目标不一致时先加载书籍。
         */
        @OptIn(DelicateCoroutinesApi::class)
        @JvmStatic
        fun openBookRead(
            context: Context,
            id: Int,
            readId: String?,
            readType: String?,
            isFirstOpen: Boolean?,
            index: Int,
            flags: Int
        ) {
            // Bit 2 sets the id to -1, bit 8 sets the type to "book", bit 0x10 sets first-open to
            // false, and bit 0x20 sets the index to -1.
            val resolvedId = if ((flags and 2) != 0) -1 else id
            val resolvedType = if ((flags and 8) != 0) "book" else readType
            val resolvedFirstOpen = if ((flags and 0x10) != 0) false else isFirstOpen
            val resolvedIndex = if ((flags and 0x20) != 0) -1 else index

            val launcher = BookReadLauncher(
                context,
                resolvedId,
                readId,
                resolvedType,
                resolvedFirstOpen,
                resolvedIndex
            )
            // Without a loaded book or a read id there is nothing to open, so the user is asked to
            // retry.
            if (BookReadEventReceiver.currentBook.id().isBlank() && (readId == null || readId.isBlank())) {
                PrefUtils.showToast("未能获取到书籍信息，请重试")
                return
            }
            // If the loaded book matches, or no other book was asked for, the page opens at once
            // without a load.
            if (!BookReadEventReceiver.currentBook.id().isBlank() &&
                (readId == null || readId.isBlank() || BookReadEventReceiver.currentBook.id() == readId)
            ) {
                launcher.invoke()
                return
            }
            // When this point is reached, readId is non-blank because the two checks above return
            // otherwise; the book is loaded on GlobalScope and the launcher runs afterwards.
            DialogHelper.showLoading(context)
            GlobalScope.launch { readBook(readId!!) { launcher.invoke() } }
        }

        /**
         * 打开带字幕的音频播放页。
         */
        @JvmStatic
        fun openAudioPlay(context: Context, audio: Audio?) {
            // The audio type is always sent as null, and a null audio is passed on as it is.
            val intent = Intent(context, AudioPlayWithSubtitleActivity::class.java).apply {
                putExtra("audio_data", audio)
                putExtra("audio_type", null as String?)
            }
            context.startActivity(intent)
        }

        /**
         * Imports a local .txt or .pdf file into the given folder with a progress dialog, and
         * shows a toast and returns when the path or the extension is unusable.
         */
        @JvmStatic
        fun importDocument(
            context: FragmentActivity,
            docUri: Uri?,
            parentFolderId: Long,
            supervisorReject: PaperCheckReleaseCallback?,
            csp: ShareLambdaSupplier?
        ) {
            if (docUri == null) return
            // If the main lookup throws, the path is read from the Uri itself instead.
            val resolvedPath = try {
                FileUriUtils.getPath(context, docUri)
            } catch (e: Throwable) {
                FileUriUtils.getPathFromUri(docUri)
            }
            val filePath: String = resolvedPath!!
            if (filePath.isBlank()) {
                PrefUtils.showToast(context.getString(R.string.failed_to_get_file_path))
                return
            }
            // The extension is taken from the last dot and compared in lower case, e.g.
            // "/sdcard/Book.PDF" gives ".pdf" and is accepted.
            val dotIndex = filePath.lastIndexOf(".")
            val fileExt = if (dotIndex >= 0) {
                try {
                    filePath.substring(dotIndex, filePath.length).lowercase(Locale.ROOT)
                } catch (e: Throwable) {
                    ""
                }
            } else {
                ""
            }
            val isValidFormat = fileExt == ".txt" || fileExt == ".pdf"
            if (!isValidFormat) {
                val app = PaxApplication.instance
                val hint = app.getString(R.string.choose_file_invalid_hint)
                Toast.makeText(PaxApplication.instance, hint, Toast.LENGTH_LONG).show()
                return
            }
            val file = File(filePath)
            val len = file.length()
            // The page count is simply bytes divided by 1000, e.g. 25,400 bytes gives 25, and it
            // also sets the maximum of the progress dialog.
            val pages = (len / 1000).toInt()
            var size = ""
            // Builds a label such as 《Book.pdf》(1.2MB); when the size cannot be read the brackets
            // are empty, and if anything throws the bare path is used.
            val friendlyName = try {
                val name = filePath.substring(filePath.lastIndexOf("/") + 1)
                val target = com.blankj.utilcode.util.FileUtils.getFileByPath(filePath)
                if (target != null) {
                    if (target.isDirectory) {
                        val folderSize = com.blankj.utilcode.util.FileUtils.getLength(target)
                        if (folderSize != -1L) size = ConvertUtils.byte2FitMemorySize(folderSize)
                    } else {
                        val fileSize = if (target.exists() && target.isFile) target.length() else -1L
                        if (fileSize != -1L) size = ConvertUtils.byte2FitMemorySize(fileSize)
                    }
                }
                "《$name》($size)"
            } catch (e: Throwable) {
                filePath
            }
            val progressDialog = DialogHelper.showProgressDialog(context, pages, friendlyName)
            // Progress is reset before any coroutine starts, so the animation and the upload begin
            // from 0.
            MyCollectionFragment.progress = 0
            // The progress animation runs only for more than one page and only when the activity
            // is also a CoroutineScope.
            if (pages - 1 > 0) {
                val scope = context as? CoroutineScope
                if (scope != null) {
                    scope.launch(
                        block = { val s = this; ProgressAnimationCoroutine(
                            pages,
                            context,
                            progressDialog
                        ).run { s.run() } }
                    )
                }
            }
            // The upload is started only when the activity is a CoroutineScope; it receives the
            // page count, the dialog and both callbacks.
            val scope = context as? CoroutineScope
            if (scope != null) {
                scope.launch {
                    docUploadCoroutine(
                        file,
                        filePath,
                        parentFolderId,
                        pages,
                        progressDialog,
                        context,
                        supervisorReject,
                        csp
                    )
                }
            }
        }

        /**
         * 导入文档，flags 第 3 位置位时导入到收藏文件夹。
         */
        @JvmStatic
        fun importDocumentDefault(
            context: FragmentActivity,
            uri: Uri?,
            folderId: Long,
            flags: Int
        ) {
            // A set bit 4 ignores folderId; neither callback is passed.
            importDocument(
                context,
                uri,
                if ((flags and 4) != 0) PaxFolderType.COLLECTION.getId() else folderId,
                null,
                null
            )
        }

        /**
         * The five titles and the five icons are in the same order, so entry i of one matches
         * entry i of the other.
         */
        @JvmStatic
        fun showImportOptions(context: Context, folderId: Long) {
            // The reference is handed to the handler before the dialog exists and is filled only
            // after showListDialog returns.
            val dialogRef = Ref.ObjectRef<com.google.android.material.bottomsheet.BottomSheetDialog?>()
            val listTitles = ArrayList<String>().apply {
                add(context.getString(R.string.import_pdf_file))
                add(context.getString(R.string.import_txt_file))
                add(context.getString(R.string.import_from_album))
                add(context.getString(R.string.import_from_url))
                add(context.getString(R.string.create_new_folder))
            }
            val listIcons = ArrayList<Int>().apply {
                add(R.drawable.ic_pdf)
                add(R.drawable.ic_txt)
                add(R.drawable.ic_pic)
                add(R.drawable.ic_link)
                add(R.drawable.ic_folder_create)
            }
            val listener = CollectionMenuOptionHandler(context, folderId, dialogRef)
            val dialog = DiscoverTypeDialogHelper.showListDialog(
                context,
                listTitles,
                listIcons,
                null, null, null,
                listener
            )
            dialogRef.element = dialog
        }

        /**
         * 申请图片权限后从相册导入。
         */
        @JvmStatic
        fun openAlbum(context: Context, folderId: Long) {
            // The click is reported before the context check, so it is counted even when no
            // permission request follows.
            AnalyticsReporter.report(
                AnalysisCategory.COLLECTION,
                AnalysisEvent.MY_COLLECTION_ALBUM_IMPORT_CLICK
            )
            val callback = CollectionActionFunction(context, folderId, 0)
            // Only a PaxBaseActivity can start the permission request; any other context does
            // nothing more.
            val activity = context as? PaxBaseActivity
            if (activity != null) {
                // Asks for READ_MEDIA_IMAGES behind an interceptor that carries the rationale
                // text; the result goes through the dispatcher to CollectionActionFunction for
                // this folder.
                val permission = XXPermissions.with(activity)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                val rationale = activity.getString(R.string.picture_collection_request_desc)
                val rationaleInterceptor = PermissionInterceptor()
                rationaleInterceptor.description = rationale
                val permissionRequest = permission.interceptor(rationaleInterceptor)
                val observer = app.dispatch.ListenerDispatcher(5, callback, activity)
                permissionRequest.request(observer)
            }
        }
    }

    /**
     * Ignores both arguments and builds a mode-16 navigator.
     */
    constructor(owner: a0.b, manager: FragmentManager) : this(16)

    /**
     * Starts every listener at once, because this lifecycle is never in a stopped state.
     */
    override fun addListener(lifecycle: LifecycleListener) {
        lifecycle.onStart()
    }

    /**
     * Nothing is kept when a listener is added, so there is nothing to remove.
     */
    override fun removeListener(lifecycle: LifecycleListener) {
    }

    // ─── ImageEngine 接口（PictureSelector 图片加载） ────────────────

    override fun loadAlbumCover(
        context: Context,
        url: String?,
        imageView: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Album covers are loaded as 180x180 bitmaps, center-cropped and then given 8-pixel
        // rounded corners.
        com.bumptech.glide.Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * Grid thumbnails are center-cropped to 200x200. Like every engine method here, it returns
     * without loading when ActivityCompatHelper rejects the context.
     */
    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        com.bumptech.glide.Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * Full image with no size override or placeholder.
     */
    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        com.bumptech.glide.Glide.with(context).load(url).into(imageView)
    }

    /**
     * Pausing and resuming apply to all Glide requests tied to this context.
     */
    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        com.bumptech.glide.Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        com.bumptech.glide.Glide.with(context).resumeRequests()
    }

    /**
     * Loads at exactly the caller's width and height, with no crop and no placeholder.
     */
    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String?,
        width: Int,
        height: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        com.bumptech.glide.Glide.with(context)
            .load(url)
            .override(width, height)
            .into(imageView)
    }
}
