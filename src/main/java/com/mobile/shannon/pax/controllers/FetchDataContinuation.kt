/*
 * Runs the resource API's document upload check and returns its raw result.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun fetchDataContinuation(): Any? {
    return ResourceController.api().uploadDocumentResourceCheck()
}
