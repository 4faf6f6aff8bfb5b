package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.ThirdPartyLoginRequest

/**
 * Third-party login (e.g., QQ).
 */
suspend fun thirdPartyLoginCall(openID: String, accessToken: String) = UserRepository.getApiService().loginThirdParty(ThirdPartyLoginRequest(login_tag = "mobile_qq", open_id = openID, access_token = accessToken))
