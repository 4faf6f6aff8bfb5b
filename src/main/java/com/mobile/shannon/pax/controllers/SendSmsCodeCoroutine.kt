/*
 * Builds a SendSmsRequest from the phone number, the uuid passed as salt, the timestamp and the
 * signature, then suspends on the API service's sendSms call.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.SendSmsRequest

suspend fun sendSmsCodeCoroutine(
    phoneWithCountryCode: String,
    uuid: String,
    timestamp: Long,
    sign: String
) = UserRepository.getApiService().sendSms(
    SendSmsRequest(
        phone = phoneWithCountryCode,
        salt = uuid,
        time = timestamp,
        sign = sign
    )
)
