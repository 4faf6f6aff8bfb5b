/*
 * Holds one Room database and builds, once in its constructor, the insert adapters,
 * delete-or-update adapters and shared statements that the task classes read straight from its
 * public fields. DeleteStatementTask runs the clear statements, and ListeningInsertTask uses the
 * listening insert and delete adapters, each inside a transaction on the database field.
 */
package app.dao;

import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl;
import com.mobile.shannon.pax.share.ShareHelper;

public final class DocDao {
    /**
     * database, roomDatabase and db all reference the same constructor argument, so a transaction
     * begun through one is the transaction seen through the others.
     */
    public final PaxRoomDatabase_Impl database;
    public final PaxRoomDatabase_Impl roomDatabase;
    public final PaxRoomDatabase_Impl db;

    public final ShareHelper shareHelper = new ShareHelper(20);

    /**
     * Each insert adapter receives this DAO, the database and a distinct integer from 0 to 5.
     */
    public final ExamEntityInsertAdapter insertAdapter;
    public final ExamEntityInsertAdapter clozeInsertionAdapter;
    public final ExamEntityInsertAdapter passageCorrectionInsertionAdapter;
    public final ExamEntityInsertAdapter multipleChoiceInsertionAdapter;
    public final ExamEntityInsertAdapter listeningInsertAdapter;
    public final ExamEntityInsertAdapter translateInsertAdapter;

    /**
     * The delete-or-update adapters take only the database and the integers 6, 7, 8, 3 and 4,
     * which are distinct among themselves. Equal numbers in the other groups go to different
     * classes.
     */
    public final MultiEntityDeleteOrUpdateAdapter deleteOrUpdateAdapter;
    public final MultiEntityDeleteOrUpdateAdapter clozeDeletionOrUpdateAdapter;
    public final MultiEntityDeleteOrUpdateAdapter passageCorrectionDeletionOrUpdateAdapter;
    public final MultiEntityDeleteOrUpdateAdapter multipleChoiceDeletionOrUpdateAdapter;
    public final MultiEntityDeleteOrUpdateAdapter listeningDeleteAdapter;

    /**
     * Built with integers 3 to 8 in declaration order. The task classes acquire and release each
     * statement per use, so one instance serves every call.
     */
    public final DocSharedStatement clearBookPartStatement;
    public final DocSharedStatement clearBookStatement;
    public final DocSharedStatement clearWordStatement;
    public final DocSharedStatement clearNoteStatement;
    public final DocSharedStatement clearDocStatement;
    public final DocSharedStatement clearListeningStatement;

    public DocDao(PaxRoomDatabase_Impl database) {
        this.database = database;
        this.roomDatabase = database;
        this.db = database;

        // The insert adapters receive this while the constructor is still running, before the
        // fields assigned below are set.
        insertAdapter = new ExamEntityInsertAdapter(this, database, 0);
        clozeInsertionAdapter = new ExamEntityInsertAdapter(this, database, 1);
        passageCorrectionInsertionAdapter = new ExamEntityInsertAdapter(this, database, 2);
        multipleChoiceInsertionAdapter = new ExamEntityInsertAdapter(this, database, 3);
        listeningInsertAdapter = new ExamEntityInsertAdapter(this, database, 4);
        translateInsertAdapter = new ExamEntityInsertAdapter(this, database, 5);

        deleteOrUpdateAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 6);
        clozeDeletionOrUpdateAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 7);
        passageCorrectionDeletionOrUpdateAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 8);
        multipleChoiceDeletionOrUpdateAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 3);
        listeningDeleteAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 4);

        new MultiEntityDeleteOrUpdateAdapter(database, 5);

        clearBookPartStatement = new DocSharedStatement(database, 3);
        clearBookStatement = new DocSharedStatement(database, 4);
        clearWordStatement = new DocSharedStatement(database, 5);
        clearNoteStatement = new DocSharedStatement(database, 6);
        clearDocStatement = new DocSharedStatement(database, 7);
        clearListeningStatement = new DocSharedStatement(database, 8);
    }
}
