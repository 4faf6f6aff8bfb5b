/*
 * Returns getUserInfo's result from UserRepository's API service, untyped.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun fetchCurrentUserCoroutine(): Any? {
    return UserRepository.getApiService().getUserInfo()
}
