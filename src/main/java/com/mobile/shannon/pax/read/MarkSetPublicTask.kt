/*
 * Shows the "set public" toast and then posts a "modify" list-update event with `isOpen = true`,
 * so that mark lists subscribed on the EventBus refresh. A null mark type is sent as an empty
 * string, while the id and content are passed through as given.
 */
package com.mobile.shannon.pax.read

import android.content.Context
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import org.greenrobot.eventbus.EventBus

internal suspend fun Context.MarkSetPublicTask(markType: String?, markId: Int?, markContent: String?) {
    PrefUtils.showToast(getString(R.string.this_note_is_set_public))
    EventBus.getDefault().post(ReadMarkListUpdateEvent("modify", markType ?: "", markId, markContent, isOpen = true))
}
