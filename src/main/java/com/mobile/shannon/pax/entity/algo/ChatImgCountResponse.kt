/*
 * Holds image-chat usage counts: the total count, plus separate free, vip and vvip counts.
 */
package com.mobile.shannon.pax.entity.algo

data class ChatImgCountResponse(
    val times: Int,
    val free_times: Int,
    val vip_times: Int,
    val vvip_times: Int
)
