/*
 * Refreshes the row for a part index, shifted by one as in jumpToPosition.
 */
package com.mobile.shannon.pax.read.bookread

fun BookReadActivity.notifyPartChanged(activity: Int) {
    bookAdapter?.notifyItemChanged(activity + 1)
}
