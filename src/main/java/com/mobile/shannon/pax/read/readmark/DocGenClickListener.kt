package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.entity.read.ReadMarkDetail
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block that sends the like toggle of the detail's comment (see [ReadMarkDetailRefresher]). */
class DocGenClickListener(private val detail: ReadMarkDetail, private val activity: ReadMarkDetailActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReadMarkDetailRefresher(detail, activity).refresh()
}
