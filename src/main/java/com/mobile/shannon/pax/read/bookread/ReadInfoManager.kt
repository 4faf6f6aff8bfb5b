package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.executeWithRetry
import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.entity.file.PaxFileType

/**
 * 阅读标记的按范围删除。
 */
object ReadInfoManager {

    /** Deletes the read's bookmarks inside each (type, start, end) range; the callback gets whether every delete succeeded. */
    suspend fun deleteReadMarkClauses(readId: String, readType: String, ranges: List<Triple<PaxFileType, Int, Int>>, callback: (Boolean) -> Unit) {
        var success = true
        for ((_, start, end) in ranges) {
            val result = executeWithRetry {
                ReadMarkManager.getService().deleteReadMarksByFilter(readId, readType, null, start, end, "bookmark")
            }
            success = success && result is SuccessResult
        }
        callback(success)
    }
}
