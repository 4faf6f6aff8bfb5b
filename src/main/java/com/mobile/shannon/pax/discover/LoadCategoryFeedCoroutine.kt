/*
 * Loads a page of category feed results for a DiscoverMultiTypeFragment and hands them to an
 * ActivityCallback built with the value 6.
 */
package com.mobile.shannon.pax.discover

import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.ServiceController

class LoadCategoryFeedCoroutine(private val fragment:DiscoverMultiTypeFragment, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The coroutine block form, for launch from the Java fragment. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The query key comes from mTag: three listed tags map to fixed keys, two of them sharing
        // one, and every other tag passes through unchanged; pageNum and pageSize are read at call
        // time.
        ServiceController.fetchSearchResults(
            when (fragment.mTag) {
                "高分好词" -> "Curated"
                "热门" -> "new_recommend"
                "Hot" -> "new_recommend"
                else -> fragment.mTag
            },
            fragment.pageNum, fragment.pageSize,
            callback = ActivityCallback(6, fragment)::invoke
        )
    }
}
