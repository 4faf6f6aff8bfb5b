/*
 * Loads a local content record by its local id and returns it through an ObjectRef, not as a
 * return value.
 */
package com.mobile.shannon.pax.controllers

import kotlin.jvm.internal.Ref

/**
 * The caller passes in the ObjectRef and reads element only after this suspend call returns.
 */
suspend fun localIdResultLoader(result: Ref.ObjectRef<Any?>, localId: String) {
    result.element = DocSyncManager.localContentDao.findContentByLocalId(localId.toString())
}

/** [localIdResultLoader] as a block: the local content record of [localId] goes into [result]. */
class LocalDocContentLoader(
    private val result: Ref.ObjectRef<com.mobile.shannon.pax.entity.doc.PaxLocalDocContent?>,
    private val localId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Generics are erased at runtime, so the cast only widens the element type for the shared
     * function and checks nothing about the stored value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = localIdResultLoader(result as Ref.ObjectRef<Any?>, localId)
}
