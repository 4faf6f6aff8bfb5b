/*
 * Passes the search text to search on the pax state, with fixed arguments 0 and Int.MAX_VALUE.
 */
package com.mobile.shannon.pax.controllers

suspend fun searchLoader(search: String): Any? {
    return DocumentController.getPaxState().search(search, 0, Int.MAX_VALUE)
}
