package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.PaxBaseActivity
import kotlinx.coroutines.launch

object AppUpdateChecker {

    /**
     * Runs the update check on the activity's scope; isIgnoreOldVersion marks a manual check and
     * showProgress lets it toast when the app is current.
     */
    fun checkUpdate(activity: PaxBaseActivity, isIgnoreOldVersion: Boolean, showProgress: Boolean) {
        activity.launch { checkAppUpdateCoroutine(isIgnoreOldVersion, activity, showProgress) }
    }
}
