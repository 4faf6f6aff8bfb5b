package com.mobile.shannon.pax.controllers

import app.network.ReadApi
import app.network.ServiceLocator
import com.mobile.shannon.base.service.ServiceResult
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.entity.read.CreateReadMarkResponse
import com.mobile.shannon.pax.entity.read.QALike
import com.mobile.shannon.pax.entity.read.QueryReadMarksResponse
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.read.ReadMarkCreateRequest
import com.mobile.shannon.pax.entity.read.ReadMarkDetail
import com.mobile.shannon.pax.entity.read.ReadMarkExportRequest
import com.mobile.shannon.pax.entity.read.ReadMarkModifyRequest
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver

/**
 * Read marks (thoughts, questions, highlights, bookmarks), their replies and likes, through ReadApi.
 * A callback gets the response data (Function1) or is only run (Function0), and only on success.
 */
object ReadMarkManager : BaseApiController() {

    private val serviceLazy = lazy { ServiceLocator.getService(ReadApi::class.java) }

    @JvmStatic
    fun getService(): ReadApi = serviceLazy.value

    @Suppress("UNCHECKED_CAST")
    private fun ServiceResult.onSuccess(callback: Any?): ServiceResult {
        if (this is SuccessResult) {
            when (callback) {
                is Function1<*, *> -> (callback as (Any?) -> Any?).invoke(data)
                is Function0<*> -> callback.invoke()
            }
        }
        return this
    }

    private fun ServiceResult.marks(): List<QALike> = ((this as? SuccessResult)?.data as? List<*>)?.filterIsInstance<QALike>() ?: emptyList()

    // ---- lists ----

    /** Counts of thoughts, questions and highlights for one read (ReadMarkNumResponse). */
    suspend fun requestReadMarks(
        readId: String?,
        readType: String?,
        filter: String = "all",
        startIndex: Int? = null,
        endIndex: Int? = null,
        listPosition: Int? = null,
        callback: Any?
    ): ServiceResult = executeWithRetry {
        getService().getMarkTotal(readId, readType, filter, startIndex, endIndex, listPosition)
    }.onSuccess(callback)

    /** One read's marks of one type (QueryReadMarksResponse), the first page. */
    suspend fun requestMyReadMarks(readId: String?, readType: String?, operation: String, markType: String?, callback: Any?): ServiceResult =
        queryReadMarks(readId, readType, operation, offset = 0, limit = PAGE_SIZE, markType = markType, callback = callback)

    /** A page of marks (QueryReadMarksResponse); a null read id or type leaves it out of the query. */
    suspend fun queryReadMarks(
        readId: String? = null,
        readType: String? = null,
        filter: String = "all",
        startIndex: Int? = null,
        endIndex: Int? = null,
        listPosition: Int? = null,
        keyword: String? = null,
        offset: Int,
        limit: Int,
        markType: String?,
        callback: Any?
    ): ServiceResult = executeWithRetry {
        getService().getMarkList(readId, readType, filter, startIndex, endIndex, listPosition, keyword, offset, limit, markType)
    }.onSuccess(callback)

    /** Open questions of all readers, newest first. */
    suspend fun queryQuestionList(): List<QALike> =
        executeWithRetry { getService().getQuestionList(0, PAGE_SIZE) }.marks()

    /** "my_answer": replies to my marks; otherwise my questions and those I answered. */
    suspend fun queryQAList(keyword: String, page: Int, pageSize: Int): List<QALike> =
        if (keyword == "my_answer") {
            executeWithRetry { getService().getReadMarkReplies(page * pageSize, pageSize) }.marks()
        } else {
            executeWithRetry { getService().getQAList(keyword, page * pageSize, pageSize) }.marks()
        }

    /** Replies of one mark (List<ReadMarkReply>). */
    suspend fun requestReplies(commentId: Int, callback: Any?): ServiceResult =
        executeWithRetry { getService().getOpenMarkReplies(commentId) }.onSuccess(callback)

    suspend fun queryReadMark(markId: Int, callback: Any?): ServiceResult =
        executeWithRetry { getService().getReadMarkDetail(markId, null) }.onSuccess(callback)

    // ---- changes ----

    suspend fun addReadMark(
        readId: String?,
        readType: String?,
        markContent: String?,
        originContent: String?,
        listPosition: Int?,
        startIndex: Int?,
        endIndex: Int?,
        isOpen: Boolean = false,
        readTitle: String? = null,
        markType: String = "thought",
        callback: Any?
    ): ServiceResult = executeWithRetry {
        getService().createReadMark(ReadMarkCreateRequest(readId, readType, markContent, originContent, listPosition, startIndex, endIndex, isOpen, readTitle, markType))
    }.onSuccess(callback)

    /** Bookmarks the text range of the book being read; the success data is the new mark id as text. */
    suspend fun addReadBookMark(
        content: String,
        readId: String = BookReadEventReceiver.currentBook.id(),
        indexRange: Pair<Int, Int>,
        readType: String?
    ): ServiceResult {
        val result = addReadMark(readId, readType, null, content, null, indexRange.first, indexRange.second, false,
            BookReadEventReceiver.currentBook.title(), "bookmark", null)
        return if (result is SuccessResult) SuccessResult((result.data as CreateReadMarkResponse).markId.toString()) else result
    }

    suspend fun modifyReadMark(markId: Int, content: String, callback: Any?): ServiceResult =
        executeWithRetry { getService().modifyReadMark(ReadMarkModifyRequest(markId, content)) }.onSuccess(callback)

    suspend fun deleteReadMark(markId: Int, callback: Any? = null): ServiceResult =
        executeWithRetry { getService().deleteReadMark(markId) }.onSuccess(callback)

    suspend fun exportReadMarks(readId: String, readType: String, callback: Any?): ServiceResult =
        executeWithRetry { getService().exportReadMarksToDoc(ReadMarkExportRequest(readId, readType)) }.onSuccess(callback)

    suspend fun likeReadMark(commentId: Int, isLike: Boolean): ServiceResult =
        executeWithRetry(false) { getService().likeReadMark(commentId, isLike) }

    /** Sends the reply, then reads the mark back with its like count and replies; null on failure. */
    suspend fun replyReadMark(commentId: Int, content: String): ReadMark? {
        if (executeWithRetry { getService().replyReadMark(mapOf("comment_id" to commentId, "content" to content)) } !is SuccessResult) {
            return null
        }
        val detail = (executeWithRetry(false) { getService().getReadMarkDetail(commentId, commentId) } as? SuccessResult)?.data as? ReadMarkDetail
            ?: return null
        return ReadMark(type = detail.type, markId = detail.id, commentId = detail.comment_id, likeCount = detail.like_count, isLike = detail.is_like,
            replyCount = detail.reply_count, replyList = detail.reply_list ?: emptyList())
    }

    private const val PAGE_SIZE = 20
}
