/*
 * Creation reply holding an update count and a document id as longs.
 */
package com.mobile.shannon.pax.entity.doc

data class CreateDocResponse(
    val update_count: Long,
    val pax_id: Long
)
