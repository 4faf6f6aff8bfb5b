/*
 * Immutable data class pairing an Int with a star-projected one-argument callback.
 */
package com.mobile.shannon.pax.entity.event

data class OnBackPressedEvent(
    val currentItem: Int,
    val callback: Function1<*, *>
)
