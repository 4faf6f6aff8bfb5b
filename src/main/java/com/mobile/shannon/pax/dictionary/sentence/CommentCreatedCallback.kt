/*
 * Handles the result of creating a comment, branching on the actionType fixed at construction.
 * Type 0 casts the response to String and hands it, with the adapter, read mark and shared
 * reference, to SentenceMultiFunctionAdapter.saveThought. Any other type checks that the response
 * is a CreateCommentResponse and then launches LoadReplyListCoroutine to reload the mark's
 * replies.
 */
package com.mobile.shannon.pax.dictionary.sentence

import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.entity.comment.CreateCommentResponse
import com.mobile.shannon.pax.entity.read.ReadMark
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class CommentCreatedCallback(
    private val adapter: SentenceMultiFunctionAdapter,
    private val readMark: ReadMark,
    private val callbackRef: Ref.ObjectRef<*>,
    private val actionType: Int
) : (Any?) -> Any? {

    override fun invoke(response: Any?): Any? {
        when (actionType) {
            0 -> {
                SentenceMultiFunctionAdapter.saveThought(adapter, readMark, callbackRef, response as String)
                return Unit
            }
            else -> {
                response as CreateCommentResponse
                // The coroutine can only run in a PaxBaseActivity's scope, so when the adapter's
                // context is anything else, nothing is launched.
                val ctx = SentenceMultiFunctionAdapter.getAdapterContext(adapter)
                (ctx as? PaxBaseActivity)?.let { activity ->
                    activity.launch(block = LoadReplyListCoroutine(readMark, callbackRef, null))
                }
                return Unit
            }
        }
    }
}
