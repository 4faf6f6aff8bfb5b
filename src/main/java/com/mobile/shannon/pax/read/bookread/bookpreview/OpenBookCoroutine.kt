/*
 * Coroutine body that requests the detail of the activity's book by bookId and passes the reply to
 * a BookReadSwitchLambda built with the launching scope and the activity.
 */
package com.mobile.shannon.pax.read.bookread.bookpreview

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda
import kotlinx.coroutines.CoroutineScope

class OpenBookCoroutine(
    private val activity: BookPreviewActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = activity.bookId
        val bookReadSwitchLambda = BookReadSwitchLambda(7, scope, activity)
        BookReadRepository.requestBookDetail(value, bookReadSwitchLambda)
    }
}
