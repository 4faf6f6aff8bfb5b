/*
 * Carries a count with a nullable list of service orders.
 */
package com.mobile.shannon.pax.entity.pitayaservice

data class MyServiceOrderResponse(
    val count: Int,
    val result: List<ServiceOrder>?
)
