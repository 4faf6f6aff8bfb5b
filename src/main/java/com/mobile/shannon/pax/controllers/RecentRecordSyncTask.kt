/*
 * Uploads one recent record through ServiceController, passing a MultiActionLambda built with the
 * value 3.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.aigc.MultiActionLambda
import com.mobile.shannon.pax.entity.discover.RecentRecord

final class RecentRecordSyncTask(private val record: RecentRecord) {
  suspend operator fun invoke() {
    ServiceController.uploadRecentRecord(record, MultiActionLambda(3))
  }
}
