/*
 * Coroutine block that sends the markId of the thought in mMyThought, with the text it, to
 * BookReadRepository.requestNotification. A ModifyMarkAction over the same mark holder, text and
 * dialog holder is the callback.
 */
package com.mobile.shannon.pax.dictionary

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.read.ReadMark

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class UpdateThoughtMarkContinuation(
    private val mMyThought: Ref.ObjectRef<ReadMark?>,
    private val it: String,
    private val mDialog: Ref.ObjectRef<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // mMyThought.element must be set when the block runs, or !! throws NullPointerException.
        // The dialog Ref cast is unchecked at runtime.
        BookReadRepository.instance.requestNotification(
            mMyThought.element!!.markId,
            it,
            ModifyMarkAction(mMyThought, it, mDialog as Ref.ObjectRef<out android.app.Dialog?>, 1)
        )
    }

}
