/*
 * Stores the fetched pending SMS token on UserRepository, or null when the result isn't a
 * SuccessResult.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.base.service.SuccessResult

class AccountNameSuspendLambda {
    suspend operator fun invoke() {
        val result = UserRepository.fetchPendingSmsToken()
        UserRepository.pendingSmsToken = (result as? SuccessResult)?.data as String?
    }
}
