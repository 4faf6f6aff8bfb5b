/*
 * Lazily builds the single Room database named pax_database and keeps it in
 * PaxRoomDatabase.instance for later callers.
 */
package app.dao;

import androidx.room.Room;

import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.database.PaxRoomDatabase;

public final class PaxDatabaseProvider {
    public final PaxRoomDatabase getDatabase() {
        // Once the database exists, this path returns it without taking the lock.
        PaxRoomDatabase paxRoomDatabase = PaxRoomDatabase.instance;
        if (paxRoomDatabase != null) {
            return paxRoomDatabase;
        }
        PaxRoomDatabase db;
        // The instance is checked again inside the lock: two databases on one file lock each other out.
        synchronized (this) {
            if (PaxRoomDatabase.instance != null) {
                return PaxRoomDatabase.instance;
            }
            PaxApplication paxApplication = PaxApplication.instance;
            // fallbackToDestructiveMigration lets Room drop and recreate the tables when no
            // migration covers a schema version change, and the stored rows are lost in that case.
            db = (PaxRoomDatabase) Room.databaseBuilder(com.mobile.shannon.pax.PaxApplication.instance, PaxRoomDatabase.class, "pax_database").fallbackToDestructiveMigration().build();
            PaxDatabaseProvider provider = PaxRoomDatabase.converters;
            PaxRoomDatabase.instance = db;
        }
        return db;
    }
}
