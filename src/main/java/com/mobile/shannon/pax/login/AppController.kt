package com.mobile.shannon.pax.login

import com.mobile.shannon.pax.controllers.UserRepository

/** Reloads the signed-in user's data after an account is created. */
object AppController {

    fun getUserListFromServer() = UserRepository.refreshUserInfoAsync()
}
