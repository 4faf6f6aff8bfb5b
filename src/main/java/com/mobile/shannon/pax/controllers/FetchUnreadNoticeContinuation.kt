/*
 * Returns the user API's unread-notice reply, untyped, to the caller.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun fetchUnreadNoticeContinuation(): Any? {
    return UserRepository.api().getUnreadNotice()
}
