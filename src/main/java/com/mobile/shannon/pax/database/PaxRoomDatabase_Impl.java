/*
 * Implements PaxRoomDatabase: each DAO getter builds its DAO on first call and caches it,
 * createOpenHelper and createInvalidationTracker connect the database to SQLite and to change
 * tracking, and clearAllTables empties all thirteen tables in one transaction. Every DAO receives
 * this database in its constructor. The static helpers at the end expose RoomDatabase's callback
 * list and database field to code outside the class.
 */
package com.mobile.shannon.pax.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.PassageDao;
import app.dao.DocDao;
import app.dao.PaxDao;
import app.dao.LocalDocContentDao;
import app.dao.BookDaoHolder;
import app.dao.PaxDaoHolder;
import app.dao.BlurPrefsHelper;
import app.dao.PaxRoomOpenHelperDelegate;
import app.dao.ReadResponseDaoHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PaxRoomDatabase_Impl extends PaxRoomDatabase {
    /**
     * Each DAO field is volatile so the double-checked getters below publish a fully constructed
     * DAO to other threads; null means it has not been built yet.
     */
    public volatile BookDaoHolder wordDao;
    public volatile BlurPrefsHelper bookDao;
    public volatile DocDao docDao;
    public volatile LocalDocContentDao examDao;
    public volatile PaxDaoHolder readDao;
    public volatile PaxDao wordListDao;
    public volatile ReadResponseDaoHolder responseDao;
    public volatile PassageDao passageDao;

    @Override
    public final BookDaoHolder getWordDao() {
        // Lock-free fast path; the check is repeated inside the lock so two racing first callers
        // still build only one BookDaoHolder.
        if (this.wordDao != null) {
            return this.wordDao;
        } else {
            // Locks on this database, the same monitor every DAO getter here uses, so first calls
            // to different getters also wait on each other.
            synchronized (this) {
                if (this.wordDao == null) {
                    this.wordDao = new BookDaoHolder(this);
                }

                return this.wordDao;
            }
        }
    }

    /**
     * Builds BlurPrefsHelper at most once, with the same locking as getWordDao.
     */
    @Override
    public final BlurPrefsHelper getBookDao() {
        if (this.bookDao != null) {
            return this.bookDao;
        } else {
            synchronized (this) {
                if (this.bookDao == null) {
                    this.bookDao = new BlurPrefsHelper(this);
                }

                return this.bookDao;
            }
        }
    }

    /**
     * Builds DocDao at most once, with the same locking as getWordDao.
     */
    @Override
    public final DocDao getDocDao() {
        if (this.docDao != null) {
            return this.docDao;
        } else {
            synchronized (this) {
                if (this.docDao == null) {
                    this.docDao = new DocDao(this);
                }

                return this.docDao;
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two hex strings fill RoomOpenHelper's identity-hash parameters, which it compares
        // with the hash stored in the database file on open to detect a schema mismatch.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new PaxRoomOpenHelperDelegate(this), "cbafd8b0c470c3f08438d4c69bb19d28", "d1d8c817597a6593a7cd655f135f8a7f");
        // The file name and context come from the configuration given to Room; the callback routes
        // create, upgrade and open events through RoomOpenHelper.
        SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback);
        SupportSQLiteOpenHelper.Configuration configuration = _sqliteConfigBuilder.build();
        // The configured factory builds the real helper, so the SQLite implementation is chosen by
        // the configuration, not here.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Empty, so no auto-migrations are defined and the specs map goes unused.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required.
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Every DAO class maps to an empty list, so none needs a type converter instance supplied
        // through the builder.
        Map _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(PassageDao.class, Collections.emptyList());
        _typeConvertersMap.put(BookDaoHolder.class, Collections.emptyList());
        _typeConvertersMap.put(BlurPrefsHelper.class, Collections.emptyList());
        _typeConvertersMap.put(PaxDaoHolder.class, Collections.emptyList());
        _typeConvertersMap.put(LocalDocContentDao.class, Collections.emptyList());
        _typeConvertersMap.put(DocDao.class, Collections.emptyList());
        _typeConvertersMap.put(PaxDao.class, Collections.emptyList());
        _typeConvertersMap.put(ReadResponseDaoHolder.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are declared, so observers can only track the thirteen tables
        // named below.
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"word_table", "book_table", "book_part_content_table", "pax_local_doc_table", "pax_local_doc_content_table", "pax_reading_comprehension_table", "pax_cloze_table", "pax_passage_correction_table", "pax_translate_exam_table", "pax_multiple_choice_table", "pax_listening_table", "word_list_table", "read_response_table"});
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, because the deletes and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

        try {
            // All thirteen deletes run in one transaction, so a failure part-way leaves every
            // table as it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `word_table`");
            _db.execSQL("DELETE FROM `book_table`");
            _db.execSQL("DELETE FROM `book_part_content_table`");
            _db.execSQL("DELETE FROM `pax_local_doc_table`");
            _db.execSQL("DELETE FROM `pax_local_doc_content_table`");
            _db.execSQL("DELETE FROM `pax_reading_comprehension_table`");
            _db.execSQL("DELETE FROM `pax_cloze_table`");
            _db.execSQL("DELETE FROM `pax_passage_correction_table`");
            _db.execSQL("DELETE FROM `pax_translate_exam_table`");
            _db.execSQL("DELETE FROM `pax_multiple_choice_table`");
            _db.execSQL("DELETE FROM `pax_listening_table`");
            _db.execSQL("DELETE FROM `word_list_table`");
            _db.execSQL("DELETE FROM `read_response_table`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even after an exception; endTransaction rolls back unless
            // setTransactionSuccessful was reached.
            super.endTransaction();
            // A full WAL checkpoint copies the write-ahead log into the main file before VACUUM;
            // the cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds LocalDocContentDao at most once, with the same locking as getWordDao.
     */
    @Override
    public final LocalDocContentDao getExamDao() {
        if (this.examDao != null) {
            return this.examDao;
        } else {
            synchronized (this) {
                if (this.examDao == null) {
                    this.examDao = new LocalDocContentDao(this);
                }

                return this.examDao;
            }
        }
    }

    /**
     * Builds PaxDaoHolder at most once, with the same locking as getWordDao.
     */
    @Override
    public final PaxDaoHolder getReadDao() {
        if (this.readDao != null) {
            return this.readDao;
        } else {
            synchronized (this) {
                if (this.readDao == null) {
                    this.readDao = new PaxDaoHolder(this);
                }

                return this.readDao;
            }
        }
    }

    /**
     * Builds PaxDao at most once, with the same locking as getWordDao.
     */
    @Override
    public final PaxDao getWordListDao() {
        if (this.wordListDao != null) {
            return this.wordListDao;
        } else {
            synchronized (this) {
                if (this.wordListDao == null) {
                    this.wordListDao = new PaxDao(this);
                }

                return this.wordListDao;
            }
        }
    }

    /**
     * Builds ReadResponseDaoHolder at most once, with the same locking as getWordDao.
     */
    @Override
    public final ReadResponseDaoHolder getResponseDao() {
        if (this.responseDao != null) {
            return this.responseDao;
        } else {
            synchronized (this) {
                if (this.responseDao == null) {
                    this.responseDao = new ReadResponseDaoHolder(this);
                }

                return this.responseDao;
            }
        }
    }

    /**
     * Builds PassageDao at most once, with the same locking as getWordDao.
     */
    @Override
    public final PassageDao getPassageDao() {
        if (this.passageDao != null) {
            return this.passageDao;
        } else {
            synchronized (this) {
                if (this.passageDao == null) {
                    this.passageDao = new PassageDao(this);
                }

                return this.passageDao;
            }
        }
    }

    // Opened to the open-helper delegate in app.dao.
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    // Static accessors for RoomDatabase's protected callback list and database fields
    public static List getCallbacks(PaxRoomDatabase_Impl p0) {
        // Returns the field itself, so callers see and change the same list Room holds.
        return p0.mCallbacks;
    }

    /**
     * Returns the same list object as getCallbacks.
     */
    public static List getCallbacksList(PaxRoomDatabase_Impl p0) {
        return p0.mCallbacks;
    }

    public static void setDatabase(PaxRoomDatabase_Impl p0, SupportSQLiteDatabase p1) {
        // Writes p1 straight into RoomDatabase's database field.
        p0.mDatabase = p1;
    }

    public static List getCallbacksView(PaxRoomDatabase_Impl p0) {
        // A third accessor returning that same list object.
        return p0.mCallbacks;
    }

}
