package com.mobile.shannon.pax.controllers

/**
 * Loads the user's recent records through the shared service in a single request.
 */
suspend fun asyncFetch(): EduResult<RecentRecordModel?> {
        return ServiceController.getService().getRecentRecords()
    }
