/*
 * Holds a short entry that Gson fills from JSON and exposes it through PaxFileMetadata, mapping a
 * null id, title or author to an empty string. Share state is mutable and set through
 * setShareStatus. colorPosition is also mutable, but none of these accessors read it.
 */
package com.mobile.shannon.pax.entity.file.common

import com.google.gson.annotations.SerializedName

data class Brief(
    val id: String?,

    val content: String?,

    val title: String?,

    val author: String?,

    @SerializedName("create_time")
    val createTime: Long = 0L,

    @SerializedName("update_time")
    val updateTime: Long = 0L,

    var share: Boolean = false,

    @SerializedName("share_url")
    var shareUrl: String = "",

    var colorPosition: Int = 0
) : PaxFileMetadata {

    override fun id(): String {
        return id ?: ""
    }

    override fun createTime(): Long {
        return createTime
    }

    override fun updateTime(): Long {
        return updateTime
    }

    override fun title(): String {
        return title ?: ""
    }

    /**
     * The description is the author, or empty when the author is null.
     */
    override fun desc(): String {
        return author ?: ""
    }

    /**
     * There is no image field, so this is always empty.
     */
    override fun image(): String {
        return ""
    }

    override fun setShareStatus(share: Boolean, url: String) {
        this.share = share
        shareUrl = url
    }

    override fun isShare(): Boolean {
        return share
    }

    override fun shareUrl(): String {
        return shareUrl
    }
}
