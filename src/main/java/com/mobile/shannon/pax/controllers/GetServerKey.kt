/*
 * Requests the server key from the user API service with no arguments.
 */
package com.mobile.shannon.pax.controllers

suspend fun getServerKey() = UserRepository.getApiService().getServerKey()
