package com.mobile.shannon.pax.collection

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.read.CommentActionHandler
import kotlinx.coroutines.launch
import utils.ResourceUtils
import kotlin.jvm.internal.Ref

/**
 * Sends the entered text as a reply to [comment]; once it is posted the reply list of the sheet
 * is cleared and loaded again from the first page. [kind] 3 is the comment list's reply button.
 */
class EditResultCallback(
    private val context: Context,
    private val comment: CommentEntity,
    private val pageRef: Ref.IntRef,
    private val adapterRef: Ref.ObjectRef<*>,
    private val reload: CommentActionHandler,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        ResourceUtils.scopeOf(context).launch {
            CommentController.replyToComment(comment.id, text) {
                comment.replyCount = comment.replyCount + 1
                (adapterRef.element as? BaseQuickAdapter<*, *>)?.let { adapter ->
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                }
                pageRef.element = 0
                reload()
            }
        }
    }
}
