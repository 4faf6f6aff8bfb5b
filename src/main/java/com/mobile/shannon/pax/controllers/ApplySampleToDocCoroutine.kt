/*
 * Builds an ApplySampleToDocRequest from sampleId and parentId and returns applySampleToDoc's
 * result untyped.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.ApplySampleToDocRequest

internal suspend fun applySampleToDocCoroutine(
    parentId: Long,
    sampleId: String
): Any? {
    return DocSyncManager.getGson().applySampleToDoc(
        ApplySampleToDocRequest(sampleId, parentId)
    )
}
