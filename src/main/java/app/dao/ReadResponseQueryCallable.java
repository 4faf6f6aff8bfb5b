/*
 * Fetches at most one ReadResponse with the same column mapping as the list query. It reads only
 * the first cursor row and returns null when the query yields none. Columns are resolved by name,
 * so a missing column throws before any row is read. The nodes and enLabels columns are JSON text
 * decoded by JsonListParser.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl;
import com.mobile.shannon.pax.entity.read.ReadResponse;
import com.mobile.shannon.pax.entity.read.WordCategoryLabels;

import java.util.List;
import java.util.concurrent.Callable;

public final class ReadResponseQueryCallable implements Callable {
  public final RoomSQLiteQuery query;
  public final ReadResponseDaoHolder database;

  public ReadResponseQueryCallable(ReadResponseDaoHolder readResponseDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.database = readResponseDao_Impl;
    this.query = roomSQLiteQuery;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    int columnIndexOrThrow;
    ReadResponse readResponse = null;
    String string3 = null;
    // false keeps the live cursor without copying it, and null means no cancellation signal.
    Cursor query = DBUtil.query((PaxRoomDatabase_Impl) this.database.roomDatabase, this.query, false, null);
    try {
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "localId");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "localName");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "shareUrl");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "nodes");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "parent");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "collectID");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "enLabels");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "likeCount");
      int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "isLike");
      int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "commentCount");
      int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "collectCount");
      int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "shareCount");
      // A false result means no rows, so readResponse stays null and becomes the result. Rows
      // after the first are ignored.
      if (query.moveToFirst()) {
        // localId has no null check and is expected to be present; the nullable columns below map
        // NULL to null.
        String localId = query.getString(columnIndexOrThrow2);
        String localName = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
        String shareUrl = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
        List<ReadResponse.ReadNode> parseReadNodes = JsonListParser.parseReadNodes(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
        Integer valueOf = query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6));
        Integer valueOf2 = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
        // Both branches point columnIndexOrThrow at likeCount. Only enLabels decides whether
        // string3 stays null, which the parser turns into an empty list.
        if (query.isNull(columnIndexOrThrow8)) {
          columnIndexOrThrow = columnIndexOrThrow9;
        } else {
          columnIndexOrThrow = columnIndexOrThrow9;
          string3 = query.getString(columnIndexOrThrow8);
        }
        List<WordCategoryLabels> parseWordCategoryLabels = JsonListParser.parseWordCategoryLabels(string3);
        int i = query.getInt(columnIndexOrThrow);
        // isLike is an integer column, so for example 1 or 2 both read as true and 0 reads as
        // false.
        boolean z = query.getInt(columnIndexOrThrow10) != 0;
        int i2 = query.getInt(columnIndexOrThrow11);
        int i3 = query.getInt(columnIndexOrThrow12);
        int i4 = query.getInt(columnIndexOrThrow13);
        readResponse = new ReadResponse(localId, localName, shareUrl, parseReadNodes, valueOf, valueOf2, parseWordCategoryLabels, i, z, i2, i3, i4);
      }
      return readResponse;
    } finally {
      // Runs on every path, including a thrown parse, so the cursor is closed and the query is
      // released.
      query.close();
      this.query.release();
    }
  }
}
