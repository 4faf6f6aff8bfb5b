package com.mobile.shannon.pax.read.briefread

import com.mobile.shannon.pax.controllers.BookReadRepository

/**
 * Fetches the catalogue for the activity's current file type and id.
 */
internal suspend fun loadBriefFlowCoroutine(self: BriefReadFlowActivity) {
    val docType = self.fileType
    val docId = self.fileId
    BookReadRepository.requestBookCatalogue(docType, docId)
}
