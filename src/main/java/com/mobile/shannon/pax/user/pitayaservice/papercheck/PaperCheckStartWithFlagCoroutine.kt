/*
 * Sets basic service auto-renew to true via the user repository.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import com.mobile.shannon.pax.controllers.UserRepository

internal suspend fun PaperCheckStartWithFlagCoroutine() {
        UserRepository.setBasicServiceAutoRenew(true)
    }
