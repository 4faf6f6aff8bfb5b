/*
 * Deletes a remote doc for the activity's encrypted pax ID, passing the true flag and
 * ResetPasswordCallback cases 3 and 4.
 */
package com.mobile.shannon.pax.login

import com.mobile.shannon.pax.controllers.DocSyncManager

internal suspend fun resetPasswordTimeout(activity: ResetPasswordActivity) {
    val paxIdValue = activity.encryptPaxId.value
    // The cast throws if the value is null or not a Number. An Int value is widened to Long.
    val paxId = (paxIdValue as Number).toLong()
    val mCallback = ResetPasswordCallback(activity, 3)
    val mResultCallback = ResetPasswordCallback(activity, 4)
    DocSyncManager.deleteRemoteDoc(paxId, true, mCallback, mResultCallback)
}
