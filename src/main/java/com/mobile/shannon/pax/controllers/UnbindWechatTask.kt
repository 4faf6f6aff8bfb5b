/*
 * Sends an unbind request with the fixed value "wechat" through the user API and returns the
 * server's BasicResponse.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.user.UnbindRequest

object UnbindWechatTask {
    suspend fun run(): BasicResponse {
        return UserRepository.getApiService().unbind(UnbindRequest("wechat"))
    }
}
