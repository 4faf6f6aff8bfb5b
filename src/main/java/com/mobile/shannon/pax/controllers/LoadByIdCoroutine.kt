/*
 * Marks the notice with the given id as read via the user API.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun loadById(id: Long?) = UserRepository.getApiService().markNoticeRead(id)
