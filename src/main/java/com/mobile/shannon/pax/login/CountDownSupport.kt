package com.mobile.shannon.pax.login

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * One countdown tick of [delegate]: after a second the value drops by one, then the callback held
 * in [ref], when set, schedules the next tick.
 */
@Suppress("UNCHECKED_CAST")
suspend fun countDown(ref: Ref.ObjectRef<*>, delegate: CountDownDelegate) {
    delay(1000)
    delegate.setValue(LoginUtils.properties[0], LoginUtils.getMCountDownTime(delegate) - 1)
    (ref.element as (() -> Any?)?)?.invoke()
}

/** Sends a verify code to [account], by mail for an e-mail address, else by SMS; a sent code is told by a toast. */
internal suspend fun lookupAccount(account: String, context: Context) {
    if (LoginUtils.isValidEmail(account)) {
        com.mobile.shannon.pax.controllers.UserRepository.requestSmsCodeInternal(account, callback.AccountCallback(context, 4), null)
    } else {
        com.mobile.shannon.pax.controllers.UserRepository.sendResetSms(account, com.mobile.shannon.pax.collection.ResultMessageHandler(context, 1), null)
    }
}

/** The countdown value of a delegate held outside a property, for the countdown tick job. */
object LoginHelper {
    val countDownProperties: Array<kotlin.reflect.KProperty<*>> get() = LoginUtils.properties

    fun getCountDownTime(delegate: kotlin.properties.ReadWriteProperty<Any?, Int>): Int = delegate.getValue(null, countDownProperties[0])
}
