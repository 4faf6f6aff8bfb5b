/*
 * Stores a document's text and edit history as one Room row keyed by local id, with ShareHelper
 * converting the history list. addAndReturnHistory builds a new list rather than changing this
 * one.
 */
package com.mobile.shannon.pax.entity.doc

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.mobile.shannon.pax.share.ShareHelper

@Entity(tableName = "pax_local_doc_content_table")
@TypeConverters(ShareHelper::class)
data class PaxLocalDocContent(

        @PrimaryKey
        val localId: String,

        val content: String?,

        val histories: List<PaxLocalDocContentHistory>?
) {
    /**
     * Returns an empty list for null or blank content, and an unsorted copy if the text is already
     * stored. Otherwise it adds a new entry, sorts newest first and keeps at most 50.
     */
    fun addAndReturnHistory(content: String?): ArrayList<PaxLocalDocContentHistory> {
        if (content.isNullOrBlank()) {
            return arrayListOf()
        }
        val newHistories = arrayListOf<PaxLocalDocContentHistory>()
        histories?.let { newHistories.addAll(it) }
        if (newHistories.isNotEmpty()) {
            // 首先判断当前写作内容是否已经存在历史记录中了，防止重复
            var hasSameHistory = false
            for (it in newHistories) {
                if (it.history == content) {
                    hasSameHistory = true
                    break
                }
            }

            if (hasSameHistory) { // 不再重复添加同一条记录
                return newHistories
            }
        }

        // 追加一条记录
        newHistories.add(PaxLocalDocContentHistory(timestamp = System.currentTimeMillis(), history = content))

        // 按时间戳从大到小排序
        if (newHistories.size > 1) {
            // The new entry moves to the front: timestamps 300 and 100, plus 500, become 500, 300,
            // 100.
            newHistories.sortByDescending { it.timestamp }
        }

        // 最多保存 50 条记录
        if (newHistories.size > 50) {
            // Clearing this view of the list removes indexes 50 onward, so 51 entries keep the 50
            // newest.
            newHistories.subList(50, newHistories.size).clear()
        }

        return newHistories
    }
}
