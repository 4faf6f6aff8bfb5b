/*
 * Deletes or updates rows by id. It binds the id to the owner's shared delete statement, runs that
 * statement in a transaction on the owner's database, and returns the affected row count as an
 * Integer.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl;

import java.util.concurrent.Callable;

public final class DeleteByIdCallable implements Callable {

    public final AIGenerateTaskState owner;

    public final int id;

    public DeleteByIdCallable(AIGenerateTaskState owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object call() {
        AIGenerateTaskState delegate = this.owner;
        DocSharedStatement sharedStatement = (DocSharedStatement) delegate.deleteStatement;
        RoomDatabase database = (PaxRoomDatabase_Impl) delegate.database;
        SupportSQLiteStatement acquire = sharedStatement.acquire();
        // SQLite parameters are 1-based, so index 1 is the statement's first placeholder. The int
        // id widens to long.
        acquire.bindLong(1, this.id);
        try {
            database.beginTransaction();
            try {
                // executeUpdateDelete returns how many rows changed, so the result is 0 when no
                // row has this id.
                Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                database.setTransactionSuccessful();
                return valueOf;
            } finally {
                database.endTransaction();
            }
        } finally {
            // Releasing in the outer finally returns the statement to the owner even when the
            // transaction or the execution throws.
            sharedStatement.release(acquire);
        }
    }
}
