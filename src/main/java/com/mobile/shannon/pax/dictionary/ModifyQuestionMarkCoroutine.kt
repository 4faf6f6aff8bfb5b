/*
 * Saves new text for the user's question mark; on success ModifyMarkAction, in question mode,
 * posts the update and closes the dialog.
 */
package com.mobile.shannon.pax.dictionary

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.entity.read.ReadMark
import kotlin.jvm.internal.Ref

internal suspend fun modifyQuestionMark(myQuestion: Ref.ObjectRef<ReadMark?>, sentence: String, dialog: Ref.ObjectRef<BottomSheetDialog?>) {
    // Throws if myQuestion holds no mark.
    ReadMarkManager.modifyReadMark(myQuestion.element!!.markId, sentence, ModifyMarkAction(myQuestion, sentence, dialog, 0))
}
