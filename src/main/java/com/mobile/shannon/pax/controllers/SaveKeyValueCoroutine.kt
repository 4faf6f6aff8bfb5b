/*
 * Sends key and value to setUserConfig and returns its result untyped.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun saveKeyValueCoroutine(
    key: String,
    value: String
): Any? {
    return UserRepository.getApiService().setUserConfig(key, value)
}
