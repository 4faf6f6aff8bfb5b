package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.UserSessionManager
import com.mobile.shannon.pax.entity.user.SimpleUserItem

/**
 * Passes this item's uid with flag 0; nothing is read back from the call.
 */
suspend fun SimpleUserItem.loadChapterContent() {
    UserSessionManager.fetchChapterContent(uid, 0)
}
