/*
 * Fetches notifications, drops those with an empty notice in the current language, refills the
 * activity's list and adapter, and toggles the empty view.
 */
package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.util.LanguageUtils

suspend fun SystemNotificationActivity.loadNotifications() {
    UserRepository.fetchNotifications { data ->
        mNotificationDataList.clear()
        data?.let {
            // 过滤掉空notification
            val filtered = it.filterNot { notification ->
                LanguageUtils.isChinese() && notification.notice_zh == "" || !LanguageUtils.isChinese() && notification.notice_en == ""
            }
            mNotificationDataList.addAll(filtered)
        }
        mAdapter.notifyDataSetChanged()
        showEmptyView(mNotificationDataList.isEmpty())
    }
}
