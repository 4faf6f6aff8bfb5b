/*
 * Clears the stored "pax_read" preferences and the app's internal cache directory, plus the
 * external cache directory when external storage is mounted, then refreshes the settings page's
 * cache-size label on the main dispatcher. The extension function does all the work, and
 * ClearCacheCoroutine wraps it as a suspend function of a CoroutineScope. PrefUtils is shared
 * state, and it is left pointed at "pax_read" afterwards, so later PrefUtils callers read and
 * write that file.
 */
package com.mobile.shannon.pax.user.setting

import android.os.Environment
import app.ui.util.AppContextHolder
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.base.utils.PrefUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.clearCacheCoroutine(activity: SettingActivity) {
    // Switch the shared preferences helper to the "pax_read" file before clearing it
    if (PrefUtils.currentName != "pax_read") {
        PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_read", 0)
        PrefUtils.editor = PrefUtils.sharedPreferences.edit()
        PrefUtils.currentName = "pax_read"
    }
    // clear() drops every key in the file; apply() then writes the change in the background
    // without blocking this coroutine.
    PrefUtils.editor.clear()
    PrefUtils.editor.apply()
    AppFunctions.deleteRecursively(activity.cacheDir)
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        AppFunctions.deleteRecursively(activity.externalCacheDir)
    }
    // The label is a view, so it is updated on Dispatchers.Main, while the deletion above stays on
    // whatever dispatcher launched this scope.
    launch(Dispatchers.Main) {
        activity.userSettingBinding.secondText.text = AppFunctions.formatSize(AppFunctions.getDirSize(activity.cacheDir))
    }
}

/** [clearCacheCoroutine] as the block that SettingActionTask launches on the IO dispatcher. */
class ClearCacheCoroutine(
    private val activity: SettingActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope passed in is the one that launches the label update.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.clearCacheCoroutine(activity)
}
