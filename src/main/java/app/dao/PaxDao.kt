package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.LocalDocQueryTask
import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl
import com.mobile.shannon.pax.entity.word.WordList
import java.util.concurrent.Callable

/**
 * Room DAO for word_list_table: one row of words per word list id.
 */
class PaxDao(@JvmField val database: PaxRoomDatabase_Impl) {
    @JvmField
    val converters = Converters()

    // INSERT OR REPLACE, so a second insert with the same id overwrites the words.
    @JvmField
    val bookInsertAdapter = MultiEntityInsertionAdapter(this, database, 4)

    @JvmField
    val updateAdapter = MultiEntityUpdateAdapter(this, database, 4)

    suspend fun insertList(list: WordList) {
        CoroutinesRoom.execute<Any?>(database, true, LocalDocQueryTask(13, this, list))
    }

    suspend fun updateList(list: WordList): Int = CoroutinesRoom.execute(database, true, Callable {
        database.beginTransaction()
        try {
            val count = updateAdapter.handle(list)
            database.setTransactionSuccessful()
            count
        } finally {
            database.endTransaction()
        }
    })

    suspend fun deleteById(id: Int): Int = CoroutinesRoom.execute(database, true, Callable {
        val statement = database.compileStatement("DELETE FROM word_list_table WHERE id = ?")
        statement.bindLong(1, id.toLong())
        database.beginTransaction()
        try {
            val count = statement.executeUpdateDelete()
            database.setTransactionSuccessful()
            count
        } finally {
            database.endTransaction()
        }
    })

    suspend fun getList(id: Int): WordList? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM word_list_table WHERE id == ?", 1)
        statement.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(
            database, false, LocalDocQueryTask(12, this, statement)
        ) as WordList?
    }
}
