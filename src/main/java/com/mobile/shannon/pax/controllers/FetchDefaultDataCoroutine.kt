/*
 * Returns getPcoinNum's result from UserRepository's API service, untyped.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun fetchDefaultDataCoroutine(): Any? {
    return UserRepository.getApiService().getPcoinNum()
}
