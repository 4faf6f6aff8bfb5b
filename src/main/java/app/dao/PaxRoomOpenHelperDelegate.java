/*
 * Declares, checks and opens the database schema of thirteen tables behind a RoomOpenHelper. Room
 * calls createAllTables and then onCreate on a fresh database, and calls onPreMigrate,
 * dropAllTables and onPostMigrate around migrations. It calls onValidateSchema to compare the real
 * tables with what this code expects, and calls onOpen last to attach the connection to the
 * database object. The CREATE statements, the DROP list and the expected TableInfo maps describe
 * the same thirteen tables, so all three must change together. A column added to only one of them
 * makes validation fail on the next open.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The only state it holds is the database instance whose callbacks it forwards to and whose
 * connection it sets in onOpen.
 */
public final class PaxRoomOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Every lifecycle hook below reads this field to reach the callback lists and the invalidation
     * tracker.
     */
    public final PaxRoomDatabase_Impl database;

    public PaxRoomOpenHelperDelegate(PaxRoomDatabase_Impl paxRoomDatabase) {
        // Passes 18 to RoomOpenHelper.Delegate as the schema version, which Room compares with the
        // version stored in the file to decide whether migrations run.
        super(18);
        this.database = paxRoomDatabase;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // IF NOT EXISTS makes each statement a no-op for a table that is already present, so
        // running this method twice does not fail.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `word_table` (`word` TEXT NOT NULL, `info` TEXT, PRIMARY KEY(`word`))");
        // The not-null INTEGER and REAL columns must match the nullable flags in the expected map
        // of onValidateSchema, such as shareUrl being NOT NULL here.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `book_table` (`bookId` TEXT NOT NULL, `parts` TEXT, `description` TEXT, `authorEn` TEXT, `authorZh` TEXT, `imageUrl` TEXT, `thumbnailUrl` TEXT, `shareUrl` TEXT NOT NULL, `partNum` INTEGER NOT NULL, `titleEn` TEXT, `titleZh` TEXT, `difficulty` INTEGER NOT NULL, `ratingScore` REAL NOT NULL, `bookCreateTime` INTEGER NOT NULL, `bookUpdateTime` INTEGER NOT NULL, `totalWordNum` INTEGER NOT NULL, `partProgressList` TEXT, `language` TEXT, `pages` TEXT, `pageMeasureInfoString` TEXT, `version` INTEGER NOT NULL, `hasAudio` INTEGER NOT NULL, `hasTranslation` INTEGER NOT NULL, `share` INTEGER NOT NULL, `ranks` TEXT, `long` TEXT, PRIMARY KEY(`bookId`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `book_part_content_table` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // localId is the TEXT primary key, and id is a separate non-null INTEGER that is not part
        // of the key.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `pax_local_doc_table` (`localId` TEXT NOT NULL, `id` INTEGER NOT NULL, `uid` TEXT, `parentId` INTEGER NOT NULL, `name` TEXT, `previewString` TEXT, `type` TEXT, `content` TEXT, `usn` INTEGER NOT NULL, `nameDirty` INTEGER NOT NULL, `contentDirty` INTEGER NOT NULL, `editing` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `metadata` TEXT, PRIMARY KEY(`localId`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `pax_local_doc_content_table` (`localId` TEXT NOT NULL, `content` TEXT, `histories` TEXT, PRIMARY KEY(`localId`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `pax_reading_comprehension_table` (`id` TEXT NOT NULL, `titleEn` TEXT, `titleZh` TEXT, `content` TEXT, `questions` TEXT, `underline_sentence_index` TEXT, `subject` TEXT, `hint` TEXT, `examInfo` TEXT, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `pax_cloze_table` (`id` TEXT NOT NULL, `titleEn` TEXT, `titleZh` TEXT, `content` TEXT, `choices` TEXT, `choices1` TEXT, `answers` TEXT, `analysis` TEXT, `subject` TEXT, `hint` TEXT, `examInfo` TEXT, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `pax_passage_correction_table` (`id` TEXT NOT NULL, `titleEn` TEXT, `titleZh` TEXT, `nodes` TEXT, `subject` TEXT, `hint` TEXT, `examInfo` TEXT, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `pax_translate_exam_table` (`id` TEXT NOT NULL, `title` TEXT, `questions` TEXT, `subject` TEXT, `hint` TEXT, `examInfo` TEXT, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `pax_multiple_choice_table` (`id` TEXT NOT NULL, `titleEn` TEXT, `titleZh` TEXT, `questions` TEXT, `subject` TEXT, `hint` TEXT, `examInfo` TEXT, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `pax_listening_table` (`id` TEXT NOT NULL, `title` TEXT, `audio` TEXT, `nodes` TEXT, `subject` TEXT, `hint` TEXT, `examInfo` TEXT, PRIMARY KEY(`id`))");
        // Unlike the other tables, the primary key here is an INTEGER, and the expected map below
        // declares it as INTEGER with key position 1.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `word_list_table` (`id` INTEGER NOT NULL, `words` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // parent and collectID are INTEGER but nullable, while every count column is NOT NULL, and
        // validation checks that split column by column.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `read_response_table` (`localId` TEXT NOT NULL, `localName` TEXT, `shareUrl` TEXT, `nodes` TEXT, `parent` INTEGER, `collectID` INTEGER, `enLabels` TEXT, `likeCount` INTEGER NOT NULL, `isLike` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `collectCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, PRIMARY KEY(`localId`))");
        // Room keeps one bookkeeping row in room_master_table holding the schema identity hash,
        // which it reads on later opens to detect a schema that no longer matches.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 overwrites the single row instead of adding one,
        // so re-running creation never leaves two hashes.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbafd8b0c470c3f08438d4c69bb19d28')");
    }

    /**
     * Room uses this method for a destructive migration, where data in these tables is discarded
     * rather than migrated.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Drops the same thirteen tables that createAllTables creates, but not room_master_table,
        // whose row is rewritten when the tables are created again.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `word_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `book_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `book_part_content_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `pax_local_doc_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `pax_local_doc_content_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `pax_reading_comprehension_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `pax_cloze_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `pax_passage_correction_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `pax_translate_exam_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `pax_multiple_choice_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `pax_listening_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `word_list_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `read_response_table`");
        // Callbacks are told only after every drop has run, so onDestructiveMigration sees a
        // database with none of these tables left.
        List<RoomDatabase.Callback> list = PaxRoomDatabase_Impl.getCallbacks(this.database);
        // A null list means no callbacks were registered, and the loop is skipped rather than
        // failing.
        if (list != null) {
            for (RoomDatabase.Callback callback : list) {
                callback.onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    /**
     * Room calls this after createAllTables on a newly created file, so callbacks can seed rows
     * into tables that already exist.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Callbacks run in list order, each with the same connection.
        List<RoomDatabase.Callback> list = PaxRoomDatabase_Impl.getCallbacksList(this.database);
        if (list != null) {
            for (RoomDatabase.Callback callback : list) {
                callback.onCreate(supportSQLiteDatabase);
            }
        }
    }

    /**
     * Room calls this as the last step of opening, after any creation, migration and validation.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        PaxRoomDatabase_Impl paxRoomDatabase_Impl = this.database;
        // Stores the open connection on the database object before anything else. The tracker
        // set-up and the callbacks that follow rely on that handle being in place.
        PaxRoomDatabase_Impl.setDatabase(paxRoomDatabase_Impl, supportSQLiteDatabase);
        // Sets up change tracking on this connection so that later writes can notify observers of
        // the affected tables.
        paxRoomDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
        // Callbacks run only after the connection and tracker are ready, so a callback that
        // queries the database sees a fully opened instance.
        List<RoomDatabase.Callback> list = PaxRoomDatabase_Impl.getCallbacksView(paxRoomDatabase_Impl);
        if (list != null) {
            for (RoomDatabase.Callback callback : list) {
                callback.onOpen(supportSQLiteDatabase);
            }
        }
    }

    /**
     * Nothing runs after a migration.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    /**
     * Room calls this before applying migration steps.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Removes the triggers Room keeps for full-text-search tables, so migration SQL can alter
        // tables without those triggers firing.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    /**
     * Checks the thirteen tables in a fixed order and returns at the first table whose real shape
     * differs from the expected one. Tables after that one are not checked in the same call. A
     * result of true with a null message means every table matched.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The capacity of each map equals its table's column count, here 2. Each key must be the
        // exact column name, because the map is compared as a whole.
        HashMap hashMap = new HashMap(2);
        // The arguments are the column name, the declared type, whether it is NOT NULL, its
        // position in the primary key (1 for the first key column, 0 for none), and the default
        // value (none here), followed by a last flag. So word is a non-null TEXT and the sole key
        // column.
        hashMap.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, 1));
        hashMap.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
        // The two empty sets state that the table has no foreign keys and no indices. An index
        // added to the real table would then be a mismatch.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        // The expected description, built only from the maps above, is independent of what is in
        // the file.
        TableInfo tableInfo = new TableInfo("word_table", hashMap, hashSet, hashSet2);
        // Reads the actual columns, foreign keys and indices of the named table from SQLite. A
        // missing table yields an empty description that cannot equal the expected one.
        TableInfo read = TableInfo.read(supportSQLiteDatabase, "word_table");
        // Equality covers the table name, the column map and the two sets, so one column with
        // different nullability is enough to fail.
        if (!tableInfo.equals(read)) {
            // The message names the table and entity and prints both descriptions, so the
            // differing column can be found by comparing the Expected and Found parts.
            return new RoomOpenHelper.ValidationResult(false, "word_table(com.mobile.shannon.pax.entity.dictionary.WordTranslation).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        // book_table has 26 columns, and the count matches the 26 columns in its CREATE statement.
        HashMap hashMap2 = new HashMap(26);
        hashMap2.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, null, 1));
        hashMap2.put("parts", new TableInfo.Column("parts", "TEXT", false, 0, null, 1));
        hashMap2.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        hashMap2.put("authorEn", new TableInfo.Column("authorEn", "TEXT", false, 0, null, 1));
        hashMap2.put("authorZh", new TableInfo.Column("authorZh", "TEXT", false, 0, null, 1));
        hashMap2.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        hashMap2.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
        // shareUrl is non-null in book_table but nullable in read_response_table. Each table is
        // checked on its own, so the two never conflict.
        hashMap2.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", true, 0, null, 1));
        hashMap2.put("partNum", new TableInfo.Column("partNum", "INTEGER", true, 0, null, 1));
        hashMap2.put("titleEn", new TableInfo.Column("titleEn", "TEXT", false, 0, null, 1));
        hashMap2.put("titleZh", new TableInfo.Column("titleZh", "TEXT", false, 0, null, 1));
        hashMap2.put("difficulty", new TableInfo.Column("difficulty", "INTEGER", true, 0, null, 1));
        hashMap2.put("ratingScore", new TableInfo.Column("ratingScore", "REAL", true, 0, null, 1));
        hashMap2.put("bookCreateTime", new TableInfo.Column("bookCreateTime", "INTEGER", true, 0, null, 1));
        hashMap2.put("bookUpdateTime", new TableInfo.Column("bookUpdateTime", "INTEGER", true, 0, null, 1));
        hashMap2.put("totalWordNum", new TableInfo.Column("totalWordNum", "INTEGER", true, 0, null, 1));
        hashMap2.put("partProgressList", new TableInfo.Column("partProgressList", "TEXT", false, 0, null, 1));
        hashMap2.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        hashMap2.put("pages", new TableInfo.Column("pages", "TEXT", false, 0, null, 1));
        hashMap2.put("pageMeasureInfoString", new TableInfo.Column("pageMeasureInfoString", "TEXT", false, 0, null, 1));
        hashMap2.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        hashMap2.put("hasAudio", new TableInfo.Column("hasAudio", "INTEGER", true, 0, null, 1));
        hashMap2.put("hasTranslation", new TableInfo.Column("hasTranslation", "INTEGER", true, 0, null, 1));
        hashMap2.put("share", new TableInfo.Column("share", "INTEGER", true, 0, null, 1));
        hashMap2.put("ranks", new TableInfo.Column("ranks", "TEXT", false, 0, null, 1));
        // The column named long is quoted with backticks in the CREATE statement, and here it is
        // matched by its plain name as returned by the table read.
        hashMap2.put("long", new TableInfo.Column("long", "TEXT", false, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("book_table", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "book_table");
        if (!tableInfo2.equals(read2)) {
            return new RoomOpenHelper.ValidationResult(false, "book_table(com.mobile.shannon.pax.entity.file.common.Book).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        // Both columns are non-null here, matching the NOT NULL on content in the CREATE
        // statement.
        HashMap hashMap3 = new HashMap(2);
        hashMap3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap3.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("book_part_content_table", hashMap3, hashSet5, hashSet6);
        TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "book_part_content_table");
        if (!tableInfo3.equals(read3)) {
            return new RoomOpenHelper.ValidationResult(false, "book_part_content_table(com.mobile.shannon.pax.entity.read.BookPartContent).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
        }
        // This map holds 15 columns. The dirty, editing and time columns are non-null INTEGERs,
        // and only localId carries key position 1.
        HashMap hashMap4 = new HashMap(15);
        hashMap4.put("localId", new TableInfo.Column("localId", "TEXT", true, 1, null, 1));
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        hashMap4.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        hashMap4.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, 1));
        hashMap4.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashMap4.put("previewString", new TableInfo.Column("previewString", "TEXT", false, 0, null, 1));
        hashMap4.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        hashMap4.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        hashMap4.put("usn", new TableInfo.Column("usn", "INTEGER", true, 0, null, 1));
        hashMap4.put("nameDirty", new TableInfo.Column("nameDirty", "INTEGER", true, 0, null, 1));
        hashMap4.put("contentDirty", new TableInfo.Column("contentDirty", "INTEGER", true, 0, null, 1));
        hashMap4.put("editing", new TableInfo.Column("editing", "INTEGER", true, 0, null, 1));
        hashMap4.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        hashMap4.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        hashMap4.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("pax_local_doc_table", hashMap4, hashSet7, hashSet8);
        TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "pax_local_doc_table");
        if (!tableInfo4.equals(read4)) {
            return new RoomOpenHelper.ValidationResult(false, "pax_local_doc_table(com.mobile.shannon.pax.entity.doc.PaxLocalDoc).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
        }
        // The content table shares the localId TEXT key with pax_local_doc_table, but no foreign
        // key ties them, since the set of foreign keys is empty.
        HashMap hashMap5 = new HashMap(3);
        hashMap5.put("localId", new TableInfo.Column("localId", "TEXT", true, 1, null, 1));
        hashMap5.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        hashMap5.put("histories", new TableInfo.Column("histories", "TEXT", false, 0, null, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(0);
        TableInfo tableInfo5 = new TableInfo("pax_local_doc_content_table", hashMap5, hashSet9, hashSet10);
        TableInfo read5 = TableInfo.read(supportSQLiteDatabase, "pax_local_doc_content_table");
        if (!tableInfo5.equals(read5)) {
            return new RoomOpenHelper.ValidationResult(false, "pax_local_doc_content_table(com.mobile.shannon.pax.entity.doc.PaxLocalDocContent).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
        }
        // The exam tables from here on each use a TEXT id as sole key and nullable TEXT for every
        // other column, so only the id column is checked as non-null.
        HashMap hashMap6 = new HashMap(9);
        hashMap6.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap6.put("titleEn", new TableInfo.Column("titleEn", "TEXT", false, 0, null, 1));
        hashMap6.put("titleZh", new TableInfo.Column("titleZh", "TEXT", false, 0, null, 1));
        hashMap6.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        hashMap6.put("questions", new TableInfo.Column("questions", "TEXT", false, 0, null, 1));
        hashMap6.put("underline_sentence_index", new TableInfo.Column("underline_sentence_index", "TEXT", false, 0, null, 1));
        hashMap6.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        hashMap6.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, 1));
        hashMap6.put("examInfo", new TableInfo.Column("examInfo", "TEXT", false, 0, null, 1));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("pax_reading_comprehension_table", hashMap6, hashSet11, hashSet12);
        TableInfo read6 = TableInfo.read(supportSQLiteDatabase, "pax_reading_comprehension_table");
        if (!tableInfo6.equals(read6)) {
            return new RoomOpenHelper.ValidationResult(false, "pax_reading_comprehension_table(com.mobile.shannon.pax.entity.exam.ReadingComprehensionEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
        }
        // 11 columns, including both choices and choices1, each nullable TEXT.
        HashMap hashMap7 = new HashMap(11);
        hashMap7.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap7.put("titleEn", new TableInfo.Column("titleEn", "TEXT", false, 0, null, 1));
        hashMap7.put("titleZh", new TableInfo.Column("titleZh", "TEXT", false, 0, null, 1));
        hashMap7.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        hashMap7.put("choices", new TableInfo.Column("choices", "TEXT", false, 0, null, 1));
        hashMap7.put("choices1", new TableInfo.Column("choices1", "TEXT", false, 0, null, 1));
        hashMap7.put("answers", new TableInfo.Column("answers", "TEXT", false, 0, null, 1));
        hashMap7.put("analysis", new TableInfo.Column("analysis", "TEXT", false, 0, null, 1));
        hashMap7.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        hashMap7.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, 1));
        hashMap7.put("examInfo", new TableInfo.Column("examInfo", "TEXT", false, 0, null, 1));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("pax_cloze_table", hashMap7, hashSet13, hashSet14);
        TableInfo read7 = TableInfo.read(supportSQLiteDatabase, "pax_cloze_table");
        if (!tableInfo7.equals(read7)) {
            return new RoomOpenHelper.ValidationResult(false, "pax_cloze_table(com.mobile.shannon.pax.entity.exam.ClozeEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
        }
        // This table uses a nodes column, which pax_listening_table and read_response_table also
        // carry as nullable TEXT.
        HashMap hashMap8 = new HashMap(7);
        hashMap8.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap8.put("titleEn", new TableInfo.Column("titleEn", "TEXT", false, 0, null, 1));
        hashMap8.put("titleZh", new TableInfo.Column("titleZh", "TEXT", false, 0, null, 1));
        hashMap8.put("nodes", new TableInfo.Column("nodes", "TEXT", false, 0, null, 1));
        hashMap8.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        hashMap8.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, 1));
        hashMap8.put("examInfo", new TableInfo.Column("examInfo", "TEXT", false, 0, null, 1));
        HashSet hashSet15 = new HashSet(0);
        HashSet hashSet16 = new HashSet(0);
        TableInfo tableInfo8 = new TableInfo("pax_passage_correction_table", hashMap8, hashSet15, hashSet16);
        TableInfo read8 = TableInfo.read(supportSQLiteDatabase, "pax_passage_correction_table");
        if (!tableInfo8.equals(read8)) {
            return new RoomOpenHelper.ValidationResult(false, "pax_passage_correction_table(com.mobile.shannon.pax.entity.exam.PassageCorrectionEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8);
        }
        // Has a single title column instead of titleEn and titleZh, so it is checked with 6
        // columns, not 7.
        HashMap hashMap9 = new HashMap(6);
        hashMap9.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap9.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap9.put("questions", new TableInfo.Column("questions", "TEXT", false, 0, null, 1));
        hashMap9.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        hashMap9.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, 1));
        hashMap9.put("examInfo", new TableInfo.Column("examInfo", "TEXT", false, 0, null, 1));
        HashSet hashSet17 = new HashSet(0);
        HashSet hashSet18 = new HashSet(0);
        TableInfo tableInfo9 = new TableInfo("pax_translate_exam_table", hashMap9, hashSet17, hashSet18);
        TableInfo read9 = TableInfo.read(supportSQLiteDatabase, "pax_translate_exam_table");
        if (!tableInfo9.equals(read9)) {
            return new RoomOpenHelper.ValidationResult(false, "pax_translate_exam_table(com.mobile.shannon.pax.entity.exam.TranslateExamEntity).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read9);
        }
        // Same seven-column shape as pax_passage_correction_table except questions in place of
        // nodes.
        HashMap hashMap10 = new HashMap(7);
        hashMap10.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap10.put("titleEn", new TableInfo.Column("titleEn", "TEXT", false, 0, null, 1));
        hashMap10.put("titleZh", new TableInfo.Column("titleZh", "TEXT", false, 0, null, 1));
        hashMap10.put("questions", new TableInfo.Column("questions", "TEXT", false, 0, null, 1));
        hashMap10.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        hashMap10.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, 1));
        hashMap10.put("examInfo", new TableInfo.Column("examInfo", "TEXT", false, 0, null, 1));
        HashSet hashSet19 = new HashSet(0);
        HashSet hashSet20 = new HashSet(0);
        TableInfo tableInfo10 = new TableInfo("pax_multiple_choice_table", hashMap10, hashSet19, hashSet20);
        TableInfo read10 = TableInfo.read(supportSQLiteDatabase, "pax_multiple_choice_table");
        if (!tableInfo10.equals(read10)) {
            return new RoomOpenHelper.ValidationResult(false, "pax_multiple_choice_table(com.mobile.shannon.pax.entity.exam.MultipleChoiceEntity).\n Expected:\n" + tableInfo10 + "\n Found:\n" + read10);
        }
        // Seven columns with audio and nodes, and title in place of the two language titles.
        HashMap hashMap11 = new HashMap(7);
        hashMap11.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap11.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap11.put("audio", new TableInfo.Column("audio", "TEXT", false, 0, null, 1));
        hashMap11.put("nodes", new TableInfo.Column("nodes", "TEXT", false, 0, null, 1));
        hashMap11.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        hashMap11.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, 1));
        hashMap11.put("examInfo", new TableInfo.Column("examInfo", "TEXT", false, 0, null, 1));
        HashSet hashSet21 = new HashSet(0);
        HashSet hashSet22 = new HashSet(0);
        TableInfo tableInfo11 = new TableInfo("pax_listening_table", hashMap11, hashSet21, hashSet22);
        TableInfo read11 = TableInfo.read(supportSQLiteDatabase, "pax_listening_table");
        if (!tableInfo11.equals(read11)) {
            return new RoomOpenHelper.ValidationResult(false, "pax_listening_table(com.mobile.shannon.pax.entity.exam.ListeningEntity).\n Expected:\n" + tableInfo11 + "\n Found:\n" + read11);
        }
        // The only table whose key is an INTEGER. Storing it as TEXT in the file would fail the
        // type comparison.
        HashMap hashMap12 = new HashMap(2);
        // Both the id and words columns are declared non-null, matching the NOT NULL on both in
        // the CREATE statement.
        hashMap12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap12.put("words", new TableInfo.Column("words", "TEXT", true, 0, null, 1));
        HashSet hashSet23 = new HashSet(0);
        HashSet hashSet24 = new HashSet(0);
        TableInfo tableInfo12 = new TableInfo("word_list_table", hashMap12, hashSet23, hashSet24);
        TableInfo read12 = TableInfo.read(supportSQLiteDatabase, "word_list_table");
        if (!tableInfo12.equals(read12)) {
            return new RoomOpenHelper.ValidationResult(false, "word_list_table(com.mobile.shannon.pax.entity.word.WordList).\n Expected:\n" + tableInfo12 + "\n Found:\n" + read12);
        }
        // 12 columns. Nullability follows the CREATE statement: text fields, parent and collectID
        // may be null, while the counts and isLike may not.
        HashMap hashMap13 = new HashMap(12);
        hashMap13.put("localId", new TableInfo.Column("localId", "TEXT", true, 1, null, 1));
        hashMap13.put("localName", new TableInfo.Column("localName", "TEXT", false, 0, null, 1));
        hashMap13.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, 1));
        hashMap13.put("nodes", new TableInfo.Column("nodes", "TEXT", false, 0, null, 1));
        // Nullable INTEGER: notNull is false even though the type is INTEGER, so a NOT NULL column
        // in the file would fail here.
        hashMap13.put("parent", new TableInfo.Column("parent", "INTEGER", false, 0, null, 1));
        hashMap13.put("collectID", new TableInfo.Column("collectID", "INTEGER", false, 0, null, 1));
        hashMap13.put("enLabels", new TableInfo.Column("enLabels", "TEXT", false, 0, null, 1));
        hashMap13.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1));
        hashMap13.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0, null, 1));
        hashMap13.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, 1));
        hashMap13.put("collectCount", new TableInfo.Column("collectCount", "INTEGER", true, 0, null, 1));
        hashMap13.put("shareCount", new TableInfo.Column("shareCount", "INTEGER", true, 0, null, 1));
        HashSet hashSet25 = new HashSet(0);
        HashSet hashSet26 = new HashSet(0);
        TableInfo tableInfo13 = new TableInfo("read_response_table", hashMap13, hashSet25, hashSet26);
        TableInfo read13 = TableInfo.read(supportSQLiteDatabase, "read_response_table");
        if (!tableInfo13.equals(read13)) {
            return new RoomOpenHelper.ValidationResult(false, "read_response_table(com.mobile.shannon.pax.entity.read.ReadResponse).\n Expected:\n" + tableInfo13 + "\n Found:\n" + read13);
        }
        // Reached only when all thirteen comparisons matched. A null message paired with true
        // signals success to RoomOpenHelper.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
