/*
 * Fetches books via AccountController.fetchBookInfo using the activity's page, the constant 20 and
 * every filter field including bookType, delivering results to BooksListConsumer(activity, 0).
 */
package com.mobile.shannon.pax.discover.book

import com.mobile.shannon.pax.controllers.AccountController

suspend fun loadBooksCoroutine(activity: BooksActivity) {
    AccountController.fetchBookInfo(
        activity.page,
        20,
        activity.difficulty,
        activity.sortType,
        activity.language,
        activity.bookType,
        activity.length,
        BooksListConsumer(activity, 0),
    )
}
