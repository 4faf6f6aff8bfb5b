/*
 * Starts the server request for the activity's list kind. Paged requests ask for 20 items at the
 * activity's current page. Each branch builds its response handler with a different number from 0
 * to 4.
 */
package com.mobile.shannon.pax.discover

import com.mobile.shannon.pax.controllers.AccountController

/** Requests the current page of the list chosen by the activity's type. */
suspend fun DiscoverCustomContentActivity.loadDiscoverItems() {
    // Any type not listed here, including null, loads the discover feed.
    when (type) {
        "browse_history" -> {
            AccountController.fetchTimed(page,
                20,
                null,
                CustomContentResponseHandler(this, 0)
            )
        }
        "like_history" -> {
            AccountController.fetchDiscoverList(page,
                20,
                CustomContentResponseHandler(this,  1)
            )
        }
        "by_tag" -> {
            AccountController.fetchSearchResults(
                tag, page,
                20,
                CustomContentResponseHandler(this, 2)
            )
        }
        "by_set_id" -> {
            // This branch parses extra as an Int, which throws on non-numeric text, and it does
            // not use page.
            AccountController.fetchCategory(
                extra.toInt(),
                null,
                CustomContentResponseHandler(this, 3)
            )
        }
        else -> {
            AccountController.fetchDiscoverFeed(page,
                20,
                CustomContentResponseHandler(this, 4)
            )
        }
    }
}
