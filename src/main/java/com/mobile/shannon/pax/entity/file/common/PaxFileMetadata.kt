/*
 * The common view of a file entry held by PaxDoc; by default an entry is unshared, ignores share
 * updates and has an empty URL.
 */
package com.mobile.shannon.pax.entity.file.common

import java.io.Serializable

interface PaxFileMetadata : Serializable {

    fun id(): String

    fun image(): String

    fun title(): String

    fun desc(): String

    fun createTime(): Long

    fun updateTime(): Long

    fun isShare(): Boolean = false

    fun setShareStatus(share: Boolean, url: String) {}

    fun shareUrl(): String = ""
}
