/*
 * Waits 200 ms, then scrolls the content list vertically by the amount held in the shared IntRef.
 */
package com.mobile.shannon.pax.read.newsread

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun newsReadScrollCoroutine(activity: NewsReadActivity, scrollY: Ref.IntRef) {
    delay(200)
    activity.binding.mContentList.scrollBy(0, scrollY.element)
}
