package com.mobile.shannon.pax.controllers

object FetchDefaultTask {
    /**
     * Name aside, this calls the account deletion endpoint.
     */
    suspend fun run(): String {
        return UserRepository.getApiService().deleteAccount()
    }
}
