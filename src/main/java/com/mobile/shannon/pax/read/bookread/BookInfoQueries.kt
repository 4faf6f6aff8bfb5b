package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.executeWithRetry
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.read.BookInfo
import com.mobile.shannon.pax.entity.read.ReadMarkClausesInfo

/** The book's full info from the server; null when the request fails. */
suspend fun Book.queryBookInfo(): BookInfo? =
    (BookReadRepository.requestBookInfo(id(), null) as? SuccessResult)?.data as? BookInfo

/** The marked clauses of the book between two offsets; null when the request fails. */
suspend fun Book.queryReadMarkClauseInfo(start: Int, end: Int): ReadMarkClausesInfo? =
    (executeWithRetry { ReadMarkManager.getService().getMarkClauses(id(), type(), start, end) } as? SuccessResult)?.data as? ReadMarkClausesInfo
