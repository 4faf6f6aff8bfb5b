/*
 * Places a shop order through the user API and returns the untyped reply.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun createOrderContinuation(specificationId: Int, payMethod: String?, productName: String): Any? {
    // All three values are sent as strings, including the numeric specification id.
    val map: Map<String?, String?> = mapOf<String?, String?>(
        "pay_method" to payMethod.toString(),
        "specification_id" to specificationId.toString(),
        "product_name" to productName
    )
    return UserRepository.api().addShopOrder(map)
}
