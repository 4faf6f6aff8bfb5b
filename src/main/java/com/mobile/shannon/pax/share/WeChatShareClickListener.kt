/*
 * Handles a click on one of two link-sharing entries: mode 0 calls shareLink with isAppend false
 * and any other mode with isAppend true. Both calls carry the discover type and id. After sharing,
 * each branch reports its own SHARE analytics event and dismisses the dialog held in dialogHolder.
 * An empty holder throws UninitializedPropertyAccessException, but only after the share call and
 * the report have run.
 */
package com.mobile.shannon.pax.share

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import kotlin.jvm.internal.Ref

class WeChatShareClickListener(
    val title: String,
    val url: String,
    val description: String,
    val discoverType: String,
    val discoverId: String,
    val dialogHolder: Ref.ObjectRef<BottomSheetDialog>,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                PaxApplication.instance.shareLink(
                    title = title,
                    url = url,
                    description = description,
                    isAppend = false,
                    mutableMapOf(Pair("discover_type",discoverType),
                        Pair("discover_id",discoverId))
                )
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE,AnalysisEvent.SHARE_READ_WECHAT_FRIEND_CLICK)
                // The dialog is read at click time, so whatever was last stored in the holder is
                // dismissed.
                val mDialog = dialogHolder.element
                if (mDialog == null) {
                    throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                }
                mDialog.dismiss()
            }

            else -> {
                PaxApplication.instance.shareLink(
                    title = title,
                    url = url,
                    description = description,
                    isAppend = true,
                    mutableMapOf(Pair("discover_type",discoverType),
                        Pair("discover_id",discoverId))
                )
                // Only the isAppend flag and the reported event differ from mode 0.
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE,AnalysisEvent.SHARE_READ_WECHAT_MOMENT_CLICK)
                val mDialog = dialogHolder.element
                if (mDialog == null) {
                    throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                }
                mDialog.dismiss()
            }
        }
    }
}
