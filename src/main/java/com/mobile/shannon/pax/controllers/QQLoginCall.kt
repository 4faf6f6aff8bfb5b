package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.QQLoginRequest

/**
 * QQ login binding.
 */
suspend fun qqLoginCall(accessToken: String, openID: String) = UserRepository.getApiService().bindQq(QQLoginRequest(accessToken = accessToken, openID = openID))
