/*
 * Asks BookReadRepository to refresh the mark with flag true and a ReadRequestAction of code 0
 * that carries the context and mark data; a null markId throws.
 */
package com.mobile.shannon.pax.read

import android.content.Context
import com.mobile.shannon.pax.controllers.BookReadRepository

internal suspend fun toggleMarkPublic(context: Context, markId: Int?, markType: String?, markContent: String?) {
    BookReadRepository.requestRefresh(markId!!, true, ReadRequestAction(0, context, markId, markType, markContent))
}
