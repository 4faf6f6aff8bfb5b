/*
 * Pairs a nullable sample id with a parent id that defaults to PaxFolderType.WORK.id.
 */
package com.mobile.shannon.pax.entity.doc

data class ApplySampleToDocRequest(
    val sample_id: String?,
    val parent_id: Long = PaxFolderType.WORK.id
)
