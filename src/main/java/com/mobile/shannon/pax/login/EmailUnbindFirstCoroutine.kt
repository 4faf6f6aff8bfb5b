/*
 * Starts an email unbind request through UserRepository, handing it an EmailUnbindTask that
 * carries index 2.
 */
package com.mobile.shannon.pax.login

import com.mobile.shannon.pax.controllers.UserRepository
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.emailUnbindFirstCoroutine(binder: EmailUnbindActivity) {
    UserRepository.unbindEmail(EmailUnbindTask(binder, 2))
}
