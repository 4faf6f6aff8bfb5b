/*
 * Holds a discovered item's bilingual titles and authors, plus its image and share links. It picks
 * the text to show from the device language.
 */
package com.mobile.shannon.pax.entity.read

import com.mobile.shannon.pax.util.LanguageUtils

data class Discover(
    val id: String?,
    val image_url: String?,
    val share_url: String?,
    val title_en: String?,
    val title_zh: String?,
    val author_en: String?,
    val author_zh: String?,
    val type: String?
)
{
    val showTitle: String?
        get()
        {
            // Prefers the Chinese title when the language is Chinese and the English one
            // otherwise, and falls back to the other when it is blank. For example, title_zh ""
            // and title_en "X" show "X".
            return if (LanguageUtils.isChinese())
            {
                if (title_zh.isNullOrBlank().not()) title_zh else title_en
            }
            else
            {
                if (title_en.isNullOrBlank().not()) title_en else title_zh
            }
        }

    val showAuthor: String?
        get()
        {
            // Uses the same language-based fallback as showTitle.
            return if (LanguageUtils.isChinese())
            {
                if (author_zh.isNullOrBlank().not()) author_zh else author_en
            }
            else
            {
                if (author_en.isNullOrBlank().not()) author_en else author_zh
            }
        }
}
