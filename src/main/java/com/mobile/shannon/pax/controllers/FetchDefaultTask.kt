/*
 * Calls the user API's deleteAccount with no arguments and returns its BasicResponse.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.BasicResponse

object FetchDefaultTask {
    suspend fun run(): BasicResponse {
        return UserRepository.getApiService().deleteAccount()
    }
}
