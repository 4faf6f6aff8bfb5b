package com.mobile.shannon.pax.user.pitayaservice.papercheck


internal suspend fun PaperCheckResultsCoroutine(activity: PaperCheckResultsActivity) {
        // Results are delivered to the activity through callback type 0.
        PaperCheckRepository.fetchPaperCheckResults(UiCallbackDispatcher(0, activity))
    }
