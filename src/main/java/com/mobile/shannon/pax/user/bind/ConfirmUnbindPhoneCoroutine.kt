/*
 * Builds a suspend block that asks UserRepository to unbind the phone, reporting back through an
 * UnbindPhoneCallback for this fragment with mode 2.
 */
package com.mobile.shannon.pax.user.bind

import com.mobile.shannon.pax.controllers.UserRepository
import kotlinx.coroutines.CoroutineScope

fun UnbindPhoneFragment.confirmUnbindPhoneCoroutine(): suspend CoroutineScope.() -> Unit = {
    UserRepository.unbindPhone(UnbindPhoneCallback(this@confirmUnbindPhoneCoroutine, 2))
}
