package com.mobile.shannon.pax.controllers

object FetchByIdTask {
    /**
     * Name aside, this removes the notice with that id.
     */
    suspend fun run(id: Long): Notice {
        return UserRepository.getApiService().removeNotice(id)
    }
}
