package com.mobile.shannon.pax.controllers

/**
 * Query the library share status.
 */
suspend fun onServiceQueryCall() = UserRepository.getApiService().getLibraryShareStatus()
