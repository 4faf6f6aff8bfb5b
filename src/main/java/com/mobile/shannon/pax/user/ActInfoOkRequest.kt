/*
 * Passes the info's id with the "ok" tag to UserRepository.purchaseVip, suspending until that call
 * returns.
 */
package com.mobile.shannon.pax.user

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.notification.ActInfo

/**活动弹窗的点击确认事件*/
suspend fun ActInfoOkRequest(info: ActInfo) {
    UserRepository.purchaseVip(info.id, "ok")
}
