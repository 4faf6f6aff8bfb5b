/*
 * Serves as Room's delete-or-update adapter for many entity classes at once: type picks both the
 * SQL that createQuery returns and how bind copies the entity's fields into that SQL's ? slots.
 * Room's handle methods acquire the statement, call bind with each entity, execute it and release
 * it, so the two switches must agree case by case. Most types delete one row by its key, and types
 * 2 and 11 rewrite a row. An entity whose class does not match the type fails with
 * ClassCastException in bind.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mobile.shannon.pax.entity.dictionary.WordTranslation;
import com.mobile.shannon.pax.entity.doc.PaxLocalDoc;
import com.mobile.shannon.pax.entity.doc.PaxLocalDocContent;
import com.mobile.shannon.pax.entity.exam.ClozeEntity;
import com.mobile.shannon.pax.entity.exam.ListeningEntity;
import com.mobile.shannon.pax.entity.exam.MultipleChoiceEntity;
import com.mobile.shannon.pax.entity.exam.PassageCorrectionEntity;
import com.mobile.shannon.pax.entity.exam.ReadingComprehensionEntity;
import com.mobile.shannon.pax.entity.exam.TranslateExamEntity;
import com.mobile.shannon.pax.entity.file.common.Book;
import com.mobile.shannon.pax.entity.read.BookPartContent;
import com.mobile.shannon.pax.entity.read.ReadResponse;
import com.mobile.shannon.pax.entity.word.WordList;

public final class MultiEntityDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // Selects which table and statement this adapter serves.
    public final int type;

    /**
     * The type is fixed at construction, so one instance always targets one table, and each table
     * needs its own instance.
     */
    public MultiEntityDeleteOrUpdateAdapter(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Backticks quote the identifiers, and the key compared in each WHERE is bound as the last
        // parameter.
        switch (this.type) {
            case 0:
                return "DELETE FROM `book_table` WHERE `bookId` = ?";
            case 1:
                return "DELETE FROM `book_part_content_table` WHERE `id` = ?";
            case 2:
                // OR ABORT makes a constraint violation, such as a clash on id, abort this
                // statement and undo its changes, while earlier work in the same transaction
                // stays.
                return "UPDATE OR ABORT `book_part_content_table` SET `id` = ?,`content` = ? WHERE `id` = ?";
            case 3:
                return "DELETE FROM `pax_multiple_choice_table` WHERE `id` = ?";
            case 4:
                return "DELETE FROM `pax_listening_table` WHERE `id` = ?";
            case 5:
                return "DELETE FROM `pax_translate_exam_table` WHERE `id` = ?";
            case 6:
                return "DELETE FROM `pax_reading_comprehension_table` WHERE `id` = ?";
            case 7:
                return "DELETE FROM `pax_cloze_table` WHERE `id` = ?";
            case 8:
                return "DELETE FROM `pax_passage_correction_table` WHERE `id` = ?";
            case 9:
                return "DELETE FROM `pax_local_doc_content_table` WHERE `localId` = ?";
            case 10:
                return "DELETE FROM `pax_local_doc_table` WHERE `localId` = ?";
            case 11:
                // All fifteen columns are written, and the row is then found by the localId in
                // parameter 16.
                return "UPDATE OR ABORT `pax_local_doc_table` SET `localId` = ?,`id` = ?,`uid` = ?,`parentId` = ?,`name` = ?,`previewString` = ?,`type` = ?,`content` = ?,`usn` = ?,`nameDirty` = ?,`contentDirty` = ?,`editing` = ?,`createTime` = ?,`updateTime` = ?,`metadata` = ? WHERE `localId` = ?";
            case 12:
                return "DELETE FROM `read_response_table` WHERE `localId` = ?";
            case 13:
                // word_table is keyed by the word text, and word_list_table by a numeric id that
                // is bound with bindLong.
                return "DELETE FROM `word_table` WHERE `word` = ?";
            default:
                return "DELETE FROM `word_list_table` WHERE `id` = ?";
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object value) {
        switch (this.type) {
            case 0:
                // Each delete on a single key binds just one value, the entity's key, at position
                // 1.
                supportSQLiteStatement.bindString(1, ((Book) value).getBookId());
                return;
            case 1:
                supportSQLiteStatement.bindString(1, ((BookPartContent) value).getId());
                return;
            case 2:
                // The id is bound twice, once as the new value and once as the WHERE key, so this
                // update changes the content but keeps the row's id.
                BookPartContent entity = (BookPartContent) value;
                supportSQLiteStatement.bindString(1, entity.getId());
                supportSQLiteStatement.bindString(2, entity.getContent());
                supportSQLiteStatement.bindString(3, entity.getId());
                return;
            case 3:
                supportSQLiteStatement.bindString(1, ((MultipleChoiceEntity) value).getId());
                return;
            case 4:
                supportSQLiteStatement.bindString(1, ((ListeningEntity) value).getId());
                return;
            case 5:
                supportSQLiteStatement.bindString(1, ((TranslateExamEntity) value).getId());
                return;
            case 6:
                supportSQLiteStatement.bindString(1, ((ReadingComprehensionEntity) value).getId());
                return;
            case 7:
                supportSQLiteStatement.bindString(1, ((ClozeEntity) value).getId());
                return;
            case 8:
                supportSQLiteStatement.bindString(1, ((PassageCorrectionEntity) value).getId());
                return;
            case 9:
                supportSQLiteStatement.bindString(1, ((PaxLocalDocContent) value).getLocalId());
                return;
            case 10:
                supportSQLiteStatement.bindString(1, ((PaxLocalDoc) value).getLocalId());
                return;
            case 11:
                // Binds the doc's fields in the column order of the type 11 UPDATE.
                PaxLocalDoc doc = (PaxLocalDoc) value;
                supportSQLiteStatement.bindString(1, doc.getLocalId());
                supportSQLiteStatement.bindLong(2, doc.getId());
                // Only uid, name, previewString, type, content and metadata have a null path;
                // localId and the numeric fields are bound directly.
                if (doc.getUid() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, doc.getUid());
                }
                supportSQLiteStatement.bindLong(4, doc.getParentId());
                if (doc.getName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, doc.getName());
                }
                if (doc.getPreviewString() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, doc.getPreviewString());
                }
                if (doc.getType() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, doc.getType());
                }
                if (doc.getContent() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, doc.getContent());
                }
                supportSQLiteStatement.bindLong(9, doc.getUsn());
                // The int flags nameDirty, contentDirty and editing are widened to long for
                // bindLong.
                supportSQLiteStatement.bindLong(10, doc.getNameDirty());
                supportSQLiteStatement.bindLong(11, doc.getContentDirty());
                supportSQLiteStatement.bindLong(12, doc.getEditing());
                supportSQLiteStatement.bindLong(13, doc.getCreateTime());
                supportSQLiteStatement.bindLong(14, doc.getUpdateTime());
                if (doc.getMetadata() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, doc.getMetadata());
                }
                // The WHERE key is the doc's localId, the same value bound to parameter 1, so
                // localId is written back unchanged while the other columns take the doc's values.
                supportSQLiteStatement.bindString(16, doc.getLocalId());
                return;
            case 12:
                supportSQLiteStatement.bindString(1, ((ReadResponse) value).getLocalId());
                return;
            case 13:
                supportSQLiteStatement.bindString(1, ((WordTranslation) value).getWord());
                return;
            default:
                // bindLong takes the numeric id directly, unlike the string keys that the other
                // types bind.
                supportSQLiteStatement.bindLong(1, ((WordList) value).getId());
                return;
        }
    }
}
