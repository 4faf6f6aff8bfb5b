/*
 * Returns the API service's resource check for the fixed key "duplicate_check".
 */
package com.mobile.shannon.pax.controllers

internal suspend fun duplicateCheckLambda() =
    UserRepository.getApiService().getResourceCheck("duplicate_check")
