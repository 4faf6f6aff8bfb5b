/*
 * Adapts a record holding content text and an author to PaxFileMetadata, reading create_time,
 * update_time and share_url from snake_case JSON keys. The content becomes the title and the
 * author the description. A null id, content or author comes back as an empty string, and image()
 * is always empty.
 */
package com.mobile.shannon.pax.entity.file.common

import com.google.gson.annotations.SerializedName

/**
 * colorPosition has no SerializedName and no interface method reads it, so it is reached only
 * through the property itself.
 */
data class GoodReads(
    val id: String?,
    val content: String?,
    val author: String?,
    @SerializedName("create_time") val createTime: Long = 0L,
    @SerializedName("update_time") val updateTime: Long = 0L,
    var share: Boolean = false,
    @SerializedName("share_url") var shareUrl: String = "",
    var colorPosition: Int = 0
) : PaxFileMetadata {
    override fun id(): String {
        return id ?: ""
    }

    override fun image(): String {
        return ""
    }

    override fun title(): String {
        return content ?: ""
    }

    override fun desc(): String {
        return author ?: ""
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
     * Sets the flag and the URL together so that isShare() and shareUrl() agree; the interface
     * default would ignore both values.
     */
    override fun setShareStatus(share: Boolean, url: String) {
        this.share = share
        this.shareUrl = url
    }

    override fun shareUrl(): String {
        return shareUrl
    }
}
