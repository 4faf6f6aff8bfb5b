/*
 * Suspending call that asks BookReadRepository's service to delete the read mark markId.
 */
package com.mobile.shannon.pax.controllers

internal class DeleteMarkCoroutine(private val markId: Int) {

    suspend operator fun invoke() =
        BookReadRepository.getService().deleteReadMark(markId)
}
