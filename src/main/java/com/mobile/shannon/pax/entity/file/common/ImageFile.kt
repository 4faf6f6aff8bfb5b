/*
 * Describes an image entry as PaxFileMetadata, reading create_time, update_time and share_url from
 * snake_case JSON keys. The name is the title, the thumbnail is the image and the description is
 * always empty. As a data class it compares by value; id defaults to "-1" and usn to -1.
 */
package com.mobile.shannon.pax.entity.file.common

import com.google.gson.annotations.SerializedName

data class ImageFile(
    val id: String = "-1",
    var name: String = "",
    var file: String? = null,
    var thumbnail: String? = null,
    var usn: Long = -1,
    @SerializedName("create_time") val createTime: Long = 0L,
    @SerializedName("update_time") val updateTime: Long = 0L,
    var share: Boolean = false,
    @SerializedName("share_url") var shareUrl: String = ""
) : PaxFileMetadata {

    override fun id(): String {
        return id
    }

    /**
     * Gives an empty string when no thumbnail is set, so callers never get null; the file field is
     * not used here.
     */
    override fun image(): String {
        return thumbnail ?: ""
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

    override fun setShareStatus(share: Boolean, url: String) {
        this.share = share
        this.shareUrl = url
    }

    override fun shareUrl(): String {
        return shareUrl
    }
}
