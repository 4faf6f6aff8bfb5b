package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.LocalDocQueryTask
import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl
import com.google.gson.Gson
import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import com.mobile.shannon.pax.entity.dictionary.WordTranslationEntity
import java.util.concurrent.Callable

/**
 * Room DAO for word_table (WordTranslation rows); its insert callables live in LocalDocQueryTask.
 */
class PassageDao(@JvmField val database: PaxRoomDatabase_Impl) {
    @JvmField
    val converters = Converters()

    @JvmField
    val wordInsertAdapter = MultiEntityInsertionAdapter(this, database, 3)

    suspend fun insertWord(word: WordTranslation) {
        CoroutinesRoom.execute<Any?>(database, true, LocalDocQueryTask(10, this, word))
    }

    suspend fun insertAllWords(words: List<WordTranslation?>) {
        CoroutinesRoom.execute<Any?>(database, true, LocalDocQueryTask(11, this, words))
    }

    suspend fun getWordByWord(word: String): WordTranslation? = getWordsByWords(listOf(word)).firstOrNull()

    // info is stored as Gson JSON by the insert adapter, so it is read back the same way.
    suspend fun getWordsByWords(words: List<String>): List<WordTranslation> = CoroutinesRoom.execute(database, false, Callable {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM word_table WHERE word IN (${words.joinToString(",") { "?" }})", words.size)
        words.forEachIndexed { i, w -> statement.bindString(i + 1, w) }
        val cursor = database.query(statement)
        try {
            val list = ArrayList<WordTranslation>()
            while (cursor.moveToNext()) {
                val info = Gson().fromJson(cursor.getString(cursor.getColumnIndexOrThrow("info")), WordTranslationEntity::class.java)
                list.add(WordTranslation(cursor.getString(cursor.getColumnIndexOrThrow("word")), info))
            }
            list
        } finally {
            cursor.close()
            statement.release()
        }
    })
}
