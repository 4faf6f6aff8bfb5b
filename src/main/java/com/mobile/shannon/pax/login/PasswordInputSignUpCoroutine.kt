package com.mobile.shannon.pax.login

import androidx.constraintlayout.core.dsl.getTextString
import com.mobile.shannon.pax.controllers.UserRepository

/**
 * Same request as login; only the task and callback action codes differ.
 */
internal suspend fun PasswordInputActivity.passwordInputSignUp() {
    UserRepository.instance.changePassword(accountType, account, password.value,
        binding.o.getTextString(), PasswordInputTask(this, 9), PasswordTextCallback(this, 5))
}
