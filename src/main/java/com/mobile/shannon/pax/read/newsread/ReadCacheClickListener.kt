/*
 * Handles taps on the read cache screen. Type 0 closes the screen, and any other type asks for
 * confirmation before clearing the whole local cache.
 */
package com.mobile.shannon.pax.read.newsread

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.dialog.DialogHelper

class ReadCacheClickListener(val activity: ReadCacheActivity, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The confirm dialog gets a ReadCacheSupplier tagged 2 as its action.
        when (type) {
            0 -> activity.finish()
            else -> DialogHelper.showConfirmDialog(
                activity,
                activity.getString(R.string.delete_all),
                activity.getString(R.string.delete_all_local_cache_hint),
                activity.getString(R.string.confirm), action =
                { ReadCacheSupplier(activity, 2).invoke() }
            )
        }
    }
}
