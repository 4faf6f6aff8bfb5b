/*
 * Shows the delete-success toast, then posts a "delete" ReadMarkListUpdateEvent on the default
 * EventBus so subscribers can drop the mark.
 */
package com.mobile.shannon.pax.read

import android.content.Context
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import org.greenrobot.eventbus.EventBus

internal suspend fun notifyReadMarkDeleted(
    context: Context,
    markId: Int?,
    markType: String?
) {
    PrefUtils.showToast(context.getString(R.string.delete_success))
    // A null mark type is sent as an empty string.
    EventBus.getDefault().post(ReadMarkListUpdateEvent("delete", markType ?: "", markId))
}
