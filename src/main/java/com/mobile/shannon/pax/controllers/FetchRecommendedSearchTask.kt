/*
 * Fetches recommended search entries from the service API.
 */
package com.mobile.shannon.pax.controllers

suspend fun fetchRecommendedSearchTask(): Any? {
    return ServiceController.getApi().getRecommendedSearch()
}
