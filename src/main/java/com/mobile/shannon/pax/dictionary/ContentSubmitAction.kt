/*
 * Saves typed content as a new read mark of the given type for the selected span, then stores the
 * mark the server returns in markRef.
 */
package com.mobile.shannon.pax.dictionary

import com.mobile.shannon.pax.PaxBaseActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ContentSubmitAction(
    val startOffset: Int,
    val endOffset: Int,
    val activity: PaxBaseActivity,
    val index: Int?,
    val word: String,
    val sentence: String,
    val source: String,
    val type: String,
    val markRef: Ref.ObjectRef<Any?>
) : (String) -> Unit {
    override fun invoke(content: String) {
        activity.launch {
            val response = activity.readSvc.addReadThought(
                word,
                sentence,
                content,
                source,
                index,
                startOffset,
                endOffset,
                type
            )
            // markRef is set only when the coroutine finishes, so code reading it right after
            // invoke still sees the old value.
            markRef.element = response.data
        }
    }
}
