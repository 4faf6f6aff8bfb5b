package com.mobile.shannon.pax.util.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.mobile.shannon.pax.PaxApplication

/**
 * Upgrade button of the membership dialog: closes the dialog and opens the membership page, named
 * with the page it came from when `requestSource` is set, then runs the callback.
 */
class UpgradeClickListener(
    val requestSource: Boolean,
    val context: Context,
    val pageName: String?,
    val upgradeVipType: String?,
    val dialog: MaterialDialog,
    val callback: (() -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        PaxApplication.instance.openMembershipPage(context as? Activity, if (requestSource) pageName else null, upgradeVipType)
        callback?.invoke()
    }
}
