/*
 * Asks the user API to remove the notice with the given id and returns the server's
 * NotificationResponse.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.sys.NotificationResponse

object FetchByIdTask {
    suspend fun run(id: Long): NotificationResponse {
        return UserRepository.getApiService().removeNotice(id)
    }
}
