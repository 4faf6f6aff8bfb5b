/*
 * Models an error reply with text fields, a numeric status and code, and optional nested extension
 * details.
 */
package com.mobile.shannon.base.entity

data class DataErrorResponse(
    val detail: String,
    val type: String,
    val title: String,
    val status: Int,
    val code: Int,
    val extension: Extension
) {
    data class Extension(val msg: String?, val instance: String?, val source: String?)
}
