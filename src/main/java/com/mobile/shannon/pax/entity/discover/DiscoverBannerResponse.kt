/*
 * Banner list response whose width:height ratio string is turned into a height-per-width factor.
 */
package com.mobile.shannon.pax.entity.discover

import com.mobile.shannon.pax.entity.file.Banner

data class DiscoverBannerResponse(
    val version: Int,
    val ratio: String? = "335:100",
    val banners: List<Banner>?
) {
    fun getHeightRatio(): Float {
        // A missing or colon-less ratio, or parts that fail to parse, give 100/335, the default's
        // factor; "16:9" gives 9/16 = 0.5625.
        if (ratio.isNullOrBlank() || !ratio.contains(":")) return 0.29850745f
        return try {
            val ratioList = ratio.split(":")
            ratioList[1].toFloat() / ratioList[0].toFloat()
        } catch (t: Throwable) {
            0.29850745f
        }
    }
}
