/*
 * Waits two seconds, runs the application's update check against this activity, and then finishes
 * it.
 */
package com.mobile.shannon.pax

import kotlinx.coroutines.delay

suspend fun splashWaitAndEnter(activity: TransitActivity) {
    delay(2000)
    PaxApplication.instance.checkUpdate(activity)
    activity.finish()
}
