package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import kotlinx.coroutines.CoroutineScope
import q7.d_2

/**
 * Posts a file-delete change event for every listed id under the given bizType.
 */
fun postFileDeleteEvent(bizType: String, paxIdList: List<Long>): suspend CoroutineScope.() -> Unit = { d_2.b().e(PaxFileChangedEvent("ACTION_FILE_DELETE", bizType, paxIdList)) }
