/*
 * Fetches shared files from the user API as a self-built library response.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.pitayaservice.SelfBuiltLibraryResponse

suspend fun FetchSettings() : SelfBuiltLibraryResponse {
    return UserRepository.getApiService().getSharedFiles()
}
