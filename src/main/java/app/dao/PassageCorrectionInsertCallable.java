/*
 * Writes one PassageCorrectionEntity through the DocDao's passage-correction adapters inside a
 * Room transaction when call runs. kind picks the insertion adapter or the deletion-or-update
 * adapter. Either path marks the transaction successful only after the adapter returns and ends it
 * in finally, so an exception thrown by the adapter leaves the transaction unmarked and the write
 * is rolled back.
 */
package app.dao;

import androidx.room.RoomDatabase;

import com.mobile.shannon.pax.entity.exam.PassageCorrectionEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PassageCorrectionInsertCallable implements Callable {
    // 0 inserts the entity; any other value runs the delete/update adapter
    public final int kind;
    public final PassageCorrectionEntity entity;

    public final DocDao dao;

    public PassageCorrectionInsertCallable(DocDao docDao, PassageCorrectionEntity passageCorrectionEntity, int i) {
        this.kind = i;
        this.dao = docDao;
        this.entity = passageCorrectionEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object unit;
        // Insert yields Kotlin Unit while the other branch yields the boxed count returned by
        // handle, for example Integer 1 when one stored row matched, so callers must cast the
        // result according to kind.
        switch (this.kind) {
            case 0:
                DocDao docDao = this.dao;
                RoomDatabase roomDatabase = docDao.database;
                roomDatabase.beginTransaction();
                try {
                    docDao.passageCorrectionInsertionAdapter.insert(this.entity);
                    roomDatabase.setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                DocDao docDao2 = this.dao;
                RoomDatabase roomDatabase2 = docDao2.database;
                roomDatabase2.beginTransaction();
                try {
                    int handle = docDao2.passageCorrectionDeletionOrUpdateAdapter.handle(this.entity);
                    roomDatabase2.setTransactionSuccessful();
                    unit = Integer.valueOf(handle);
                    return unit;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }

    }
}
