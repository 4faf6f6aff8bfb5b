/*
 * Sends a reset-password request that carries only the new password, with the other fields null.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.SetPasswordRequest

internal suspend fun setPassword(password: String) = UserRepository.getApiService().resetPassword(SetPasswordRequest(null, password, null))
