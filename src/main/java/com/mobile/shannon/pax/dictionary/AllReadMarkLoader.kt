/*
 * Fetches every user's marks for a span of a text and routes the reply to a
 * ReadMarkResponseHandler, which holds the screen's list, views and refs.
 */
package com.mobile.shannon.pax.dictionary

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.dictionary.sentence.MultiItemWrapper
import kotlin.jvm.internal.Ref
import java.util.concurrent.CopyOnWriteArrayList

suspend fun loadAllReadMarks(
    readId: String,
    readType: String,
    startIndex: Int,
    endIndex: Int,
    position: Int?,
    mListData: CopyOnWriteArrayList<Any?>,
    mReadMarkType: Ref.ObjectRef<String>,
    mMultipleList: RecyclerView,
    activity: PaxBaseActivity,
    mMultiListAdapter: Ref.ObjectRef<Any?>,
    queryReadMark: () -> Unit,
    mDeleteThoughtIv: ImageView,
    mMarkContentTv: TextView,
    mDialog: Ref.ObjectRef<Any?>,
    readMarkPageNo: Ref.IntRef,
    updateUI: () -> Unit
) {
    // The handler gets the caller's Ref holders rather than values, so anything it assigns to the
    // adapter, dialog, mark type or page number is seen by the caller; queryReadMark and updateUI
    // let it call back into the screen.
    val handler = ReadMarkResponseHandler(
        mListData,
        mReadMarkType,
        mMultipleList,
        activity,
        mMultiListAdapter,
        readId,
        readType,
        queryReadMark,
        mDeleteThoughtIv,
        mMarkContentTv,
        mDialog,
        readMarkPageNo,
        updateUI
    )

    // The "all" scope counts every user's marks in the given index range (queryMarkTotal), which
    // the handler reads as a ReadMarkNumResponse.
    ReadMarkManager.requestReadMarks(
        readId,
        readType,
        "all",
        startIndex,
        endIndex,
        position,
        handler
    )
}
