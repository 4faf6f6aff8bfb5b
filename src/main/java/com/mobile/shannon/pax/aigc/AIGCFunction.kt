package com.mobile.shannon.pax.aigc

/**
 * Icon fields use -1 and null as "not set"; only iconBgColor must be given.
 */
data class AIGCFunction(
    val template: String, val requestType: String, val name: String, val desc: String,
    val iconRes: Int = -1, val iconBgColor: Int, val iconTextColor: Int = -1, val iconText: String? = null
) {
    /** The `$default` form Java callers use: bit 16 of [mask] leaves [iconRes] at its default. */
    constructor(
        template: String, requestType: String, name: String, desc: String,
        iconRes: Int, iconBgColor: Int, iconTextColor: Int, iconText: String?, mask: Int
    ) : this(template, requestType, name, desc, if (mask and 16 != 0) -1 else iconRes, iconBgColor, iconTextColor, iconText)
}
