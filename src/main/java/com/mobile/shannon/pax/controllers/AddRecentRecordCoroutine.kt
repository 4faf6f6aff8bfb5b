/*
 * Reports one recent record through the ServiceController API and returns its reply.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.discover.RecentRecord

internal suspend fun addRecentRecord(record: RecentRecord) =
    ServiceController.api.reportRecentRecord(record)
