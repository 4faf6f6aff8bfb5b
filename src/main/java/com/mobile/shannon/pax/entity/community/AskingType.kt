/*
 * Lists the kinds of work a request can ask for. It maps wire strings back to constants through a
 * lookup table and gives each constant a localized label from the application's string resources.
 */
package com.mobile.shannon.pax.entity.community

import android.content.Context
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R

enum class AskingType(val type: String) {
    BOOK("book"),
    JOURNAL("journal"),
    ARTICLE("article"),
    OTHER("other");

    // Text is resolved through the application context, not the given one
    fun showText(context: Context): String {
        return when (this) {
            BOOK -> {
                // BOOK uses the plural books resource.
                PaxApplication.appContext.getString(R.string.books)
            }
            JOURNAL -> {
                PaxApplication.appContext.getString(R.string.journal)
            }
            ARTICLE -> {
                PaxApplication.appContext.getString(R.string.article)
            }
            OTHER -> {
                PaxApplication.appContext.getString(R.string.other)
            }
        }
    }

    companion object {
        /**
         * associateBy keys each constant by its string, so get("journal") returns JOURNAL and any
         * unlisted value returns null.
         */
        private val map = values().associateBy(AskingType::type)

        fun get(value: String): AskingType? = map[value]
    }
}
