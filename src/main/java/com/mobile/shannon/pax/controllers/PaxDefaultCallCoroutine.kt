/*
 * Suspends until UserRepository.refreshUserInfo finishes and returns nothing to the caller.
 */
package com.mobile.shannon.pax.controllers

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PaxDefaultCallCoroutine() {
    UserRepository.refreshUserInfo()
}
