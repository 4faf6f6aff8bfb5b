/*
 * Opens the share for the given paxId through the store API.
 */
package com.mobile.shannon.pax.controllers

internal class PaxIdSuspendLambda(private val paxId: Long) {
    suspend operator fun invoke() = DocSyncManager.getStoreApi().openShare(this.paxId)
}
