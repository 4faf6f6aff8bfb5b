/*
 * Binds the same five entity kinds as the insertion adapter, but for Room's update path, where
 * each entity rewrites the row that holds its own key. entityType chooses both the UPDATE text in
 * createQuery and the branch of bind. Each SET list is the insert column list plus one extra WHERE
 * placeholder, which is bound last from the same key field. Room runs the bound statement as an
 * update and counts the affected rows, so an entity with no matching row changes nothing. Null,
 * boolean and list handling matches the insert side, so both files must change together.
 */
package app.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl
import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import com.mobile.shannon.pax.entity.doc.PaxLocalDocContent
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.read.ReadResponse
import com.mobile.shannon.pax.entity.word.WordList

// One update adapter for five entity tables; entityType picks the table and owner is the matching DAO.
class MultiEntityUpdateAdapter(@JvmField val owner: Any, database: PaxRoomDatabase_Impl, @JvmField val entityType: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {

    /**
     * UPDATE OR ABORT makes a constraint violation, such as a clash on a unique column, abort this
     * statement and undo its own changes rather than replace other rows. Any entityType other than
     * 0 to 3 reaches word_list_table.
     */
    override fun createQuery(): String {
        return when (entityType) {
            // There are 27 placeholders: 26 for SET and the last for WHERE `bookId`, which bind
            // fills at slot 27.
            0 -> "UPDATE OR ABORT `book_table` SET `bookId` = ?,`parts` = ?,`description` = ?,`authorEn` = ?," +
                    "`authorZh` = ?,`imageUrl` = ?,`thumbnailUrl` = ?,`shareUrl` = ?,`partNum` = ?,`titleEn` = ?," +
                    "`titleZh` = ?,`difficulty` = ?,`ratingScore` = ?,`bookCreateTime` = ?,`bookUpdateTime` = ?," +
                    "`totalWordNum` = ?,`partProgressList` = ?,`language` = ?,`pages` = ?,`pageMeasureInfoString` = ?," +
                    "`version` = ?,`hasAudio` = ?,`hasTranslation` = ?,`share` = ?,`ranks` = ?,`long` = ? WHERE `bookId` = ?"
            // The key column is set to the same value it is matched on. Because of this, the
            // update never moves a row to a new localId.
            1 -> "UPDATE OR ABORT `pax_local_doc_content_table` SET `localId` = ?,`content` = ?,`histories` = ? WHERE `localId` = ?"
            // There are 13 placeholders: twelve SET columns and the WHERE `localId` in slot 13.
            2 -> "UPDATE OR ABORT `read_response_table` SET `localId` = ?,`localName` = ?,`shareUrl` = ?,`nodes` = ?,`parent` = ?," +
                    "`collectID` = ?,`enLabels` = ?,`likeCount` = ?,`isLike` = ?,`commentCount` = ?,`collectCount` = ?,`shareCount` = ? WHERE `localId` = ?"
            // word is both the key and a SET column, so slot 3 repeats the value of slot 1.
            3 -> "UPDATE OR ABORT `word_table` SET `word` = ?,`info` = ? WHERE `word` = ?"
            else -> "UPDATE OR ABORT `word_list_table` SET `id` = ?,`words` = ? WHERE `id` = ?"
        }
    }

    /**
     * Each branch binds the SET slots first and the WHERE key last. A mismatch between entityType
     * and the entity or owner class throws ClassCastException.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (entityType) {
            0 -> {
                val book = entity as Book
                // Slots 1 to 26 are bound exactly as in the insertion adapter, and only slot 27 is
                // extra.
                statement.bindString(1, book.bookId)
                // The owner's converters are only read; list columns are serialized by the shared JSON helper.
                val converters = (owner as BookDaoHolder).third
                val partsJson: String
                val parts = book.parts
                // A book with null or empty parts overwrites the stored column with an empty
                // string, not NULL.
                partsJson = if (parts.isNullOrEmpty()) {
                    ""
                } else {
                    Gson().toJson(parts)
                }
                statement.bindString(2, partsJson)
                val _tmpDescription: String? = book.description
                // Optional text fields bind NULL, which clears the stored value when the field is
                // null.
                if (_tmpDescription == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpDescription)
                }
                val _tmpAuthorEn: String? = book.authorEn
                if (_tmpAuthorEn == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpAuthorEn)
                }
                val _tmpAuthorZh: String? = book.authorZh
                if (_tmpAuthorZh == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpAuthorZh)
                }
                val _tmpImageUrl: String? = book.imageUrl
                if (_tmpImageUrl == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpImageUrl)
                }
                val _tmpThumbnailUrl: String? = book.thumbnailUrl
                if (_tmpThumbnailUrl == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmpThumbnailUrl)
                }
                statement.bindString(8, book.shareUrl)
                statement.bindLong(9, book.partNum.toLong())
                val _tmpTitleEn: String? = book.titleEn
                if (_tmpTitleEn == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpTitleEn)
                }
                val _tmpTitleZh: String? = book.titleZh
                if (_tmpTitleZh == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmpTitleZh)
                }
                statement.bindLong(12, book.difficulty.toLong())
                // The rating is bound as a REAL, and the four numbers around it are widened to
                // Long, so a difficulty of 3 writes 3.
                statement.bindDouble(13, book.ratingScore.toDouble())
                statement.bindLong(14, book.bookCreateTime.toLong())
                statement.bindLong(15, book.bookUpdateTime.toLong())
                statement.bindLong(16, book.totalWordNum.toLong())
                val partProgressJson: String
                val partProgressList = book.partProgressList
                partProgressJson = if (partProgressList.isNullOrEmpty()) {
                    ""
                } else {
                    Gson().toJson(partProgressList)
                }
                statement.bindString(17, partProgressJson)
                val _tmpLanguage: String? = book.language
                if (_tmpLanguage == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, _tmpLanguage)
                }
                val pagesJson: String
                val pages = book.pages
                pagesJson = if (pages.isNullOrEmpty()) {
                    ""
                } else {
                    Gson().toJson(pages)
                }
                statement.bindString(19, pagesJson)
                val _tmpPageMeasureInfoString: String? = book.pageMeasureInfoString
                if (_tmpPageMeasureInfoString == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, _tmpPageMeasureInfoString)
                }
                statement.bindLong(21, book.version.toLong())
                // Flags are stored as 1 or 0, so a book whose share is false writes 0 into slot
                // 24.
                val hasAudioFlag: Int = if (book.hasAudio) 1 else 0
                statement.bindLong(22, hasAudioFlag.toLong())
                val hasTranslationFlag: Int = if (book.hasTranslation) 1 else 0
                statement.bindLong(23, hasTranslationFlag.toLong())
                val shareFlag: Int = if (book.share) 1 else 0
                statement.bindLong(24, shareFlag.toLong())
                val ranksJson: String
                val ranks = book.ranks
                ranksJson = if (ranks.isNullOrEmpty()) {
                    ""
                } else {
                    Gson().toJson(ranks)
                }
                statement.bindString(25, ranksJson)
                val _tmpLong: String? = book.long
                if (_tmpLong == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindString(26, _tmpLong)
                }
                // Binds the WHERE key, repeating slot 1. The row whose bookId equals book.bookId
                // is the one rewritten, and with no such row the update changes nothing.
                statement.bindString(27, book.bookId)
            }
            1 -> {
                val content = entity as PaxLocalDocContent
                // Slots 1 to 3 mirror the insert, and slot 4 repeats localId for the WHERE clause.
                statement.bindString(1, content.localId)
                val _tmpContent: String? = content.content
                if (_tmpContent == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpContent)
                }
                val converters = (owner as LocalDocContentDao).inputAlloc
                val historiesJson: String
                val histories = content.histories
                historiesJson = if (histories.isNullOrEmpty()) {
                    ""
                } else {
                    Gson().toJson(histories)
                }
                statement.bindString(3, historiesJson)
                // An unbound parameter is NULL in SQLite, and localId = NULL matches no row. This
                // binding is what lets the update reach its row.
                statement.bindString(4, content.localId)
            }
            2 -> {
                val response = entity as ReadResponse
                // Slots 1 to 12 mirror the insert, and slot 13 closes with the key.
                statement.bindString(1, response.localId)
                val _tmpLocalName: String? = response.localName
                if (_tmpLocalName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpLocalName)
                }
                val _tmpShareUrl: String? = response.shareUrl
                if (_tmpShareUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpShareUrl)
                }
                val converters = (owner as ReadResponseDaoHolder).converters
                val nodesJson: String
                val nodes = response.nodes
                nodesJson = if (nodes.isNullOrEmpty()) {
                    ""
                } else {
                    Gson().toJson(nodes)
                }
                statement.bindString(4, nodesJson)
                // A null parent or collectID clears the stored value to NULL, and a present one is
                // widened to Long.
                val _tmpParent: Int? = response.parent
                if (_tmpParent == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpParent.toLong())
                }
                val _tmpCollectID: Int? = response.collectID
                if (_tmpCollectID == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpCollectID.toLong())
                }
                val enLabelsJson: String
                val enLabels = response.enLabels
                enLabelsJson = if (enLabels.isNullOrEmpty()) {
                    ""
                } else {
                    Gson().toJson(enLabels)
                }
                statement.bindString(7, enLabelsJson)
                statement.bindLong(8, response.likeCount.toLong())
                // isLike is stored as 1 or 0, and the counters overwrite their columns with no
                // null branch.
                val isLikeFlag: Int = if (response.isLike) 1 else 0
                statement.bindLong(9, isLikeFlag.toLong())
                statement.bindLong(10, response.commentCount.toLong())
                statement.bindLong(11, response.collectCount.toLong())
                statement.bindLong(12, response.shareCount.toLong())
                // Binds the WHERE localId, so two ReadResponse objects with the same localId
                // update the same row.
                statement.bindString(13, response.localId)
            }
            3 -> {
                val translation = entity as WordTranslation
                statement.bindString(1, translation.word)
                val converters = (owner as PassageDao).converters
                // info goes through Gson with no empty check, so a null info writes the text null.
                val infoJson: String = Gson().toJson(translation.info)
                statement.bindString(2, infoJson)
                // The WHERE word is the same word bound in slot 1, so a translation only updates
                // the row stored under its own word.
                statement.bindString(3, translation.word)
            }
            else -> {
                // Fallback branch for every entityType outside 0 to 3, matching the else arm of
                // createQuery.
                val list = entity as WordList
                statement.bindLong(1, list.id.toLong())
                val converters = (owner as PaxDao).converters
                val wordsJson: String
                val words = list.words
                // words is tested only with isEmpty. An empty list overwrites the column with an
                // empty string.
                wordsJson = if (words.isEmpty()) {
                    ""
                } else {
                    Gson().toJson(words)
                }
                statement.bindString(2, wordsJson)
                // The WHERE id is the same id as slot 1, widened to Long, so list 5 updates only
                // the row whose id is 5.
                statement.bindLong(3, list.id.toLong())
            }
        }
    }
}
