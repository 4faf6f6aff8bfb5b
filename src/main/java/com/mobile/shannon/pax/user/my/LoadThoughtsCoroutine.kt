/*
 * Fetches one page of the user's own thought-type read marks that match the activity's keyword,
 * and wraps that fetch as a suspend block for the load-more listener.
 */
package com.mobile.shannon.pax.user.my

import com.mobile.shannon.pax.controllers.ReadMarkManager

suspend fun MyThoughtActivity.loadThoughts() {
    ReadMarkManager.queryReadMarks(
            filter = "my",
            keyword = keyword,
            offset = pageIndex * 10,
            limit = 10,
            markType = "thought",
            callback = MyThoughtListener(this@loadThoughts, 1)
    )
}

/** [loadThoughts] as the block the list's load-more listener launches. */
class MyThoughtPageLoader(
    private val activity: MyThoughtActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.loadThoughts()
}
