/*
 * Turns six exam entity types into rows for Room INSERT OR REPLACE statements, one table per
 * entity type. The kind chosen at construction drives both createQuery and bind. createQuery
 * supplies the SQL with its column list, and bind casts the passed object and fills the
 * placeholders from 1 upward in that same column order. Absent text fields become SQL NULL, list
 * fields are stored as JSON strings, and exam info goes through ShareHelper. The caller must pass
 * an object whose type matches kind, or the cast in bind fails.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl;
import com.mobile.shannon.pax.entity.exam.ClozeEntity;
import com.mobile.shannon.pax.entity.exam.ListeningEntity;
import com.mobile.shannon.pax.entity.exam.ListeningNode;
import com.mobile.shannon.pax.entity.exam.MultipleChoiceEntity;
import com.mobile.shannon.pax.entity.exam.MultipleChoiceQuestionEntity;
import com.mobile.shannon.pax.entity.exam.PassageCorrectionEntity;
import com.mobile.shannon.pax.entity.exam.PassageCorrectionPartInfo;
import com.mobile.shannon.pax.entity.exam.ReadingComprehensionEntity;
import com.mobile.shannon.pax.entity.exam.ReadingComprehensionHighlightSentence;
import com.mobile.shannon.pax.entity.exam.TranslateExamEntity;
import com.mobile.shannon.pax.entity.exam.TranslateExamPartInfo;

import java.util.List;

import com.mobile.shannon.pax.share.ShareHelper;

/**
 * Insertion adapter whose target table is fixed by the final kind for the adapter's whole life, so
 * each table needs its own instance.
 */
public final class ExamEntityInsertAdapter extends EntityInsertionAdapter {
    // Selects the exam table: 0 reading, 1 cloze, 2 passage correction, 3 multiple choice, 4 listening, else translation
    public final int kind;
    /**
     * Owning DAO; bind reads its shareHelper field while converting columns.
     */
    public final DocDao dao;

    /**
     * kind is stored as given with no range check, so a value outside 0 to 4 selects the
     * translation table instead of failing; for example kind 9 inserts into
     * pax_translate_exam_table. The database goes to the superclass so Room can compile the
     * statement against it.
     */
    public ExamEntityInsertAdapter(DocDao dao, PaxRoomDatabase_Impl paxRoomDatabase_Impl, int i) {
        super(paxRoomDatabase_Impl);
        this.kind = i;
        this.dao = dao;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0: {
                ReadingComprehensionEntity readingComprehensionEntity = (ReadingComprehensionEntity) obj;
                // The id is bound with no null branch, unlike the optional text columns that
                // follow.
                supportSQLiteStatement.bindString(1, readingComprehensionEntity.getId());
                // A nullable text field maps to SQL NULL rather than an empty string, so a missing
                // English title reads back as null.
                if (readingComprehensionEntity.getTitleEn() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, readingComprehensionEntity.getTitleEn());
                }
                if (readingComprehensionEntity.getTitleZh() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, readingComprehensionEntity.getTitleZh());
                }
                if (readingComprehensionEntity.getContent() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, readingComprehensionEntity.getContent());
                }
                ShareHelper shareHelper = this.dao.shareHelper;
                List<MultipleChoiceQuestionEntity> questions = readingComprehensionEntity.getQuestions();
                // A list is serialized with a fresh Gson only when it is non-empty. Null and an
                // empty list both store the empty string, not SQL NULL and not "[]". For example,
                // a reading with two questions stores a JSON array of two objects, while one with
                // none stores "".
                supportSQLiteStatement.bindString(5, questions != null && !questions.isEmpty() ? new com.google.gson.Gson().toJson(questions) : "");
                List<ReadingComprehensionHighlightSentence> underlineSentenceIndex = readingComprehensionEntity.getUnderline_sentence_index();
                // Same rule as questions: the highlighted-sentence list becomes a JSON array, or
                // "" when it is null or empty.
                supportSQLiteStatement.bindString(6, underlineSentenceIndex != null && !underlineSentenceIndex.isEmpty() ? new com.google.gson.Gson().toJson(underlineSentenceIndex) : "");
                if (readingComprehensionEntity.getSubject() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, readingComprehensionEntity.getSubject());
                }
                if (readingComprehensionEntity.getHint() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, readingComprehensionEntity.getHint());
                }
                // Whatever string ShareHelper.examInfoToJson returns is bound directly with no
                // null branch, so that helper alone decides what a missing exam info stores.
                supportSQLiteStatement.bindString(9, ShareHelper.examInfoToJson(readingComprehensionEntity.getExamInfo()));
                return;
            }
            case 1: {
                ClozeEntity clozeEntity = (ClozeEntity) obj;
                supportSQLiteStatement.bindString(1, clozeEntity.getId());
                if (clozeEntity.getTitleEn() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, clozeEntity.getTitleEn());
                }
                if (clozeEntity.getTitleZh() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, clozeEntity.getTitleZh());
                }
                if (clozeEntity.getContent() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, clozeEntity.getContent());
                }
                ShareHelper shareHelper = this.dao.shareHelper;
                // The flat choices, answers and analysis lists go through ShareHelper.listToJson
                // instead of the inline empty-string check used for choices1.
                supportSQLiteStatement.bindString(5, ShareHelper.listToJson(clozeEntity.getChoices()));
                List<List<String>> choices1 = clozeEntity.getChoices1();
                // choices1 is a list of lists, so it is serialized inline with Gson and again
                // stores "" when it is null or empty.
                supportSQLiteStatement.bindString(6, choices1 != null && !choices1.isEmpty() ? new com.google.gson.Gson().toJson(choices1) : "");
                supportSQLiteStatement.bindString(7, ShareHelper.listToJson(clozeEntity.getAnswers()));
                supportSQLiteStatement.bindString(8, ShareHelper.listToJson(clozeEntity.getAnalysis()));
                if (clozeEntity.getSubject() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, clozeEntity.getSubject());
                }
                if (clozeEntity.getHint() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, clozeEntity.getHint());
                }
                // This is the eleventh and last placeholder, matching the eleven columns of the
                // cloze insert.
                supportSQLiteStatement.bindString(11, ShareHelper.examInfoToJson(clozeEntity.getExamInfo()));
                return;
            }
            case 2: {
                // Passage correction has no content column, so its nodes move up to index 4 and
                // the trailing columns take indices 5 through 7.
                PassageCorrectionEntity passageCorrectionEntity = (PassageCorrectionEntity) obj;
                supportSQLiteStatement.bindString(1, passageCorrectionEntity.getId());
                if (passageCorrectionEntity.getTitleEn() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, passageCorrectionEntity.getTitleEn());
                }
                if (passageCorrectionEntity.getTitleZh() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, passageCorrectionEntity.getTitleZh());
                }
                ShareHelper shareHelper = this.dao.shareHelper;
                List<PassageCorrectionPartInfo> nodes = passageCorrectionEntity.getNodes();
                supportSQLiteStatement.bindString(4, nodes != null && !nodes.isEmpty() ? new com.google.gson.Gson().toJson(nodes) : "");
                if (passageCorrectionEntity.getSubject() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, passageCorrectionEntity.getSubject());
                }
                if (passageCorrectionEntity.getHint() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, passageCorrectionEntity.getHint());
                }
                supportSQLiteStatement.bindString(7, ShareHelper.examInfoToJson(passageCorrectionEntity.getExamInfo()));
                return;
            }
            case 3: {
                // Same seven-column layout as passage correction, with the questions list in place
                // of nodes.
                MultipleChoiceEntity multipleChoiceEntity = (MultipleChoiceEntity) obj;
                supportSQLiteStatement.bindString(1, multipleChoiceEntity.getId());
                if (multipleChoiceEntity.getTitleEn() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, multipleChoiceEntity.getTitleEn());
                }
                if (multipleChoiceEntity.getTitleZh() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, multipleChoiceEntity.getTitleZh());
                }
                ShareHelper shareHelper = this.dao.shareHelper;
                List<MultipleChoiceQuestionEntity> questions = multipleChoiceEntity.getQuestions();
                supportSQLiteStatement.bindString(4, questions != null && !questions.isEmpty() ? new com.google.gson.Gson().toJson(questions) : "");
                if (multipleChoiceEntity.getSubject() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, multipleChoiceEntity.getSubject());
                }
                if (multipleChoiceEntity.getHint() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, multipleChoiceEntity.getHint());
                }
                supportSQLiteStatement.bindString(7, ShareHelper.examInfoToJson(multipleChoiceEntity.getExamInfo()));
                return;
            }
            case 4: {
                // Listening binds title and audio where the other types bind two language titles,
                // followed by nodes, subject, hint and examInfo.
                ListeningEntity listeningEntity = (ListeningEntity) obj;
                supportSQLiteStatement.bindString(1, listeningEntity.getId());
                if (listeningEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, listeningEntity.getTitle());
                }
                if (listeningEntity.getAudio() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, listeningEntity.getAudio());
                }
                ShareHelper shareHelper = this.dao.shareHelper;
                List<ListeningNode> nodes = listeningEntity.getNodes();
                supportSQLiteStatement.bindString(4, nodes != null && !nodes.isEmpty() ? new com.google.gson.Gson().toJson(nodes) : "");
                if (listeningEntity.getSubject() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, listeningEntity.getSubject());
                }
                if (listeningEntity.getHint() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, listeningEntity.getHint());
                }
                supportSQLiteStatement.bindString(7, ShareHelper.examInfoToJson(listeningEntity.getExamInfo()));
                return;
            }
            default: {
                // Reached for any kind other than 0 to 4. Translation rows have six columns, with
                // the questions JSON at index 3.
                TranslateExamEntity translateExamEntity = (TranslateExamEntity) obj;
                supportSQLiteStatement.bindString(1, translateExamEntity.getId());
                if (translateExamEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, translateExamEntity.getTitle());
                }
                ShareHelper shareHelper = this.dao.shareHelper;
                List<TranslateExamPartInfo> questions = translateExamEntity.getQuestions();
                supportSQLiteStatement.bindString(3, questions != null && !questions.isEmpty() ? new com.google.gson.Gson().toJson(questions) : "");
                if (translateExamEntity.getSubject() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, translateExamEntity.getSubject());
                }
                if (translateExamEntity.getHint() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, translateExamEntity.getHint());
                }
                supportSQLiteStatement.bindString(6, ShareHelper.examInfoToJson(translateExamEntity.getExamInfo()));
                return;
            }
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        int i = this.kind;
        if (i == 0) {
            return "INSERT OR REPLACE INTO `pax_reading_comprehension_table` (`id`,`titleEn`,`titleZh`,`content`,`questions`,`underline_sentence_index`,`subject`,`hint`,`examInfo`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
        if (i == 1) {
            return "INSERT OR REPLACE INTO `pax_cloze_table` (`id`,`titleEn`,`titleZh`,`content`,`choices`,`choices1`,`answers`,`analysis`,`subject`,`hint`,`examInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
        if (i == 2) {
            return "INSERT OR REPLACE INTO `pax_passage_correction_table` (`id`,`titleEn`,`titleZh`,`nodes`,`subject`,`hint`,`examInfo`) VALUES (?,?,?,?,?,?,?)";
        }
        if (i == 3) {
            return "INSERT OR REPLACE INTO `pax_multiple_choice_table` (`id`,`titleEn`,`titleZh`,`questions`,`subject`,`hint`,`examInfo`) VALUES (?,?,?,?,?,?,?)";
        }
        if (i == 4) {
            return "INSERT OR REPLACE INTO `pax_listening_table` (`id`,`title`,`audio`,`nodes`,`subject`,`hint`,`examInfo`) VALUES (?,?,?,?,?,?,?)";
        }
        // This fallback mirrors bind's default branch, so both treat any unknown kind as
        // translation.
        return "INSERT OR REPLACE INTO `pax_translate_exam_table` (`id`,`title`,`questions`,`subject`,`hint`,`examInfo`) VALUES (?,?,?,?,?,?)";
    }
}
