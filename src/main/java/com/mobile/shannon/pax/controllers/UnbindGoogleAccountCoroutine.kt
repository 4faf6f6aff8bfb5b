/*
 * Asks the API to unbind the user's google account and returns its reply.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.UnbindRequest

private suspend fun UserRepository.unbindGoogleAccount(): Any? {
    return api.unbind(UnbindRequest(
        "google"
    ))
}
