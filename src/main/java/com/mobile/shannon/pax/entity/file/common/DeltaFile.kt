/*
 * Holds one text document record decoded by Gson, with snake_case JSON keys mapped through
 * SerializedName, and exposes it through PaxFileMetadata and PaxLockable. Most overrides return a
 * field unchanged, but desc withholds the body while the document is locked.
 */
package com.mobile.shannon.pax.entity.file.common

import com.google.gson.annotations.SerializedName

/**
 * Without an explicit id, the default is the negative of the current time in milliseconds, so a
 * record built at 5000 ms gets id -5000; usn defaults to -1.
 */
data class DeltaFile(
    var id: Long = -System.currentTimeMillis(),
    var name: String = "",
    var text: String? = null,
    var tags: List<String>? = null,
    var share: Boolean = false,
    @SerializedName("share_url")
    var shareUrl: String = "",
    var usn: Long = -1,
    @SerializedName("create_time")
    var createTime: Long = 0,
    @SerializedName("update_time")
    var updateTime: Long = 0,
    var highlight: List<String>? = null,
    @SerializedName("is_lock")
    var isLock: Boolean = false,
    @SerializedName("is_parent_lock")
    val isParentLock: Boolean = false,
    var localId: String? = null,
) : PaxFileMetadata, PaxLockable {
    override fun id(): String {
        return id.toString()
    }

    override fun desc(): String {
        // A locked document reports an empty description, and an unlocked one with null text also
        // yields an empty string.
        return if (isLock) "" else text ?: ""
    }

    override fun image(): String {
        return ""
    }

    override fun shareUrl(): String {
        return shareUrl
    }

    override fun title(): String {
        return name
    }

    override fun createTime(): Long {
        return createTime
    }

    override fun isShare(): Boolean {
        return share
    }

    override fun setShareStatus(share: Boolean, url: String) {
        this.share = share
        shareUrl = url
    }

    override fun updateTime(): Long {
        return updateTime
    }

    override fun isLocked(): Boolean {
        return isLock
    }

    override fun isParentLocked(): Boolean {
        return isParentLock
    }
}
