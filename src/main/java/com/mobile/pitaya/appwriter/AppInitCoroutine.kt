/*
 * Runs app startup work as a suspend extension on PaxWriterApplication. It first widens the cursor
 * window, then calls the user, login, resource, word-list, search and device setup steps one after
 * another in a fixed order. After that it records the current version code, imports words,
 * refreshes account data when logged in, stamps the first launch time once, and starts crash
 * reporting only after policy consent.
 */
package com.mobile.pitaya.appwriter

import android.database.CursorWindow
import com.blankj.utilcode.util.AppUtils
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.controllers.importWordToDatabase
import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.login.LoginUtils
import com.tencent.bugly.crashreport.CrashReport

suspend fun PaxWriterApplication.appInit() {
    // Enlarge the CursorWindow buffer to 100 MB via reflection
    try {
        // The field is static, so set receives null as its receiver; any reflection failure is
        // printed and startup continues.
        val filed = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
        filed.isAccessible = true
        filed.set(null, 100 * 1024 * 1024)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    UserRepository.init()

    LoginUtils.prefetchCountryList()

    PaxApplication.instance.initNetSpeed()

    ResourceController.fetchResourcesList()

    ResourceController.fetchAigcResult()

    WordListCache.initWordListCache()

    DiscoverTypeDialogHelper.fetchCommonSearch()

    PaxDeviceHelper.checkDeviceInfo()

    // With no stored value the default equals the current code, so a fresh install never counts as
    // an upgrade; e.g. stored 5 against current 6 enters the branch.
    if (PrefUtils.getIntPref("APP_VERSION_CODE", AppUtils.getAppVersionCode()) < AppUtils.getAppVersionCode()) {
        // 从低版本升级到高版本
    }
    PrefUtils.putPref(AppUtils.getAppVersionCode(), "APP_VERSION_CODE")

    WordRepository.importWordToDatabase()

    if (UserRepository.isLoggedIn()) {
        UserRepository.refreshUserInfoAsync()
        UserRepository.refreshVipInfoAsync()
    }

    // A negative id means no first launch was recorded yet, so the launch time is written once and
    // kept on later runs.
    if (AppFlags.firstLaunchId < 0L) {
        AppFlags.firstLaunchId = PaxApplication.launchTimeMillis
    }

    if (AppFlags.pitayaPolicyAgreed) {
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", AppEnvironment.isDebuggable())
        // The user id is attached right after initialization so that later reports carry it.
        CrashReport.setUserId(UserRepository.getUserId().toString())
    }
}
