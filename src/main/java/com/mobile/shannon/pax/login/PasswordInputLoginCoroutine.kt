package com.mobile.shannon.pax.login

import androidx.constraintlayout.core.dsl.getTextString
import com.mobile.shannon.pax.controllers.UserRepository

/**
 * Login and sign-up differ only in the action codes passed to the task and callback.
 */
internal suspend fun PasswordInputActivity.passwordInputLogin() {
    UserRepository.instance.changePassword(accountType, account, password.value,
        binding.o.getTextString(), PasswordInputTask(this, 8), PasswordTextCallback(this, 4))
}
