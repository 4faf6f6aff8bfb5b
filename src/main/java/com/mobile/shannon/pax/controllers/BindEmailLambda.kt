/*
 * Wraps email, verification code and password in a BindEmailRequest and returns the API service's
 * bindEmail result.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.BindEmailRequest

internal suspend fun bindEmailLambda(email: String, verifyCode: String, password: String) =
    UserRepository.getApiService().bindEmail(
        BindEmailRequest(email, verifyCode, password)
    )
