/*
 * Coroutine block that sends the markId of the highlight in mMyHighlightMark to
 * BookReadRepository.requestHistory, with a PendingAction over the same icon, mark holder and
 * dialog holder as its callback.
 */
package com.mobile.shannon.pax.dictionary

import android.widget.ImageView

import com.mobile.shannon.pax.aigc.PendingAction
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.read.ReadMark

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class DeleteHighlightMarkContinuation(
    private val mMyHighlightMark: Ref.ObjectRef<ReadMark?>,
    private val mDeleteHighlightMarkIv: ImageView,
    private val mDialog: Ref.ObjectRef<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The holder is read only when the block runs, so it must hold a mark by then; a null
        // element makes !! throw NullPointerException.
        BookReadRepository.instance.requestHistory(
            mMyHighlightMark.element!!.markId,
            PendingAction(mDeleteHighlightMarkIv, mMyHighlightMark, mDialog, 1)::invoke
        )
    }
}
