/*
 * Loads a shared document's details by id through the document API.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun loadByIdContinuation(id: Int): Any? {
    return DocumentController.api().getSharedDocDetails(id)
}
