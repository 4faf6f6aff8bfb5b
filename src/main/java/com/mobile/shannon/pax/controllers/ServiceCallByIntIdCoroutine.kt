/*
 * Calls deleteSharedFiles with the given id and returns the response untyped.
 */
package com.mobile.shannon.pax.controllers

suspend fun ServiceCallByIntIdCoroutine(id: Int): Any? = UserRepository.getApiService().deleteSharedFiles(id)
