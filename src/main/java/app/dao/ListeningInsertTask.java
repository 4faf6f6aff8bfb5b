/*
 * Writes one ListeningEntity through DocDao inside a transaction. Kind 0 inserts it with the
 * listening insert adapter and returns kotlin Unit; any other kind passes it to the listening
 * delete adapter and returns that adapter's int result, boxed as an Integer.
 */
package app.dao;

import androidx.room.RoomDatabase;

import com.mobile.shannon.pax.entity.exam.ListeningEntity;

import java.util.concurrent.Callable;

public final class ListeningInsertTask implements Callable {

    public final DocDao dao;
    public final ListeningEntity entity;
    public final int kind;

    public ListeningInsertTask(DocDao docDao, ListeningEntity listeningEntity, int kind) {
        this.kind = kind;
        this.dao = docDao;
        this.entity = listeningEntity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                DocDao docDao = this.dao;
                RoomDatabase roomDatabase = docDao.database;
                roomDatabase.beginTransaction();
                try {
                    docDao.listeningInsertAdapter.insert(entity);
                    // This is reached only if the insert returns normally. If the insert throws,
                    // endTransaction in the finally rolls the write back.
                    roomDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            // Every kind other than 0, for example 1 or -1, takes this branch.
            default:
                DocDao docDao2 = this.dao;
                RoomDatabase roomDatabase2 = docDao2.database;
                roomDatabase2.beginTransaction();
                try {
                    int handle = docDao2.listeningDeleteAdapter.handle(entity);
                    roomDatabase2.setTransactionSuccessful();
                    return handle;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
