/*
 * Stores the percentage as text under the current book's id followed by "_read_percent".
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.UserRepository

internal suspend fun saveReadPercent(percent: Int) {
    UserRepository.linkAccount(BookReadEventReceiver.currentBook.id() + "_read_percent", percent.toString())
}
