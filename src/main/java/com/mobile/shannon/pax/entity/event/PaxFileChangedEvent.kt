/*
 * All four fields are nullable and default to null, so callers may set any subset.
 */
package com.mobile.shannon.pax.entity.event

data class PaxFileChangedEvent(
    val action: String? = null,
    val bizType: String? = null,
    val changedFileList: List<Long>? = null,
    val discoverTypes: List<String>? = null
)
