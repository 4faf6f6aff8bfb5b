/*
 * Holds the JSON result of a full-text book search as a possibly null list of hits.
 */
package com.mobile.shannon.pax.entity.read

import com.google.gson.annotations.SerializedName

data class SearchBookFullTextResponse(
        val results: List<SearchBookFullTextResult>?
) {
    /**
     * pageNum, startIndex and endIndex are non-null Ints, so Gson leaves them at 0 when the JSON
     * omits them.
     */
    data class SearchBookFullTextResult(
            val content: String?,
            @SerializedName("highlight")
            val highlightString: List<String>?,
            val id: String?,
            @SerializedName("page_no")
            val pageNum: Int,
            val startIndex: Int,
            val endIndex: Int
    )
}
