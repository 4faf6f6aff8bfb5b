/*
 * Returns a suspend lambda that sends an UnbindRequest with the fixed value "huawei" through
 * UserRepository.api.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.UnbindRequest

fun AccountController.unbindHuawei() = suspend { UserRepository.api.unbind(UnbindRequest("huawei")) }
