package com.mobile.shannon.pax.entity.file.common

import json.JsonUtil
import java.io.Serializable

open class PaxDoc(
    var type: String? = null,
    var paxId: Long = -System.currentTimeMillis(),
    var parent: Long = -1L,
    var metadata: PaxFileMetadata? = null,
    val path: List<PaxDocPathNode>? = null
) : Serializable {

    fun toJson(): String {
        return JsonUtil.gson.toJson(this)
    }

    companion object {

        /**
         * Any parse error gives null instead of throwing.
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
