/*
 * Sets up the writer variant of the shared application base and answers the hooks that the base
 * class calls. In the main process only, onCreate points PrefUtils at the "pax_user" file,
 * restores the saved user from JSON, applies the locale, starts appInit on the IO dispatcher and
 * schedules a background job. Many hooks hand work to the Tencent client in TencentSdkConfig or
 * the WeChat API in WxApiHolder, and several others start one of the writer activities. The share
 * paths first fire a ShareRequest coroutine, then build and send the SDK request on the calling
 * thread. The channel name is computed lazily on first read.
 */
package com.mobile.pitaya.appwriter

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.webkit.WebView
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.mobile.pitaya.appwriter1.R
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.ServerUrls
import com.mobile.shannon.pax.common.ShareRequest
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.pay.HuaweiOrderRequest
import com.mobile.shannon.pax.entity.user.UserInfo
import com.mobile.shannon.pax.jobscheduler.JobSchedulerService
import com.mobile.shannon.pax.share.ResultActionHandler
import com.mobile.shannon.pax.user.setting.AccountSettingActivity
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.base.utils.PrefUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.tauth.Tencent
import com.mobile.shannon.pax.user.membership.MembershipUpgradeActivity
import app.ui.util.AppContextHolder
import app.ui.util.AppContextHolder.sApplication
import jackmego.com.jieba_android.JiebaSegmenter
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class PaxWriterApplication : PaxApplication() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Null or blank values are dropped without any callback; otherwise LaunchActionTask gets the
     * three callbacks in reverse order (third, second, first).
     */
    override fun launchAction(
        activity: Activity?,
        value: String?,
        firstAction: (() -> Unit)?,
        secondAction: (() -> Unit)?,
        thirdAction: (() -> Unit)?
    ) {
        if (!value.isNullOrBlank()) {
            // Runs in GlobalScope on the IO dispatcher, so the task is not tied to the activity's
            // lifetime and this method returns at once.
            GlobalScope.launch(
                Dispatchers.IO,
                block = LaunchActionTask(activity, value, thirdAction, secondAction, firstAction)
            )
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // From API 28, every process other than the main one gets its own WebView data directory
        // suffix, because WebView will not share one data directory between processes of the same
        // app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (processName != packageName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    override fun onOrderRequested(request: HuaweiOrderRequest?) {
    }

    override fun getChannelName(): String {
        // Backed by lazyString, so the supplier runs only on the first call and later calls return
        // the cached value.
        return lazyString
    }

    override fun getAppId(): String {
        return appName
    }

    override fun onAccountSettings(activity: AccountSettingActivity?, callback: ResultActionHandler?) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val application = sApplication
        // Picks Chinese only when the language is exactly "zh"; any other value, for example "en"
        // or "zh-TW", gives English.
        LanguageUtils.applyLocale(application, if (LanguageUtils.language == "zh") Locale.CHINESE else Locale.ENGLISH)
    }

    override fun onCreate() {
        super.onCreate()
        // This is registered before the process check, so the tracker also runs in secondary
        // processes.
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // Before API 28, the name is found by matching this pid against the running processes. If
        // nothing matches, the name is null and the main-process block below is skipped.
        val processName: String? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.runningAppProcesses.firstOrNull { it.pid == Process.myPid() }?.processName
        } else {
            Application.getProcessName()
        }
        // only the main process initialises the app
        if (processName == packageName) {
            // Switches PrefUtils to the "pax_user" file only when another file is current, so an
            // existing editor is kept. The USER_INFO read below depends on this switch.
            if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
                val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
                com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                com.mobile.shannon.base.utils.PrefUtils.editor = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.edit()
                com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
            }
            // A missing key gives an empty string. A blank value leaves currentUser as it was, and
            // any other value is parsed by Gson into UserInfo.
            val userInfoJson = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.getString("USER_INFO", "") ?: ""
            if (userInfoJson.isNotBlank()) {
                UserRepository.currentUser = Gson().fromJson(userInfoJson, UserInfo::class.java)
            }
            Utils.init(this)
            LanguageUtils.applyLocale(this, if (LanguageUtils.language == "zh") Locale.CHINESE else Locale.ENGLISH)
            // appInit is not awaited, so the segmenter init and job scheduling below may run
            // before it finishes.
            GlobalScope.launch(Dispatchers.IO) { appInit() }
            JiebaSegmenter.init(applicationContext)
            // Uses job id 0. Scheduling again with the same id replaces any pending job with that
            // id, so repeated starts do not pile up jobs.
            val builder = JobInfo.Builder(0, ComponentName(sApplication, JobSchedulerService::class.java))
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY) // 设置网络条件
            builder.setRequiresCharging(true) // 是否充电
            builder.setRequiresDeviceIdle(true) // 是否空闲
            builder.setMinimumLatency(500) // 延迟执行
            // After 3000 ms the job may run even if the charging and idle constraints above are
            // not met.
            builder.setOverrideDeadline(3000) // 最晚截止时间
            val jobInfo = builder.build()
            val scheduler = sApplication.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            scheduler.schedule(jobInfo)
        }
    }

    private val appName = "Writer1"

    override fun initSdk() {
        // The login screen opens in a new task that clears the current one, unless the tracked
        // current activity is already that screen, which avoids stacking a second copy.
        val currentActivity = PaxBaseActivity.currentActivity
        if (currentActivity !is LoginActivityWriter) {
            val intent = Intent(this, LoginActivityWriter::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    override fun onActivityResumed(activity: Activity?) {
    }

    override fun onActivityPaused(activity: Activity?) {
        // Each call starts a Tencent login with the "all" scope for the given activity, passing
        // TencentSdkConfig.defaultScope as the result callback.
        val userInfo = TencentSdkConfig.tencentClient
        userInfo.login(activity, "all", TencentSdkConfig.defaultScope)
    }

    /**
     * Restarts the app. With a context, it first opens the splash screen in a fresh cleared task.
     * In every case it then kills its own process, so no code after this call runs.
     */
    override fun initAnalytics(context: Context?) {
        if (context != null) {
            val intent = Intent(context, SplashActivityWriter::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
        Process.killProcess(Process.myPid())
    }

    /**
     * Sends the file at path to QQ through an ACTION_SEND chooser. When QQ is not found, a toast
     * is shown and the method still goes on.
     */
    override fun login(activity: Activity?, path: String?) {
        val tencentClient = TencentSdkConfig.tencentClient
        val packageManager = sApplication.packageManager;
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = packageManager.getPackageInfo("com.tencent.mobileqq", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if (packageInfo == null) {
            PrefUtils.showToast("未检测到QQ应用，请先安装QQ")
        }
        // A null or blank path, or a missing file, only shows the data_error toast.
        if (path.isNullOrBlank()) {
            PrefUtils.showToast(sApplication.getString(R.string.data_error))
        } else {
            val file = File(path)
            if (!file.exists()) {
                PrefUtils.showToast(sApplication.getString(R.string.data_error))
            } else {
                val intent = Intent(Intent.ACTION_SEND)
                val uri: Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    uri = FileProvider.getUriForFile(sApplication, ServerUrls.fileProviderAuthority, file)
                } else {
                    uri = Uri.fromFile(file)
                }
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setPackage("com.tencent.mobileqq")
                intent.type =
                    if (path.endsWith(".txt")) {
                        "text/plain"
                    } else {
                        "*/*"
                    }
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                (activity ?: PaxBaseActivity.currentActivity)?.startActivity(
                    Intent.createChooser(
                        intent,
                        ""
                    )
                )
            }
        }
    }

    /**
     * Opens MainActivityWriter with CLEAR_TOP, so any activities above an existing instance are
     * closed.
     */
    override fun checkUpdate(context: Context?) {
        (context ?: this).startActivity(
            Intent(context ?: this, MainActivityWriter::class.java).apply {
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Starting an activity from a non-Activity context needs NEW_TASK. This includes
                // the application itself, which is used when context is null.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
    }

    /**
     * Sends the file at filePath to a WeChat chat session. A null or blank path only shows the
     * data_error toast.
     */
    override fun reportEvent(filePath: String?, title: String?, description: String?) {
        val api = WxApiHolder.wxApi
        if (!filePath.isNullOrBlank()) {
            try {
                // launched in the background; errors are ignored
                GlobalScope.launch(block = ShareRequest(null))
            } catch (e: Throwable) {
            }
            val fileObject = WXFileObject()
            // When the installed WeChat reports an API level at least this value and the device
            // runs API 24+, the file goes out as a FileProvider URI with read access granted to
            // the WeChat package. Otherwise the raw path is passed.
            if (api.wxAppSupportAPI >= 654314752 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val uri = FileProvider.getUriForFile(sApplication, ServerUrls.fileProviderAuthority, File(filePath))
                sApplication.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fileObject.setFilePath(uri.toString())
            } else {
                fileObject.setFilePath(filePath)
            }
            val req = SendMessageToWX.Req()
            val msg = WXMediaMessage(fileObject)
            // A title is set only when one is given. The file name then replaces it whenever the
            // path holds a slash, so title "Draft" with path "/a/b/doc.txt" becomes "doc.txt".
            if (!title.isNullOrBlank()) {
                var messageTitle: String = title
                if (!filePath.isBlank() && filePath.contains("/")) {
                    messageTitle = filePath.substring(filePath.lastIndexOf("/") + 1)
                }
                msg.title = messageTitle
            }
            if (!description.isNullOrBlank()) {
                msg.description = description
            }
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            req.transaction = WxApiHolder.appendTimestamp("txt")
            api.sendReq(req)
            // The early return keeps the error toast below for the blank-path case only.
            return
        }
        PrefUtils.showToast(sApplication.getString(R.string.data_error))
    }

    override fun consumeActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns whether the Tencent SDK handled the result, with defaultScope as the callback.
        // dispatchActivityResult does the same with mainScope and drops the boolean.
        return Tencent.onActivityResultData(
            requestCode,
            resultCode,
            data,
            TencentSdkConfig.defaultScope
        )
    }

    override fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(
            requestCode,
            resultCode,
            data,
            TencentSdkConfig.mainScope
        )
    }

    /**
     * Starts WeChat authorisation with scope snsapi_userinfo and a fixed state "none". The result
     * arrives through the WeChat API's callback, not through this method.
     */
    override fun initPush() {
        val api = WxApiHolder.wxApi
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "none"
        api.sendReq(req)
    }

    override fun openPageInternal(
        activity: Activity,
        imageLocalFilePath: String,
        isFavorite: Boolean,
        extra: Map<String, String?>?
    ) {
        TencentSdkConfig.tencentClient
        try {
            // launched in the background; errors are ignored
            GlobalScope.launch(block = ShareRequest(extra))
        } catch (e: Throwable) {
        }
        val args = Bundle()
        args.putInt("req_type", 5)
        args.putString("imageLocalUrl", imageLocalFilePath)
        // isFavorite maps cflag to 2, and otherwise to 1. openWebPageInternal uses the same
        // mapping.
        args.putInt("cflag", if (isFavorite) 2 else 1)
        // The outcome goes to a ShareToQqListener built with the same local image path.
        TencentSdkConfig.tencentClient.shareToQQ(
            activity,
            args,
            ShareToQqListener(imageLocalFilePath)
        )
    }

    override fun openWebPageInternal(
        activity: Activity,
        url: String,
        title: String,
        summary: String,
        isFavorite: Boolean,
        extra: Map<String, String?>?
    ) {
        TencentSdkConfig.tencentClient
        try {
            // launched in the background; errors are ignored
            GlobalScope.launch(block = ShareRequest(extra))
        } catch (e: Throwable) {
        }
        val args = Bundle()
        // Sends title, summary and target URL together. The result is reported to QqUiListener(2).
        args.putInt("req_type", 1)
        args.putString("title", title)
        args.putString("summary", summary)
        args.putString("targetUrl", url)
        args.putInt("cflag", if (isFavorite) 2 else 1)
        TencentSdkConfig.tencentClient.shareToQQ(
            activity,
            args,
            QqUiListener(2)
        )
    }

    /**
     * scene true posts the link to the WeChat timeline, and false sends it to a chat session.
     */
    override fun shareLink(
        url: String,
        title: String,
        summary: String,
        scene: Boolean,
        extra: Map<String, String?>?
    ) {
        val api = WxApiHolder.wxApi
        try {
            // launched in the background; errors are ignored
            GlobalScope.launch(block = ShareRequest(extra))
        } catch (e: Throwable) {
            // ignore
        }
        val webPage = WXWebpageObject()
        webPage.webpageUrl = url
        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = summary
        // The thumbnail is the app's share logo encoded as PNG, which ignores the quality
        // argument. If decoding returns null, thumbData stays null and the message goes without a
        // thumbnail.
        val bmp = BitmapFactory.decodeResource(
            sApplication.resources,
            R.mipmap.ic_share_logo
        )
        val compressFormat = Bitmap.CompressFormat.PNG
        var thumbData: ByteArray? = null
        if (bmp != null) {
            val stream = ByteArrayOutputStream()
            bmp.compress(compressFormat, 100, stream)
            thumbData = stream.toByteArray()
        }
        msg.thumbData = thumbData
        val req = SendMessageToWX.Req()
        req.transaction = WxApiHolder.appendTimestamp("webpage")
        req.message = msg
        req.scene = if (scene) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    override fun shareImage(
        bmp: Bitmap,
        scene: Boolean,
        extra: Map<String, String?>?
    ) {
        val api = WxApiHolder.wxApi
        try {
            // launched in the background; errors are ignored
            GlobalScope.launch(block = ShareRequest(extra))
        } catch (e: Throwable) {
        }
        val imageObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObj
        // The 80x80 thumbnail must be made before bmp.recycle(), because a recycled bitmap cannot
        // be scaled. Callers must not use bmp after this method, since it is recycled here.
        val thumb = Bitmap.createScaledBitmap(bmp, 80, 80, true)
        bmp.recycle()
        run {
            val compressFormat = Bitmap.CompressFormat.PNG
            val stream = ByteArrayOutputStream()
            thumb.compress(compressFormat, 100, stream)
            msg.thumbData = stream.toByteArray()
        }
        val req = SendMessageToWX.Req()
        req.transaction = WxApiHolder.appendTimestamp("img")
        req.message = msg
        req.scene = if (scene) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    override fun startPay(
        context: Context?,
        time: String?,
        level: String?
    ) {
        // Only forwards the arguments to the membership upgrade screen, which handles null
        // context, time and level itself.
        MembershipUpgradeActivity.startMembershipUpgrade(context, time, level)
    }

    /**
     * Computed once on first read by invoking AppWriterSupplier(4). The cast throws
     * ClassCastException if the result is not a String.
     */
    private val lazyString: String by lazy { AppWriterSupplier(4).invoke() as String }

    private val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = CurrentActivityTracker()

}
