/*
 * Declares the Room database: thirteen entity classes at schema version 18, one database-wide type
 * converter class, eight abstract DAO getters that PaxRoomDatabase_Impl implements, and a static
 * volatile instance field that starts out null.
 */
package com.mobile.shannon.pax.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.mobile.shannon.pax.entity.dictionary.WordTranslation;
import com.mobile.shannon.pax.entity.doc.PaxLocalDoc;
import com.mobile.shannon.pax.entity.doc.PaxLocalDocContent;
import com.mobile.shannon.pax.entity.exam.ClozeEntity;
import com.mobile.shannon.pax.entity.exam.ListeningEntity;
import com.mobile.shannon.pax.entity.exam.MultipleChoiceEntity;
import com.mobile.shannon.pax.entity.exam.PassageCorrectionEntity;
import com.mobile.shannon.pax.entity.exam.ReadingComprehensionEntity;
import com.mobile.shannon.pax.entity.exam.TranslateExamEntity;
import com.mobile.shannon.pax.entity.file.common.Book;
import com.mobile.shannon.pax.entity.read.BookPartContent;
import com.mobile.shannon.pax.entity.read.ReadResponse;
import com.mobile.shannon.pax.entity.word.WordList;

import app.dao.PassageDao;
import app.dao.DocDao;
import app.dao.PaxDao;
import app.dao.LocalDocContentDao;
import app.dao.BookDaoHolder;
import app.dao.PaxDaoHolder;
import app.dao.PaxDatabaseProvider;
import app.dao.BlurPrefsHelper;
import app.dao.ReadResponseDaoHolder;
import app.dao.Converters;

/**
 * Converters applies to every entity and DAO in this database; version 18 has to rise with any
 * schema change, and exportSchema asks Room's processor to export the schema.
 */
@TypeConverters({Converters.class})
@Database(entities = {WordTranslation.class, Book.class, BookPartContent.class,
        PaxLocalDoc.class, PaxLocalDocContent.class, ReadingComprehensionEntity.class,
        ClozeEntity.class, PassageCorrectionEntity.class, TranslateExamEntity.class,
        MultipleChoiceEntity.class, ListeningEntity.class, WordList.class,
        ReadResponse.class}, version = 18, exportSchema = true)
public abstract class PaxRoomDatabase extends RoomDatabase {

    // Built once when the class loads and shared through the class by every caller.
    public static final PaxDatabaseProvider converters = new PaxDatabaseProvider();

    public abstract BookDaoHolder getWordDao();

    public abstract BlurPrefsHelper getBookDao();

    public abstract DocDao getDocDao();

    public abstract LocalDocContentDao getExamDao();

    public abstract PaxDaoHolder getReadDao();

    public abstract PaxDao getWordListDao();

    public abstract PassageDao getPassageDao();

    public abstract ReadResponseDaoHolder getResponseDao();

    // volatile so an assignment made on one thread is visible to reads on other threads without
    // locking.
    public static volatile PaxRoomDatabase instance = null;
}
