/*
 * Reports an action for the given id through the user API's reportActive.
 */
package com.mobile.shannon.pax.controllers

suspend fun submitUserAction(id: Int, action: String) =
    UserRepository.getApiService().reportActive(id, action)
