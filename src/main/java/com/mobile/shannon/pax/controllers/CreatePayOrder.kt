/*
 * Builds a string-keyed purchase request and posts it through the user API service, returning its
 * pay info.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.pay.PaxPayInfo

suspend fun CreatePayOrder(originDocId: String, orderId: String, specificationId: Int, payMethod: String?, algorithmType: String?) : PaxPayInfo {
    return UserRepository.getApiService().purchaseAlgorithmService( mapOf(
        "original_doc_id" to originDocId,
        "order_id" to orderId,
        "specification_id" to "$specificationId",
        "platform" to "android",
        "pay_method" to "$payMethod",
        "algorithm_type" to (algorithmType ?: ""),
        "source" to (algorithmType ?: "")
    ))
}
