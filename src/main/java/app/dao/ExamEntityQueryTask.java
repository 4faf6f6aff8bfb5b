/*
 * Turns one Room query result into exam entities. The constructor stores a DAO, a prepared query
 * and a numeric selector, and call() uses the selector to pick one of twelve private readers. Each
 * reader opens a cursor on the DAO's database, looks up its column indices by name, builds
 * entities from the rows (handing structured text columns to ShareHelper parsers), and then closes
 * the cursor and releases the query in its finally block. Selectors 0, 2, 4, 6, 8 and 10 read
 * every row into a list; every other value reads only the first row and yields null when the
 * result is empty. Since every reader releases sqlQuery, call() should run once per instance.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl;
import com.mobile.shannon.pax.entity.exam.ClozeEntity;
import com.mobile.shannon.pax.entity.exam.ListeningEntity;
import com.mobile.shannon.pax.entity.exam.MultipleChoiceEntity;
import com.mobile.shannon.pax.entity.exam.PassageCorrectionEntity;
import com.mobile.shannon.pax.entity.exam.ReadingComprehensionEntity;
import com.mobile.shannon.pax.entity.exam.TranslateExamEntity;
import com.mobile.shannon.pax.share.ShareHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of the exam queries of {@link DocDao}; {@code queryType} selects the entity type
 * and whether a list or only the first row is returned.
 */
public final class ExamEntityQueryTask implements Callable {
  /**
   * Selector read only by call(). The values 0 to 10 each map to one reader, and any other value,
   * including negatives, falls through to the single-row translate reader.
   */
  public final int queryType;

  /**
   * DAO whose db field supplies the Room database. Each reader reads that field when it runs
   * instead of caching it in the constructor.
   */
  public final DocDao database;

  /**
   * Prepared statement that the chosen reader executes. Each reader releases it in its finally
   * block, and after that it must not be executed again.
   */
  public final RoomSQLiteQuery sqlQuery;

  /**
   * Stores the arguments without checking them. A null DAO or query shows up only when call()
   * reaches database.db or DBUtil.query. The parameter order (DAO, query, selector) differs from
   * the field order.
   */
  public ExamEntityQueryTask(DocDao docDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
    this.queryType = i;
    this.database = docDao;
    this.sqlQuery = roomSQLiteQuery;
  }

  /**
   * Reads every row of the result into a list of ListeningEntity, in cursor order. An empty result
   * gives an empty list, never null.
   */
  private Object queryListeningList() {
    PaxRoomDatabase_Impl db = database.db;
    // The false flag tells DBUtil not to copy the cursor, and the null argument means no
    // cancellation signal. This method therefore holds a live cursor, which the finally block
    // closes.
    Cursor cursor = DBUtil.query(db, sqlQuery, false, null);
    try {
      // Column indices are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the projection lacks any of these seven columns, so the SQL must select all of them,
      // and a missing column fails even when no row is read.
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int audioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio");
      int nodesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodes");
      int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
      int hintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
      int examInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examInfo");
      // getCount sizes the list to the row count, so a result of 40 rows fills a list created with
      // capacity 40 and the list never grows.
      ArrayList arrayList = new ArrayList(cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0, and the
      // call returns false once the cursor passes the last row, which ends the loop.
      while (cursor.moveToNext()) {
        // id is the only column read without an isNull guard; the constructor receives getString's
        // result directly.
        String id = cursor.getString(idIndex);
        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
        String audio = cursor.isNull(audioIndex) ? null : cursor.getString(audioIndex);
        // nodes comes from a single text column parsed by ShareHelper. A SQL NULL is passed on as
        // a Java null, and the parser decides what list that yields.
        List nodes = ShareHelper.parseListeningNodeList(cursor.isNull(nodesIndex) ? null : cursor.getString(nodesIndex));
        ListeningEntity listeningEntity = new ListeningEntity(id, title, audio, nodes);
        // subject, hint and examInfo are set after construction instead of being passed to the
        // constructor. Of these three, only examInfo is parsed; subject and hint stay raw strings.
        listeningEntity.setSubject(cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex));
        listeningEntity.setHint(cursor.isNull(hintIndex) ? null : cursor.getString(hintIndex));
        listeningEntity.setExamInfo(ShareHelper.parseExamInfo(cursor.isNull(examInfoIndex) ? null : cursor.getString(examInfoIndex)));
        arrayList.add(listeningEntity);
      }
      return arrayList;
    } finally {
      cursor.close();
      // release comes after close. Once it has run, sqlQuery is handed back to Room, so this
      // instance cannot safely run a second query.
      sqlQuery.release();
    }
  }

  /**
   * Uses the same columns and mapping as queryListeningList but reads only the first row. With
   * three matching rows, rows two and three are ignored; with zero rows the method returns null.
   */
  private Object queryListening() {
    ListeningEntity listeningEntity;
    PaxRoomDatabase_Impl db = database.db;
    Cursor cursor = DBUtil.query(db, sqlQuery, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int audioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio");
      int nodesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodes");
      int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
      int hintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
      int examInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examInfo");
      // moveToFirst returns false on an empty cursor, which picks the null branch below.
      if (cursor.moveToFirst()) {
        String id = cursor.getString(idIndex);
        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
        String audio = cursor.isNull(audioIndex) ? null : cursor.getString(audioIndex);
        List nodes = ShareHelper.parseListeningNodeList(cursor.isNull(nodesIndex) ? null : cursor.getString(nodesIndex));
        ListeningEntity listeningEntity2 = new ListeningEntity(id, title, audio, nodes);
        listeningEntity2.setSubject(cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex));
        listeningEntity2.setHint(cursor.isNull(hintIndex) ? null : cursor.getString(hintIndex));
        listeningEntity2.setExamInfo(ShareHelper.parseExamInfo(cursor.isNull(examInfoIndex) ? null : cursor.getString(examInfoIndex)));
        listeningEntity = listeningEntity2;
      } else {
        listeningEntity = null;
      }
      return listeningEntity;
    } finally {
      cursor.close();
      sqlQuery.release();
    }
  }

  /**
   * List reader for TranslateExamEntity. It needs six columns: questions is parsed into a list of
   * translate parts, and there is no audio or nodes column.
   */
  private Object queryTranslateList() {
    PaxRoomDatabase_Impl db = database.db;
    Cursor cursor = DBUtil.query(db, sqlQuery, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int questionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questions");
      int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
      int hintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
      int examInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examInfo");
      // As in every list reader, an empty result leaves this list empty, and the caller gets an
      // empty list instead of null.
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        String id = cursor.getString(idIndex);
        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
        // The questions column uses the translate-part parser here, while the
        // reading-comprehension and multiple-choice readers parse their questions column with the
        // multiple-choice parser. The same column name therefore holds differently shaped values
        // depending on the entity type.
        List questions = ShareHelper.parseTranslateExamPartList(cursor.isNull(questionsIndex) ? null : cursor.getString(questionsIndex));
        TranslateExamEntity translateExamEntity = new TranslateExamEntity(id, title, questions);
        translateExamEntity.setSubject(cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex));
        translateExamEntity.setHint(cursor.isNull(hintIndex) ? null : cursor.getString(hintIndex));
        translateExamEntity.setExamInfo(ShareHelper.parseExamInfo(cursor.isNull(examInfoIndex) ? null : cursor.getString(examInfoIndex)));
        arrayList.add(translateExamEntity);
      }
      return arrayList;
    } finally {
      cursor.close();
      sqlQuery.release();
    }
  }

  /**
   * Single-row translate reader. call() also reaches it for every selector outside 0 to 10, so
   * queryType 11 and queryType -1 both return the first translate row, or null.
   */
  private Object queryTranslate() {
    TranslateExamEntity translateExamEntity;
    PaxRoomDatabase_Impl db = database.db;
    Cursor cursor = DBUtil.query(db, sqlQuery, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int questionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questions");
      int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
      int hintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
      int examInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examInfo");
      // With no row, nothing is parsed and the method returns null, but every column lookup above
      // has already run.
      if (cursor.moveToFirst()) {
        String id = cursor.getString(idIndex);
        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
        List questions = ShareHelper.parseTranslateExamPartList(cursor.isNull(questionsIndex) ? null : cursor.getString(questionsIndex));
        TranslateExamEntity translateExamEntity2 = new TranslateExamEntity(id, title, questions);
        translateExamEntity2.setSubject(cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex));
        translateExamEntity2.setHint(cursor.isNull(hintIndex) ? null : cursor.getString(hintIndex));
        translateExamEntity2.setExamInfo(ShareHelper.parseExamInfo(cursor.isNull(examInfoIndex) ? null : cursor.getString(examInfoIndex)));
        translateExamEntity = translateExamEntity2;
      } else {
        translateExamEntity = null;
      }
      return translateExamEntity;
    } finally {
      cursor.close();
      sqlQuery.release();
    }
  }

  /**
   * Single-row reader for PassageCorrectionEntity, which uses titleEn and titleZh instead of a
   * single title. Returns null when there is no row.
   */
  private Object queryPassageCorrection() {
    PassageCorrectionEntity passageCorrectionEntity;
    PaxRoomDatabase_Impl db = database.db;
    Cursor cursor = DBUtil.query(db, sqlQuery, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int titleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleEn");
      int titleZhIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleZh");
      int nodesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodes");
      int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
      int hintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
      int examInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examInfo");
      if (cursor.moveToFirst()) {
        String id = cursor.getString(idIndex);
        String titleEn = cursor.isNull(titleEnIndex) ? null : cursor.getString(titleEnIndex);
        String titleZh = cursor.isNull(titleZhIndex) ? null : cursor.getString(titleZhIndex);
        // nodes is parsed here with the passage-correction parser, not the listening one, even
        // though the column has the same name.
        List nodes = ShareHelper.parsePassageCorrectionList(cursor.isNull(nodesIndex) ? null : cursor.getString(nodesIndex));
        PassageCorrectionEntity passageCorrectionEntity2 = new PassageCorrectionEntity(id, titleEn, titleZh, nodes);
        passageCorrectionEntity2.setSubject(cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex));
        passageCorrectionEntity2.setHint(cursor.isNull(hintIndex) ? null : cursor.getString(hintIndex));
        passageCorrectionEntity2.setExamInfo(ShareHelper.parseExamInfo(cursor.isNull(examInfoIndex) ? null : cursor.getString(examInfoIndex)));
        passageCorrectionEntity = passageCorrectionEntity2;
      } else {
        passageCorrectionEntity = null;
      }
      return passageCorrectionEntity;
    } finally {
      cursor.close();
      sqlQuery.release();
    }
  }

  /**
   * List version of queryPassageCorrection. call() reaches it with selector 4 and the single-row
   * reader with 5, although the two methods appear in the opposite order in this class.
   */
  private Object queryPassageCorrectionList() {
    PaxRoomDatabase_Impl db = database.db;
    Cursor cursor = DBUtil.query(db, sqlQuery, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int titleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleEn");
      int titleZhIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleZh");
      int nodesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodes");
      int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
      int hintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
      int examInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examInfo");
      // Rows map one-to-one onto list entries, so a result of 5 rows gives 5 entities in cursor
      // order.
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        String id = cursor.getString(idIndex);
        String titleEn = cursor.isNull(titleEnIndex) ? null : cursor.getString(titleEnIndex);
        String titleZh = cursor.isNull(titleZhIndex) ? null : cursor.getString(titleZhIndex);
        List nodes = ShareHelper.parsePassageCorrectionList(cursor.isNull(nodesIndex) ? null : cursor.getString(nodesIndex));
        PassageCorrectionEntity passageCorrectionEntity = new PassageCorrectionEntity(id, titleEn, titleZh, nodes);
        passageCorrectionEntity.setSubject(cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex));
        passageCorrectionEntity.setHint(cursor.isNull(hintIndex) ? null : cursor.getString(hintIndex));
        passageCorrectionEntity.setExamInfo(ShareHelper.parseExamInfo(cursor.isNull(examInfoIndex) ? null : cursor.getString(examInfoIndex)));
        arrayList.add(passageCorrectionEntity);
      }
      return arrayList;
    } finally {
      cursor.close();
      sqlQuery.release();
    }
  }

  /**
   * Widest reader, needing eleven columns. Each row becomes a ClozeEntity built from four plain
   * strings (id, titleEn, titleZh, content) and four parsed lists.
   */
  private Object queryClozeList() {
    PaxRoomDatabase_Impl db = database.db;
    Cursor cursor = DBUtil.query(db, sqlQuery, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int titleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleEn");
      int titleZhIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleZh");
      int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      int choicesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "choices");
      // choices1 is a separate column from choices and uses the nested-list parser, so each row
      // carries both a flat list of options and a nested one.
      int choices1Index = CursorUtil.getColumnIndexOrThrow(cursor, "choices1");
      int answersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answers");
      int analysisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "analysis");
      int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
      int hintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
      int examInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examInfo");
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        String id = cursor.getString(idIndex);
        String titleEn = cursor.isNull(titleEnIndex) ? null : cursor.getString(titleEnIndex);
        String titleZh = cursor.isNull(titleZhIndex) ? null : cursor.getString(titleZhIndex);
        String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
        // choices, answers and analysis share the flat string-list parser; only choices1 uses a
        // different one.
        List choices = ShareHelper.parseStringList(cursor.isNull(choicesIndex) ? null : cursor.getString(choicesIndex));
        List choices1 = ShareHelper.parseNestedStringList(cursor.isNull(choices1Index) ? null : cursor.getString(choices1Index));
        List answers = ShareHelper.parseStringList(cursor.isNull(answersIndex) ? null : cursor.getString(answersIndex));
        List analysis = ShareHelper.parseStringList(cursor.isNull(analysisIndex) ? null : cursor.getString(analysisIndex));
        // The argument order must match ClozeEntity: id, titleEn, titleZh, content, choices,
        // choices1, answers, analysis. Because the lists are raw List, swapping two of them would
        // still compile.
        ClozeEntity clozeEntity = new ClozeEntity(id, titleEn, titleZh, content, choices, choices1, answers, analysis);
        clozeEntity.setSubject(cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex));
        clozeEntity.setHint(cursor.isNull(hintIndex) ? null : cursor.getString(hintIndex));
        clozeEntity.setExamInfo(ShareHelper.parseExamInfo(cursor.isNull(examInfoIndex) ? null : cursor.getString(examInfoIndex)));
        arrayList.add(clozeEntity);
      }
      return arrayList;
    } finally {
      cursor.close();
      sqlQuery.release();
    }
  }

  /**
   * Single-row cloze reader with the same eleven columns. All eleven indices are resolved before
   * the cursor moves, so a missing column throws even when the result is empty.
   */
  private Object queryCloze() {
    ClozeEntity clozeEntity;
    PaxRoomDatabase_Impl db = database.db;
    Cursor cursor = DBUtil.query(db, sqlQuery, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int titleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleEn");
      int titleZhIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleZh");
      int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      int choicesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "choices");
      int choices1Index = CursorUtil.getColumnIndexOrThrow(cursor, "choices1");
      int answersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answers");
      int analysisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "analysis");
      int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
      int hintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
      int examInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examInfo");
      // If the cursor is empty, none of the four parsers runs and the method returns null.
      if (cursor.moveToFirst()) {
        String id = cursor.getString(idIndex);
        String titleEn = cursor.isNull(titleEnIndex) ? null : cursor.getString(titleEnIndex);
        String titleZh = cursor.isNull(titleZhIndex) ? null : cursor.getString(titleZhIndex);
        String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
        List choices = ShareHelper.parseStringList(cursor.isNull(choicesIndex) ? null : cursor.getString(choicesIndex));
        List choices1 = ShareHelper.parseNestedStringList(cursor.isNull(choices1Index) ? null : cursor.getString(choices1Index));
        List answers = ShareHelper.parseStringList(cursor.isNull(answersIndex) ? null : cursor.getString(answersIndex));
        List analysis = ShareHelper.parseStringList(cursor.isNull(analysisIndex) ? null : cursor.getString(analysisIndex));
        ClozeEntity clozeEntity2 = new ClozeEntity(id, titleEn, titleZh, content, choices, choices1, answers, analysis);
        clozeEntity2.setSubject(cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex));
        clozeEntity2.setHint(cursor.isNull(hintIndex) ? null : cursor.getString(hintIndex));
        clozeEntity2.setExamInfo(ShareHelper.parseExamInfo(cursor.isNull(examInfoIndex) ? null : cursor.getString(examInfoIndex)));
        clozeEntity = clozeEntity2;
      } else {
        clozeEntity = null;
      }
      return clozeEntity;
    } finally {
      cursor.close();
      sqlQuery.release();
    }
  }

  /**
   * List reader for ReadingComprehensionEntity: passage text in content, plus parsed questions and
   * parsed underline data.
   */
  private Object queryReadingComprehensionList() {
    PaxRoomDatabase_Impl db = database.db;
    Cursor cursor = DBUtil.query(db, sqlQuery, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int titleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleEn");
      int titleZhIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleZh");
      int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      int questionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questions");
      // The column name underline_sentence_index is snake_case, unlike the camelCase names of the
      // other columns, so the SQL projection must use exactly that spelling.
      int underlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "underline_sentence_index");
      int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
      int hintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
      int examInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examInfo");
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        String id = cursor.getString(idIndex);
        String titleEn = cursor.isNull(titleEnIndex) ? null : cursor.getString(titleEnIndex);
        String titleZh = cursor.isNull(titleZhIndex) ? null : cursor.getString(titleZhIndex);
        String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
        // Questions reuse the multiple-choice parser, so reading-comprehension and multiple-choice
        // entities receive question lists parsed the same way.
        List questions = ShareHelper.parseMultipleChoiceList(cursor.isNull(questionsIndex) ? null : cursor.getString(questionsIndex));
        // The underline column goes through the highlight-sentence parser and becomes the last
        // constructor argument.
        List underlineSentenceIndex = ShareHelper.parseHighlightSentenceList(cursor.isNull(underlineIndex) ? null : cursor.getString(underlineIndex));
        ReadingComprehensionEntity readingComprehensionEntity = new ReadingComprehensionEntity(id, titleEn, titleZh, content, questions, underlineSentenceIndex);
        readingComprehensionEntity.setSubject(cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex));
        readingComprehensionEntity.setHint(cursor.isNull(hintIndex) ? null : cursor.getString(hintIndex));
        readingComprehensionEntity.setExamInfo(ShareHelper.parseExamInfo(cursor.isNull(examInfoIndex) ? null : cursor.getString(examInfoIndex)));
        arrayList.add(readingComprehensionEntity);
      }
      return arrayList;
    } finally {
      cursor.close();
      sqlQuery.release();
    }
  }

  /**
   * Single-row reading-comprehension reader, reached with selector 1. Returns null when the result
   * is empty.
   */
  private Object queryReadingComprehension() {
    ReadingComprehensionEntity readingComprehensionEntity;
    PaxRoomDatabase_Impl db = database.db;
    Cursor cursor = DBUtil.query(db, sqlQuery, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int titleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleEn");
      int titleZhIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleZh");
      int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      int questionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questions");
      int underlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "underline_sentence_index");
      int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
      int hintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
      int examInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examInfo");
      // Only the first row is read; any later rows are left unread when the finally block closes
      // the cursor.
      if (cursor.moveToFirst()) {
        String id = cursor.getString(idIndex);
        String titleEn = cursor.isNull(titleEnIndex) ? null : cursor.getString(titleEnIndex);
        String titleZh = cursor.isNull(titleZhIndex) ? null : cursor.getString(titleZhIndex);
        String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
        List questions = ShareHelper.parseMultipleChoiceList(cursor.isNull(questionsIndex) ? null : cursor.getString(questionsIndex));
        List underlineSentenceIndex = ShareHelper.parseHighlightSentenceList(cursor.isNull(underlineIndex) ? null : cursor.getString(underlineIndex));
        ReadingComprehensionEntity readingComprehensionEntity2 = new ReadingComprehensionEntity(id, titleEn, titleZh, content, questions, underlineSentenceIndex);
        readingComprehensionEntity2.setSubject(cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex));
        readingComprehensionEntity2.setHint(cursor.isNull(hintIndex) ? null : cursor.getString(hintIndex));
        readingComprehensionEntity2.setExamInfo(ShareHelper.parseExamInfo(cursor.isNull(examInfoIndex) ? null : cursor.getString(examInfoIndex)));
        readingComprehensionEntity = readingComprehensionEntity2;
      } else {
        readingComprehensionEntity = null;
      }
      return readingComprehensionEntity;
    } finally {
      cursor.close();
      sqlQuery.release();
    }
  }

  /**
   * List reader for MultipleChoiceEntity: two titles and a parsed question list, with no content
   * column.
   */
  private Object queryMultipleChoiceList() {
    PaxRoomDatabase_Impl db = database.db;
    Cursor cursor = DBUtil.query(db, sqlQuery, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int titleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleEn");
      int titleZhIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleZh");
      int questionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questions");
      int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
      int hintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
      int examInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examInfo");
      // The list starts with capacity getCount, and each pass of the loop adds exactly one entity.
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        String id = cursor.getString(idIndex);
        String titleEn = cursor.isNull(titleEnIndex) ? null : cursor.getString(titleEnIndex);
        String titleZh = cursor.isNull(titleZhIndex) ? null : cursor.getString(titleZhIndex);
        List questions = ShareHelper.parseMultipleChoiceList(cursor.isNull(questionsIndex) ? null : cursor.getString(questionsIndex));
        MultipleChoiceEntity multipleChoiceEntity = new MultipleChoiceEntity(id, titleEn, titleZh, questions);
        multipleChoiceEntity.setSubject(cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex));
        multipleChoiceEntity.setHint(cursor.isNull(hintIndex) ? null : cursor.getString(hintIndex));
        multipleChoiceEntity.setExamInfo(ShareHelper.parseExamInfo(cursor.isNull(examInfoIndex) ? null : cursor.getString(examInfoIndex)));
        arrayList.add(multipleChoiceEntity);
      }
      return arrayList;
    } finally {
      cursor.close();
      sqlQuery.release();
    }
  }

  /**
   * Single-row multiple-choice reader, reached with selector 7. Returns null when the result is
   * empty.
   */
  private Object queryMultipleChoice() {
    MultipleChoiceEntity multipleChoiceEntity;
    PaxRoomDatabase_Impl db = database.db;
    Cursor cursor = DBUtil.query(db, sqlQuery, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int titleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleEn");
      int titleZhIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleZh");
      int questionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questions");
      int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
      int hintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
      int examInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examInfo");
      // A false result here means the query matched nothing, and the method returns null instead
      // of throwing.
      if (cursor.moveToFirst()) {
        String id = cursor.getString(idIndex);
        String titleEn = cursor.isNull(titleEnIndex) ? null : cursor.getString(titleEnIndex);
        String titleZh = cursor.isNull(titleZhIndex) ? null : cursor.getString(titleZhIndex);
        List questions = ShareHelper.parseMultipleChoiceList(cursor.isNull(questionsIndex) ? null : cursor.getString(questionsIndex));
        MultipleChoiceEntity multipleChoiceEntity2 = new MultipleChoiceEntity(id, titleEn, titleZh, questions);
        multipleChoiceEntity2.setSubject(cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex));
        multipleChoiceEntity2.setHint(cursor.isNull(hintIndex) ? null : cursor.getString(hintIndex));
        multipleChoiceEntity2.setExamInfo(ShareHelper.parseExamInfo(cursor.isNull(examInfoIndex) ? null : cursor.getString(examInfoIndex)));
        multipleChoiceEntity = multipleChoiceEntity2;
      } else {
        multipleChoiceEntity = null;
      }
      return multipleChoiceEntity;
    } finally {
      cursor.close();
      sqlQuery.release();
    }
  }

  /**
   * Dispatches on queryType and returns whatever the chosen reader returns: an ArrayList for 0, 2,
   * 4, 6, 8 and 10, and an entity or null otherwise. Because the return type is Object, the caller
   * must cast to the type that matches its selector. For example, selector 2 gives a list of
   * ClozeEntity, while 3 gives one ClozeEntity or null. Unchecked exceptions from the readers pass
   * straight out of call().
   */
  @Override
  public final Object call() {
    switch (queryType) {
      case 0:
        return queryReadingComprehensionList();
      case 1:
        return queryReadingComprehension();
      case 2:
        return queryClozeList();
      case 3:
        return queryCloze();
      case 4:
        return queryPassageCorrectionList();
      case 5:
        return queryPassageCorrection();
      case 6:
        return queryMultipleChoiceList();
      case 7:
        return queryMultipleChoice();
      case 8:
        return queryListeningList();
      case 9:
        return queryListening();
      case 10:
        return queryTranslateList();
      // default does not signal an error. It runs the single translate query for 11 and for any
      // other value outside 0 to 10.
      default:
        return queryTranslate();
    }
  }
}
