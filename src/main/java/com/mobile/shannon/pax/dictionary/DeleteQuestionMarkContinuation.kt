/*
 * Coroutine block that sends the markId of the question in mMyQuestion to
 * BookReadRepository.requestHistory. Its callback is a DeleteMarkAction that gets the icon, the
 * content TextView, the mark, adapter and dialog holders, and the activity. It matches
 * DeleteThoughtMarkContinuation except for the last DeleteMarkAction argument, 3 here.
 */
package com.mobile.shannon.pax.dictionary

import android.widget.ImageView
import android.widget.TextView

import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.read.ReadMark

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class DeleteQuestionMarkContinuation(
    private val mMyQuestion: Ref.ObjectRef<ReadMark?>,
    private val mDeleteThoughtIv: ImageView,
    private val mMarkContentTv: TextView,
    private val mMultiListAdapter: Ref.ObjectRef<*>,
    private val mDialog: Ref.ObjectRef<*>,
    private val activity: PaxBaseActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // mMyQuestion.element must be non-null when the block runs, or !! throws
        // NullPointerException. The Ref casts are erased generics, so nothing is checked at
        // runtime.
        BookReadRepository.instance.requestHistory(
            mMyQuestion.element!!.markId,
            DeleteMarkAction(mDeleteThoughtIv, mMarkContentTv, mMyQuestion as Ref.ObjectRef<Any?>, mMultiListAdapter as Ref.ObjectRef<Any?>, mDialog as Ref.ObjectRef<Any?>, activity, 3)
        )
    }
}
