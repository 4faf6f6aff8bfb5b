package com.mobile.shannon.pax.read.comment

import com.mobile.pitaya.appwriter.ViewBindingSupplier
import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.controllers.CommentController
import kotlin.jvm.internal.Ref

internal suspend fun CommentDetailAdapter.loadOriginSource(mDiscoverSource: Ref.ObjectRef<Any?>) {
    // Read marks with a known source are looked up directly; everything else goes through the comment api.
    if (contentType == "read_mark" && mDiscoverSource.element != null && !selectedPdfName.isNullOrBlank()) {
        // Taken only for a read mark whose source holder is already set and whose selectedPdfName
        // is not blank; if any of these fails, the other branch runs.
        ReadMarkManager.queryReadMark(contentId, ViewBindingSupplier(26, this))
    } else {
        CommentController.deleteComment(contentId, ActivityCallback(29, this))
    }
}
