/*
 * Describes one membership tier as mapped by Gson, and derives an expiry display text and a
 * comparable rank from it. The rank uses the weight if present, otherwise a fixed value chosen by
 * tier type.
 */
package com.mobile.shannon.pax.entity.user

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.PaxApplication
data class VipInfo(
    /*会员等级标识[vip、vvip、free]*/
    @SerializedName("vip_type") val vipType: String?,

    /* 权重，用于计算 free、vip、vvip 的高低，值越高代表级别越高 */
    @SerializedName(value = "vip_weight") val vipWeight: Int? = 0,
    /*会员Icon图标URL*/
    @SerializedName("vip_icon_url") val vipIconUrl: String?,

    /*用于客户端显示的会员等级名称*/
    @SerializedName("vip_show_name") val vipShowName: String?,

    /*会员过期时间戳*/
    val expire_timestamp: Long,

    /*会员开始生效的时间戳*/
    val start_timestamp: Long,

    /*会员剩余时间天数*/
    val left_time: Int,

    /*兑换的会员天数*/
    val convert_time: Int,
) {
    /**
     * Empty for a null, blank or "free" type; otherwise the localized hint, a space and the
     * formatted expiry timestamp.
     */
    val vipDurationString: String get() {
        return if (vipType.isNullOrBlank() || vipType == "free") {
            ""
        } else {
            // PaxApplication.instance supplies the application context used for string resources
            PaxApplication.instance.getString(R.string.membership_duration_hint) + " " + TimeTextUtils.formatDate(expire_timestamp)
        }
    }

    /**
     * Example: with a null weight and type "vvip" this returns 200, while unknown types rank like
     * free at 0.
     */
    fun vipWeight(): Int {
        return when {
            // A weight of 0 from the constructor default takes precedence over vipType.
            vipWeight != null -> {
                vipWeight
            }
            vipType != null -> {
                // 自行设计，保证大类的值不冲突就可以
                when (vipType) {
                    "free" -> 0
                    "vip" -> 100
                    "vvip" -> 200
                    else -> 0
                }
            }
            else -> {
                0
            }
        }
    }
}
