/*
 * Asks DocSyncManager to create a remote doc for the open read item; callback index 2 handles the
 * answer.
 */
package com.mobile.shannon.pax.read.newsread

import com.mobile.shannon.pax.controllers.DocSyncManager

class LoadReadDataSuspend(private val activity: NewsReadActivity) {

    suspend fun invoke() {
        DocSyncManager.createDocRemote(activity.readType, activity.readId, activity.readTitle, NewsReadCallback(activity, 2))
    }
}
