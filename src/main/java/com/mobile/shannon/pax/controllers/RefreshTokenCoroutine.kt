/*
 * Returns the result of ResourceController.fetchFonts(false, null), untyped.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun refreshTokenCoroutine(): Any? {
    return ResourceController.fetchFonts(false, null)
}
