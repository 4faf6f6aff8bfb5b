package com.mobile.shannon.pax.user.bind

import com.mobile.shannon.pax.controllers.UserRepository

/**
 * This is called as type 1, so success closes the activity.
 */
suspend fun UnbindPhoneFragment.unbindPhoneCoroutine() {
    UserRepository.unbindPhone(UnbindPhoneCallback(this@unbindPhoneCoroutine, 1))
}
