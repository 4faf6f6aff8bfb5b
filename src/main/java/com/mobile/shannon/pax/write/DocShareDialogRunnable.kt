package com.mobile.shannon.pax.write

import com.mobile.shannon.pax.entity.doc.SharePaxDocResponse
import com.mobile.shannon.pax.entity.share.DocH5ShareInfo

/**
 * UI-thread step chosen by kind; kind 4: the writing page's document gets the shared link of the
 * response and its share dialog opens, titled by the page's share info when that title is set.
 */
class DocShareDialogRunnable(private val target: Any?, private val data: Any?, private val payload: Any?, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            4 -> {
                val activity = target as WritingWebActivity
                val doc = activity.doc ?: return
                doc.metadata?.setShareStatus(true, (payload as SharePaxDocResponse).url ?: "")
                activity.showShareDialog(doc, data as DocH5ShareInfo)
            }
        }
    }
}
