/*
 * Sends the phone number and verify code as a BindPhoneRequest through UserRepository's API
 * service.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.BindPhoneRequest

suspend fun bindPhone(phoneWithCountryCode: String, verifyCode: String) =
    UserRepository.getApiService().bindPhone(BindPhoneRequest(phoneWithCountryCode, verifyCode))
