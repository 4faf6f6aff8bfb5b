/*
 * Wraps a nullable PaxDoc, so receivers must handle a null value.
 */
package com.mobile.shannon.pax.entity.event

import com.mobile.shannon.pax.entity.file.common.PaxDoc

data class PaxDocSelectedEvent(
    val paxDoc: PaxDoc?
)
