/*
 * Sends the username to the API service's setUsername call and returns its result.
 */
package com.mobile.shannon.pax.controllers

suspend fun checkUsernameCoroutine(username: String) = UserRepository.getApiService().setUsername(username)
