package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent

object AnalyticsReporter : BaseApiController() {
    /**
     * Does nothing, so category and event are ignored and every call returns immediately.
     */
    fun reportEvent(
        category: AnalysisCategory,
        event: AnalysisEvent
    ) {
        // Nothing is sent from here
    }
}
