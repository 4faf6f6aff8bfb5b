/*
 * Looks up a local document's id by its localId through Room and writes the result into the
 * caller's ObjectRef instead of returning it.
 */
package com.mobile.shannon.pax.controllers

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.dao.DocQueryCallable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.QueryDocIdByLocalIdCoroutine(id: Ref.ObjectRef<Any?>, localId: String) {
    val dao = DocSyncManager.localDocDao
    val query = RoomSQLiteQuery.acquire("SELECT id FROM pax_local_doc_table WHERE localId=?", 1)
    query.bindString(1, localId)
    // The signal lets Room abort the SQLite query if this coroutine is cancelled.
    val signal = DBUtil.createCancellationSignal()!!
    id.element = CoroutinesRoom.execute(dao.database, false, signal, DocQueryCallable(dao, query, 3))
}
