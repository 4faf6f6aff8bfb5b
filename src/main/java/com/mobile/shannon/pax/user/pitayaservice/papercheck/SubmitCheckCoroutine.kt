/*
 * Loads the check product list, and PaperCheckCallback branch 1 shows it and then runs onSuccess,
 * if given.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck


/**
 * 获取查重产品列表并填充列表
 * */
internal suspend fun submitCheckCoroutine(activity: PaperCheckReleaseActivity, onSuccess: (() -> Unit)?) {
    PaperCheckRepository.fetchPaperCheckDetail(
        paperCheckCallback = PaperCheckCallback(activity, onSuccess, 1)
    )
}
