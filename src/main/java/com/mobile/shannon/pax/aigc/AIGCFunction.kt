package com.mobile.shannon.pax.aigc

/**
 * Icon fields use -1 and null as "not set"; only iconBgColor must be given.
 */
data class AIGCFunction(
    val template: String, val requestType: String, val name: String, val desc: String,
    val iconRes: Int = -1, val iconBgColor: Int, val iconTextColor: Int = -1, val iconText: String? = null
)
