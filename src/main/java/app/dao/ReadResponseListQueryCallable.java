/*
 * Runs a Room query synchronously and maps every cursor row to a ReadResponse, returning them in
 * an ArrayList. Columns are looked up by name, so the query must select all twelve named columns;
 * otherwise getColumnIndexOrThrow throws before any row is read. The nodes and enLabels columns
 * hold JSON text that JsonListParser turns into lists.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl;
import com.mobile.shannon.pax.entity.read.ReadResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReadResponseListQueryCallable implements Callable {
  public final RoomSQLiteQuery query;
  public final ReadResponseDaoHolder database;

  public ReadResponseListQueryCallable(ReadResponseDaoHolder readResponseDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.database = readResponseDao_Impl;
    this.query = roomSQLiteQuery;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    // false keeps the live cursor instead of copying it, and null gives no cancellation signal.
    Cursor query = DBUtil.query((PaxRoomDatabase_Impl) this.database.roomDatabase, this.query, false, null);
    try {
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "localId");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "localName");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "shareUrl");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "nodes");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "parent");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "collectID");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "enLabels");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "likeCount");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isLike");
      int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "commentCount");
      int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "collectCount");
      int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "shareCount");
      // Presized to the row count; a query with no rows returns an empty list, not null.
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        // localId is read without a null check, so it is treated as always present. The other text
        // and Integer columns map SQL NULL to null.
        String string = query.getString(columnIndexOrThrow);
        String str = null;
        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
        // A NULL nodes or enLabels column passes null to the parser, which returns an empty list
        // instead.
        List<ReadResponse.ReadNode> parseReadNodes = JsonListParser.parseReadNodes(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
        Integer valueOf = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
        Integer valueOf2 = query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6));
        if (!query.isNull(columnIndexOrThrow7)) {
          str = query.getString(columnIndexOrThrow7);
        }
        // isLike is stored as an integer, so any non-zero value becomes true. The arguments follow
        // the constructor's parameter order, not the column lookup order.
        arrayList.add(new ReadResponse(string, string2, string3, parseReadNodes, valueOf, valueOf2, JsonListParser.parseWordCategoryLabels(str), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9) != 0, query.getInt(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12)));
      }
      return arrayList;
    } finally {
      // Runs even when a lookup or a JSON parse throws, so the cursor is closed and the query is
      // released on every path.
      query.close();
      this.query.release();
    }
  }
}
