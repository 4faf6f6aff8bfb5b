/*
 * Asks PaperCheckRepository.fetchWordDetail for the original document together with the product
 * selected in the list.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck


/**
 * 提交文档ID与所选产品位置
 * */
internal suspend fun fetchProductCoroutine(activity: PaperCheckReleaseActivity) {
    PaperCheckRepository.fetchWordDetail(
        word_id = activity.originalDocId,
        paper_reduction_specification_id = activity.productAdapter?.selectedSpecificationId ?: -1,
        fetchWordDetailCallback = PaperCheckReleaseCallback(activity, 6)
    )
}
