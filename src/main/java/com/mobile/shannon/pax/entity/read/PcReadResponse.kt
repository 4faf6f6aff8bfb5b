/*
 * Models a reading-page response whose fields map to the server's snake_case keys through Gson
 * annotations, and picks a display title by the app's current language.
 */
package com.mobile.shannon.pax.entity.read

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.util.LanguageUtils

data class PcReadResponse(
    val id: String?,
    val content: String?,
    val tag: String?,
    @SerializedName("content_desktop") val contentDesktop: String?,
    val contributor: String?,
    val header: String?,
    val footer: String?,
    val language: String?,
    val parent: Int?,
    @SerializedName("collect_id") val collectID: Int?,
    @SerializedName("title_en") val titleEn: String?,
    @SerializedName("title_zh") val titleZh: String,
    @SerializedName("like_count") val likeCount: Int,
    @SerializedName("is_like") val isLike: Boolean,
    @SerializedName("comment_count") val commentCount: Int,
) {
    /**
     * Prefers the title in the current language and falls back to the other one when the preferred
     * one is null or blank; for example, with language "zh" and titleZh "  ", titleEn is returned.
     */
    val title: String?
        get() {
            return if (LanguageUtils.language == "zh") {
                // titleZh is declared non-null, but Gson can still leave it null when the field
                // is absent, so it is checked here.
                val zh: String? = titleZh
                if (zh != null && !zh.isBlank()) {
                    zh
                } else {
                    titleEn
                }
            } else {
                if (titleEn != null && !titleEn.isBlank()) {
                    titleEn
                } else {
                    titleZh
                }
            }
        }
}
