/*
 * Data class bundling a PaxDoc with a Boolean flag; equality compares both fields.
 */
package com.mobile.shannon.pax.entity.event

import com.mobile.shannon.pax.entity.file.common.PaxDoc

data class OnFolderClickEvent(
    val paxDoc: PaxDoc,
    val passwordVerified: Boolean
)
