/*
 * Suspending wrapper that passes coverId, which may be null, to getCover on ResourceController's
 * repository.
 */
package com.mobile.shannon.pax.controllers

internal class CoverFetchCoroutine(private val coverId: Int?) {

    suspend operator fun invoke() =
        ResourceController.getRepository().getCover(coverId)
}
