/*
 * Sends an unbind request that always holds the same fixed string value, and returns the reply
 * untyped.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.UnbindRequest

suspend fun unbindRequester(): Any? {
    return UserRepository.getApiService().unbind(UnbindRequest("qq"))
}
