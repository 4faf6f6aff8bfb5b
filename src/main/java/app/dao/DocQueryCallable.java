/*
 * Runs a Room query and turns the cursor into the shape chosen by type: a list of PaxLocalDoc
 * rows, one PaxLocalDoc or null, a list of Long ids, one nullable Long, or one nullable String.
 * Each branch opens the cursor through DBUtil.query and reads it. A finally block then closes the
 * cursor and releases the query. Release hands the RoomSQLiteQuery back to Room's shared pool, so
 * each instance of this callable is meant to be called only once.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mobile.shannon.pax.entity.doc.PaxLocalDoc;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DocQueryCallable implements Callable<Object> {
    // Selects how call() reads the query result.
    public final int type;
    /**
     * Supplies only the database that the query runs against.
     */
    public final PaxDaoHolder daoHolder;
    /**
     * Its arguments must be bound before call(), and it is released at the end of call() whatever
     * the branch or outcome.
     */
    public final RoomSQLiteQuery query;

    public DocQueryCallable(PaxDaoHolder daoHolder, RoomSQLiteQuery query, int type) {
        this.type = type;
        this.daoHolder = daoHolder;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0: {
                // The false argument skips copying the cursor, and the null argument passes no
                // cancellation signal.
                Cursor cursor = DBUtil.query(this.daoHolder.database, this.query, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop, so the query may
                    // list its columns in any order; a missing column throws
                    // IllegalArgumentException before any row is read.
                    int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int previewStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewString");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int usnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usn");
                    int nameDirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameDirty");
                    int contentDirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentDirty");
                    int editingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editing");
                    int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
                    int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    int metadataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                    // getCount sizes the list to the row count, so 12 rows give a capacity of 12;
                    // an empty result returns an empty list, not null.
                    ArrayList docs = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // localId, id, parentId, usn, the three flags and both times are read
                        // without an isNull check; the other text columns turn SQL NULL into Java
                        // null.
                        String localId = cursor.getString(localIdIndex);
                        long id = cursor.getLong(idIndex);
                        String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                        long parentId = cursor.getLong(parentIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String previewString = cursor.isNull(previewStringIndex) ? null : cursor.getString(previewStringIndex);
                        String docType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                        long usn = cursor.getLong(usnIndex);
                        int nameDirty = cursor.getInt(nameDirtyIndex);
                        int contentDirty = cursor.getInt(contentDirtyIndex);
                        int editing = cursor.getInt(editingIndex);
                        long createTime = cursor.getLong(createTimeIndex);
                        long updateTime = cursor.getLong(updateTimeIndex);
                        String metadata = cursor.isNull(metadataIndex) ? null : cursor.getString(metadataIndex);
                        // The constructor arguments follow the table's column order, from localId
                        // to metadata.
                        docs.add(new PaxLocalDoc(localId, id, uid, parentId, name, previewString, docType, content, usn, nameDirty, contentDirty, editing, createTime, updateTime, metadata));
                    }
                    return docs;
                } finally {
                    // This runs on success and on exception: closing frees the cursor, and release
                    // returns the query to Room's pool.
                    cursor.close();
                    this.query.release();
                }
            }
            // Reads at most the first row; extra rows are ignored, and an empty result gives null.
            case 1: {
                Cursor cursor = DBUtil.query(this.daoHolder.database, this.query, false, null);
                PaxLocalDoc paxLocalDoc = null;
                try {
                    int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int previewStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewString");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int usnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usn");
                    int nameDirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameDirty");
                    int contentDirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentDirty");
                    int editingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editing");
                    int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
                    int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    int metadataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                    // Builds the doc with the same null rules per column as type 0.
                    if (cursor.moveToFirst()) {
                        paxLocalDoc = new PaxLocalDoc(cursor.getString(localIdIndex), cursor.getLong(idIndex), cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex), cursor.getLong(parentIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(previewStringIndex) ? null : cursor.getString(previewStringIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex), cursor.getLong(usnIndex), cursor.getInt(nameDirtyIndex), cursor.getInt(contentDirtyIndex), cursor.getInt(editingIndex), cursor.getLong(createTimeIndex), cursor.getLong(updateTimeIndex), cursor.isNull(metadataIndex) ? null : cursor.getString(metadataIndex));
                    }
                    return paxLocalDoc;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Reads column 0 of every row as a long, so the query must put the id column first; 3
            // rows give a 3-element list.
            case 2: {
                Cursor cursor = DBUtil.query(this.daoHolder.database, this.query, false, null);
                try {
                    ArrayList ids = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ids.add(Long.valueOf(cursor.getLong(0)));
                    }
                    return ids;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Returns null both when there is no row and when column 0 is NULL, as with a MAX over
            // an empty table; otherwise it returns column 0 of the first row, boxed.
            case 3: {
                Cursor cursor = DBUtil.query(this.daoHolder.database, this.query, false, null);
                try {
                    Long value = null;
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        value = Long.valueOf(cursor.getLong(0));
                    }
                    return value;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Every type above 3, not only 4, lands here and gets column 0 of the first row as a
            // String, or null when there is no row or the value is NULL.
            default: {
                Cursor cursor = DBUtil.query(this.daoHolder.database, this.query, false, null);
                try {
                    return (!cursor.moveToFirst() || cursor.isNull(0)) ? null : cursor.getString(0);
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }
}
