/*
 * Suspends on the API service's unbind call, passing an UnbindRequest built from the literal
 * "email".
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.UnbindRequest

suspend fun unbindEmailCoroutine() = UserRepository.getApiService().unbind(UnbindRequest("email"))
