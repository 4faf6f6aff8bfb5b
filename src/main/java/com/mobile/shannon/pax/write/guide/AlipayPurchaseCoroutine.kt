/*
 * Submits an Alipay purchase of the selected product, using -1 as the specification id when none
 * is selected, with results routed to the handler in mode 1 and the callback in mode 3.
 */
package com.mobile.shannon.pax.write.guide

import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckRepository

suspend fun alipayPurchaseCoroutine(activity: AIRewriteIntroductionActivity) {
    val specificationId = activity.recommendProduct?.specification_id ?: -1
    val specificationName = activity.recommendProduct?.name.toString()
    PaperCheckRepository.submitFeedback(
        "alipay",
        specificationId,
        specificationName,
        AIRewriteIntroductionResultHandler(activity, 1),
        AIRewriteIntroductionCallback(activity, 3)
    )
}
