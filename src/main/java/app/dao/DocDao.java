package app.dao;

import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl;
import com.mobile.shannon.pax.share.ShareHelper;

/**
 * Holds the Room database plus one insert adapter, delete adapter or clear statement per entity
 * kind, all built once in the constructor.
 */
public final class DocDao {
    public final PaxRoomDatabase_Impl database;

    public final ShareHelper cache = new ShareHelper(20);

    public final DocShareLazyInit bookPartInsertAdapter;
    public final DocShareLazyInit bookInsertAdapter;
    public final DocShareLazyInit wordInsertAdapter;
    public final DocShareLazyInit noteInsertAdapter;
    public final DocShareLazyInit listeningInsertAdapter;
    public final DocShareLazyInit docInsertAdapter;

    public final MultiEntityDeleteOrUpdateAdapter bookPartDeleteAdapter;
    public final MultiEntityDeleteOrUpdateAdapter bookDeleteAdapter;
    public final MultiEntityDeleteOrUpdateAdapter wordDeleteAdapter;
    public final MultiEntityDeleteOrUpdateAdapter noteDeleteAdapter;
    public final MultiEntityDeleteOrUpdateAdapter listeningDeleteAdapter;

    public final DocSharedStatement clearBookPartStatement;
    public final DocSharedStatement clearBookStatement;
    public final DocSharedStatement clearWordStatement;
    public final DocSharedStatement clearNoteStatement;
    public final DocSharedStatement clearDocStatement;
    public final DocSharedStatement clearListeningStatement;

    public DocDao(PaxRoomDatabase_Impl database) {
        this.database = database;

        // Each adapter gets the database and an int selector. Insert adapters also receive this
        // DAO and use selectors 0 to 5 in field order.
        bookPartInsertAdapter = new DocShareLazyInit(this, database, 0);
        bookInsertAdapter = new DocShareLazyInit(this, database, 1);
        wordInsertAdapter = new DocShareLazyInit(this, database, 2);
        noteInsertAdapter = new DocShareLazyInit(this, database, 3);
        listeningInsertAdapter = new DocShareLazyInit(this, database, 4);
        docInsertAdapter = new DocShareLazyInit(this, database, 5);

        bookPartDeleteAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 6);
        bookDeleteAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 7);
        wordDeleteAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 8);
        noteDeleteAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 3);
        listeningDeleteAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 4);

        new MultiEntityDeleteOrUpdateAdapter(database, 5);

        // The clear statements use selectors 3 to 8. DeleteStatementTask kinds 0 to 4, and its
        // default case, map to them in field order.
        clearBookPartStatement = new DocSharedStatement(database, 3);
        clearBookStatement = new DocSharedStatement(database, 4);
        clearWordStatement = new DocSharedStatement(database, 5);
        clearNoteStatement = new DocSharedStatement(database, 6);
        clearDocStatement = new DocSharedStatement(database, 7);
        clearListeningStatement = new DocSharedStatement(database, 8);
    }
}
