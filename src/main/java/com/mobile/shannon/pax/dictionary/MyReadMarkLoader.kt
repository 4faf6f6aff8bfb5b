package com.mobile.shannon.pax.dictionary

import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import com.mobile.shannon.pax.controllers.ReadMarkManager
import kotlin.jvm.internal.Ref

suspend fun loadMyReadMarks(
    readId: String,
    readType: String,
    startIndex: Int,
    endIndex: Int,
    position: Int?,
    mMyThought: Ref.ObjectRef<List<String>?>,
    mMyHighlightMark: Ref.ObjectRef<List<String>?>,
    mMyQuestion: Ref.ObjectRef<List<String>?>,
    updateUI: () -> Unit
) {
    // The "my" scope returns only the current user's thoughts, highlights and questions, which the
    // callback writes into the three refs.
    ReadMarkManager.requestReadMarks(
        readId,
        readType,
        "my",
        startIndex,
        endIndex,
        position,
        callback = ChatLambda(
            mMyThought,
            mMyHighlightMark,
            mMyQuestion,
            updateUI,
            4
        )
    )
}
