package com.mobile.shannon.pax.user.bind

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun UnbindPhoneFragment.unbindPhoneCoroutine() {
    // Mode 2 selects which branch of the shared callback handles the unbind result.
    UserRepository.unbindPhone(UnbindPhoneCallback(this, 2))
}
