package com.mobile.shannon.pax.read.briefread

import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.controllers.BookReadRepository

/**
 * Fetches the stream (discover/mobile_stream) for the activity's current file type and id.
 */
internal suspend fun loadBriefFlowCoroutine(self: BriefReadFlowActivity) {
    val docType = self.fileType
    val docId = self.fileId
    val result = BookReadRepository.requestBookCatalogue(docType, docId)
    // The stream's briefs go to the pager through the flow's page callback (ActivityCallback 26).
    if (result is SuccessResult) ActivityCallback(26, self).invoke(result.data)
}
