/*
 * Gson-mapped service entry carrying coupons from the JSON "activity" field; its type string picks
 * the adapter view type for a multi-item list.
 */
package com.mobile.shannon.pax.entity.study

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/** 服务 Item */
data class PitayaServiceItem(
    val type: String?,
    val title: String?,
    val description: String?,
    @SerializedName("bg_url") val bgUrl: String?,
    @SerializedName("activity") val coupons: List<PitayaServiceCoupon>?
) : MultiItemEntity {
    companion object {
        const val EXPERT_REVIEW = 0
        const val PAPER_CHECK = 1
        const val UNKNOWN = -1
    }

    /**
     * "expert" gives 0, "ccb" gives 1, null or anything else gives -1.
     */
    override val itemType: Int
        get() = when (type) {
            "expert" -> EXPERT_REVIEW
            "ccb" -> PAPER_CHECK
            else -> UNKNOWN
        }
}
