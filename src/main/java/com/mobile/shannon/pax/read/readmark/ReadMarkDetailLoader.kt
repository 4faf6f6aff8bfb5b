/*
 * Queries the read mark for the activity's id and hands the result to ReadMarkDetailUpdater with
 * type 0.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.ReadMarkManager

class ReadMarkDetailLoader(private val activity: ReadMarkDetailActivity) {
    suspend fun load() {
        // The cast throws if activity.id holds no Int.
        ReadMarkManager.queryReadMark(this.activity.id.value as Int, ReadMarkDetailUpdater(activity, 0));
    }
}
