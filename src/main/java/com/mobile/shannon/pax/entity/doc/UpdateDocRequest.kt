/*
 * Doc update request where name, content and usn may each be null.
 */
package com.mobile.shannon.pax.entity.doc

data class UpdateDocRequest(
	val pax_id: Long,
	val name: String?,
	val content: String?,
	val usn: Long?
)
