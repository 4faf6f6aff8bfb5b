/*
 * Clears the trash bin through the store API, passing time unchanged.
 */
package com.mobile.shannon.pax.controllers

internal class TimedDelayLambda(private val time: Long) {
    suspend operator fun invoke() = DocSyncManager.getStoreApi().clearTrashBin(this.time)
}
