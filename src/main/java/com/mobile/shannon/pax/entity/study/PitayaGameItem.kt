/*
 * Gson-mapped game entry whose type string picks the adapter view type for a multi-item list.
 */
package com.mobile.shannon.pax.entity.study

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/** 游戏 Item */
data class PitayaGameItem(
    val type: String?,
    val url: String?,
    val title: String?,
    val description: String?,
    @SerializedName("bg_url") val bgUrl: String?
) : MultiItemEntity {
    companion object {
        const val TYPE_1 = 0
        const val UNKNOWN = -1
    }

    /**
     * Only "type_1" yields TYPE_1 (0); null or any other type yields UNKNOWN (-1).
     */
    override val itemType: Int
        get() = when (type) {
            "type_1" -> TYPE_1
            else -> UNKNOWN
        }
}
