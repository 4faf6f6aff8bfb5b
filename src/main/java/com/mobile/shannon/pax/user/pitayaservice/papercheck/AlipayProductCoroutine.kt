/*
 * Sends a recommended product's specification id and name to PaperCheckRepository.submitFeedback
 * under the "alipay" type, and returns the results to the activity through callbacks coded 4 and
 * 8.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import com.mobile.shannon.pax.entity.pitayaservice.RecommendProduct

/**
 * 以支付宝方式提交推荐产品
 * */
internal suspend fun alipayProductCoroutine(product: RecommendProduct, activity: PaperCheckReleaseActivity){
    PaperCheckRepository.submitFeedback(
        feedback_type = "alipay",
        algorithm_to_specification_id = product.specification_id,
        feedback_content = product.name,
        submitFeedbackCallback = PaperCheckReleaseCallback(activity, 4),
        submitFeedbackCallback2 = PaperCheckReleaseActions(activity, 8)
    )
}
