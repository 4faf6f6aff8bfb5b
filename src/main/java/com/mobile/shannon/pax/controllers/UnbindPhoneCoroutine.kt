/*
 * Sends an unbind request of type "phone" to the user API service.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.UnbindRequest

internal suspend fun unbindPhone() = UserRepository.getApiService().unbind(UnbindRequest("phone"))
