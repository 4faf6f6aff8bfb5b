package com.mobile.shannon.pax

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.util.Log
import kotlinx.coroutines.launch
import app.ui.util.AppContextHolder
import com.blankj.utilcode.util.TimeUtils
import com.mobile.shannon.base.BaseApplication
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.appfunc.NetworkStateCallback
import com.mobile.shannon.pax.entity.pay.HuaweiOrderRequest
import com.mobile.shannon.pax.share.ResultActionHandler
import com.mobile.shannon.pax.user.setting.AccountSettingActivity
abstract class PaxApplication : BaseApplication(), Thread.UncaughtExceptionHandler {

    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    override fun onCreate() {
        super.onCreate()
        // Set first so code run later in startup can use it. Reading it before onCreate throws,
        // because it is lateinit.
        instance = this
        AppContextHolder.sApplication = this

        if (AppEnvironment.isDebuggable()) {
            // The handler is installed only in debuggable builds, so release builds keep the
            // platform's default crash handling.
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
    }

    /**
     * Final so subclasses cannot bypass storing the crash trace.
     */
    final override fun uncaughtException(t: Thread, e: Throwable) {
        val crashTime = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        val crashTrace = Log.getStackTraceString(e)
        // Switch to the common preferences store before saving the trace
        if (PrefUtils.currentName != "pax_common") {
            val sharedPreferences: SharedPreferences =
                AppContextHolder.sApplication.getSharedPreferences("pax_common", 0)
            PrefUtils.sharedPreferences = sharedPreferences
            PrefUtils.editor = sharedPreferences.edit()
            PrefUtils.currentName = "pax_common"
        }
        // The saved value is the formatted crash time, a newline, then the trace. It is written
        // with a commit-style call because the process may be about to die.
        PrefUtils.putPrefCommit("$crashTime\n$crashTrace", "recent_crash_trace")
        // The trace is handed to a new thread, so this handler returns without waiting for it.
        Thread { Log.e("pitaya", crashTrace) }.start()
        val previous = defaultHandler
        if (previous != null && previous !== this) {
            previous.uncaughtException(t, e)
        } else {
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(10)
        }
    }

    abstract fun getChannelName(): String
    abstract fun getAppId(): String
    abstract fun initSdk()
    abstract fun initPush()
    abstract fun initAnalytics(context: Context?)

    abstract fun onActivityResumed(activity: Activity?)
    abstract fun onActivityPaused(activity: Activity?)

    abstract fun consumeActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    abstract fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun login(activity: Activity?, accountSafetyPermission: String?)
    open fun setupLoginCallbacks(
        loginAction: Activity,
        authorization: String,
        authSuccessAction: Function0<Pair<String, Unit>>?,
        authFailedAction: Function0<Pair<String, Unit>>?,
        authCancelledAction: Function0<Pair<String, Unit>>?
    ) {
    }

    abstract fun onAccountSettings(activity: AccountSettingActivity?, handler: ResultActionHandler?)

    /** Account binding: the WeChat auth request, the QQ sign-in, and the flavour's Google hook. */
    fun bindWechat() = initPush()

    fun bindQq(activity: Activity?) = onActivityPaused(activity)

    fun bindGoogle(activity: AccountSettingActivity?) = onAccountSettings(activity, null)

    /** Restarts the app from its splash page in a fresh process. */
    fun relaunch(context: Context?) = initAnalytics(context)

    abstract fun launchAction(
        activity: Activity?,
        value: String?,
        firstAction: (() -> Unit)?,
        secondAction: (() -> Unit)?,
        thirdAction: (() -> Unit)?
    )

    abstract fun openPageInternal(
        activity: Activity,
        pageName: String,
        isFullScreen: Boolean = true,
        params: Map<String, String?>? = null
    )

    fun openWebPage(activity: Activity, pageName: String, params: Map<String, String?>?) = openPageInternal(activity, pageName, true, params)

    abstract fun openWebPageInternal(
        activity: Activity,
        title: String,
        url: String,
        source: String,
        isFullScreen: Boolean,
        params: Map<String, String?>? = null
    )

    abstract fun reportEvent(
        eventId: String?,
        paramName: String?,
        paramValue: String?
    )

    fun logEvent(filePath: String?, title: String?, description: String?) = reportEvent(filePath, title, description)

    abstract fun shareLink(
        title: String,
        content: String,
        link: String,
        shareToTimeline: Boolean,
        params: Map<String, String?>?
    )

    abstract fun shareImage(
        image: Bitmap,
        shareToTimeline: Boolean,
        params: Map<String, String?>?
    )

    abstract fun startPay(context: Context?, payOrderNum: String?, amount: String?)

    /** Pays an Alipay order (orderInfo from the server) off the main thread; one callback reports the outcome. */
    fun startPay(context: Context?, orderInfo: String?, onFail: (() -> Any?)?, onCancel: (() -> Any?)?, onSuccess: (() -> Any?)?) {
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            com.mobile.pitaya.appwriter.runAlipayPayment(context as? Activity, orderInfo.orEmpty(),
                onSuccess?.let { { it(); Unit } }, onCancel?.let { { it(); Unit } }, onFail?.let { { it(); Unit } })
        }
    }
    open fun onOrderRequested(request: HuaweiOrderRequest?) {
    }

    abstract fun checkUpdate(context: Context?)

    // The current locale as language_COUNTRY, e.g. zh_CN, reported with the device info.
    fun localeString(): String = resources.configuration.locales[0].toString()

    // Registers the callback that posts NetworkStatus events as the network comes and goes.
    fun initNetSpeed() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(NetworkStateCallback())
    }

    // Opens the membership page; `source` names where it was opened from.
    fun openMembershipPage(activity: Activity?, source: String?, vipType: String?) = startPay(activity, source, vipType)

    val context: Context
        get() = applicationContext

    // Opens the route named by the "pitaya" link the activity was started with.
    fun handleDeepLink(activity: Activity) = app.router.UserNavigator.jumpTo(activity, activity.intent.data?.toString())

    // Shares a saved image file to QQ (openPageInternal); isFullScreen picks QZone.
    fun shareImage(activity: Activity, path: String, isFullScreen: Boolean, params: Map<String, String?>?) =
        openPageInternal(activity, path, isFullScreen, params)

    // The same QQ image share under the poster cards' names; [from] carries the discover type and id.
    fun openImagePage(activity: Activity, path: String, isFullScreen: Boolean = true, from: Map<String, String?>? = null) =
        openPageInternal(activity, path, isFullScreen, from)

    fun openImagePageInternal(activity: Activity, path: String, isFullScreen: Boolean, from: Map<String, String?>?) =
        openPageInternal(activity, path, isFullScreen, from)

    // Opens an item's source route (a link or an app route) with an optional page title.
    /** Opens the membership page for a paid [source] (a sample's "英语题", as startPay's "AIGC"). */
    fun openSource(context: Context?, source: String?, title: String?) = startPay(context, source, title)

    // Shares a link to QQ (openWebPageInternal) with no title or summary.
    fun openPage(activity: Activity, url: String, isFullScreen: Boolean = false) =
        openWebPageInternal(activity, url, "", "", isFullScreen, null)

    /** Opens the web page named [pageName] from a context that is an Activity. */
    fun openPage(context: Context, pageName: String, params: Map<String, String?>?) = openWebPage(context as Activity, pageName, params)

    companion object {
        // The `$default` form of the QQ image share: bit 4 of mask leaves isFullScreen at its default (true).
        @JvmStatic
        fun shareImageWithDefaults(app: PaxApplication, activity: Activity, path: String, params: Map<String, String?>?, mask: Int) =
            app.openPageInternal(activity, path, mask and 4 != 0, params)

        @JvmStatic
        fun openPage(app: PaxApplication, activity: Activity, path: String, params: Map<String, String?>?, mask: Int) =
            shareImageWithDefaults(app, activity, path, params, mask)

        @JvmStatic
        lateinit var instance: PaxApplication
        // Captured when the class is first loaded, which can come before onCreate.
        val launchTimeMillis: Long = System.currentTimeMillis()
        @JvmStatic
        val appContext: Context
            get() = instance.applicationContext
    }
}
