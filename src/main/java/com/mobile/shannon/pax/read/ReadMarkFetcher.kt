/*
 * Asks ReadMarkManager for a single mark by id, handing over a CollectionTask that carries the
 * type, id, context and text.
 */
package com.mobile.shannon.pax.read

import android.content.Context
import com.mobile.shannon.pax.collection.CollectionTask
import com.mobile.shannon.pax.controllers.ReadMarkManager

internal suspend fun fetchReadMark(
    context: Context,
    markId: Int?,
    it: String?,
    markType: String?
) {
    // `markId!!` throws NullPointerException when the id is null.
    ReadMarkManager.queryReadMark(markId!!, CollectionTask(markType, markId, context, it, 6))
}
