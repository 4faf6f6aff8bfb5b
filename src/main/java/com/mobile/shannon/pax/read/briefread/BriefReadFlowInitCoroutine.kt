/*
 * Starts the brief-reading flow for the activity. For the goodreads type with id "-1" at position
 * 0 it shows one placeholder brief built locally; otherwise it requests the part at the current
 * position, passing ActivityCallback 26 for the result.
 */
package com.mobile.shannon.pax.read.briefread

import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.read.BriefDetail

internal suspend fun briefReadFlowInitCoroutine(self: BriefReadFlowActivity) {
    if (self.fileId == "-1" && self.fileType == PaxFileType.GOODREADS.requestType && self.currentPosition == 0) {
        // The placeholder adapter is built only once; a later call with an adapter already set
        // does nothing.
        if (self.pagerAdapter == null) {
            val briefFlowPagerAdapter = BriefFlowPagerAdapter(mutableListOf(BriefDetail(self.fileType, "-1", "", self.docTitle, self.docColor)))
            briefFlowPagerAdapter.colorOffset = self.colorOffset
            self.pagerAdapter = briefFlowPagerAdapter
            self.binding.viewPager.adapter = self.pagerAdapter
        }
    } else {
        val docType = self.fileType
        // Only position 0 is requested by file id; later positions send an empty id with the
        // position alone.
        val docId = if (self.currentPosition == 0) self.fileId else ""
        val position = self.currentPosition
        val callback = ActivityCallback(26, self)
        BookReadRepository.requestBookPart(docId, docType, position, callback)
    }
}
