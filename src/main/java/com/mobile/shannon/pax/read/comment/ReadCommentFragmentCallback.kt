package com.mobile.shannon.pax.read.comment

import kotlinx.coroutines.launch

/** Kind 0 submits the given comment text; any other kind reloads the comments after a comment was created. */
class ReadCommentFragmentCallback(val fragment: ReadCommentFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 must receive a String, or this cast throws.
                val text = p1 as String
                fragment.launch { commentSubmitJob(text, fragment) }
            }
            else -> {
                // Kind 1 is the one commentSubmitJob passes to createComment.
                fragment.refreshComments()
            }
        }
    }
}
