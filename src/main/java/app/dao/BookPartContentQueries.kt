package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl
import com.mobile.shannon.pax.entity.read.BookPartContent
import java.util.concurrent.Callable

// book_part_content_table calls of BlurPrefsHelper in its database role: base is the database,
// store the insert adapter, input the delete-by-id statement and output the clear statement.

private val BlurPrefsHelper.database: PaxRoomDatabase_Impl
    get() = base as PaxRoomDatabase_Impl

private fun BlurPrefsHelper.runStatement(statement: DocSharedStatement, id: String?): Int {
    val stmt = statement.acquire()
    if (id != null) stmt.bindString(1, id)
    try {
        database.beginTransaction()
        try {
            return stmt.executeUpdateDelete().also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    } finally {
        statement.release(stmt)
    }
}

suspend fun BlurPrefsHelper.insertPartContent(partContent: BookPartContent) {
    CoroutinesRoom.execute(database, true, Callable {
        database.beginTransaction()
        try {
            (store as RoomInsertAdapter).insert(partContent)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    })
}

suspend fun BlurPrefsHelper.getPartContent(id: String): BookPartContent? {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM book_part_content_table WHERE id == ?", 1)
    query.bindString(1, id)
    return CoroutinesRoom.execute(database, false, Callable {
        val cursor = DBUtil.query(database, query, false, null)
        try {
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content")
            if (cursor.moveToFirst()) BookPartContent(cursor.getString(idIndex), cursor.getString(contentIndex)) else null
        } finally {
            cursor.close()
            query.release()
        }
    })
}

suspend fun BlurPrefsHelper.deletePartContent(partId: String): Int =
    CoroutinesRoom.execute(database, true, Callable { runStatement(input as DocSharedStatement, partId) })

suspend fun BlurPrefsHelper.deleteAllBook(): Int =
    CoroutinesRoom.execute(database, true, Callable { runStatement(output as DocSharedStatement, null) })
