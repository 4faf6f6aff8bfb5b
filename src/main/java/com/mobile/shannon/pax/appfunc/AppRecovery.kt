package com.mobile.shannon.pax.appfunc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Process

/**
 * Starts the app anew from its launcher screen, so every client built from old settings is made again.
 */
object AppRecovery {
    fun recoverApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        Process.killProcess(Process.myPid())
    }
}

/**
 * Rebuilds the shown screen, e.g. after the theme changed.
 */
object ActivityReloader {
    fun reload(activity: Activity) {
        activity.recreate()
    }
}
