/*
 * Writes one ClozeEntity through the DocDao's cloze adapters inside a Room transaction when call
 * runs. kind picks the insertion adapter or the deletion-or-update adapter. Either path marks the
 * transaction successful only after the adapter returns and ends it in finally, so an exception
 * from the adapter rolls the write back.
 */
package app.dao;

import androidx.room.RoomDatabase;

import com.mobile.shannon.pax.entity.exam.ClozeEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClozeInsertCallable implements Callable {
    // 0 inserts the entity; any other value runs the delete/update adapter
    public final int kind;
    public final ClozeEntity entity;

    public final DocDao dao;

    public ClozeInsertCallable(DocDao docDao, ClozeEntity clozeEntity, int i) {
        this.kind = i;
        this.dao = docDao;
        this.entity = clozeEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object unit;
        // Insert yields Kotlin Unit while the other branch yields the boxed count returned by
        // handle, for example Integer 1 when one row matched, so callers must cast the result
        // according to kind.
        switch (this.kind) {
            case 0:
                DocDao docDao = this.dao;
                RoomDatabase roomDatabase = docDao.database;
                roomDatabase.beginTransaction();
                try {
                    docDao.clozeInsertionAdapter.insert(this.entity);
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
                    int handle = docDao2.clozeDeletionOrUpdateAdapter.handle(this.entity);
                    roomDatabase2.setTransactionSuccessful();
                    unit = Integer.valueOf(handle);
                    return unit;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }

    }
}
