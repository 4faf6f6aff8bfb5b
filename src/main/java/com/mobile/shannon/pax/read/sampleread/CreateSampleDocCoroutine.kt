/*
 * Asks DocSyncManager to create the sample document remotely, with SampleReadResultHandler case 2
 * taking the result.
 */
package com.mobile.shannon.pax.read.sampleread

import com.mobile.shannon.pax.controllers.DocSyncManager

internal suspend fun SampleReadActivity.createSampleDoc() {
    DocSyncManager.createDocRemote(readType, readId,
    readTitle, SampleReadResultHandler(this, 2))
}
