/*
 * Dismisses any loading dialog, then opens the discover item's metadata through
 * ReadHelper.openReadableFile on the activity.
 */
package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper

suspend fun openDiscoverItemCoroutine(
    activity: InteractionNotificationActivity,
    item: DiscoverItem,
): Unit {
    DialogHelper.dismissLoading()
    ReadHelper.openReadableFile(activity, item.metadata)
}
