/*
 * Wraps one integer bizCode; events with equal codes compare equal.
 */
package com.mobile.shannon.pax.entity.event

data class RequestDrawOverLaysEvent(
    val bizCode: Int
)
