/*
 * Requests a code for the activity's email through the user repository.
 */
package com.mobile.shannon.pax.login

import com.mobile.shannon.pax.controllers.UserRepository

internal suspend fun EmailVerifyActivity.checkEmail() {
    UserRepository.instance.sendSmsCode(email, EmailVerifyTask(this, 4))
}
