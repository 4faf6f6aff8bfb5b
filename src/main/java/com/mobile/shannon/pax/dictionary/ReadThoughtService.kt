package com.mobile.shannon.pax.dictionary

import com.mobile.shannon.base.service.ServiceResult
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.controllers.ReadMarkManager

/** The read-thought calls a screen makes. */
val PaxBaseActivity.readSvc: ReadThoughtService get() = ReadThoughtService

object ReadThoughtService {
    /** Posts [markContent] as a thought on the range [startIndex]..[endIndex] of the text being read. */
    suspend fun addReadThought(
        readId: String, readType: String, markContent: String, originContent: String,
        listPosition: Int?, startIndex: Int, endIndex: Int, readTitle: String
    ): ServiceResult = ReadMarkManager.addReadMark(
        readId, readType, markContent, originContent, listPosition, startIndex, endIndex, false, readTitle, "thought", null
    )
}

/** The success data of a result, null for a failure. */
val ServiceResult.data: Any? get() = (this as? SuccessResult)?.data
