/*
 * Passes the account to the API service's checkRegistered call and returns its result.
 */
package com.mobile.shannon.pax.controllers

suspend fun deleteAccountCoroutine(account: String) = UserRepository.getApiService().checkRegistered(account)
