/*
 * Logs in through the user API with a third-party request that carries a fixed login tag and the
 * caller's code.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.ThirdPartyLoginRequest

suspend fun huaweiLogin(code: String) =
    UserRepository.getApiService().loginThirdParty(
        ThirdPartyLoginRequest(
            login_tag = "huawei",
            code = code
        )
    )
