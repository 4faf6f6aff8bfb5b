/*
 * Sends a recommended product's specification id and name to PaperCheckRepository.submitFeedback
 * under the "wechat" type, and returns the results to the activity through callbacks coded 5 and
 * 10.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import com.mobile.shannon.pax.entity.pitayaservice.RecommendProduct

/**
 * 以微信方式提交推荐产品
 * */
internal suspend fun wechatProductCoroutine(product: RecommendProduct, activity: PaperCheckReleaseActivity) {
    PaperCheckRepository.submitFeedback(
        feedback_type = "wechat",
        algorithm_to_specification_id = product.specification_id,
        feedback_content = product.name,
        submitFeedbackCallback = PaperCheckReleaseCallback(activity, 5),
        submitFeedbackCallback2 = PaperCheckReleaseActions(activity, 10)
    )
}
