/*
 * Verifies an SMS login code and stores both returned tokens before handing the response back.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.LoginResponse
import com.mobile.shannon.pax.entity.user.VerifySmsCodeRequest

internal suspend fun verifySmsLoginContinuation(request: VerifySmsCodeRequest): LoginResponse {
    val response: LoginResponse = UserRepository.api().verifySmsCode(request)
    UserRepository.saveLoginTokens(response.token, response.refreshToken)
    return response
}
