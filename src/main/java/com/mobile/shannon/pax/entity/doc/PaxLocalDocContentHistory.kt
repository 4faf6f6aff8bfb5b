/*
 * Holds one saved version of text with its millisecond timestamp.
 */
package com.mobile.shannon.pax.entity.doc

data class PaxLocalDocContentHistory(
        val timestamp: Long, // 记录的时间戳
        val history: String? // 写作内容
)
