/*
 * Fetches one page of "thought" marks for a read within a start–end range. The result goes to
 * CollectionActionHandler, which receives the thought counter, the count view, the shared mark
 * list, the adapter and the page ref. OpenThoughtListLoader wraps the same call as a suspend
 * lambda with a CoroutineScope receiver, so it can be passed to a coroutine launcher.
 */
package com.mobile.shannon.pax.read

import android.content.Context
import android.widget.TextView
import com.mobile.shannon.pax.collection.CollectionActionHandler
import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.read.readmark.OpenThoughtListAdapter
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadThoughtMarks(
    pageNo: Ref.IntRef,
    readId: String?,
    readType: String?,
    startIndex: Int,
    endIndex: Int,
    thoughtNum: Ref.IntRef,
    mThoughtCountTv: TextView,
    context: Context,
    mReadMarks: CopyOnWriteArrayList<ReadMark>,
    mListAdapter: OpenThoughtListAdapter
) {
    // Pages are 10 items each, and the offset is the page number times 10. For example, page 2
    // asks for 10 marks starting at offset 20. The "all" scope and the two nulls are fixed for
    // every call.
    ReadMarkManager.queryReadMarks(
        readId,
        readType,
        "all",
        startIndex,
        endIndex,
        null,
        null,
        pageNo.element * 10,
        10,
        "thought",
        CollectionActionHandler(
            thoughtNum,
            mThoughtCountTv,
            context,
            mReadMarks,
            mListAdapter,
            pageNo
        )
    )
}

/** Launch block form of [loadThoughtMarks]. */
class OpenThoughtListLoader(
    private val pageNo: Ref.IntRef,
    private val readId: String?,
    private val readType: String?,
    private val startIndex: Int,
    private val endIndex: Int,
    private val thoughtNum: Ref.IntRef,
    private val mThoughtCountTv: TextView,
    private val context: Context,
    private val mReadMarks: CopyOnWriteArrayList<ReadMark>,
    private val mListAdapter: OpenThoughtListAdapter
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored. The call only forwards the stored fields to loadThoughtMarks.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        loadThoughtMarks(pageNo, readId, readType, startIndex, endIndex, thoughtNum, mThoughtCountTv, context, mReadMarks, mListAdapter)
}
