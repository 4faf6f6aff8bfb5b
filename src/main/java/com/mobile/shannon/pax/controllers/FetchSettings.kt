package com.mobile.shannon.pax.controllers

/**
 * Fetches the shared-files listing from the user API service, without paging arguments.
 */
suspend fun FetchSettings() : FetchSharedFileResponse {
    return UserRepository.getApiService().getSharedFiles()
}
