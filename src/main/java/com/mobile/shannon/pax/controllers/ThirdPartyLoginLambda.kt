/*
 * Logs in with a third-party code, always sending login_tag "mobile_wechat" inside a
 * ThirdPartyLoginRequest.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.ThirdPartyLoginRequest

internal suspend fun thirdPartyLoginLambda(code: String) =
    UserRepository.getApiService().loginThirdParty(
        ThirdPartyLoginRequest(
            login_tag = "mobile_wechat",
            code = code
        )
    )
