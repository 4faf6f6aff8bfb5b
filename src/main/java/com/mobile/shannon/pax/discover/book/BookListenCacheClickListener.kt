/*
 * Handles the listening-cache screen's controls. actionType 0 closes the activity, and every other
 * value opens a confirmation dialog whose confirm action builds and invokes BookListenCacheFactory
 * with argument 2. Unlike the book cache listener, it has no show-type toggle.
 */
package com.mobile.shannon.pax.discover.book

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.dialog.DialogHelper

class BookListenCacheClickListener(
    val activity: BookListenCacheActivity, val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                activity.finish()
            }
            else -> {
                DialogHelper.showConfirmDialog(
                    activity,
                    activity.getString(R.string.delete_all),
                    activity.getString(R.string.delete_all_local_book_listening_hint),
                    activity.getString(R.string.confirm),
                    onConfirm = { BookListenCacheFactory(activity, 2)() }
                )
            }
        }
    }
}
