/*
 * Requests service orders of one type from 0 through Int.MAX_VALUE in a single call.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun loadByType(type: String) =
    UserRepository.getApiService().getServiceOrders(type, 0, Int.MAX_VALUE)
