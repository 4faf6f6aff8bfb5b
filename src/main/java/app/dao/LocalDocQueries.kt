package app.dao

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable

/**
 * Sets the name of the local copy of a server document after a rename the server already has, so
 * the name is not marked dirty.
 */
suspend fun PaxDaoHolder.updateName(name: String, paxId: Long): Int = CoroutinesRoom.execute(database, true, Callable {
    val stmt = updateDocName.acquire()
    stmt.bindString(1, name)
    stmt.bindLong(2, 0)
    stmt.bindLong(3, paxId)
    try {
        database.beginTransaction()
        try {
            stmt.executeUpdateDelete().also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    } finally {
        updateDocName.release(stmt)
    }
})
