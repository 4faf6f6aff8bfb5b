/*
 * Runs the shared statement from the owner's updateDocNameUsn field once, binding the key, a fixed
 * 0, the end time and the start time to its four placeholders in that order. It returns the number
 * of changed rows as an Integer. The update runs inside a transaction that is marked successful
 * only after it completes, and the statement goes back to its SharedSQLiteStatement even when
 * execution throws.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteByKeyTask implements Callable {
    public final PaxDaoHolder owner;
    public final String key;
    public final long endTime;
    public final long startTime;

    public DeleteByKeyTask(PaxDaoHolder paxDaoHolder, String key, long endTime, long startTime) {
        this.owner = paxDaoHolder;
        this.key = key;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    @Override
    public final Object call() {
        PaxDaoHolder paxDaoHolder = owner;
        SharedSQLiteStatement sharedSQLiteStatement = paxDaoHolder.updateDocNameUsn;
        RoomDatabase roomDatabase = paxDaoHolder.database;
        SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
        supportSQLiteStatement.bindString(1, key);
        supportSQLiteStatement.bindLong(2, 0);
        supportSQLiteStatement.bindLong(3, endTime);
        supportSQLiteStatement.bindLong(4, startTime);
        try {
            roomDatabase.beginTransaction();
            try {
                Integer count = supportSQLiteStatement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return count;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(supportSQLiteStatement);
        }
    }
}
