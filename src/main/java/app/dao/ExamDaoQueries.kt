package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.mobile.shannon.pax.entity.exam.ClozeEntity
import com.mobile.shannon.pax.entity.exam.ExamEntity
import com.mobile.shannon.pax.entity.exam.ListeningEntity
import com.mobile.shannon.pax.entity.exam.MultipleChoiceEntity
import com.mobile.shannon.pax.entity.exam.PassageCorrectionEntity
import com.mobile.shannon.pax.entity.exam.ReadingComprehensionEntity
import com.mobile.shannon.pax.entity.exam.TranslateExamEntity
import java.util.concurrent.Callable

// Exam-table calls of DocDao: each insert runs its callable in a write transaction, each clear
// runs one DeleteStatementTask kind (0 reading ... 4 listening, 5 translation).

suspend fun DocDao.insert(entity: ReadingComprehensionEntity) {
    CoroutinesRoom.execute(database, true, ReadingComprehensionTransactionCallable(this, entity, 0))
}

suspend fun DocDao.insert(entity: ClozeEntity) {
    CoroutinesRoom.execute(database, true, ClozeInsertCallable(this, entity, 0))
}

suspend fun DocDao.insert(entity: PassageCorrectionEntity) {
    CoroutinesRoom.execute(database, true, PassageCorrectionInsertCallable(this, entity, 0))
}

suspend fun DocDao.insert(entity: MultipleChoiceEntity) {
    CoroutinesRoom.execute(database, true, MultipleChoiceInsertCallable(this, entity, 0))
}

suspend fun DocDao.insert(entity: ListeningEntity) {
    CoroutinesRoom.execute(database, true, ListeningInsertTask(this, entity, 0))
}

suspend fun DocDao.insert(entity: TranslateExamEntity) {
    CoroutinesRoom.execute(database, true, Callable {
        database.beginTransaction()
        try {
            translateInsertAdapter.insert(entity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    })
}

suspend fun DocDao.clear(kind: Int) {
    CoroutinesRoom.execute(database, true, DeleteStatementTask(this, kind))
}

// The exam tables in ExamEntityQueryTask order: kind 2i lists table i, kind 2i + 1 reads one row.
private val examTables = listOf(
    "pax_reading_comprehension_table", "pax_cloze_table", "pax_passage_correction_table",
    "pax_multiple_choice_table", "pax_listening_table", "pax_translate_exam_table"
)

@Suppress("UNCHECKED_CAST")
suspend fun DocDao.getAllExams(): List<ExamEntity> {
    val all = ArrayList<ExamEntity>()
    examTables.forEachIndexed { i, table ->
        val query = RoomSQLiteQuery.acquire("SELECT * FROM $table", 0)
        all += CoroutinesRoom.execute(database, false, ExamEntityQueryTask(this, query, i * 2)) as List<ExamEntity>
    }
    return all
}

suspend fun DocDao.getPassageCorrection(id: String?): PassageCorrectionEntity? {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM pax_passage_correction_table WHERE id == ?", 1)
    if (id == null) query.bindNull(1) else query.bindString(1, id)
    return CoroutinesRoom.execute(database, false, ExamEntityQueryTask(this, query, 5)) as PassageCorrectionEntity?
}
