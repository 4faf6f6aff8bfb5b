package com.mobile.shannon.pax.appfunc

import android.os.Build
import com.mobile.shannon.pax.PaxApplication
import java.util.Locale

/**
 * Facts about this install and device, for the environment page.
 */
object LocalDevice {

    private val packageInfo by lazy {
        PaxApplication.instance.packageManager.getPackageInfo(PaxApplication.instance.packageName, 0)
    }

    fun appVersion(): String? = packageInfo.versionName

    @Suppress("DEPRECATION")
    fun appVersionCode(): Int = packageInfo.versionCode

    fun apiVersion(): Int = Build.VERSION.SDK_INT

    fun deviceModel(): String = Build.MODEL

    fun brand(): String = Build.BRAND

    fun language(): String = Locale.getDefault().toLanguageTag()
}
