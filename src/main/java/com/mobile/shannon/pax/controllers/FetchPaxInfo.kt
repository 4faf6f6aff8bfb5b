/*
 * Fetches delta content for a pax id via the document sync manager.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.GetPaxContentResponse

suspend fun FetchPaxInfo(paxID: Long): GetPaxContentResponse {
    return DocSyncManager.getGson().getDelta(paxID);
}
