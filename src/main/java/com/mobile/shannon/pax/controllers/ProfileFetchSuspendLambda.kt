/*
 * Fetches the active detail from the user API service.
 */
package com.mobile.shannon.pax.controllers

internal class ProfileFetchSuspendLambda () {
    suspend operator fun invoke() = UserRepository.getApiService().getActiveDetail()
}
