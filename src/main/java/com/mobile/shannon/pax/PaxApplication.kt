package com.mobile.shannon.pax

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import appcontext.AppContextHolder
import com.blankj.utilcode.util.TimeUtils
import com.mobile.shannon.base.BaseApplication
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.entity.pay.HuaweiOrderRequest
import com.mobile.shannon.pax.share.ResultActionHandler
import com.mobile.shannon.pax.user.setting.AccountSettingActivity
import kotlin.collections.l
import supplier.ValueSupplier

abstract class PaxApplication : BaseApplication(), Thread.UncaughtExceptionHandler {

    override fun onCreate() {
        super.onCreate()
        // Set first so code run later in startup can use it. Reading it before onCreate throws,
        // because it is lateinit.
        instance = this
        AppContextHolder.sApplication = this

        if (AppEnvironment.isDebuggable()) {
            // The handler is installed only in debuggable builds, so release builds keep the
            // platform's default crash handling.
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
    }

    /**
     * Final so subclasses cannot bypass storing the crash trace.
     */
    final override fun uncaughtException(t: Thread, e: Throwable) {
        val crashTime = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        val crashTrace = l.v(e)
        // Switch to the common preferences store before saving the trace
        if (l.c != "pax_common") {
            val sharedPreferences: SharedPreferences =
                AppContextHolder.sApplication.getSharedPreferences("pax_common", 0)
            l.d = sharedPreferences
            l.e = sharedPreferences.edit()
            l.c = "pax_common"
        }
        // The saved value is the formatted crash time, a newline, then the trace. It is written
        // with a commit-style call because the process may be about to die.
        PrefUtils.putSpCommit("$crashTime\n$crashTrace", "recent_crash_trace")
        // The trace is handed to a new thread, so this handler returns without waiting for it.
        Thread(androidx.constraintlayout.motion.widget.a_2(5, crashTrace, this)).start()
    }

    abstract fun getChannelName(): String
    abstract fun getAppId(): String
    abstract fun initSdk()
    abstract fun initPush()
    abstract fun initAnalytics(context: Context)

    abstract fun onActivityResumed(activity: Activity)
    abstract fun onActivityPaused(activity: Activity)

    abstract fun consumeActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    abstract fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun login(activity: Activity, accountSafetyPermission: String)
    open fun setupLoginCallbacks(
        loginAction: Activity,
        authorization: String,
        authSuccessAction: ValueSupplier<Pair<String, Unit>>?,
        authFailedAction: ValueSupplier<Pair<String, Unit>>?,
        authCancelledAction: ValueSupplier<Pair<String, Unit>>?
    ) {
    }

    abstract fun openAccountSetting(activity: AccountSettingActivity, handler: ResultActionHandler)

    abstract fun openPageInternal(
        activity: Activity,
        pageName: String,
        isFullScreen: Boolean = true,
        params: Map<String, Any?>? = null
    )

    abstract fun openWebPageInternal(
        activity: Activity,
        title: String,
        url: String,
        source: String,
        isFullScreen: Boolean,
        params: Map<String, Any?>? = null
    )

    abstract fun reportEvent(
        eventId: String,
        paramName: String,
        paramValue: String
    )

    abstract fun shareLink(
        title: String,
        content: String,
        link: String,
        shareToTimeline: Boolean,
        params: Map<String, Any?>?
    )

    abstract fun shareImage(
        image: Bitmap,
        shareToTimeline: Boolean,
        params: Map<String, Any?>?
    )

    abstract fun startPay(context: Context, payOrderNum: String, amount: String)
    open fun onOrderRequested(request: HuaweiOrderRequest) {
    }

    abstract fun checkUpdate(context: Context)

    companion object {
        lateinit var instance: PaxApplication
        // Captured when the class is first loaded, which can come before onCreate.
        val launchTimeMillis: Long = System.currentTimeMillis()
    }
}
