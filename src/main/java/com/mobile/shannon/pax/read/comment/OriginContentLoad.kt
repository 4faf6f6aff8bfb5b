/*
 * Passes the adapter's originContentTitle and originContentAuthor, with a null third argument, to
 * ServiceController.requestWithCallback, and bundles the shared source holder, the adapter itself
 * and the four views into one CollectionActionHandler as the callback.
 */
package com.mobile.shannon.pax.read.comment

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.mobile.shannon.pax.collection.CollectionActionHandler
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import com.mobile.shannon.pax.controllers.ServiceController
import kotlin.jvm.internal.Ref

/** Requests the content a comment refers to and fills the origin content views. */
internal suspend fun CommentDetailAdapter.loadOriginContent(
    mDiscoverSource: Ref.ObjectRef<PaxFileMetadata?>,
    mOriginContentImageIv: ImageView,
    mOriginContentTitleTv: TextView,
    mOriginContentAuthorTv: TextView,
    mOriginContentContainer: ViewGroup,
) {
    // The Ref.ObjectRef holder is passed, not its current element, so the handler reads the
    // element when it uses it, not a value copied here.
    ServiceController.requestWithCallback(
        originContentTitle,
        originContentAuthor,
        null,
        CollectionActionHandler(
            mDiscoverSource,
            this,
            mOriginContentImageIv,
            mOriginContentTitleTv,
            mOriginContentAuthorTv,
            mOriginContentContainer,
        ),
    )
}
