/*
 * Requests the user's register days and routes the response to ArticleShareActionHandler code 4,
 * which fills the read-days text.
 */
package com.mobile.shannon.pax.share

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun ArticleShareCardActivity.ArticleShareCardLoader() {
    UserRepository.fetchRegisterDays(ArticleShareActionHandler(this, 4))
}

@JvmName("loadArticleShareCard")
suspend fun ArticleShareCardLoader(activity: ArticleShareCardActivity) = activity.ArticleShareCardLoader()
