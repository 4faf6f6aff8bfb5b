/*
 * Keeps the app's UI language as "zh" or "en", read from the SP_LANGUAGE preference on first
 * access with "zh" as the default. applyLocale writes the choice to both the preference and the
 * in-memory field and then pushes the locale into the resources configuration. isChinese,
 * isEnglish and pick read only the field, so they reflect a change at once.
 */
package com.mobile.shannon.pax.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.util.DisplayMetrics
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import java.util.Locale

object LanguageUtils {

    var language: String

    init {
        val application = PaxApplication.instance
        com.mobile.shannon.pax.PaxApplication.instance
        language = PrefUtils.getStringPref("SP_LANGUAGE", "zh").toString()
    }

    fun isEnglish(): Boolean {
        return language == "en"
    }

    @JvmStatic
    fun isChinese(): Boolean {
        return language == "zh"
    }

    // Picks the Chinese or the English form by the UI language.
    @JvmStatic
    fun <T> pick(zh: T, en: T): T = if (isChinese()) zh else en

    fun applyLocale(context: ContextWrapper, locale: Locale?) {
        val res: Resources = context.getResources()
        val dm: DisplayMetrics = res.getDisplayMetrics()
        val conf: Configuration = res.getConfiguration()
        when {
            // Only Locale.CHINESE or Locale.CHINA map to "zh". Any other locale, such as
            // Locale.TRADITIONAL_CHINESE or null, is stored as "en".
            locale == Locale.CHINESE || locale == Locale.CHINA -> {
                PrefUtils.putPrefCommit("SP_LANGUAGE", "zh")
                language = "zh"
            }
            else -> {
                PrefUtils.putPrefCommit("SP_LANGUAGE", "en")
                language = "en"
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocale(locale)
            conf.setLocales(LocaleList(locale))
            val context: Context = context.createConfigurationContext(conf)
        } else {
            conf.locale = locale
        }
        // This updates the Resources that the context shares, so strings loaded afterwards use the
        // new locale.
        res.updateConfiguration(conf, dm)
    }
}
