/*
 * Loads one page of the user's own questions or answers for the fragment and sends the result to
 * QAFragmentLoadCallback. The offset is page times pageSize, so page 2 with pageSize 20 asks for
 * items from 40 onward; any other keyword requests nothing.
 */
package com.mobile.shannon.pax.discover.qa

import com.mobile.shannon.pax.controllers.BookReadRepository

suspend fun QaListLoadCoroutine(fragment: QAFragment) {
    when (fragment.mKeyword) {
        "my_question" -> BookReadRepository.requestQaList(
            null,
            null,
            "my",
            null,
            null,
            null,
            null,
            fragment.page * fragment.pageSize,
            fragment.pageSize,
            "question",
            QAFragmentLoadCallback(fragment, 0)
        )

        "my_answer" -> BookReadRepository.requestHistory(
            fragment.page * fragment.pageSize,
            fragment.pageSize,
            QAFragmentLoadCallback(fragment, type = 1)
        )
    }
}
