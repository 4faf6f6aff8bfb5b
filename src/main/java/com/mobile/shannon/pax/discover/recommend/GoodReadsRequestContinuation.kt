/*
 * Records a read of one quote through BookReadRepository, tagged with the request type of the
 * GOODREADS file type. The scope passed to invoke is not used.
 */
package com.mobile.shannon.pax.discover.recommend

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.GoodReads

import kotlinx.coroutines.CoroutineScope

/**
 * Sends the goodreads request for the given item.
 */
class GoodReadsRequestContinuation(private val goodReads: GoodReads) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val requestType = PaxFileType.GOODREADS.requestType
        BookReadRepository.recordRead(requestType, goodReads.id())
    }
}
