/*
 * Sends the WeChat authorization code in a request that binds WeChat to the account.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.WechatLoginRequest

suspend fun wechatLogin(code: String) = UserRepository.getApiService().bindWechat(WechatLoginRequest(code))
