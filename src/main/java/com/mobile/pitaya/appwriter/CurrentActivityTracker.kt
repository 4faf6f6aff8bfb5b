package com.mobile.pitaya.appwriter

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.mobile.shannon.pax.PaxBaseActivity

/**
 * Keeps PaxBaseActivity.currentActivity on the activity in front, for code that has no activity
 * of its own (dialogs, error messages).
 */
class CurrentActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        PaxBaseActivity.currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        PaxBaseActivity.currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (PaxBaseActivity.currentActivity === activity) {
            PaxBaseActivity.currentActivity = null
        }
    }
}
