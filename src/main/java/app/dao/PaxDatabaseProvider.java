package app.dao;

import androidx.room.Room;

import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.database.PaxRoomDatabase;

public final class PaxDatabaseProvider {
    /**
     * Fast path: once the instance is set, it is returned without taking the lock.
     */
    public final PaxRoomDatabase getDatabase() {
        PaxRoomDatabase paxRoomDatabase = PaxRoomDatabase.instance;
        if (paxRoomDatabase != null) {
            return paxRoomDatabase;
        }
        PaxRoomDatabase db;
        // The lock is taken without checking the instance again inside it, so two threads that
        // both see null each build a database and the last one to finish is kept.
        synchronized (this) {
            PaxApplication paxApplication = PaxApplication.instance;
            // fallbackToDestructiveMigration drops and recreates the tables when no migration path
            // exists, so local data is lost on such a schema change.
            db = (PaxRoomDatabase) Room.databaseBuilder(com.mobile.shannon.pax.PaxApplication.instance, PaxRoomDatabase.class, "pax_database").fallbackToDestructiveMigration().build();
            PaxDatabaseProvider provider = PaxRoomDatabase.converters;
            PaxRoomDatabase.instance = db;
        }
        return db;
    }
}
