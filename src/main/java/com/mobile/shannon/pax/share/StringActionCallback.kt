/*
 * Receives text to share, dismisses all dialogs through DialogHelper and then starts the share
 * intent built from the content and sourceId. Every caseIndex takes this same path.
 */
package com.mobile.shannon.pax.share

import android.app.Activity
import com.mobile.shannon.pax.util.dialog.DialogHelper

class StringActionCallback(
    @JvmField val activity: Activity,
    @JvmField val sourceId: String,
    @JvmField val caseIndex: Int,
) : Function1<String, Unit> {

    override fun invoke(content: String) {
        when (caseIndex) {
            0 -> {
                DialogHelper.dismissAll()
                activity.startActivity(ShareUtils.buildShareIntent(toShareStr = content, sourceId = sourceId))
            }
            else -> {
                DialogHelper.dismissAll()
                activity.startActivity(ShareUtils.buildShareIntent(toShareStr = content, sourceId = sourceId))
            }
        }
    }

}
