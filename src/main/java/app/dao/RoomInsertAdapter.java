/*
 * Gives Room the INSERT OR REPLACE statement and its bindings for one of two tables, chosen by
 * kind. Kind 0 writes BookPartContent to book_part_content_table. Any other kind writes
 * PaxLocalDoc to pax_local_doc_table. Room compiles the text from createQuery and calls bind once
 * per entity, so the bind positions must follow the column order in that text.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mobile.shannon.pax.entity.doc.PaxLocalDoc;
import com.mobile.shannon.pax.entity.read.BookPartContent;

public final class RoomInsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public RoomInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * Positions start at 1. Kind 0 binds id and content with no null check, so both are expected
     * to be non-null.
     */
    @Override public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                BookPartContent value = (BookPartContent) entity;
                statement.bindString(1, value.getId());
                statement.bindString(2, value.getContent());
                return;
            default:
                PaxLocalDoc value2 = (PaxLocalDoc) entity;
                statement.bindString(1, value2.getLocalId());
                statement.bindLong(2, value2.getId());
                // Nullable text columns take bindNull, because bindString does not accept null.
                // localId at position 1 has no such check.
                if (value2.getUid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value2.getUid());
                }
                statement.bindLong(4, value2.getParentId());
                if (value2.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value2.getName());
                }
                if (value2.getPreviewString() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value2.getPreviewString());
                }
                if (value2.getType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value2.getType());
                }
                if (value2.getContent() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value2.getContent());
                }
                // Positions 9 to 14 are numeric fields bound as longs, matching usn through
                // updateTime in the column list.
                statement.bindLong(9, value2.getUsn());
                statement.bindLong(10, value2.getNameDirty());
                statement.bindLong(11, value2.getContentDirty());
                statement.bindLong(12, value2.getEditing());
                statement.bindLong(13, value2.getCreateTime());
                statement.bindLong(14, value2.getUpdateTime());
                if (value2.getMetadata() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value2.getMetadata());
                }
                return;
        }
    }

    @Override public final String createQuery() {
        switch (this.kind) {
            case 0:
                // On a key conflict, REPLACE deletes the existing row and writes the new one
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `book_part_content_table` (`id`,`content`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `pax_local_doc_table` (`localId`,`id`,`uid`,`parentId`,`name`,`previewString`,`type`,`content`,`usn`,`nameDirty`,`contentDirty`,`editing`,`createTime`,`updateTime`,`metadata`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
