/*
 * Fetches the daily task share settings from the user API service.
 */
package com.mobile.shannon.pax.controllers

suspend fun getShareConfig() = UserRepository.getApiService().getDailyTaskShare()
