/*
 * Runs one database or device-id operation chosen by type and hands back its result as Any?, so
 * the caller must know which type it asked for. Type 0 reads a cached or newly created device
 * identifier, with arg1 as the reporter and arg2 as the context. The other types treat arg1 as a
 * DAO or holder and arg2 as a prepared query, an entity, or a string to bind. Reads return the
 * first row mapped to an entity, or null when there is no row. Writes run inside a transaction and
 * return Unit, or the affected row count for statement updates.
 */
package app.cache

import android.content.Context
import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.dao.DocDao
import app.dao.DocHistoryListToken
import app.dao.DocSharedStatement
import app.dao.MultiEntityInsertionAdapter
import app.dao.LocalDocContentDao
import app.dao.PassageDao
import app.dao.PaxDao
import app.dao.PaxDaoHolder
import app.dao.StringListToken2
import app.device.DeviceIdProvider
import app.logging.EventLogger
import app.dispatch.StringUtils
import app.tracking.TrackingReporter
import com.google.gson.Gson
import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl
import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import com.mobile.shannon.pax.entity.doc.PaxLocalDoc
import com.mobile.shannon.pax.entity.doc.PaxLocalDocContent
import com.mobile.shannon.pax.entity.doc.PaxLocalDocContentHistory
import com.mobile.shannon.pax.entity.exam.TranslateExamEntity
import com.mobile.shannon.pax.entity.read.BookPartContent
import com.mobile.shannon.pax.entity.word.WordList
import java.util.concurrent.Callable

// Runs one of several database or device-id operations, selected by type
class LocalDocQueryTask(
    @JvmField val type: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?
)  : Callable<Any?> {

    /**
     * The args are cast without checks, so a type whose args do not match its branch throws. The
     * one exception is type 0, which turns any failure into a logged empty result.
     */
    override fun call(): Any? {
        when (type) {
            0 -> {
                return try {
                    // A null context still works when the info is already cached; otherwise
                    // tokenInfo stays null.
                    val device = arg2 as Context?
                    // The info is cached on the provider class and created from the context only when missing
                    val tokenInfo = synchronized(DeviceIdProvider::class.java) {
                        // Locking on the provider class means two concurrent callers cannot both
                        // see null and create the info twice.
                        var cached = DeviceIdProvider.deviceIdInfo
                        if (cached == null && device != null) {
                            cached = DeviceIdProvider.getDeviceIdInfo(device)
                            DeviceIdProvider.deviceIdInfo = cached
                        }
                        cached
                    }
                    // When the info is missing or its utdid is empty by StringUtils.isEmpty, a
                    // fixed constant string is returned instead of the utdid.
                    if (tokenInfo == null || StringUtils.isEmpty(tokenInfo.utdid as String?)) "ffffffffffffffffffffffff" else tokenInfo.utdid as String?
                } catch (e1: Throwable) {
                    // Any Throwable is caught here, including a failed cast of arg2 or a failure
                    // inside getDeviceIdInfo. It is logged with arg1 as the reporter and the
                    // exception's class name, and the branch returns an empty string instead of
                    // throwing.
                    EventLogger.log(
                        arg1 as TrackingReporter?,
                        "third",
                        "GetUtdidEx",
                        e1.javaClass.name
                    )
                    ""
                }
            }
            // Type 1 reads only the first row of the query into a BookPartContent built from its
            // id and content columns.
            1 -> {
               val holder = arg1 as PaxDaoHolder
               val query2 = arg2 as RoomSQLiteQuery
               // Passing false and null means the cursor is not copied and no cancellation signal
               // is used.
               val __cursor: Cursor = DBUtil.query(holder.database , query2, false, null)
               try {
                   // getColumnIndexOrThrow throws if the result has no such column, so the query
                   // in arg2 must select both id and content.
                   val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(__cursor, "id")
                   val _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(__cursor, "content")
                   val _result = if (__cursor.moveToFirst()) {
                       val _tmpId: String?
                       _tmpId = __cursor.getString(_cursorIndexOfId)
                       val _tmpContent: String?
                       _tmpContent = __cursor.getString(_cursorIndexOfContent)
                       BookPartContent(_tmpId,_tmpContent)
                   } else {
                       null
                   }
                   return _result
               } finally {
                   // This runs even when mapping throws, so the cursor is always closed. Releasing
                   // the query returns it to Room's pool, so arg2 must not be used again after
                   // call.
                   __cursor.close()
                   query2.release()
               }
            }
            // Type 2 inserts the BookPartContent in arg2 through the holder's docInserter.
            2 -> {
                val holder = arg1 as PaxDaoHolder
                val db2 = holder.database
                // If insert throws, setTransactionSuccessful is skipped, and endTransaction then
                // rolls the insert back.
                db2.beginTransaction()
                try {
                    val doc = arg2 as BookPartContent
                    holder.docInserter.insert(doc as BookPartContent);
                    db2.setTransactionSuccessful()
                } finally {
                    db2.endTransaction()
                }
                return Unit
            }
            // Type 3 binds the string in arg2 to the holder's deleteDocByLocalId statement, runs
            // it and returns the number of rows changed.
            3 -> {
                val holder = (arg1 as  PaxDaoHolder)
                val docName = arg2 as String
                // The outer finally pairs this acquire with release even when beginTransaction or
                // the update throws, so the shared statement is always given back.
                val stmt = holder.deleteDocByLocalId.acquire()
                var _argIndex = 1
                // SQLite parameters are numbered from 1, so the statement's single placeholder is
                // index 1.
                stmt.bindString(_argIndex, docName)
                val db2 = holder.database
                try {
                    db2.beginTransaction()
                    val __result: Int
                    try {
                         __result = stmt.executeUpdateDelete()
                        db2.setTransactionSuccessful()
                    } finally {
                        db2.endTransaction()
                    }
                    // This is 0 when no row matches the bound string.
                    return __result
                } finally {
                    holder.deleteDocByLocalId.release(stmt)
                }
            }
            // Type 4 inserts the TranslateExamEntity in arg2 through the DocDao's
            // translateInsertAdapter.
            4 -> {
                val dao = arg1 as DocDao
                val db = dao.database
                db.beginTransaction()
                try {
                    dao.translateInsertAdapter.insert(arg2 as TranslateExamEntity)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return Unit
            }
            // Type 5 maps the first row to a PaxLocalDocContent, with the histories column stored
            // as JSON text.
            5 -> {
                val dao = arg1 as LocalDocContentDao
                val _statement: RoomSQLiteQuery = arg2 as RoomSQLiteQuery
                val _cursor: Cursor = DBUtil.query(dao.renderScript as PaxRoomDatabase_Impl, _statement, false, null)
                try {
                    val _cursorIndexOfLocalId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "localId")
                    val _cursorIndexOfContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "content")
                    val _cursorIndexOfHistories: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "histories")
                    if (_cursor.moveToFirst()) {
                        val _tmpLocalId: String?
                        _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId)
                        val _tmpContent: String?
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent)
                        }
                        val _tmpHistories: String?
                        if (_cursor.isNull(_cursorIndexOfHistories)) {
                            _tmpHistories = null
                        } else {
                            _tmpHistories = _cursor.getString(_cursorIndexOfHistories)
                        }
                        val _tmpHistories_1: List<PaxLocalDocContentHistory>?
                        if (_tmpHistories == null || StringUtils.isBlank(_tmpHistories)) {
                            _tmpHistories_1 = emptyList()
                        } else {
                            // Malformed JSON makes Gson throw here; the finally block still closes
                            // the cursor and releases the query.
                            _tmpHistories_1 = Gson().fromJson(_tmpHistories, DocHistoryListToken().type)
                        }
                        val _result: PaxLocalDocContent?
                        _result = PaxLocalDocContent(_tmpLocalId,_tmpContent,_tmpHistories_1)
                        return _result
                    } else {
                        return null
                    }
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
            // Type 6 inserts the PaxLocalDocContent in arg2 with blurScript cast to
            // MultiEntityInsertionAdapter, in a transaction on renderScript.
            6 -> {
                val holder = arg1 as LocalDocContentDao
                val db2 = holder.renderScript as PaxRoomDatabase_Impl
                db2.beginTransaction()
                try {
                    val doc = arg2 as  PaxLocalDocContent
                    (holder.blurScript as MultiEntityInsertionAdapter).insert(doc as PaxLocalDocContent);
                    db2.setTransactionSuccessful()
                } finally {
                    db2.endTransaction()
                }
                return Unit
            }
            // Type 7 follows the same pattern as type 3. Here the shared statement comes from
            // outputAlloc and the database from renderScript, and the count of affected rows is
            // returned.
            7 -> {
                val holder = arg1 as LocalDocContentDao
                val docName = arg2 as String
                val _stmt = (holder.outputAlloc as DocSharedStatement).acquire()
                var _argIndex = 1
                _stmt.bindString(_argIndex, docName)

                val db = holder.renderScript as PaxRoomDatabase_Impl
                try {
                    db.beginTransaction()
                    val __result: Int
                    try {
                        __result = _stmt.executeUpdateDelete()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                    return __result
                } finally {
                    (holder.outputAlloc as DocSharedStatement).release(_stmt)
                }
            }
            // Type 8 inserts the PaxLocalDoc in arg2 through docInserter, in the same way as type
            // 2.
            8 -> {
                val holder = arg1 as PaxDaoHolder
                val db = holder.database
                db.beginTransaction()
                try {
                    holder.docInserter.insert(arg2 as PaxLocalDoc)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return Unit
            }
            // Type 9 binds arg2 to the updateDocPreview statement and returns the number of rows
            // it changed. The statement is released in the outer finally.
            9 -> {
                val holder = arg1 as PaxDaoHolder
                val docPath = arg2 as String
                val _stmt = holder.updateDocPreview.acquire()
                var _argIndex = 1
                _stmt.bindString(_argIndex,docPath)

                val db = holder.database
                try {
                    db.beginTransaction()
                    val __result: Int
                    try {
                        __result = _stmt.executeUpdateDelete()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                    return __result
                } finally {
                    holder.updateDocPreview.release(_stmt)
                }
            }
            // Type 10 inserts a single WordTranslation through the PassageDao's wordInsertAdapter.
            10 -> {
                val dao = arg1 as PassageDao
                val db = dao.database
                db.beginTransaction()
                try {
                    dao.wordInsertAdapter.insert(arg2 as WordTranslation)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return Unit
            }
            // Type 11 inserts a whole list in one transaction, so a failure on any element rolls
            // back every row of that list.
            11 -> {
                val dao = arg1 as PassageDao
                val db = dao.database
                db.beginTransaction()
                try {
                    dao.wordInsertAdapter.insert(arg2 as  List<WordTranslation?>)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return Unit
            }
            // Type 12 maps the first row to a WordList, with the words column holding a JSON list
            // of strings.
            12 -> {
                val dao = arg1 as PaxDao
                val _statement: RoomSQLiteQuery = arg2 as RoomSQLiteQuery
                val _cursor: Cursor = DBUtil.query(dao.database, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfWords: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "words")
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Int
                        _tmpId = _cursor.getInt(_cursorIndexOfId)
                        val _tmpWords: String?
                        _tmpWords = _cursor.getString(_cursorIndexOfWords)
                        val _tmpWords_1: List<String>
                        // A null or blank words value becomes an empty list, so WordList never
                        // gets null words from this path.
                        if (_tmpWords != null && !StringUtils.isBlank(_tmpWords)) {
                            _tmpWords_1 = Gson().fromJson(_tmpWords, StringListToken2().type)
                        } else {
                            _tmpWords_1 = emptyList()
                        }
                        val _result: WordList?
                        _result = WordList(_tmpId, _tmpWords_1)
                        return _result
                    } else {
                        return null
                    }
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
            else -> {
                // Every type not matched above, including negative numbers and numbers above 12,
                // lands here and inserts a WordList through bookInsertAdapter.
                val dao = arg1 as PaxDao
                val db = dao.database
                db.beginTransaction()
                try {
                    dao.bookInsertAdapter.insert(arg2 as WordList)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return Unit
            }
        }
    }

    /**
     * This builds a type 0 task and puts reporter in arg1 and context in arg2, which is the order
     * branch 0 casts them in.
     */
    constructor(context: Context?, reporter: TrackingReporter?) : this(0, reporter, context)

}
