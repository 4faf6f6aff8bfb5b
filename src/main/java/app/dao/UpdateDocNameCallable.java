/*
 * Renames one local doc, found by localId, and sets its update time inside a transaction, then
 * returns the number of rows changed.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdateDocNameCallable implements Callable<Object> {
    public final PaxDaoHolder daoHolder;
    public final String name;
    public final long updateTime;
    public final String localId;

    public UpdateDocNameCallable(PaxDaoHolder daoHolder, String name, long updateTime, String localId) {
        this.daoHolder = daoHolder;
        this.name = name;
        this.updateTime = updateTime;
        this.localId = localId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PaxDaoHolder daoHolder = this.daoHolder;
        // Uses the type 20 SQL, whose parameters 1 to 4 are name, nameDirty, updateTime and
        // localId.
        DocSharedStatement stmt = daoHolder.updateDocNameTime;
        RoomDatabase database = daoHolder.database;
        // acquire hands out Room's shared compiled statement, so it must be released in the outer
        // finally, even when the transaction throws.
        SupportSQLiteStatement acquire = stmt.acquire();
        acquire.bindString(1, this.name);
        // nameDirty is always set to 1
        acquire.bindLong(2, 1);
        acquire.bindLong(3, this.updateTime);
        acquire.bindString(4, this.localId);
        Integer result;
        try {
            database.beginTransaction();
            try {
                // The count is 0 when no row has this localId.
                result = Integer.valueOf(acquire.executeUpdateDelete());
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            stmt.release(acquire);
        }
        return result;
    }
}
