/*
 * Starts an Alipay payment for the chosen check product. It passes the product's algorithm type
 * and specification id, and the activity's original document id and service order id, to
 * PaperCheckRepository.registerWithPhone, with callbacks built on code 3.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import com.mobile.shannon.pax.entity.pitayaservice.ResourceCheckInfo

/**
 * 支付宝 "支付"功能
 * */
internal suspend fun alipayPayCoroutine(product: ResourceCheckInfo, activity: PaperCheckReleaseActivity) {
    PaperCheckRepository.registerWithPhone(
        payment_type = "alipay",
        algorithm_type = product.algorithm_type,
        word_id = activity.originalDocId.toString(),
        service_order_id = activity.algorithmServiceOrderId.toString(),
        specification_id = product.specification_id,
        checkAlgorithmSelectedCallback = PaperCheckReleaseActions(activity, 3),
        paperCheckCallback = PaperCheckReleaseCallback(activity, 3)
    )
}
