/*
 * Holds the vip and vvip tier details; either may be null.
 */
package com.mobile.shannon.pax.entity.user

data class VipInfoList(
    val vip: VipInfo?,
    val vvip: VipInfo?
)
