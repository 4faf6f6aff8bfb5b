/*
 * Waits one second, lowers the countdown by one, then calls startCountDown to continue.
 */
package com.mobile.shannon.pax.login

import kotlinx.coroutines.delay

suspend fun PhoneVerifyCountdownCoroutine(activity: PhoneVerifyActivity) {
    delay(1000L)
    activity.countDownTime -= 1
    activity.startCountDown()
}
