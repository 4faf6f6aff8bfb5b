/*
 * Suspend function object that requests autocomplete suggestions for the query text.
 */
package com.mobile.shannon.pax.controllers

class SearchQuery(
    private val query: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ServiceController.getApi().getAutocomplete(query, null)
    }
}
