/*
 * Suspends while handing the result's id, original_doc_id and type to
 * PaperCheckRepository.updateProfile; deleteResultRetry launches it after removing the row.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import com.mobile.shannon.pax.entity.pitayaservice.PaperCheckResult

internal suspend fun deleteCheckResultRetryCoroutine(checkResult: PaperCheckResult) {
    PaperCheckRepository.updateProfile(checkResult.id, checkResult.original_doc_id, checkResult.type)
}
