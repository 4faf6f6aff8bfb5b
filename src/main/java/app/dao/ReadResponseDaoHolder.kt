package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl
import com.mobile.shannon.pax.entity.read.ReadResponse
import java.util.concurrent.Callable

/**
 * Room DAO for read_response_table. The untyped fields are shared with the markdown role, which
 * keeps its theme and span factories here.
 */
class ReadResponseDaoHolder {
    @JvmField
    var roomDatabase: Any? = null

    @JvmField
    var converters: Any? = null

    @JvmField
    var insertAdapter: Any? = null

    @JvmField
    var deleteOrUpdateAdapter: Any? = null

    @JvmField
    var theme: Any? = null

    @JvmField
    var spanFactories: Any? = null

    private var deleteAllStatement: DocSharedStatement? = null

    constructor(database: PaxRoomDatabase_Impl) {
        roomDatabase = database
        converters = Converters()
        insertAdapter = MultiEntityInsertionAdapter(this, database, 2)
        deleteOrUpdateAdapter = MultiEntityDeleteOrUpdateAdapter(database, 12)
        deleteAllStatement = DocSharedStatement(database, 22)
    }

    private val database: PaxRoomDatabase_Impl
        get() = roomDatabase as PaxRoomDatabase_Impl

    suspend fun insertRead(read: ReadResponse) {
        CoroutinesRoom.execute(database, true, ReadResponseTransactionCallable(this, read, 0))
    }

    suspend fun deleteRead(read: ReadResponse): Int =
        CoroutinesRoom.execute(database, true, ReadResponseTransactionCallable(this, read, 1)) as Int

    suspend fun deleteAllRead(): Int = CoroutinesRoom.execute(database, true, Callable {
        val statement = deleteAllStatement!!
        val stmt = statement.acquire()
        try {
            database.beginTransaction()
            try {
                val count = stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
                count
            } finally {
                database.endTransaction()
            }
        } finally {
            statement.release(stmt)
        }
    })

    suspend fun getRead(localId: String): ReadResponse? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM read_response_table WHERE localId == ?", 1)
        query.bindString(1, localId)
        return CoroutinesRoom.execute(
            database, false, ReadResponseQueryCallable(this, query)
        ) as ReadResponse?
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getAllRead(): List<ReadResponse> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM read_response_table", 0)
        return CoroutinesRoom.execute(
            database, false, ReadResponseListQueryCallable(this, query)
        ) as List<ReadResponse>
    }
}
