/*
 * Sends a delete request for a mark by id to ReadMarkManager. A null id throws
 * NullPointerException through `!!`.
 */
package com.mobile.shannon.pax.read

import android.content.Context
import com.mobile.shannon.pax.controllers.ReadMarkManager

internal suspend fun removeReadMark(
    context: Context,
    markId: Int?,
    markType: String?
) {
    ReadMarkManager.deleteReadMark(markId!!, ReadLaunchTask(context, markType, markId))
}
