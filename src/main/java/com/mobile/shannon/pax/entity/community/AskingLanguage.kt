/*
 * Lists the languages a request can name, maps their wire strings back to constants, and gives
 * each constant a localized label from string resources.
 */
package com.mobile.shannon.pax.entity.community

import android.content.Context
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R

enum class AskingLanguage(val lang: String) {
    EN("en"),
    ZH("zh"),
    OTHER("other");

    // Text is resolved through the application context, not the given one
    fun showText(context: Context): String {
        return when (this) {
            EN -> {
                PaxApplication.appContext.getString(R.string.en)
            }
            ZH -> {
                PaxApplication.appContext.getString(R.string.zh)
            }
            OTHER -> {
                PaxApplication.appContext.getString(R.string.other_language)
            }
        }
    }

    companion object {
        /**
         * Built once when the companion loads. Lookup is exact and case-sensitive, so "EN" or "fr"
         * gives null, and Asking then falls back to OTHER.
         */
        private val map = values().associateBy(AskingLanguage::lang)

        fun get(lang: String): AskingLanguage? = map[lang]
    }
}
