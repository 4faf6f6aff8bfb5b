/*
 * Requests the sample read for readType and readId from BookReadRepository, with
 * SampleReadResultHandler case 1 handling it.
 */
package com.mobile.shannon.pax.read.sampleread

import com.mobile.shannon.pax.controllers.BookReadRepository

internal suspend fun SampleReadActivity.loadSampleRead() {
    BookReadRepository.requestSampleRead(readType, readId, SampleReadResultHandler(this, 1))
}
