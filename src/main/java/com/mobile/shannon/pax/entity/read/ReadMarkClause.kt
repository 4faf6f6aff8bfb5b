/*
 * Holds one marked span of reading text decoded by Gson and reports which mark kinds its type
 * string contains through substring tests, so one type may match several checks.
 */
package com.mobile.shannon.pax.entity.read

import com.google.gson.annotations.SerializedName

data class ReadMarkClause(
    var count: Int,
    @SerializedName("start_idx") val startIndex: Int,
    @SerializedName("end_idx") val endIndex: Int,
    var type: String?,
    @SerializedName("list_position") val listPosition: Int
) {
    fun containsBookMark(): Boolean {
        return type?.contains("bookmark") == true
    }

    fun containsHighlightMark(): Boolean {
        return type?.contains("highlight") == true
    }

    /**
     * A null or blank type yields false before any substring test runs.
     */
    fun containsMyThoughtOrQuestion(): Boolean {
        return !type.isNullOrBlank() && (type!!.contains("my_thought") || type!!.contains("my_question"))
    }

    fun containsOtherThoughtOrQuestion(): Boolean {
        return !type.isNullOrBlank() && (type!!.contains("other_thought") || type!!.contains("other_question"))
    }
}
