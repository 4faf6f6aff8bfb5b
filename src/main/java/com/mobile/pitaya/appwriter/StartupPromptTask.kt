/*
 * Requests compact mode with argument 3, then loads user info and reloads the writer's read
 * history only when a user is logged in.
 */
package com.mobile.pitaya.appwriter

import com.mobile.shannon.pax.controllers.AIGenerateController
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.UserRepository

suspend fun startupPromptTask(writer: MainActivityWriter) {
    AIGenerateController.getCompactMode(3)
    UserRepository.loadUserInfo {
        if (UserRepository.isLoggedIn()) {
            writer.reloadReadHistory()
        }
    }
}
