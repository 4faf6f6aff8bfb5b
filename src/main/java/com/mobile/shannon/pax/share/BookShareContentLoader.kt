/*
 * Fetches the share sentence, routed through BookShareCallback action 4 into the card's text
 * views.
 */
package com.mobile.shannon.pax.share

import com.mobile.shannon.pax.controllers.ResourceController

class BookShareContentLoader(
    private val activity: BookShareCardActivity
) {

    suspend fun loadContent() {
        ResourceController.fetchShareResult(
            BookShareCallback(activity, 4)
        )
    }

}
