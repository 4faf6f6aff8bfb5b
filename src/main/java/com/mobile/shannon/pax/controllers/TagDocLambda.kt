/*
 * Sends paxId and tag as a DocTagRequest to updateTag on the object that DocSyncManager.getGson
 * returns.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.DocTagRequest

internal suspend fun tagDocLambda(paxId: Long, tag: String) =
    DocSyncManager.getGson().updateTag(
        DocTagRequest(
            paxId = paxId,
            tag = tag
        )
    )
