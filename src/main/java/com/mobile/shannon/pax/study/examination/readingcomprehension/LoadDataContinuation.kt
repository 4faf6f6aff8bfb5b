/*
 * Asks DocumentController to fetch the reading comprehension for this subtitle and exam, and hands
 * the result to a mode-1 ReadingComprehensionCallback.
 */
package com.mobile.shannon.pax.study.examination.readingcomprehension

import com.mobile.shannon.pax.controllers.DocumentController

suspend fun ReadingComprehensionActivity.loadData() {
    DocumentController.fetchReadingComprehension(
        getSubtitle(),
        getExamInfo(),
        ReadingComprehensionCallback(
            activity = this@loadData,
            mode = 1
        )
    )
}
