/*
 * Shows a toast saying the note is now private and posts a "modify" ReadMarkListUpdateEvent, with
 * isOpen false, on the default EventBus so mark lists can update. A null markType is sent as "".
 */
package com.mobile.shannon.pax.read

import android.content.Context
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent

internal fun notifyMarkModified(context: Context, markType: String?, markId: Int?, markContent: String?) {
    PrefUtils.showToast(context.getString(R.string.this_note_is_set_private))
    org.greenrobot.eventbus.EventBus.getDefault().post(ReadMarkListUpdateEvent("modify", markType ?: "", markId, markContent, isOpen = false))
}
