/*
 * Replaces the preview text of one local doc, found by localId, inside a transaction and returns
 * the number of rows changed.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdateDocPreviewCallable implements Callable<Object> {
    public final PaxDaoHolder daoHolder;
    public final String previewString;
    public final String localId;

    public UpdateDocPreviewCallable(PaxDaoHolder daoHolder, String previewString, String localId) {
        this.daoHolder = daoHolder;
        this.previewString = previewString;
        this.localId = localId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PaxDaoHolder daoHolder = this.daoHolder;
        // Uses the type 13 SQL, where parameter 1 is previewString and parameter 2 is the localId
        // key.
        DocSharedStatement stmt = daoHolder.updateDocPreview;
        RoomDatabase database = daoHolder.database;
        SupportSQLiteStatement acquire = stmt.acquire();
        acquire.bindString(1, this.previewString);
        acquire.bindString(2, this.localId);
        Integer result;
        try {
            database.beginTransaction();
            try {
                // Without setTransactionSuccessful, endTransaction would roll the update back even
                // though the count was already read.
                result = Integer.valueOf(acquire.executeUpdateDelete());
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The statement is released even if the update throws, so the shared statement can be
            // acquired again.
            stmt.release(acquire);
        }
        return result;
    }
}
