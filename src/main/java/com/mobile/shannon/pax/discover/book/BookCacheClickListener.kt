/*
 * Handles taps on the book cache screen's controls, with behaviour fixed by the actionType given
 * at construction: 0 closes the activity, 1 flips the show type between 0 and 1, and any other
 * value opens a confirmation dialog.
 */
package com.mobile.shannon.pax.discover.book

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.dialog.DialogHelper

class BookCacheClickListener(
    val activity: BookCacheListActivity, val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // toggle between the two show types
                if (activity.showType == 0) {
                    activity.setShowType(1)
                } else {
                    activity.setShowType(0)
                }
            }

            else -> {
                // BookCacheListFactory(activity, 2) is built and invoked only inside onConfirm, so
                // nothing runs unless the user confirms the dialog.
                DialogHelper.showConfirmDialog(
                    activity,
                    activity.getString(R.string.delete_all),
                    activity.getString(R.string.delete_all_local_book_hint),
                    activity.getString(R.string.confirm),
                    onConfirm = { BookCacheListFactory(activity, 2)() }
                )
            }
        }
    }
}
