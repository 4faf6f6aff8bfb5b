/*
 * Holds one folder record decoded by Gson, with snake_case JSON keys mapped through
 * SerializedName, and exposes it through PaxFileMetadata and PaxLockable. Its id is kept as a
 * string, unlike DeltaFile's numeric id, and the overrides return fields directly.
 */
package com.mobile.shannon.pax.entity.file.common

import com.google.gson.annotations.SerializedName

data class Folder(
    val id: String = "-1",
    var name: String = "",
    val thumbnail: String? = null,
    val root_id: Long = -999L,
    @SerializedName("cover_id")
    val coverId: Int = -1,
    @SerializedName("color_string")
    val colorString: String? = null,
    var usn: Long = -1,
    @SerializedName("create_time")
    val createTime: Long = 0,
    @SerializedName("update_time")
    val updateTime: Long = 0,
    @SerializedName("is_lock")
    var isLock: Boolean = false,
    @SerializedName("is_parent_lock")
    val isParentLock: Boolean = false
) : PaxFileMetadata, PaxLockable {

    override fun id(): String {
        return id
    }

    /**
     * A folder always reports an empty description, and a null thumbnail becomes an empty image
     * string below.
     */
    override fun desc(): String {
        return ""
    }

    override fun image(): String {
        return thumbnail ?: ""
    }

    override fun title(): String {
        return name
    }

    override fun createTime(): Long {
        return createTime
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
