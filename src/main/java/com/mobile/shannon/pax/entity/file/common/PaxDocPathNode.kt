package com.mobile.shannon.pax.entity.file.common

/**
 * Field names match the JSON keys directly, so there is no SerializedName annotation. Serializable:
 * the work file list kept on disk holds the paths of the documents in folders.
 */
data class PaxDocPathNode(
    val pax_id: Long, val name: String?
) : java.io.Serializable
