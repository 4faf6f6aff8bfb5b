/*
 * Holds a PDF's metadata as read by Gson, with SerializedName mapping snake_case JSON keys, and
 * exposes it through PaxFileMetadata getters. search_result lists search hits.
 */
package com.mobile.shannon.pax.entity.file.common

import com.google.gson.annotations.SerializedName

data class PdfFile(
    val id: String = "-1",
    var name: String = "",
    var file: String? = null,
    var thumbnail: String? = null,
    var usn: Long = -1,
    @SerializedName("create_time") val createTime: Long = 0,
    @SerializedName("update_time") val updateTime: Long = 0,
    var share: Boolean = false,
    @SerializedName("share_url") var shareUrl: String = "",
    val search_result: List<PdfSearchResult>,
    var jump_page: Int = -1
) : PaxFileMetadata {
    override fun id(): String {
        return id
    }

    override fun title(): String {
        return name
    }

    override fun image(): String {
        // A null thumbnail is returned as an empty string.
        return thumbnail ?: ""
    }

    override fun desc(): String {
        // PDFs supply no description, so this is always empty.
        return ""

    }

    override fun createTime(): Long {
        return createTime
    }

    override fun updateTime(): Long {
        return updateTime
    }

    override fun isShare(): Boolean {
        return share
    }

    /**
     * Sets the flag and URL together, so turning sharing off still overwrites the stored URL.
     */
    override fun setShareStatus(share: Boolean, url: String) {
        this.share = share
        this.shareUrl = url
    }

    override fun shareUrl(): String {
        return this.shareUrl
    }

    /**
     * One search hit, giving its page_id and nullable highlights and text.
     */
    data class PdfSearchResult(
        val highlights: List<String>?,
        val page_id: Int,
        val text: String?
    )
}
