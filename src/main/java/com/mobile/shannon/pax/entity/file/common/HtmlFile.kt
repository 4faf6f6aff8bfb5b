/*
 * Describes an HTML entry as PaxFileMetadata, reading create_time, update_time and share_url from
 * snake_case JSON keys. The name is the title, while image() and desc() always return empty
 * strings, so url and thumbnail are not exposed through the interface.
 */
package com.mobile.shannon.pax.entity.file.common

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equality is by reference and there is no
 * generated copy or toString; id defaults to "-1" and usn to -1.
 */
class HtmlFile(
    val id: String = "-1",
    var name: String = "",
    var url: String? = null,
    var thumbnail: String? = null,
    var usn: Long = -1L,
    @SerializedName("create_time") val createTime: Long = 0L,
    @SerializedName("update_time") val updateTime: Long = 0L,
    var share: Boolean = false,
    @SerializedName("share_url") var shareUrl: String = "",
) : PaxFileMetadata {

    override fun id(): String {
        return id
    }

    override fun image(): String {
        return ""
    }

    override fun title(): String {
        return name
    }

    override fun desc(): String {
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
     * Keeps the share flag and the URL in step for isShare() and shareUrl().
     */
    override fun setShareStatus(share: Boolean, url: String) {
        this.share = share
        this.shareUrl = url
    }

    override fun shareUrl(): String {
        return shareUrl
    }
}
