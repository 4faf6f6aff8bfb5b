/*
 * Handles the editor's sync reply: stops the sync spin, shows a success toast, broadcasts the file
 * change and opens the returned doc id.
 */
package com.mobile.shannon.pax.floatball

import android.widget.ImageView
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import com.mobile.shannon.pax.util.LanguageUtils
import org.greenrobot.eventbus.EventBus
/**
 * 同步成功
 */
internal suspend fun syncSuccessCoroutine(syncBtn: ImageView, paxIdStr: Any?) {
    // Any exception thrown by these steps is caught and dropped.
    runCatching {

        syncBtn.clearAnimation()
        PrefUtils.showToast(if (LanguageUtils.isChinese()) "同步成功" else "Sync success")
        EventBus.getDefault().post(PaxFileChangedEvent(bizType = "BIZ_TYPE_WORK"))
        FloatWindowManager.openDocument(paxIdStr as? String)
    }
}
