/*
 * Handles a click on one of the file share options, with the option fixed by the mode given at
 * construction. Mode 0 starts a ShareRequest in GlobalScope and copies the file's share URL. Mode
 * 1 opens DocShareCardActivity with the title and URL as extras. Any other mode shows the share
 * URL as a web page. Null metadata turns the title and URL into empty strings instead of failing.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import android.view.View
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.appfunc.copyUrl
import com.mobile.shannon.pax.common.ShareRequest
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FileShareClickListener(
    val activity: PaxBaseActivity,
    val metadata: PaxFileMetadata?,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // failures while starting the background task are ignored
                try {
                    GlobalScope.launch(block = ShareRequest(null, null))
                } catch (e: Throwable) {
                }
                activity.copyUrl(metadata?.shareUrl() ?: "")
            }
            1 -> {
                val intent = Intent(activity, DocShareCardActivity::class.java)
                intent.putExtra("title", metadata?.title() ?: "")
                intent.putExtra("shareUrl", metadata?.shareUrl() ?: "")
                activity.startActivity(intent)
                // When the card screen opens, fade animations replace the default transition.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            else -> PaxApplication.instance.showWebPage(activity, metadata?.shareUrl() ?: "", metadata?.title() ?: "", source =  "Read Faster, Write Smarter")
        }
    }
}
