/*
 * Shows a "cleared" toast and sets the settings screen's second label to the cleared text.
 */
package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R

fun clearCacheAction(activity: SettingActivity) {
    PrefUtils.showToast(activity.getString(R.string.clear_finished))
    activity.userSettingBinding.secondText.text = activity.getString(R.string.has_cleared)
}
