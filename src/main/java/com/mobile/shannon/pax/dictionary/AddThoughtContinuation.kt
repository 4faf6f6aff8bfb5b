/*
 * Wraps the arguments for adding a thought to a passage in a coroutine block. When launched, the
 * block calls BookReadRepository.requestBookSearch with them, tagged "thought", and passes a
 * ChatLambda's invoke as the callback.
 */
package com.mobile.shannon.pax.dictionary

import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.file.PaxFileType

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AddThoughtContinuation(
    private val readId: String,
    private val readType: String,
    private val it: String,
    private val sentence: String,
    private val position: Int?,
    private val startIndex: Int,
    private val endIndex: Int,
    private val readTitle: String,
    private val mDialog: Ref.ObjectRef<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The public flag is read each time the block runs, so a change to
        // AppFlags.isPublicThoughtEnabled after construction still takes effect. The ChatLambda is
        // given the same text and dialog holder as the request.
        BookReadRepository.instance.requestBookSearch(
            readId,
            readType,
            it,
            sentence,
            position,
            startIndex,
            endIndex,
            // Plain text files never get a public thought
            if (readType == PaxFileType.TXT.requestType) false else AppFlags.isPublicThoughtEnabled,
            readTitle,
            "thought",
            ChatLambda(it, mDialog, readId, readType, 6)::invoke
        )
    }
}
