package com.mobile.shannon.pax.controllers

/**
 * Fetch the head notice.
 */
suspend fun onServiceFetchCall() = UserRepository.getApiService().getHeadNotice()
