/*
 * Collects optional details of a requested work, all null until set, and turns them into a JSON
 * string through Gson.
 */
package com.mobile.shannon.pax.entity.community

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class AskingAddition {
    var author: String? = null
    var eisbn: String? = null
    var isbn: String? = null
    var issn: String? = null

    @SerializedName("issue_date")
    var issueDate: String? = null

    @SerializedName("magazine_title")
    var magazineTitle: String? = null
    var publisher: String? = null
    var remarks: String? = null
    var url: String? = null

    /**
     * By default Gson leaves out null fields, so unset details are absent from the output, and
     * issueDate and magazineTitle are written under their snake_case keys.
     */
    fun getJson(): String {
        return Gson().toJson(this)
    }
}
