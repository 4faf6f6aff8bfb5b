/*
 * Broadcasts a changed work file, opens the synced doc in FloatWindowManager, then starts the
 * writing page for the current doc.
 */
package com.mobile.shannon.pax.floatball

import android.content.Context
import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import com.mobile.shannon.pax.share.ShareHelper
import org.greenrobot.eventbus.EventBus
/**
 * 同步并打开文档
 */
internal suspend fun syncAndOpenDocCoroutine(paxIdStr: Any?, context: Context?) {
    runCatching {
        EventBus.getDefault().post(PaxFileChangedEvent(bizType = "BIZ_TYPE_WORK"))
        FloatWindowManager.openDocument(paxIdStr as? String)
    }
    // This line runs even if the block above threw.
    ShareHelper.startWritingWebForDoc(context!!, FloatWindowManager.currentDoc)
}
