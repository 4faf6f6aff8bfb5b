/*
 * Content reply with parent id, nullable name and content, a usn, and create and update times.
 */
package com.mobile.shannon.pax.entity.doc

data class GetPaxContentResponse(
    val parent: Long,
    val name: String?,
    val content: String?,
    val usn: Long,
    val create_time: Long,
    val update_time: Long
)
