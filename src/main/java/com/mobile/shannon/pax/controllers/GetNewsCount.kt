/*
 * Fetches the notice total from the user API service as the news count.
 */
package com.mobile.shannon.pax.controllers

suspend fun getNewsCount() = UserRepository.getApiService().getNoticeTotal()
