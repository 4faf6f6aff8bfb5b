/*
 * Passes the Long id to getFileHistories on the object returned by DocSyncManager.getGson().
 */
package com.mobile.shannon.pax.controllers

internal class FetchByIdCoroutine(private val id: Long) {

    suspend operator fun invoke() =
        DocSyncManager.getGson().getFileHistories(id)
}
