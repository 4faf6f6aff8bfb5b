/*
 * Decides which backend environment the app talks to and derives the API and H5 page addresses
 * from that choice; `appEnv == 1` selects test addresses, and any other value selects production
 * addresses. The environment number and an optional custom base URL are stored in the "pax_common"
 * preferences file. Every read or write first points the shared `PrefUtils` state at that file,
 * because `PrefUtils` keeps a single current file for all callers. `setAppEnv` saves the new
 * value, removes any custom base URL and then calls `AppRecovery`.
 */
package com.mobile.shannon.pax.appfunc

import android.content.Context
import android.content.pm.ApplicationInfo
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.ServerUrls
import app.ui.util.AppContextHolder
import com.mobile.shannon.pax.PaxApplication
/**
 * 定义App环境
 */
object AppEnvironment {
    /**
     * Preference key holding the environment number that the `appEnv` initializer reads.
     */
    const val APP_ENV = "APP_ENV"
    /**
     * Preference key for a base URL the user typed in; `getBaseUrl` reads it only when `appEnv` is
     * 1, and each `setAppEnv` call removes it.
     */
    const val APP_ENV_CUSTOM_BASE_URL = "APP_ENV_CUSTOM_BASE_URL"
    const val SHOW_SEGMENTATION = "SHOW_SEGMENTATION"

    /**
     * =============================== App环境 ===============================
     */
    var appEnv: Any? = if (isDebuggable()) {
        // Only debuggable builds read the stored value; release builds start at 0 without touching
        // preferences.
        if (PrefUtils.currentName != "pax_common") {
            PrefUtils.sharedPreferences =
                    AppContextHolder.sApplication.getSharedPreferences("pax_common", Context.MODE_PRIVATE)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_common"
        }
        // Read once, when the object initializes; later changes arrive only through `setAppEnv` or
        // direct assignment.
        PrefUtils.getBoxedIntPref(0, APP_ENV)
    } else {
        0
    }

    /**
     * Unlike `appEnv`, this flag is read in release builds too; a missing key gives false.
     */
    var showSegmentation: Boolean = run {
        if (PrefUtils.currentName != "pax_common") {
            PrefUtils.sharedPreferences =
                    AppContextHolder.sApplication.getSharedPreferences("pax_common", Context.MODE_PRIVATE)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_common"
        }
        PrefUtils.sharedPreferences.getBoolean(SHOW_SEGMENTATION, false)
    }

    @JvmStatic
    fun setAppEnv(env: Int) {
        // Values other than 0 and 1 skip the save and the toast, but still fall through to the URL
        // removal and `AppRecovery` below.
        when (env) {
            0 -> {
                appEnv = 0
                if (PrefUtils.currentName != "pax_common") {
                    PrefUtils.sharedPreferences =
                            AppContextHolder.sApplication.getSharedPreferences("pax_common", Context.MODE_PRIVATE)
                    PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                    PrefUtils.currentName = "pax_common"
                }
                // Saved under `APP_ENV` so that the next object initialization in a debuggable
                // build picks up this choice.
                PrefUtils.putPrefCommit(appEnv, APP_ENV)
                PrefUtils.showToast("切换到生产环境...")
            }

            1 -> {
                appEnv = 1
                if (PrefUtils.currentName != "pax_common") {
                    PrefUtils.sharedPreferences =
                            AppContextHolder.sApplication.getSharedPreferences("pax_common", Context.MODE_PRIVATE)
                    PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                    PrefUtils.currentName = "pax_common"
                }
                PrefUtils.putPrefCommit(appEnv, APP_ENV)
                PrefUtils.showToast("切换到测试环境...")
            }
        }

        // Repeated here because neither branch runs for other `env` values, so `PrefUtils` may
        // still point at another file.
        if (PrefUtils.currentName != "pax_common") {
            PrefUtils.sharedPreferences =
                    AppContextHolder.sApplication.getSharedPreferences("pax_common", Context.MODE_PRIVATE)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_common"
        }
        // With the custom URL gone, test mode falls back to the built-in test address until a new
        // one is entered.
        PrefUtils.editor.remove(APP_ENV_CUSTOM_BASE_URL)
        PrefUtils.editor.apply()

        // Called only after both preference writes, so whatever it does next sees the new
        // environment and no custom URL.
        AppRecovery.recoverApp(PaxApplication.instance)
    }

    /**
     *  获取当前BaseUrl
     */
    /** [appEnv] under the name the edit-history preview uses. */
    val serverEnv: Any? get() = appEnv

    /** [getBaseUrl] as a property. */
    val baseUrl: String
        /**
         * Renamed on the JVM because a plain getter would be `getBaseUrl()` and clash with the
         * function below.
         */
        @JvmName("baseUrlValue") get() = getBaseUrl()

    @JvmStatic
    fun getBaseUrl(): String {
        return if (appEnv == 1) {
            if (PrefUtils.currentName != "pax_common") {
                PrefUtils.sharedPreferences =
                        AppContextHolder.sApplication.getSharedPreferences("pax_common", Context.MODE_PRIVATE)
                PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                PrefUtils.currentName = "pax_common"
            }
            PrefUtils.sharedPreferences.getString(APP_ENV_CUSTOM_BASE_URL, "")
                    .let { if (it.isNullOrBlank()) "https://api-test.app.example/api/" else it }
        } else {
            "https://api.app.example/api/"
        }
    }

    fun getGiftPackageUrl(): String {
        return if (appEnv == 1) {
            "https://h5-test.app.example/pages/invite/giftPackage"
        } else {
            "https://h5.app.example/pages/invite/giftPackage"
        }
    }

    /**
     * Each H5 getter picks one of a pair of `ServerUrls` fields; `EnvUrlInputCallback` can
     * overwrite those fields at runtime, so results reflect such edits.
     */
    fun getInviteH5Url(): String {
        return if (appEnv == 1) {
            ServerUrls.freeVipInviteH5TestUrl
        } else {
            ServerUrls.freeVipInviteH5Url
        }
    }

    fun getMembershipH5Url(): String {
        return if (appEnv == 1) {
            ServerUrls.vipTestUrl
        } else {
            ServerUrls.vipUrl
        }
    }

    @JvmStatic
    fun getShopH5Url(): String {
        return if (appEnv == 1) {
            ServerUrls.mallTestIndexUrl
        } else {
            ServerUrls.mallIndexUrl
        }
    }

    fun getWechatPayH5Url(): String {
        return if (appEnv == 1) {
            "https://h5-test.vendor.example/pages/pay/wechat"
        } else {
            "https://h5.vendor.example/pages/pay/wechat"
        }
    }

    fun getRootH5Url(): String {
        return if (appEnv == 1) {
            ServerUrls.writingWxMiniBaseUrl
        } else {
            ServerUrls.writingBaseUrl
        }
    }

    /**
     * Strictly greater, so a device on API 26 (O) itself gets false.
     */
    fun isApiLevelHigherThanO(): Boolean = android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O

    /**
     * Any exception while reading the application flags yields false; this runs during the
     * `appEnv` initializer.
     */
    fun isDebuggable(): Boolean {
        try {
            if ((PaxApplication.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }
}
