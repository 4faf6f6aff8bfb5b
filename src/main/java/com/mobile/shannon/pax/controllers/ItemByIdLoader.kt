/*
 * Looks up id through getById on the shared pax state and returns the result untyped.
 */
package com.mobile.shannon.pax.controllers

suspend fun itemByIdLoader(id: String): Any? {
    return DocumentController.getPaxState().getById(id)
}
