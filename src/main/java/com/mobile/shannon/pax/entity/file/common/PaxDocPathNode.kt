package com.mobile.shannon.pax.entity.file.common

/**
 * Field names match the JSON keys directly, so there is no SerializedName annotation.
 */
data class PaxDocPathNode(
    val pax_id: Long, val name: String?
)
