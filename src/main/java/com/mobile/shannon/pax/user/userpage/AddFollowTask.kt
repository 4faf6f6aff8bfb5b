/*
 * Wraps one suspending call that passes the item's uid and the value 1 to
 * UserRepository.fetchChapterContent.
 */
package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.user.SimpleUserItem

class AddFollowTask(private val item: SimpleUserItem) {

    suspend operator fun invoke() {
        UserRepository.instance.fetchChapterContent(item.uid, 1)
    }
}
