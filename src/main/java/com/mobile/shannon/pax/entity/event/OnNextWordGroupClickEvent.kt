/*
 * Single-Int data class; its generated equals compares only currentPos.
 */
package com.mobile.shannon.pax.entity.event

data class OnNextWordGroupClickEvent(
    val currentPos: Int
)
