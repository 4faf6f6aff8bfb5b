package com.mobile.shannon.pax.entity.event

import com.mobile.shannon.pax.entity.file.common.PaxDoc

/**
 * Pairs a PaxDoc with a passwordVerified flag that defaults to false.
 */
data class MyWorkFolderChooseEvent(val paxDoc: PaxDoc, val passwordVerified: Boolean = false)
