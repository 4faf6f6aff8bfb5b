/*
 * Wraps one document node: its type, its own id, its parent id, its metadata and the path of named
 * ancestors. It converts to and from JSON through the shared JsonUtil.gson instance. It is Java
 * Serializable, and so are PaxFileMetadata and PaxDocPathNode, the types of the fields it holds.
 */
package com.mobile.shannon.pax.entity.file.common

import json.JsonUtil
import java.io.Serializable

/**
 * paxId defaults to the negated current time in milliseconds, so a clock reading of 1000 gives
 * -1000; parent defaults to -1.
 */
open class PaxDoc(
    var type: String? = null,
    var paxId: Long = -System.currentTimeMillis(),
    var parent: Long = -1L,
    var metadata: PaxFileMetadata? = null,
    val path: List<PaxDocPathNode>? = null
) : Serializable {

    // The Java form of the defaults constructor: each set bit of mask takes that parameter's default.
    constructor(type: String?, paxId: Long, parent: Long, metadata: PaxFileMetadata?, path: List<PaxDocPathNode>?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else type,
        if (mask and 2 != 0) -System.currentTimeMillis() else paxId,
        if (mask and 4 != 0) -1L else parent,
        if (mask and 8 != 0) null else metadata,
        if (mask and 16 != 0) null else path
    )

    fun toJson(): String {
        return JsonUtil.gson.toJson(this)
    }

    companion object {

        /**
         * Any parse failure gives null instead of an exception, so callers must handle a null
         * result.
         */
        fun fromJson(json: String): PaxDoc? {
            try {
                return JsonUtil.gson.fromJson(json, PaxDoc::class.java)
            } catch (e: Exception) {
                return null
            }
        }
    }
}
