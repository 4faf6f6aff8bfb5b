/*
 * Builds a SendEmailRequest in the order email, uuid, timestamp, sign and passes it to
 * sendEmailVerifyCode.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.SendEmailRequest

suspend fun SendVerificationEmail(timestamp: Long, email: String, uuid: String, sign: String): Any = UserRepository.getApiService().sendEmailVerifyCode(SendEmailRequest(email, uuid, timestamp, sign))
