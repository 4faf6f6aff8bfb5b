/*
 * Sends a notification request for the current question mark with the given content, and passes a
 * ModifyMarkAction built with flag 2 to handle the result.
 */
package com.mobile.shannon.pax.dictionary

import android.app.Dialog
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.read.ReadMark
import kotlin.jvm.internal.Ref

internal suspend fun questionMarkCoroutine(mMyQuestion: Ref.ObjectRef<ReadMark?>, content: String, mDialog: Ref.ObjectRef<Dialog?>) {
    // mMyQuestion.element must be set before this runs, or the !! throws a NullPointerException.
    BookReadRepository.requestNotification(mMyQuestion.element!!.markId, content, ModifyMarkAction(mMyQuestion, content, mDialog, 2))
}
