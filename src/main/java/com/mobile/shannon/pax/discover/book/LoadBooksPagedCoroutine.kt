/*
 * Fetches books via AccountController.fetchBookList using the activity's keyword, page, the
 * constant 20 and filters except bookType, delivering results to BooksListConsumer(activity, 1).
 */
package com.mobile.shannon.pax.discover.book

import com.mobile.shannon.pax.controllers.AccountController

suspend fun loadBooksPagedCoroutine(activity: BooksActivity) {
    AccountController.fetchBookList(
        activity.keyword,
        activity.page,
        20,
        activity.difficulty,
        activity.sortType,
        activity.language,
        activity.length,
        BooksListConsumer(activity, 1),
    )
}
