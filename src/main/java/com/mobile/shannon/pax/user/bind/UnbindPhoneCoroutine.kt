/*
 * Builds a coroutine block that calls unbindPhone with UnbindPhoneCallback type 1 as its callback.
 */
package com.mobile.shannon.pax.user.bind

import com.mobile.shannon.pax.controllers.UserRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Only returns the block. The caller must launch it in a CoroutineScope.
 */
fun UnbindPhoneFragment.unbindPhoneCoroutine(): suspend CoroutineScope.() -> Unit = {
    UserRepository.unbindPhone(UnbindPhoneCallback(this@unbindPhoneCoroutine, 1))
}
