/*
 * Gathers the Room database and the prepared statements that local doc operations use, all built
 * on that same database in the constructor. Callables can then fetch a ready statement and its
 * database together.
 */
package app.dao;

import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl;

public final class PaxDaoHolder {
    public final RoomInsertAdapter docInserter;
    public final DocSharedStatement deleteDocByLocalId;
    public final DocSharedStatement updateDocName;
    public final DocSharedStatement updateDocNameUsn;
    public final DocSharedStatement updateDocNameTime;
    public final DocSharedStatement updateDocContentDirty;
    public final DocSharedStatement updateDocPreview;
    public final PaxRoomDatabase_Impl database;

    public PaxDaoHolder(PaxRoomDatabase_Impl database_Impl) {
        this.database = database_Impl;
        this.docInserter = new RoomInsertAdapter(database_Impl, 1);
        new MultiEntityDeleteOrUpdateAdapter(database_Impl, 10);
        new MultiEntityDeleteOrUpdateAdapter(database_Impl, 11);
        new DocSharedStatement(database_Impl, 15);
        this.deleteDocByLocalId = new DocSharedStatement(database_Impl, 16);
        new DocSharedStatement(database_Impl, 17);
        // Each stored field keeps the DocSharedStatement type whose SQL fits its name; for
        // example, updateDocNameTime is type 20, which binds name, nameDirty, updateTime and
        // localId.
        this.updateDocName = new DocSharedStatement(database_Impl, 18);
        this.updateDocNameUsn = new DocSharedStatement(database_Impl, 19);
        this.updateDocNameTime = new DocSharedStatement(database_Impl, 20);
        // Type 11 sets contentDirty and updateTime for the row with a given localId.
        this.updateDocContentDirty = new DocSharedStatement(database_Impl, 11);
        new DocSharedStatement(database_Impl, 12);
        this.updateDocPreview = new DocSharedStatement(database_Impl, 13);
        new DocSharedStatement(database_Impl, 14);
    }
}
