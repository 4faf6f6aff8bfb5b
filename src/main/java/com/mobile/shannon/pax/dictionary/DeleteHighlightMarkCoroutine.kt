/*
 * Removes a highlight mark by sending a highlight-type read mark request with empty content for
 * the given reading, sentence position and character range.
 */
package com.mobile.shannon.pax.dictionary

import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import com.mobile.shannon.pax.controllers.ReadMarkManager
import kotlin.jvm.internal.Ref

internal suspend fun deleteHighlightMark(readId: String, readType: String?, sentence: String?, position: Int?, startIndex: Int, endIndex: Int, readTitle: String?, deleteHighlightMarkIv: ImageView, dialog: Ref.ObjectRef<*>) {
    // The ChatLambda gets the icon, the dialog ref and the reading ids, so it can react once the
    // request answers.
    ReadMarkManager.addReadMark(readId, readType, "", sentence, position, startIndex, endIndex, readTitle = readTitle, markType = "highlight", callback = ChatLambda(deleteHighlightMarkIv, dialog, readId, readType, 5))
}
