package com.mobile.shannon.pax.discover.qa

import com.mobile.shannon.pax.controllers.ReadMarkManager

/**
 * The text extras may be absent (asked from My Q&A) and go as null. Negative position,
 * start or end are sent as null rather than as numbers.
 */
suspend fun submitQuestion(activity: AskQuestionActivity, question: StringBuffer) {
    activity.apply {
        ReadMarkManager.addReadMark(
            readId = readId.value as String?,
            readType = readType.value as String?,
            markContent = question.toString(),
            originContent = originContent.value as String?,
            listPosition = (position.value as Int).takeIf { it >= 0 },
            startIndex = (start.value as Int).takeIf { it >= 0 },
            endIndex = (end.value as Int).takeIf { it >= 0 },
            isOpen = true,
            readTitle = titleExtra.value as String?,
            markType = "question",
            callback = QuestionInputCallback(activity, 1),
        )
    }
}
