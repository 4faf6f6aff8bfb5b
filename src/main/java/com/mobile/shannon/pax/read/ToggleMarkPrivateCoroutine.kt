/*
 * Asks BookReadRepository to refresh the mark with flag false and a ReadRequestAction of code 1
 * that carries the context and mark data; a null markId throws.
 */
package com.mobile.shannon.pax.read

import android.content.Context
import com.mobile.shannon.pax.controllers.BookReadRepository

internal suspend fun toggleMarkPrivate(context: Context, markId: Int?, markType: String?, markContent: String?) {
    BookReadRepository.requestRefresh(markId!!, false, ReadRequestAction(1, context, markId, markType, markContent))
}
