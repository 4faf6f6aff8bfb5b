/*
 * Logs in through UserRepository.api, then stores the returned token and refresh token before
 * handing back the whole response.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.LoginRequest
import com.mobile.shannon.pax.entity.user.LoginResponse

suspend fun loginLambdaBody(account1: String, verifyCode: String?, password: String?): LoginResponse {
    // A null or blank verifyCode selects the password login type; any other code selects sms.
    val resp = UserRepository.api.login(LoginRequest(account1, verifyCode.emptyToNull(), password.emptyToNull(), if (verifyCode.isNullOrBlank()) "password" else "sms"))
    UserRepository.saveLoginTokens(resp.token, resp.refreshToken)
    return resp
}

// Empty input is sent as null.
private fun String?.emptyToNull(): String? = if (isNullOrEmpty()) null else this
