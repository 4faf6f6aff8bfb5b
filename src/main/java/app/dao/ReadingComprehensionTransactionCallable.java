/*
 * Applies one write of a ReadingComprehensionEntity in a Room transaction, chosen by kind. Kind 0
 * inserts and returns Unit. Every other kind goes to the delete-or-update adapter and returns
 * handle's result as an Integer.
 */
package app.dao;

import androidx.room.RoomDatabase;

import com.mobile.shannon.pax.entity.exam.ReadingComprehensionEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ReadingComprehensionTransactionCallable implements Callable {
  public final int kind;
  public final ReadingComprehensionEntity entity;
  public final DocDao owner;

  public ReadingComprehensionTransactionCallable(DocDao docDao_Impl, ReadingComprehensionEntity readingComprehensionEntity, int i) {
    this.kind = i;
    this.owner = docDao_Impl;
    this.entity = readingComprehensionEntity;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        RoomDatabase roomDatabase = owner.roomDatabase;
        roomDatabase.beginTransaction();
        try {
          owner.insertAdapter.insert(entity);
          // Reached only if insert did not throw; without it, endTransaction discards the insert.
          roomDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          roomDatabase.endTransaction();
        }
      default:
        RoomDatabase roomDatabase2 = owner.roomDatabase;
        roomDatabase2.beginTransaction();
        try {
          int handle = owner.deleteOrUpdateAdapter.handle(entity);
          roomDatabase2.setTransactionSuccessful();
          return Integer.valueOf(handle);
        } finally {
          roomDatabase2.endTransaction();
        }
    }
  }
}
