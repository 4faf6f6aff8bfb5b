/*
 * Room-stored listening exam whose converters come from ShareHelper, exposing id, title and node
 * text through the ExamEntity accessors.
 */
package com.mobile.shannon.pax.entity.exam

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.mobile.shannon.pax.share.ShareHelper

@Entity(tableName = "pax_listening_table")
@TypeConverters(ShareHelper::class)
data class ListeningEntity(
    @PrimaryKey val id: String,
    val title: String? = null,
    val audio: String? = null,
    var nodes: MutableList<ListeningNode>? = null
) : ExamEntity() {

    override fun exam_id(): String {
        return id
    }

    /**
     * Throws if examInfo is still null, so callers must set it first.
     */
    override fun exam_info(): ExamInfo {
        return examInfo!!
    }

    override fun name(): String? {
        return title
    }

    /**
     * Joins each node's content with spaces and trims the end; nodes "a" and "b" give "a b", null
     * nodes give "".
     */
    override fun desc(): String {
        val sb = StringBuffer("")
        nodes?.forEach {
            sb.append("${it.content} ")
        }
        val tempStr = sb.toString()
        return tempStr.trim()
    }
}
