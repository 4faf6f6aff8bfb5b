/*
 * Logs in by phone and password, stores the returned token pair through UserRepository, then hands
 * the response to the optional callback and returns it.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.LoginResponse
import com.mobile.shannon.pax.entity.user.PasswordLoginRequest

internal suspend fun passwordLoginLambda(
    phoneWithCountryCode: String,
    password: String,
    onSuccess: ((LoginResponse) -> Unit)?,
): LoginResponse {
    // If this call throws, no tokens are saved and the callback never runs.
    val response = UserRepository.getApiService().loginByPassword(
        PasswordLoginRequest(
            phoneWithCountryCode,
            password
        )
    )
    UserRepository.saveLoginTokens(
        token = response.token,
        refreshToken = response.refreshToken
    )
    onSuccess?.invoke(response)
    return response
}
