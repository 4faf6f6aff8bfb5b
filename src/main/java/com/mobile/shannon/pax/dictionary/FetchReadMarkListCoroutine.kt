/*
 * Loads one page of read marks of the chosen type for a text range and lets a MultiCaseCallback
 * fill the shared list and adapter.
 */
package com.mobile.shannon.pax.dictionary

import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.dictionary.sentence.MultiItemWrapper
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

internal suspend fun fetchReadMarkList(mReadMarkType: Ref.ObjectRef<String>, readMarkPageNo: Ref.IntRef, readId: String, readType: String, startIndex: Int, endIndex: Int, position: Int?, listData: CopyOnWriteArrayList<MultiItemWrapper?>, multiListAdapter: Ref.ObjectRef<DictionaryMultiListAdapter?>) {
    // Pages hold ten marks: offset is the page number times ten, so page 2 asks for marks 20
    // through 29, and the callback receives the page ref along with the list.
    ReadMarkManager.queryReadMarks(readId, readType, "all", startIndex, endIndex, position, offset = readMarkPageNo.element * 10, limit = 10, markType = mReadMarkType.element, callback = MultiCaseCallback(readMarkPageNo, listData, multiListAdapter, 2))
}
