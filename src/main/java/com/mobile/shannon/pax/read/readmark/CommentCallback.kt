/*
 * Handles the result of a read-mark comment action, chosen by type. Type 0 takes the value as text
 * and sends it as a comment. Any other type takes it as a CreateCommentResponse and reloads the
 * mark's replies on the hosting activity's coroutine scope.
 */
package com.mobile.shannon.pax.read.readmark

import android.content.Context
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.entity.comment.CreateCommentResponse
import com.mobile.shannon.pax.entity.read.ReadMark
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class CommentCallback(private val adapter: OpenThoughtListAdapter, private val mark: ReadMark, private val replyListAdapter: Ref.ObjectRef<*>, private val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A value of the wrong type throws a ClassCastException; the other branch's cast
                // has the same rule.
                val s = value as String
                OpenThoughtListAdapter.sendComment(adapter, mark, replyListAdapter, s)
            }
            else -> {
                val response = value as CreateCommentResponse
                val context: Context? = OpenThoughtListAdapter.getContext(adapter)
                // If the context is null or not a PaxBaseActivity, nothing is launched and the
                // replies are not reloaded.
                val activity = context as? PaxBaseActivity
                // Reload the replies once the comment has been created.
                activity?.launch { markRepliesCoroutine(mark, replyListAdapter) }
            }
        }
    }
}
