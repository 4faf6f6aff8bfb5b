/*
 * New document fields: a parent id plus name and content, either of which may be null.
 */
package com.mobile.shannon.pax.entity.doc

data class CreateDocRequest(
    val parent_id: Long,
    val name: String?,
    val content: String?,
)
