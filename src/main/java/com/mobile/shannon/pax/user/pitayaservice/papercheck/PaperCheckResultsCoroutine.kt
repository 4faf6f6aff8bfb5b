package com.mobile.shannon.pax.user.pitayaservice.papercheck

import com.mobile.shannon.pax.controllers.UserRepository

internal suspend fun PaperCheckResultsCoroutine(activity: PaperCheckResultsActivity) {
        // Results are delivered to the activity through callback type 0.
        UserRepository.fetchPaperCheckResults(PaperCheckResultsCallback(0, activity))
    }
