package com.mobile.shannon.pax.controllers

/**
 * Returns every episode of the season in a single list, with no paging.
 */
suspend fun FetchSeason(seasonID: String): List<SeriesEpisodeSerializable> {
    return ServiceController.getApi().getEpisodes(seasonID);
}
