/*
 * Submits the account, the stored password and the password field's text, with the task and
 * callback built with actions 8 and 4.
 */
package com.mobile.shannon.pax.login

import com.mobile.shannon.pax.controllers.UserRepository

internal suspend fun PasswordInputActivity.passwordInputLogin() {
    UserRepository.instance.changePassword(accountType, account, password,
        binding.mPasswordEt.text.toString(), PasswordInputTask(this, 8), PasswordTextCallback(this, 4))
}
