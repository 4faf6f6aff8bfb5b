package com.mobile.shannon.pax.user.pitayaservice.papercheck

import com.mobile.shannon.pax.controllers.UserSessionManager
import com.mobile.shannon.pax.entity.pitayaservice.PaperCheckResult

internal suspend fun deleteCheckResultRetryCoroutine(checkResult: PaperCheckResult) {
    // Does the same as deleteCheckResultCoroutine and takes the same three fields.
    UserSessionManager.updateProfile(checkResult.id, checkResult.original_doc_id, checkResult.type)
}
