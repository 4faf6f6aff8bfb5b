/*
 * Handles taps on the trash page's buttons and picks the action from the type fixed at
 * construction: TrashBoxActivity passes 0 for back, 1 for clear and 2 for the layout toggle.
 */
package com.mobile.shannon.pax.trashbox

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.dialog.DialogHelper

/**
 * 点击事件监听类
 */
class TrashBoxClickListener(private val activity: TrashBoxActivity,
        private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // Nothing is cleared until the user confirms; the confirm action runs
                // TrashBoxLazyLoader with selector 2.
                DialogHelper.showConfirmDialog(activity,
                        title = activity.getString(R.string.delete_permanently),
                        message = activity.getString(R.string.clear_trashbox_hint),
                        confirmText = activity.getString(R.string.clear),
                        onConfirm = { TrashBoxLazyLoader(activity, 2).invoke() })
            }
            else -> {
                // Flips between 0 and 1; any stored value other than 0 also switches to 0.
                if (activity.showType == 0) {
                    activity.setShowType(1)
                } else {
                    activity.setShowType(0)
                }
            }
        }
    }
}
