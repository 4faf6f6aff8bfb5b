/*
 * Runs one of two actions for a folder when invoked: type 0 opens an image picker for it, and any
 * other type opens web writing in it.
 */
package com.mobile.shannon.pax.collection

import android.content.Context
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.discover.DiscoverMainFragment
import com.mobile.shannon.pax.share.ShareHelper

class CollectionActionFunction(val context: Any, private val folderId: Long, val type: Int) : () -> Unit {

    override fun invoke() {
        // The value of type decides how context is cast, so a context of the wrong kind throws
        // ClassCastException.
        when (type) {
            0 -> {
                (context as Context).let {
                    AppFunctions.pickImages(it, false, ItemClickListener(it, folderId, 1), 6)
                }
            }
            else -> {
                val fragmentContext = (context as DiscoverMainFragment).requireContext()
                ShareHelper.startWritingWeb(fragmentContext, folderId, null, null)
            }
        }
    }
}
