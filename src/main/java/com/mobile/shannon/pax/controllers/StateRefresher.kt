/*
 * Asks UserRepository to check for new notifications and returns nothing.
 */
package com.mobile.shannon.pax.controllers

suspend fun stateRefresher() {
    UserRepository.checkNewNotifications()
}
