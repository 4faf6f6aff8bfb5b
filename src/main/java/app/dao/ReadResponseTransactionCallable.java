/*
 * Runs one write for a ReadResponse inside a Room transaction, chosen by kind. Kind 0 inserts
 * through the holder's insert adapter and returns Unit. Any other value passes the entity to the
 * delete-or-update adapter and returns handle's int, boxed as Integer.
 */
package app.dao;

import androidx.room.RoomDatabase;

import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl;
import com.mobile.shannon.pax.entity.read.ReadResponse;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ReadResponseTransactionCallable implements Callable {
  public final int kind;
  public final ReadResponse response;
  public final ReadResponseDaoHolder owner;

  public ReadResponseTransactionCallable(ReadResponseDaoHolder readResponseDao_Impl, ReadResponse readResponse, int i) {
    this.kind = i;
    this.owner = readResponseDao_Impl;
    this.response = readResponse;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        RoomDatabase roomDatabase = (PaxRoomDatabase_Impl) owner.roomDatabase;
        roomDatabase.beginTransaction();
        try {
          ((MultiEntityInsertionAdapter) owner.insertAdapter).insert(response);
          // Marked successful only after the write returns, so an exception skips this and
          // endTransaction rolls the write back.
          roomDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          roomDatabase.endTransaction();
        }
      default:
        RoomDatabase roomDatabase2 = (PaxRoomDatabase_Impl) owner.roomDatabase;
        roomDatabase2.beginTransaction();
        try {
          int handle = ((MultiEntityDeleteOrUpdateAdapter) owner.deleteOrUpdateAdapter).handle(response);
          roomDatabase2.setTransactionSuccessful();
          return Integer.valueOf(handle);
        } finally {
          roomDatabase2.endTransaction();
        }
    }
  }
}
