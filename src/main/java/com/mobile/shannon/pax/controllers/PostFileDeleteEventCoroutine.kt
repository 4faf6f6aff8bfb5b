/*
 * Builds a coroutine block that posts a PaxFileChangedEvent with action "ACTION_FILE_DELETE", the
 * biz type and the ids on EventBus's default bus.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
fun postFileDeleteEvent(bizType: String, paxIdList: List<Long>): suspend CoroutineScope.() -> Unit = { EventBus.getDefault().post(PaxFileChangedEvent("ACTION_FILE_DELETE", bizType, paxIdList)) }
