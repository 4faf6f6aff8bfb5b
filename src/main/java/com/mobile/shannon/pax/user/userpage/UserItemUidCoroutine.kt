/*
 * Calls fetchChapterContent with this item's own uid and 0.
 */
package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.user.SimpleUserItem

suspend fun SimpleUserItem.loadChapterContent() {
    UserRepository.fetchChapterContent(uid, 0)
}
