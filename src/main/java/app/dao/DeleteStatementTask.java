/*
 * Runs one of six shared update/delete statements held by DocDao, chosen by kind, inside a
 * transaction on DocDao's database, and returns the number of rows changed as an Integer. Each
 * branch follows the same sequence: acquire the statement, begin the transaction, execute, mark it
 * successful, end the transaction, then release the statement. Kinds 0 to 4 map to fixed
 * statements, and every other value falls through to the listening statement.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteStatementTask implements Callable {

    public final DocDao dao;
    public final int kind;

    public DeleteStatementTask(DocDao docDao, int kind) {
        this.kind = kind;
        this.dao = docDao;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            // Kind 0 runs clearBookPartStatement. No argument is bound before execution, unlike
            // DeleteByIdCallable, which binds an id first.
            case 0:
                DocDao docDao = this.dao;
                DocSharedStatement sharedStatement = docDao.clearBookPartStatement;
                RoomDatabase roomDatabase = docDao.database;
                // The statement is borrowed from the shared holder and must come back through
                // release in the outer finally, even when anything inside throws.
                SupportSQLiteStatement acquire = sharedStatement.acquire();
                try {
                    // The transaction begins inside the outer try, so the statement is still
                    // released if beginning the transaction fails.
                    roomDatabase.beginTransaction();
                    try {
                        // The affected row count is boxed as the task's result; it is 0 when
                        // nothing matched.
                        Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                        // This is reached only after execution succeeds. If execution throws, it
                        // is skipped and endTransaction rolls the change back.
                        roomDatabase.setTransactionSuccessful();
                        return valueOf;
                    } finally {
                        // This commits or rolls back, and it always runs before the outer finally
                        // releases the statement, so the order is end transaction, then release.
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedStatement.release(acquire);
                }
            // Kind 1 runs clearBookStatement with the same acquire, transaction and release
            // sequence as kind 0.
            case 1:
                DocDao docDao2 = this.dao;
                DocSharedStatement docSharedStatement = docDao2.clearBookStatement;
                RoomDatabase roomDatabase2 = docDao2.database;
                SupportSQLiteStatement acquire2 = docSharedStatement.acquire();
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        Integer valueOf2 = Integer.valueOf(acquire2.executeUpdateDelete());
                        roomDatabase2.setTransactionSuccessful();
                        return valueOf2;
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    docSharedStatement.release(acquire2);
                }
            // Kind 2 runs clearWordStatement with the same sequence.
            case 2:
                DocDao docDao3 = this.dao;
                DocSharedStatement docSharedStatement2 = docDao3.clearWordStatement;
                RoomDatabase roomDatabase3 = docDao3.database;
                SupportSQLiteStatement acquire3 = docSharedStatement2.acquire();
                try {
                    roomDatabase3.beginTransaction();
                    try {
                        Integer valueOf3 = Integer.valueOf(acquire3.executeUpdateDelete());
                        roomDatabase3.setTransactionSuccessful();
                        return valueOf3;
                    } finally {
                        roomDatabase3.endTransaction();
                    }
                } finally {
                    docSharedStatement2.release(acquire3);
                }
            // Kind 3 runs clearNoteStatement with the same sequence.
            case 3:
                DocDao docDao4 = this.dao;
                DocSharedStatement docSharedStatement3 = docDao4.clearNoteStatement;
                RoomDatabase roomDatabase4 = docDao4.database;
                SupportSQLiteStatement acquire4 = docSharedStatement3.acquire();
                try {
                    roomDatabase4.beginTransaction();
                    try {
                        Integer valueOf4 = Integer.valueOf(acquire4.executeUpdateDelete());
                        roomDatabase4.setTransactionSuccessful();
                        return valueOf4;
                    } finally {
                        roomDatabase4.endTransaction();
                    }
                } finally {
                    docSharedStatement3.release(acquire4);
                }
            // Kind 4 runs clearDocStatement with the same sequence.
            case 4:
                DocDao docDao5 = this.dao;
                DocSharedStatement docSharedStatement4 = docDao5.clearDocStatement;
                RoomDatabase roomDatabase5 = docDao5.database;
                SupportSQLiteStatement acquire5 = docSharedStatement4.acquire();
                try {
                    roomDatabase5.beginTransaction();
                    try {
                        Integer valueOf5 = Integer.valueOf(acquire5.executeUpdateDelete());
                        roomDatabase5.setTransactionSuccessful();
                        return valueOf5;
                    } finally {
                        roomDatabase5.endTransaction();
                    }
                } finally {
                    docSharedStatement4.release(acquire5);
                }
            // Any other kind, including negative values and 5 or above (for example 5 or 9), runs
            // clearListeningStatement. Unknown kinds raise no error.
            default:
                DocDao docDao6 = this.dao;
                DocSharedStatement docSharedStatement5 = docDao6.clearListeningStatement;
                RoomDatabase roomDatabase6 = docDao6.database;
                SupportSQLiteStatement acquire6 = docSharedStatement5.acquire();
                try {
                    roomDatabase6.beginTransaction();
                    try {
                        Integer valueOf6 = Integer.valueOf(acquire6.executeUpdateDelete());
                        roomDatabase6.setTransactionSuccessful();
                        return valueOf6;
                    } finally {
                        roomDatabase6.endTransaction();
                    }
                } finally {
                    docSharedStatement5.release(acquire6);
                }
        }
    }
}
