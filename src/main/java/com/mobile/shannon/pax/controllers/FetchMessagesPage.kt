/*
 * Passes scope, message type, start and limit straight to getNoticeList.
 */
package com.mobile.shannon.pax.controllers

suspend fun FetchMessagesPage(scope_type: Int, message_type: String, start: Int, limit: Int) = UserRepository.getApiService().getNoticeList(scope_type, message_type, start, limit)
