/*
 * Fetches the timestamp from the user repository's API service.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun loadPrivacySettings() = UserRepository.getApiService().getTimestamp()
