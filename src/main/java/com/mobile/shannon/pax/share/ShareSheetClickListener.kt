/*
 * Handles a click on one entry of a share bottom sheet, with the entry fixed by the mode. Each
 * mode performs its own share step, reports its own SHARE analytics event and then dismisses the
 * dialog read from dialogHolder. The holder must therefore be filled before a click, or
 * UninitializedPropertyAccessException is thrown after the share step and the report have already
 * run. Because the dialog is read from the shared Ref.ObjectRef at click time, the dialog stored
 * there last is the one dismissed.
 */
package com.mobile.shannon.pax.share

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.common.ShareRequest
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShareSheetClickListener(
    val activity: Activity,
    val discoverType: String,
    val discoverId: String,
    val shareUrl: String,
    val shareTitle: String,
    val shareDesc: String,
    val dialogHolder: Ref.ObjectRef<BottomSheetDialog>,
    val mode: Int
) : View.OnClickListener {

    /**
     * This secondary constructor takes discoverType and discoverId before activity and always sets
     * mode 0.
     */
    constructor(
        discoverType: String,
        discoverId: String,
        activity: Activity,
        shareUrl: String,
        shareTitle: String,
        shareDesc: String,
        dialogHolder: Ref.ObjectRef<BottomSheetDialog>
    ) : this(activity, discoverType, discoverId, shareUrl, shareTitle, shareDesc, dialogHolder, 0)

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Only mode 0 starts a ShareRequest, and its map carries the discover type and id.
                val map = mutableMapOf(Pair("discover_type", discoverType), Pair("discover_id", discoverId))
                // failures while starting the background task are ignored
                try {
                    GlobalScope.launch(block = ShareRequest(map, null))
                } catch (e: Throwable) {
                }

                // The card screen receives the URL, title and description as extras under
                // share_url, share_title and share_desc.
                val intent = Intent(activity, H5ShareCardActivity::class.java)
                intent.putExtra("share_url", shareUrl)
                intent.putExtra("share_title", shareTitle)
                intent.putExtra("share_desc", shareDesc)
                activity.startActivity(intent)
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE,AnalysisEvent.SHARE_READ_COPY_URL_CLICK)
                val mDialog = dialogHolder.element
                if (mDialog == null) {
                    throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                }
                mDialog.dismiss()
            }

            1 -> {
                // Modes 1 and above pass shareTitle and shareDesc in the from map under
                // discover_type and discover_id, while discoverType and discoverId go in as
                // positional arguments.
                PaxApplication.instance.showWebPage(
                    activity,
                    discoverType,
                    discoverId,
                    shareUrl,
                    from = mutableMapOf(Pair("discover_type",shareTitle),Pair("discover_id",shareDesc))
                )
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE,AnalysisEvent.SHARE_READ_QQ_FRIEND_CLICK)
                val mDialog = dialogHolder.element
                if (mDialog == null) {
                    throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                }
                mDialog.dismiss()
            }

            else -> {
                // This differs from mode 1 only by calling openWebPageInternal with an extra false
                // argument and by reporting a different event.
                PaxApplication.instance.openWebPageInternal(
                    activity,
                    discoverType,
                    discoverId,
                    shareUrl,
                    false,
                    from = mutableMapOf(Pair("discover_type",shareTitle),Pair("discover_id",shareDesc))
                )
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE,AnalysisEvent.SHARE_READ_QQ_MOMENT_CLICK)
                val mDialog = dialogHolder.element
                if (mDialog == null) {
                    throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                }
                mDialog.dismiss()
            }
        }
    }
}
