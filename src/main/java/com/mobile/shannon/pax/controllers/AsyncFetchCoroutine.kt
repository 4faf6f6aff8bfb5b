/*
 * Suspends to fetch the recent records from the shared service.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.discover.RecentRecord

suspend fun asyncFetch(): List<RecentRecord> {
        return ServiceController.getService().getRecentRecords()
    }
