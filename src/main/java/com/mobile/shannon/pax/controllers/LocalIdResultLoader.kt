package com.mobile.shannon.pax.controllers

import kotlin.jvm.internal.Ref

suspend fun localIdResultLoader(result: Ref.ObjectRef<Any?>, localId: String) {
    // Stores the lookup in the shared ref so the caller reads it after this suspend call returns.
    result.element = DocSyncManager.localContentDao.findContentByLocalId(localId.toString())
}
