/*
 * Waits one second, then calls showEmptyState with null on the activity.
 */
package com.mobile.shannon.pax.aigc

import kotlinx.coroutines.delay

suspend fun DelayedResetCoroutine(activity: AIGenerateActivity) {
    delay(1000L)
    activity.showEmptyState(null)
}
