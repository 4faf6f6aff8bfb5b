package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.ThirdPartyLoginRequest

/**
 * Third-party login (e.g., QQ).
 */
suspend fun thirdPartyLoginCall(openID: String, accessToken: String) = UserRepository.getApiService().loginThirdParty(ThirdPartyLoginRequest(thirdParty = "mobile_qq", openid = openID, access_token = accessToken))
