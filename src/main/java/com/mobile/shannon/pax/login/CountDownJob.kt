/*
 * Runs one countdown tick: it suspends for one second, reads the current count, writes the count
 * back one lower and then runs whatever callback the Ref holds at that moment.
 */
package com.mobile.shannon.pax.login

import kotlin.jvm.internal.Ref
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.delay

// 等待一秒后将倒计时减一，并触发自动倒计时回调
class CountDownJob
(private val autoCountDown: Ref.ObjectRef<(() -> Unit)?>, private val countDownTime: ReadWriteProperty<Any?, Int>) {

    suspend fun execute() {
        // 延时1s
        delay(1000)
        val time = LoginHelper.getCountDownTime(countDownTime)
        countDownTime.setValue(null, LoginHelper.countDownProperties[0], time - 1)
        autoCountDown.element?.invoke()
    }
}
