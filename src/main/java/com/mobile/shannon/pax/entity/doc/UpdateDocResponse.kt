/*
 * Update response with an update count and a conflict flag.
 */
package com.mobile.shannon.pax.entity.doc

data class UpdateDocResponse(
	val update_count: Long,
	val conflict: Boolean
)
