/*
 * Differs from passwordInputLogin only in passing a task and a callback built with actions 9 and
 * 5.
 */
package com.mobile.shannon.pax.login

import com.mobile.shannon.pax.controllers.UserRepository

internal suspend fun PasswordInputActivity.passwordInputSignUp() {
    UserRepository.instance.changePassword(accountType, account, password,
        binding.mPasswordEt.text.toString(), PasswordInputTask(this, 9), PasswordTextCallback(this, 5))
}
