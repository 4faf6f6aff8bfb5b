package com.mobile.shannon.pax.read.comment

import com.mobile.pitaya.appwriter.ViewBindingSupplier
import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.controllers.CommentController
import kotlin.jvm.internal.Ref

internal suspend fun CommentDetailAdapter.loadOriginSource(mDiscoverSource: Ref.ObjectRef<PaxFileMetadata?>) {
    // Deletes the root: read marks with a known source through the read-mark api, everything else through the comment api.
    if (originContentSource == "read_mark" && mDiscoverSource.element != null && !originContentTitle.isNullOrBlank()) {
        // Taken only for a read mark whose source holder is already set and whose originContentTitle
        // is not blank; if any of these fails, the other branch runs.
        ReadMarkManager.deleteReadMark(originContentMode, ViewBindingSupplier(26, this))
    } else {
        CommentController.deleteComment(originContentMode, ActivityCallback(29, this)::invoke)
    }
}
