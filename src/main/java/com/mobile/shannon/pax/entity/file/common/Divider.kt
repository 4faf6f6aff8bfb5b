/*
 * Represents a list separator whose optional content serves as its id, title and description, with
 * null turned into an empty string.
 */
package com.mobile.shannon.pax.entity.file.common

data class Divider(val content: String?) : PaxFileMetadata {
    override fun id(): String {
        return content ?: ""
    }

    override fun desc(): String {
        return content ?: ""
    }

    override fun image(): String {
        return ""
    }

    override fun shareUrl(): String {
        return ""
    }

    override fun title(): String {
        return content ?: ""
    }

    override fun createTime(): Long {
        // Both timestamps are fixed at -1, and the divider reports no image or share link.
        return -1
    }

    override fun isShare(): Boolean {
        return false
    }

    override fun updateTime(): Long {
        return -1
    }
}
