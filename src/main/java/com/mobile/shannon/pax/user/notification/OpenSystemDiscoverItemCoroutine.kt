package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper

suspend fun openSystemDiscoverItemCoroutine(activity: SystemNotificationActivity, item: DiscoverItem) {
    // Loading is dismissed first, then the item's metadata is opened.
    DialogHelper.dismissLoading()
    ReadHelper.openReadableFile(activity, item.metadata)
}
