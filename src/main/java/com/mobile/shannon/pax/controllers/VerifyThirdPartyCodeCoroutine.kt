/*
 * Returns a suspend lambda that requests a third-party verification code. The request constructor
 * takes the timestamp fourth, unlike this function's parameter order.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.ThirdPartyVerifyCodeRequest

fun AccountController.verifyThirdPartyCode(timestamp: Long, phoneWithCountryCode: String, loginTag: String, uuid: String, sign: String) = suspend { UserRepository.api.sendThirdPartyVerifyCode(ThirdPartyVerifyCodeRequest(phoneWithCountryCode, loginTag, uuid, timestamp, sign)) }
