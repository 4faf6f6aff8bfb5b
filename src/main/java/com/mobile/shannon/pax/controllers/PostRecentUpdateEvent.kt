package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.event.MyRecentUpdateEvent

/**
 * 通知最近使用相关界面刷新
 */
class PostRecentUpdateEvent() {
    suspend operator fun invoke() {
        // Builds a fresh MyRecentUpdateEvent on every call; nothing is returned.
        q7.d_2.b().e(MyRecentUpdateEvent())
    }
}
