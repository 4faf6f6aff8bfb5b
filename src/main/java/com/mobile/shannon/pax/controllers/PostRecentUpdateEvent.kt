/*
 * Posts a MyRecentUpdateEvent on the default EventBus so that subscribed screens can refresh.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.event.MyRecentUpdateEvent

/**
 * 通知最近使用相关界面刷新
 */
class PostRecentUpdateEvent() {
    suspend operator fun invoke() {
        org.greenrobot.eventbus.EventBus.getDefault().post(MyRecentUpdateEvent())
    }
}
