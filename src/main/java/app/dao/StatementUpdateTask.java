/*
 * Runs one of two shared update statements from the owner inside a transaction and returns the
 * number of changed rows as an Integer. The acquired statement is released back to its
 * SharedSQLiteStatement each time, even on failure. The constructor used decides the statement:
 * (key, time) picks updateDocContentUsn and (time, key) picks updateDocContentDirty.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class StatementUpdateTask implements Callable {
    /**
     * 0 runs updateDocContentUsn and any other value runs updateDocContentDirty; only the
     * constructors set it.
     */
    public final int kind;
    public final PaxDaoHolder owner;
    public final String key;
    public final long updatedAt;

    public StatementUpdateTask(PaxDaoHolder paxDaoHolder, String key, long updatedAt) {
        this.kind = 0;
        this.owner = paxDaoHolder;
        this.key = key;
        this.updatedAt = updatedAt;
    }

    @Override
    public final Object call() {
        switch (kind) {
            default: {
                PaxDaoHolder paxDaoHolder = owner;
                SharedSQLiteStatement sharedSQLiteStatement = paxDaoHolder.updateDocContentDirty;
                RoomDatabase roomDatabase = paxDaoHolder.database;
                SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
                // Binds 1, the time and then the key, an order that differs from the kind 0
                // statement, which takes the key first.
                supportSQLiteStatement.bindLong(1, 1L);
                supportSQLiteStatement.bindLong(2, updatedAt);
                supportSQLiteStatement.bindString(3, key);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        // setTransactionSuccessful runs only after the update returns, so if the
                        // update throws, endTransaction rolls the transaction back.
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
            case 0: {
                PaxDaoHolder paxDaoHolder = owner;
                SharedSQLiteStatement sharedSQLiteStatement = paxDaoHolder.updateDocContentUsn;
                RoomDatabase roomDatabase = paxDaoHolder.database;
                SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
                supportSQLiteStatement.bindString(1, key);
                supportSQLiteStatement.bindLong(2, 1L);
                supportSQLiteStatement.bindLong(3, updatedAt);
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
    }

    /**
     * The swapped argument order, compared with the other constructor, is what selects kind 1.
     */
    public StatementUpdateTask(PaxDaoHolder paxDaoHolder, long updatedAt, String key) {
        this.kind = 1;
        this.owner = paxDaoHolder;
        this.updatedAt = updatedAt;
        this.key = key;
    }
}
