/*
 * Starts a check for new notifications and returns nothing.
 */
package com.mobile.shannon.pax.controllers

suspend fun refreshPaxTask() {
    UserRepository.checkNewNotifications()
}
