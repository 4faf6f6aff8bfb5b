/*
 * Requests register info for an email, and passes the activity and email to CallbackDispatcher
 * case 19 to handle the reply.
 */
package com.mobile.shannon.pax.login

import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.controllers.UserRepository

internal suspend fun submitName(email: String, activity: EmailInputActivity) {
    val interfaceType = CallbackDispatcher(19, activity, email)
    UserRepository.fetchRegisterInfo(email, interfaceType)
}
