/*
 * Nothing is returned, so the caller reads the local id from id.element once this call resumes.
 */
package com.mobile.shannon.pax.controllers

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 按服务器文档 id 查询本地 localId，结果写入 [id]
 */
suspend fun CoroutineScope.paxLocalIdQuery(id: Ref.ObjectRef<Any?>, paxId: Long) {
    id.element = DocSyncManager.getLocalIdByPaxId(paxId)
}
