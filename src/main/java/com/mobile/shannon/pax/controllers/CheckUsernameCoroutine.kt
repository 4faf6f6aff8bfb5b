package com.mobile.shannon.pax.controllers

/**
 * Delegates to setUsername with the given name.
 */
suspend fun checkUsernameCoroutine(username: String) = UserSessionManager.getApiService().setUsername(username)
