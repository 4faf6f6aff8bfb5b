package com.mobile.shannon.pax.mywork.eidthistory

/**
 * UI-thread step chosen by kind; kind 8: the edit history list reloads, so a version that was
 * just saved shows up.
 */
class EditHistoryReloadRunnable(private val kind: Int, private val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            8 -> (target as WorkEditHistoryActivity).loadData()
        }
    }
}
