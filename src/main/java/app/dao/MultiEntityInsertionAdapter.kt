/*
 * Turns five kinds of entity into rows for Room's insert path. The entityType fixed at
 * construction picks both the SQL text that createQuery returns and the branch that bind runs, so
 * the two must agree on table, column order and placeholder count. Room prepares a statement from
 * createQuery and calls bind for each entity before executing it, so bind only fills 1-based
 * slots. Nullable scalars become SQL NULL and booleans become 1 or 0. List fields become Gson JSON
 * text, with a null or empty list stored as an empty string.
 */
package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl
import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import com.mobile.shannon.pax.entity.doc.PaxLocalDocContent
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.read.ReadResponse
import com.mobile.shannon.pax.entity.word.WordList

// One insertion adapter for five entity tables; entityType picks the table and owner is the matching DAO.
class MultiEntityInsertionAdapter(@JvmField val owner: Any, database: PaxRoomDatabase_Impl, @JvmField val entityType: Int) : EntityInsertionAdapter<Any>(database) {

    /**
     * Types 0 to 3 select fixed tables, and any other value, negative or above 3, falls through to
     * word_list_table. Every query uses INSERT OR REPLACE. A new row that collides with an
     * existing row on the primary key or a unique column deletes the old row instead of failing
     * the insert.
     */
    override fun createQuery(): String {
        return when (entityType) {
            // There are 26 column names and 26 placeholders, and this order fixes the indexes 1 to
            // 26 that bind uses. Adding or moving a column means changing this text and the case 0
            // branch of bind in step.
            0 -> "INSERT OR REPLACE INTO `book_table` (`bookId`,`parts`,`description`,`authorEn`,`authorZh`," +
                    "`imageUrl`,`thumbnailUrl`,`shareUrl`,`partNum`,`titleEn`,`titleZh`,`difficulty`,`ratingScore`," +
                    "`bookCreateTime`,`bookUpdateTime`,`totalWordNum`,`partProgressList`,`language`,`pages`," +
                    "`pageMeasureInfoString`,`version`,`hasAudio`,`hasTranslation`,`share`,`ranks`,`long`) " +
                    "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            // Three placeholders for localId, content and histories, matched by slots 1 to 3 in
            // bind.
            1 -> "INSERT OR REPLACE INTO `pax_local_doc_content_table` (`localId`,`content`,`histories`) VALUES (?,?,?)"
            2 -> "INSERT OR REPLACE INTO `read_response_table` (`localId`,`localName`,`shareUrl`,`nodes`,`parent`," +
                    "`collectID`,`enLabels`,`likeCount`,`isLike`,`commentCount`,`collectCount`,`shareCount`) " +
                    "VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
            // Two placeholders: the word text and its info as JSON.
            3 -> "INSERT OR REPLACE INTO `word_table` (`word`,`info`) VALUES (?,?)"
            else -> "INSERT OR REPLACE INTO `word_list_table` (`id`,`words`) VALUES (?,?)"
        }
    }

    /**
     * The entity and the owner are both cast to the classes that belong to entityType. Passing
     * another class throws ClassCastException before anything is bound.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (entityType) {
            0 -> {
                val book = entity as Book
                // Indexes are 1-based and follow the column list of case 0. bookId here and
                // shareUrl at slot 8 have no null branch, unlike the optional text fields.
                statement.bindString(1, book.bookId)
                // The owner's converters are only read; list columns are serialized by the shared JSON helper.
                val converters = (owner as BookDaoHolder).third
                val partsJson: String
                val parts = book.parts
                // A null list and an empty list both yield an empty string, so this column cannot
                // tell them apart. A two-element list is stored as one JSON array text holding two
                // items.
                partsJson = if (parts.isNullOrEmpty()) {
                    ""
                } else {
                    Gson().toJson(parts)
                }
                statement.bindString(2, partsJson)
                val _tmpDescription: String? = book.description
                // Optional text fields bind SQL NULL rather than an empty string, which keeps an
                // absent value distinct from a blank one.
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
                // Numeric fields are widened to Long before binding, so a partNum of 3 is stored
                // as 3.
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
                // The rating is bound as a REAL, so a score of 4.5 is stored as 4.5.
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
                // SQLite has no boolean type, so true is stored as 1 and false as 0. For example,
                // hasAudio set to true puts 1 into slot 22.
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
                // Slot 26 is the last one and matches the final column `long`. A missing value
                // ends the row with NULL.
                val _tmpLong: String? = book.long
                if (_tmpLong == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindString(26, _tmpLong)
                }
            }
            // Type 1 binds three slots. The content slot becomes NULL when content is null, and
            // histories is stored as JSON.
            1 -> {
                val content = entity as PaxLocalDocContent
                statement.bindString(1, content.localId)
                val _tmpContent: String? = content.content
                if (_tmpContent == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpContent)
                }
                // This cast requires owner to be a LocalDocContentDao for type 1, and any other
                // owner throws ClassCastException here.
                val converters = (owner as LocalDocContentDao).inputAlloc
                val historiesJson: String
                val histories = content.histories
                historiesJson = if (histories.isNullOrEmpty()) {
                    ""
                } else {
                    Gson().toJson(histories)
                }
                statement.bindString(3, historiesJson)
            }
            2 -> {
                // Type 2 binds twelve slots in the column order of its INSERT text.
                val response = entity as ReadResponse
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
                // parent and collectID are nullable numbers. A null becomes SQL NULL, and a value
                // such as 7 is widened to 7L.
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
                // The four counters and the isLike flag have no null branch, and isLike is stored
                // as 1 or 0.
                statement.bindLong(8, response.likeCount.toLong())
                val isLikeFlag: Int = if (response.isLike) 1 else 0
                statement.bindLong(9, isLikeFlag.toLong())
                statement.bindLong(10, response.commentCount.toLong())
                statement.bindLong(11, response.collectCount.toLong())
                statement.bindLong(12, response.shareCount.toLong())
            }
            3 -> {
                // Word translations fill two slots, with the word as text in slot 1.
                val translation = entity as WordTranslation
                statement.bindString(1, translation.word)
                val converters = (owner as PassageDao).converters
                // info is serialized with no empty check. Gson writes the text null when info is
                // null, unlike the list fields, which become an empty string.
                val infoJson: String = Gson().toJson(translation.info)
                statement.bindString(2, infoJson)
            }
            else -> {
                // Fallback branch for every entityType outside 0 to 3.
                val list = entity as WordList
                statement.bindLong(1, list.id.toLong())
                val converters = (owner as PaxDao).converters
                val wordsJson: String
                val words = list.words
                // words is checked only with isEmpty and has no null test. An empty list stores an
                // empty string, and a non-empty one stores JSON array text.
                wordsJson = if (words.isEmpty()) {
                    ""
                } else {
                    Gson().toJson(words)
                }
                statement.bindString(2, wordsJson)
            }
        }
    }
}
