/*
 * Returns whatever fetchAll on the shared pax state yields, as an untyped value.
 */
package com.mobile.shannon.pax.controllers

suspend fun fetchAllLoader(): Any? {
    return DocumentController.getPaxState().fetchAll()
}
