/*
 * Passes uid and status straight to followUser and returns its result.
 */
package com.mobile.shannon.pax.controllers

suspend fun UpdateUserStatus(uid: Long, status: Int) = UserRepository.getApiService().followUser(uid, status)
