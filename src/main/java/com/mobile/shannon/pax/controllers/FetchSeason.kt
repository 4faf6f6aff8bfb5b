/*
 * Fetches the transcripts of a season's episodes by season id.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.file.common.Transcript

suspend fun FetchSeason(seasonID: String): List<Transcript> {
    return ServiceController.getApi().getEpisodes(seasonID);
}
