package com.mobile.shannon.pax.discover.qa

import com.mobile.shannon.pax.controllers.BookReadRepository

/**
 * Every field is cast without checks, so an unset or wrong-typed value throws. Negative position,
 * start or end are sent as null rather than as numbers.
 */
suspend fun submitQuestion(activity: AskQuestionActivity, question: StringBuffer) {
    activity.apply {
        BookReadRepository.requestBookSearch(
            book_id = readId.value as String,
            book_source = readType.value as String,
            search_content = question.toString(),
            origin_content = originContent.value as String,
            position = (position.value as Int).takeIf { it >= 0 },
            start = (start.value as Int).takeIf { it >= 0 },
            end = (end.value as Int).takeIf { it >= 0 },
            public = true,
            title_extra = titleExtra.value as String,
            category = "question",
            callback = QuestionInputCallback(activity, 1),
        )
    }
}
