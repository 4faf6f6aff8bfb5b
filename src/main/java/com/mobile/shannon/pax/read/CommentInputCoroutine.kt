package com.mobile.shannon.pax.read

import android.app.Dialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity
import kotlin.jvm.internal.Ref

/** Holds the open comment input dialog, so it can be closed once the reply is sent. */
class ReadCommentHelper(var dialog: Dialog? = null) {
    fun onReplySent() {
        dialog?.dismiss()
        dialog = null
    }
}

/**
 * Sends [text] as a reply to [comment]; on success the reply count goes up, the row at [position]
 * of the adapter in [adapterRef] is redrawn and the input closes.
 */
class CommentInputCoroutine(
    private val comment: CommentEntity,
    private val text: String,
    private val position: Ref.IntRef,
    private val adapterRef: Ref.ObjectRef<BaseQuickAdapter<*, BaseViewHolder?>>,
    private val helper: ReadCommentHelper
) {
    suspend fun run() {
        CommentController.replyComment(comment.id, text) {
            comment.replyCount = comment.replyCount + 1
            adapterRef.element?.notifyItemChanged(position.element)
            helper.onReplySent()
        }
    }
}
