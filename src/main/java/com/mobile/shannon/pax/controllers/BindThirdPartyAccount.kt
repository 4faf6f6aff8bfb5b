/*
 * Packs phone, verify code, key and id into a ThirdPartyBindAccountRequest and sends it through
 * UserRepository's API service.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.ThirdPartyBindAccountRequest

/**
 * id is nullable and goes into the request as given.
 */
suspend fun bindThirdPartyAccount(phoneWithCountryCode: String, verifyCode: String, key: String, id: Int?) =
    UserRepository.getApiService().bindThirdPartyAccount(ThirdPartyBindAccountRequest(phoneWithCountryCode, verifyCode, key, id))
