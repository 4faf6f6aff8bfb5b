/*
 * Fetches the user profile and passes the result to an updater bound to the given view holder.
 */
package com.mobile.shannon.pax.user.my

import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.aigc.AIGenerateHolderUpdater
import com.mobile.shannon.pax.controllers.UserRepository

class HintSuspendTask(private val helper: BaseViewHolder) {
    suspend fun run() {
        UserRepository.fetchUserProfile(AIGenerateHolderUpdater(helper, 2))
    }
}
