package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.executeWithRetry
import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.entity.read.QueryReadMarksResponse
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.read.ReadMarkNumResponse

/** The user's own marks on one read, with the count of each mark type. */
class UserReadMarks(val records: List<ReadMark>, val totalCount: Int, val counts: ReadMarkNumResponse)

/**
 * 阅读标记列表页的数据：自己在一篇阅读里的标记与各类数量。
 */
object ReadRepository {

    private const val LIMIT = 200

    /** A blank mark type asks for marks of every type; a failed request gives an empty result. */
    suspend fun loadUserReadMarks(readId: String, markType: String): UserReadMarks {
        val service = ReadMarkManager.getService()
        val list = (executeWithRetry {
            service.getMarkList(readId, null, "mine", null, null, null, null, 0, LIMIT, markType.ifBlank { null })
        } as? SuccessResult)?.data as? QueryReadMarksResponse
        val counts = (executeWithRetry {
            service.getMarkTotal(readId, null, "mine", null, null, null)
        } as? SuccessResult)?.data as? ReadMarkNumResponse
        val records = list?.marks.orEmpty()
        return UserReadMarks(records, list?.total ?: records.size, counts ?: ReadMarkNumResponse())
    }
}
