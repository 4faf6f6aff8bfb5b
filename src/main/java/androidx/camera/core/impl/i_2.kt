package androidx.camera.core.impl

import com.mobile.shannon.pax.mywork.eidthistory.WorkEditHistoryActivity

/**
 * UI-thread step chosen by kind; kind 8: the edit history list reloads, so a version that was
 * just saved shows up.
 */
class i_2(private val kind: Int, private val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            8 -> (target as WorkEditHistoryActivity).loadData()
        }
    }
}
