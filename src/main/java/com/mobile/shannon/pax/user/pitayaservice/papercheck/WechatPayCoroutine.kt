/*
 * Starts a WeChat payment for the chosen check product, sending the same ids as the Alipay path to
 * PaperCheckRepository.registerWithPhone.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import com.mobile.shannon.pax.entity.pitayaservice.ResourceCheckInfo

/**
 * 微信 "支付"功能
 * */
internal suspend fun wechatPayCoroutine(product: ResourceCheckInfo, activity: PaperCheckReleaseActivity) {
    PaperCheckRepository.registerWithPhone(
        payment_type = "wechat",
        algorithm_type = product.algorithm_type,
        word_id = activity.originalDocId.toString(),
        service_order_id = activity.algorithmServiceOrderId.toString(),
        specification_id = product.specification_id,
        checkAlgorithmSelectedCallback = PaperCheckReleaseActions(activity, 7),
        paperCheckCallback = PaperCheckCallback(activity, product, 0)
    )
}
