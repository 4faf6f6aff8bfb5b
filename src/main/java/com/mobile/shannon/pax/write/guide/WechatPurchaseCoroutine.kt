package com.mobile.shannon.pax.write.guide

import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckRepository

suspend fun wechatPurchaseCoroutine(activity: AIRewriteIntroductionActivity) {
    // The "wechat" twin of alipayPurchaseCoroutine: result handler mode 2 opens the WeChat H5
    // payment, callback mode 7 reports a failed order.
    PaperCheckRepository.submitFeedback(
        "wechat",
        activity.recommendProduct?.specification_id ?: -1,
        activity.recommendProduct?.name.toString(),
        AIRewriteIntroductionResultHandler(activity, 2),
        AIRewriteIntroductionCallback(activity, 7)
    )
}
