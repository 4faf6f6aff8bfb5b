package com.mobile.shannon.pax.entity.event

import com.mobile.shannon.pax.entity.user.LoginResponse

/**
 * Holds a LoginResponse; as a plain class, two instances are equal only if they are the same
 * object.
 */
class LoginSuccessEvent(val loginResponse: LoginResponse)
