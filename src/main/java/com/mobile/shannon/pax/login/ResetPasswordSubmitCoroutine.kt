/*
 * Sends the new password typed into binding.e. In WRITING mode it goes through
 * DocSyncManager.requestLogin, and in every other mode through UserRepository.setPassword.
 */
package com.mobile.shannon.pax.login

import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.UserRepository
import kotlinx.coroutines.CoroutineScope

internal suspend fun submit(activity: ResetPasswordActivity, scope: CoroutineScope) {
    if (activity.mode == "WRITING") {
        val newPassword = activity.binding.e.text.toString()
        val mResultCallback = CallbackDispatcher(22, activity, scope)
        // Case 3 only shows the retry toast when invoked, so the screen stays open.
        val mCallback = ResetPasswordAction(activity, 3)
        DocSyncManager.requestLogin(newPassword, mResultCallback, mCallback)
    } else {
        val newPassword = activity.binding.e.text.toString()
        // When invoked, case 4 closes the screen or relaunches the app, depending on the
        // activity's mode.
        val mResultCallback = ResetPasswordAction(activity, 4)
        UserRepository.setPassword(newPassword, mResultCallback)
    }
}
