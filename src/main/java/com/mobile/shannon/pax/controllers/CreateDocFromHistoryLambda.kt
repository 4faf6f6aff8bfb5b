/*
 * Wraps a history ID in a CreateDocFromHistoryRequest and returns the BasicResponse from
 * DocSyncManager.gson's createDocFromHistory call.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.doc.CreateDocFromHistoryRequest

suspend fun FetchFeatureLambda(historyId: Int): BasicResponse {
    return DocSyncManager.gson.createDocFromHistory(CreateDocFromHistoryRequest(historyId))
}
