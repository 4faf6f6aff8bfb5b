/*
 * Runs one write on a book inside a Room transaction, chosen by type: an insert through the
 * holder's second adapter or a handle call through its fourth adapter, both on the database held
 * in its first field.
 */
package app.dao;

import androidx.room.RoomDatabase;

import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl;
import com.mobile.shannon.pax.entity.file.common.Book;

import java.util.concurrent.Callable;

public final class BookWriteCallable implements Callable<Object> {
    // 0 inserts the book, anything else deletes it.
    public final int type;
    public final BookDaoHolder daoHolder;
    public final Book book;

    public BookWriteCallable(BookDaoHolder daoHolder, Book book, int type) {
        this.type = type;
        this.daoHolder = daoHolder;
        this.book = book;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Each branch commits only when the adapter call returns; if it throws, endTransaction
        // runs without setTransactionSuccessful and the write is rolled back.
        switch (this.type) {
            case 0:
                BookDaoHolder daoHolder = this.daoHolder;
                RoomDatabase database = (PaxRoomDatabase_Impl) daoHolder.first;
                database.beginTransaction();
                try {
                    ((MultiEntityInsertionAdapter) daoHolder.second).insert(this.book);
                    database.setTransactionSuccessful();
                    // The insert gives no useful result, so the Kotlin Unit singleton is returned.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            default:
                BookDaoHolder daoHolder2 = this.daoHolder;
                RoomDatabase database2 = (PaxRoomDatabase_Impl) daoHolder2.first;
                database2.beginTransaction();
                try {
                    // handle returns the count of affected rows, for example 1 when the book's row
                    // matched and 0 when none did, and that count is boxed as the call result.
                    int handle = ((MultiEntityDeleteOrUpdateAdapter) daoHolder2.fourth).handle(this.book);
                    database2.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    database2.endTransaction();
                }
        }
    }
}
