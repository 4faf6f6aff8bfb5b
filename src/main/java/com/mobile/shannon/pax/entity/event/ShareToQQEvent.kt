/*
 * Wraps one ThirdShareState value; data class equality compares that state.
 */
package com.mobile.shannon.pax.entity.event

import com.mobile.shannon.pax.entity.ThirdShareState

data class ShareToQQEvent(
    val state: ThirdShareState
)
