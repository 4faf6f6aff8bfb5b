package com.mobile.shannon.pax.dictionary

import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import com.mobile.shannon.pax.controllers.BookReadRepository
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
    // The "my" scope lists only the current user's thoughts, highlights and questions
    // (queryMarkList), which the callback writes into the three refs.
    BookReadRepository.requestBookList(
        readId,
        readType,
        "my",
        startIndex,
        endIndex,
        position,
        // Named, so each ref lands in the field branch 4 fills (positional arguments pick the
        // constructor that takes the third ref as `first`).
        callback = ChatLambda(
            first = mMyThought,
            second = mMyHighlightMark,
            third = mMyQuestion,
            fourth = updateUI,
            kind = 4
        )
    )
}
