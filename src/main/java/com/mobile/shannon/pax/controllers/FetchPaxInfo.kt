package com.mobile.shannon.pax.controllers

/**
 * Fetches the Delta for paxID and returns the response unchanged.
 */
suspend fun FetchPaxInfo(paxID: Long): Delta {
    return DocSyncManager.getGson().getDelta(paxID);
}
