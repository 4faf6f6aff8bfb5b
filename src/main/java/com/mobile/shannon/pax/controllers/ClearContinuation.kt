/*
 * Deletes the account through the user API, returning the raw result.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun clearContinuation(): Any? {
    return UserRepository.api().deleteAccount()
}
