/*
 * Handles clicks on the history screen according to kind: 0 closes the activity, and any other
 * value asks for confirmation before deleting the history through a kind-2
 * WritingPolishHistoryLazyLoader.
 */
package com.mobile.shannon.pax.study.writingpolish

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.dialog.DialogHelper

class HistoryClickListener(val activity: WritingPolishHistoryActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                activity.finish()
            }

            else -> {
                // The deletion runs only inside onConfirm, so nothing is removed unless the dialog
                // is confirmed.
                DialogHelper.showConfirmDialog(activity, activity.getString(R.string.delete), activity.getString(R.string.delete_history_hint), onConfirm = { WritingPolishHistoryLazyLoader(activity, 2).invoke() })
            }
        }
    }
}
