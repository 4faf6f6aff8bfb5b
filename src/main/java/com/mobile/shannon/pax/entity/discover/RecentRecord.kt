/*
 * Holds one recent record as plain data. Every field has a default, so a payload that is only
 * partly filled still builds an instance.
 */
package com.mobile.shannon.pax.entity.discover

import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem

/**
 * is_lock is the only non-nullable field: it defaults to false, so a missing value reads as false
 * rather than null.
 */
data class RecentRecord(
    val type: String? = null,
    val subtitle: String? = null,
    val desc: String? = null,
    val button: String? = null,
    val extras: MutableMap<String, String>? = null,
    val res_id: String? = null,
    val res_image: String? = null,
    val res_title: String? = null,
    val res_desc: String? = null,
    val resource: DiscoverItem? = null,
    val id: String? = null,
    val title: String? = null,
    val metadata: Map<String, String>? = null,
    val is_lock: Boolean = false
)
