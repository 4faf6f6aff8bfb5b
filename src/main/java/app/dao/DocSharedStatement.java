/*
 * Supplies the SQL text for Room's reusable shared statements, one fixed DELETE or UPDATE per type
 * number, across the book, exam, local doc and read response tables. Callers acquire the compiled
 * statement and bind each ? from position 1 in the order it appears. They then execute it and
 * release it so that Room can reuse it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DocSharedStatement extends SharedSQLiteStatement {
    // Selects which statement createQuery() returns.
    public final int type;

    public DocSharedStatement(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // These type numbers are separate from those of MultiEntityDeleteOrUpdateAdapter: here 11
        // updates contentDirty and updateTime, while there 11 rewrites a whole doc row.
        switch (this.type) {
            case 0:
                return "DELETE FROM book_table";
            case 1:
                return "DELETE FROM book_part_content_table WHERE id == ?";
            case 2:
                return "DELETE FROM book_part_content_table";
            case 3:
                return "DELETE FROM pax_reading_comprehension_table";
            case 4:
                return "DELETE FROM pax_cloze_table";
            case 5:
                return "DELETE FROM pax_passage_correction_table";
            case 6:
                return "DELETE FROM pax_multiple_choice_table";
            case 7:
                return "DELETE FROM pax_listening_table";
            case 8:
                return "DELETE FROM pax_translate_exam_table";
            case 9:
                return "DELETE FROM pax_local_doc_content_table WHERE localId == ?";
            case 10:
                return "DELETE FROM pax_local_doc_content_table";
            case 11:
                // Binds contentDirty, updateTime and localId as positions 1, 2 and 3.
                return "UPDATE pax_local_doc_table SET contentDirty=?, updateTime=? WHERE localId=?";
            case 12:
                // Position 1 is the new localId and position 2 the current one, so binding (b, a)
                // turns the row with localId a into b.
                return "UPDATE pax_local_doc_table SET localId=? WHERE localId=?";
            case 13:
                return "UPDATE pax_local_doc_table SET previewString=? WHERE localId=?";
            case 14:
                return "UPDATE pax_local_doc_table SET parentId=? WHERE localId=?";
            case 15:
                return "DELETE FROM pax_local_doc_table WHERE id==?";
            case 16:
                return "DELETE FROM pax_local_doc_table WHERE localId==?";
            case 17:
                return "DELETE FROM pax_local_doc_table";
            case 18:
                // Types 18 and 19 match rows by numeric id, while type 20 matches by localId and
                // also sets updateTime.
                return "UPDATE pax_local_doc_table SET name=?, nameDirty=? WHERE id=?";
            case 19:
                return "UPDATE pax_local_doc_table SET name=?, nameDirty=?, usn=? WHERE id=?";
            case 20:
                return "UPDATE pax_local_doc_table SET name=?, nameDirty=?, updateTime=? WHERE localId=?";
            case 21:
                return "DELETE FROM read_response_table WHERE localId == ?";
            case 22:
                return "DELETE FROM read_response_table";
            // Type 23 and every unlisted type repeat the SQL of types 1 and 2.
            case 23:
                return "DELETE FROM book_part_content_table WHERE id == ?";
            default:
                return "DELETE FROM book_part_content_table";
        }
    }
}
