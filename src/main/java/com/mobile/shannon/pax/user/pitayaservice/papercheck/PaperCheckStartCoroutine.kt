/*
 * Turns off basic service auto-renew through the user repository.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import com.mobile.shannon.pax.controllers.UserRepository

internal suspend fun PaperCheckStartCoroutine() {
        UserRepository.setBasicServiceAutoRenew(false)
    }
