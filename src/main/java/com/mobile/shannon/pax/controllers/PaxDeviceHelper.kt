/*
 * Supplies device and app facts: a lazily built DeviceInfo with its cached JSON, the install
 * channel from manifest meta-data, screen size and the dark-theme test. Properties initialize in
 * declaration order, so the init block switches the preference store before themeMode is read.
 * Most public members just delegate to getDeviceInfo, getAppChannel, isDarkTheme or isLargeScreen.
 */
package com.mobile.shannon.pax.controllers

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration

import app.ui.util.AppContextHolder
import com.google.gson.Gson
import app.dispatch.StringUtils
import com.mobile.pitaya.appwriter.AppWriterSupplier
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.entity.DeviceInfo

object PaxDeviceHelper : BaseApiController() {
    /**
     * Built on first access by invoking AppWriterSupplier(23) and casting the result; a result
     * that is not a DeviceInfo throws at that first access.
     */
    @JvmField
    val deviceInfoLazy = lazy { AppWriterSupplier(23)() as DeviceInfo }

    // Other names under which Java callers read deviceInfoLazy.
    @JvmField
    val lazyValue = deviceInfoLazy
    @JvmField
    val lazyInstance = deviceInfoLazy
    @JvmField
    val themeState = deviceInfoLazy

    /**
     * Cache for the Gson form of the DeviceInfo; empty means not yet serialized.
     */
    @get:JvmName("deviceInfoJsonValue")
    var deviceInfoJson: String = ""

    init {
        // Point the shared preference store at "pax_common" before the theme mode is read
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_common") {
            val context: Context = AppContextHolder.sApplication
            val sharedPreferences: SharedPreferences = context.getSharedPreferences("pax_common", 0)
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
            com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
            com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_common"
        }
    }

    fun getAppChannel(): String {
        try {
            val application = PaxApplication.Companion.instance
            val packageInfo: ApplicationInfo? = application.packageManager.getApplicationInfo(
                application.packageName,
                PackageManager.GET_META_DATA
            )
            // A missing ApplicationInfo or a missing APP_CHANNEL key gives "Unknown", as does a
            // NameNotFoundException below.
            return packageInfo?.let { it.metaData.getString("APP_CHANNEL") } ?: "Unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return "Unknown"
    }

    fun getDeviceInfoJson(): String {
        // Serializes only once: later calls return the cached string, and while getDeviceInfo is
        // null the result stays empty.
        if (getDeviceInfo() != null && StringUtils.isEmpty(deviceInfoJson)) {
            deviceInfoJson = Gson().toJson(getDeviceInfo())
        }
        return deviceInfoJson
    }

    fun getDeviceInfo(): DeviceInfo? {
        return deviceInfoLazy.value
    }

    @JvmStatic
    fun isDarkTheme(): Boolean {
        // Mode 1 is always dark; mode 2 is dark only when uiMode, read once at init, equals 33, so
        // mode 2 with any other uiMode, or mode 0, is light.
        return themeMode == 1 || (themeMode != 0 && themeMode == 2 && uiMode == 33)
    }

    /**
     * Declared after the init block, so it is read once that block has pointed PrefUtils at
     * pax_common.
     */
    var themeMode: Any? = PrefUtils.getBoxedIntPref(2, "THEME_MODE")

    fun isLargeScreen(): Boolean {
        val application = PaxApplication.Companion.instance
        // Keeps only the size bits, so LARGE and XLARGE layouts both count as large.
        val layoutSize = application.resources.configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK
        return layoutSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    val uiMode = run {
        val application = PaxApplication.Companion.instance
        application.resources.configuration.uiMode
    }

    @JvmStatic
    fun isDarkMode(): Boolean = isDarkTheme()

    fun isNightMode(): Boolean = isDarkTheme()

    /** Light text on the dark theme: the same test as isDarkTheme. */
    fun isDarkTextTheme(): Boolean = isDarkTheme()

    fun isPad(): Boolean = isLargeScreen()

    @get:JvmName("appChannelValue")
    val appChannel: String
        get() = getAppChannel()

    /** The install channel, e.g. a store build tells "huaweilianyun". */
    fun os(): String = getAppChannel()

    val deviceInfo: DeviceInfo?
        @JvmName("deviceInfoValue") get() = getDeviceInfo()

    /** Rebuilds the DeviceInfo header from the current device state. */
    fun checkDeviceInfo() {
        // Clearing the cache forces getDeviceInfoJson to serialize the lazily created DeviceInfo
        // again.
        deviceInfoJson = ""
        getDeviceInfoJson()
    }

    // Opens the link in the system browser.
    fun openBrowser(context: Context?, url: String?) {
        context ?: return
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
        // A non-Activity context has no task to start into, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
