/*
 * Requests the sample-read document for readId in folderId from DocSyncManager, with
 * SampleReadResultHandler case 3 handling it.
 */
package com.mobile.shannon.pax.read.sampleread

import com.mobile.shannon.pax.controllers.DocSyncManager

internal suspend fun SampleReadActivity.loadSampleReadDoc() {
    DocSyncManager.requestSampleReadDoc(readId, folderId,
        SampleReadResultHandler(this, 3))
}
