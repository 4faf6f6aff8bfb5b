package com.mobile.shannon.pax.controllers

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.executeWithRetry
import com.mobile.shannon.pax.entity.read.ReadMarkClause
import com.mobile.shannon.pax.entity.read.ReadMarkClausesInfo
import com.mobile.shannon.pax.entity.read.ReadResponse
import kotlinx.coroutines.CancellationException

/**
 * 短文阅读页的请求：正文、阅读标记与收藏。
 */
object ReadController {

    /**
     * The read's content (a cached transcript first, then the server's). When nothing loads the
     * calling coroutine is cancelled; the request has already shown its error.
     */
    suspend fun queryRead(readType: String, readId: String): ReadResponse {
        var read: ReadResponse? = null
        BookReadRepository.loadReadResponse(
            readType, readId,
            onLoadFromDatabase = { read = it },
            onFetchSuccess = { read = it },
            onLoadFromServer = { read = it }
        )
        return read ?: throw CancellationException("read $readType/$readId not loaded")
    }

    /** The marked clauses of the whole read; empty when the request fails. */
    suspend fun queryReadMarks(readId: String, readType: String): List<ReadMarkClause> {
        val result = executeWithRetry {
            ReadMarkManager.getService().getMarkClauses(readId, readType, null, null)
        }
        return ((result as? SuccessResult)?.data as? ReadMarkClausesInfo)?.clauses ?: emptyList()
    }

    /** Adds the read to the user's collection. */
    suspend fun collect(readId: String, readType: String) =
        DocSyncManager.createDocRemote(readType, readId, null, null)
}
