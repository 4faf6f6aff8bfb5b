/*
 * Passes the info's id with the "expose" tag to UserRepository.purchaseVip, suspending until that
 * call returns.
 */
package com.mobile.shannon.pax.user

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.notification.ActInfo

/**活动弹窗的曝光事件*/
suspend fun ActInfoExposeRequest(info: ActInfo) {
    UserRepository.purchaseVip(info.id, "expose")
}
