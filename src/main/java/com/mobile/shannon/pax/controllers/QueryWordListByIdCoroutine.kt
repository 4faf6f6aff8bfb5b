/*
 * Reads the word_list_table row for an id through Room and puts the result into the caller's
 * ObjectRef.
 */
package com.mobile.shannon.pax.controllers

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.cache.LocalDocQueryTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.QueryWordListByIdCoroutine(id: Int, list: Ref.ObjectRef<Any?>) {
    val dao = WordListCache.wordListDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM word_list_table WHERE id == ?", 1)
    // SQLite binds integers as Long, so the Int id is widened.
    query.bindLong(1, id.toLong())
    val signal = DBUtil.createCancellationSignal()!!
    list.element = CoroutinesRoom.execute(dao.database, false, signal, LocalDocQueryTask(12, dao, query))
}
