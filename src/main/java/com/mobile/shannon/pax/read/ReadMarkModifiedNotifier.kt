/*
 * Shows the "note modified" toast, then posts a "modify" ReadMarkListUpdateEvent on the default
 * EventBus.
 */
package com.mobile.shannon.pax.read

import android.content.Context
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import org.greenrobot.eventbus.EventBus

internal suspend fun notifyReadMarkModified(
    context: Context,
    markId: Int?,
    markType: String?,
    it: String?
) {
    PrefUtils.showToast(context.getString(R.string.read_note_modified))
    // A null mark type becomes an empty string, and `it` rides along as the event's fourth
    // argument.
    EventBus.getDefault().post(
        ReadMarkListUpdateEvent(
            "modify",
            markType ?: "",
            markId,
            it
        )
    )
}
