/*
 * Declares the Retrofit endpoints behind the study features: streaks and statistics, reminders,
 * exam lists and exam content, the study board, writing and translation exercises, vocabulary
 * books, word review, mastered words and learning targets. Each method ends in a Continuation,
 * which Retrofit treats as a Kotlin suspend function. The declared Object return carries either
 * the converted result or the suspension marker. The Continuation's type argument is the type the
 * response body is converted into. Query parameters with boxed types are left off the URL when
 * null, while primitive ones are always sent, and the interface itself holds no state.
 */
package app.network;

import com.mobile.shannon.pax.entity.BasicResponse;
import com.mobile.shannon.pax.entity.doc.ExportDocResponse;
import com.mobile.shannon.pax.entity.exam.ClozeEntity;
import com.mobile.shannon.pax.entity.exam.ExamInfo;
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity;
import com.mobile.shannon.pax.entity.exam.ExerciseCollection;
import com.mobile.shannon.pax.entity.exam.GetExampleSentenceOpenWordBooksResponse;
import com.mobile.shannon.pax.entity.exam.GetExampleSentencesRequest;
import com.mobile.shannon.pax.entity.exam.GetReviewWordsResponse;
import com.mobile.shannon.pax.entity.exam.ListeningEntity;
import com.mobile.shannon.pax.entity.exam.MasteredWordsRequest;
import com.mobile.shannon.pax.entity.exam.MultipleChoiceEntity;
import com.mobile.shannon.pax.entity.exam.PassageCorrectionEntity;
import com.mobile.shannon.pax.entity.exam.PreviousNextExamResponse;
import com.mobile.shannon.pax.entity.exam.ReadingComprehensionEntity;
import com.mobile.shannon.pax.entity.exam.SetExamCompletedRequest;
import com.mobile.shannon.pax.entity.exam.SetMistakeRequest;
import com.mobile.shannon.pax.entity.exam.StudyBoardItem;
import com.mobile.shannon.pax.entity.exam.StudyReminder;
import com.mobile.shannon.pax.entity.exam.TranslateExamEntity;
import com.mobile.shannon.pax.entity.study.ExampleSentenceEntity;
import com.mobile.shannon.pax.entity.study.ExerciseAnswerResponse;
import com.mobile.shannon.pax.entity.study.ExportMyWritingExerciseRequest;
import com.mobile.shannon.pax.entity.study.LearningTarget;
import com.mobile.shannon.pax.entity.study.PitayaGameItem;
import com.mobile.shannon.pax.entity.study.SaveMyTranslationExerciseAnswerRequest;
import com.mobile.shannon.pax.entity.study.SaveMyWritingExerciseAnswerRequest;
import com.mobile.shannon.pax.entity.study.SortLearningTargetRequest;
import com.mobile.shannon.pax.entity.study.StudyBoardRequest;
import com.mobile.shannon.pax.entity.study.StudyRecommendBooks;
import com.mobile.shannon.pax.entity.study.StudyStatistics;
import com.mobile.shannon.pax.entity.study.TranslationExercise;
import com.mobile.shannon.pax.entity.study.TranslationExerciseRecord;
import com.mobile.shannon.pax.entity.study.WordReciteRankResponse;
import com.mobile.shannon.pax.entity.study.WritingExercise;
import com.mobile.shannon.pax.entity.study.WritingExerciseRecord;
import com.mobile.shannon.pax.entity.word.CustomWordBook;
import com.mobile.shannon.pax.entity.word.CustomWordBookResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 学习相关接口
 */
public interface ExamStudyApi {

    /**
     * Sends no parameters; the response body is converted into a single Integer.
     */
    @GET("continuous_study_days")
    Object getContinuousStudyDays(
            Continuation<? super Integer> continuation
    );

    /**
     * start and end are primitive longs, so they are always sent. unit and uid are boxed and
     * dropped when null, so uid=null with start=1, end=2, unit=u yields start=1&end=2&unit=u.
     */
    @GET("study_statistics")
    Object getStudyStatistics(
            @Query("start") long start,
            @Query("end") long end,
            @Query("unit") String unit,
            @Query("uid") Long uid,
            Continuation<? super StudyStatistics> continuation
    );

    @GET("study_reminder")
    Object getStudyReminder(
            Continuation<? super StudyReminder> continuation
    );

    /**
     * All three values are boxed, so any null one is omitted and only the others are sent. The
     * Java name enabled goes out under the key switch, so hour=8, minute=30, enabled=true builds
     * hour=8&minute=30&switch=true.
     */
    @PUT("study_reminder")
    Object setStudyReminder(
            @Query("hour") Integer hour,
            @Query("minute") Integer minute,
            @Query("switch") Boolean enabled,
            Continuation<? super BasicResponse> continuation
    );

    /**
     * Returns exam categories as ExamTypeEntity items, the same element type getListeningTags
     * uses.
     */
    @GET("english_exam/tag_list")
    Object getExamTags(
            Continuation<? super List<ExamTypeEntity>> continuation
    );

    /**
     * start and limit are primitive ints and always present. tag, keyword and orderBy are dropped
     * when null, so a call with only paging values sends just start and limit.
     */
    @GET("english_exam/list")
    Object getExamList(
            @Query("tag") String tag,
            @Query("start") int start,
            @Query("limit") int limit,
            @Query("keyword") String keyword,
            @Query("order_by") String orderBy,
            Continuation<? super List<ExamInfo>> continuation
    );

    /**
     * Sends id and order_by; a null orderBy leaves only the id key.
     */
    @GET("english_exam/find/previous_next")
    Object getPreviousNextExam(
            @Query("id") String id,
            @Query("order_by") String orderBy,
            Continuation<? super PreviousNextExamResponse> continuation
    );

    /**
     * search is dropped when null, while start and limit are always sent.
     */
    @GET("english_exam/mistake/list")
    Object getExamMistakes(
            @Query("search") String search,
            @Query("start") int start,
            @Query("limit") int limit,
            Continuation<? super List<ExamInfo>> continuation
    );

    @POST("english_exam/mistake/set")
    Object setExamMistake(
            @Body SetMistakeRequest body,
            Continuation<? super BasicResponse> continuation
    );

    /**
     * Six methods request english_exam/find with only an id: getClozeExam, getTranslateExam,
     * getMultipleChoiceExam, getPassageCorrectionExam, getReadingComprehensionExam and
     * getListeningExam. The requests are identical and only the declared Continuation type
     * differs. The converter maps the same kind of response onto ClozeEntity here, so the caller
     * picks the method that matches the exam's kind.
     */
    @GET("english_exam/find")
    Object getClozeExam(
            @Query("id") String id,
            Continuation<? super ClozeEntity> continuation
    );

    /**
     * Same request as getClozeExam; the body is converted to TranslateExamEntity.
     */
    @GET("english_exam/find")
    Object getTranslateExam(
            @Query("id") String id,
            Continuation<? super TranslateExamEntity> continuation
    );

    /**
     * Same request as getClozeExam; the body is converted to MultipleChoiceEntity.
     */
    @GET("english_exam/find")
    Object getMultipleChoiceExam(
            @Query("id") String id,
            Continuation<? super MultipleChoiceEntity> continuation
    );

    /**
     * Same request as getClozeExam; the body is converted to PassageCorrectionEntity.
     */
    @GET("english_exam/find")
    Object getPassageCorrectionExam(
            @Query("id") String id,
            Continuation<? super PassageCorrectionEntity> continuation
    );

    /**
     * Same request as getClozeExam; the body is converted to ReadingComprehensionEntity.
     */
    @GET("english_exam/find")
    Object getReadingComprehensionExam(
            @Query("id") String id,
            Continuation<? super ReadingComprehensionEntity> continuation
    );

    /**
     * Sends both id and type and returns a single ExamInfo rather than a content entity.
     */
    @GET("english_exam/query/byType")
    Object getExamByType(
            @Query("id") String id,
            @Query("type") String type,
            Continuation<? super ExamInfo> continuation
    );

    /**
     * Listening counterpart of getExamTags, served under english_listen.
     */
    @GET("english_listen/tag_list")
    Object getListeningTags(
            Continuation<? super List<ExamTypeEntity>> continuation
    );

    /**
     * Takes the same query keys as getExamList, with the same null-dropping for tag, keyword and
     * orderBy, but against english_listen/byTag.
     */
    @GET("english_listen/byTag")
    Object getListeningExamsByTag(
            @Query("tag") String tag,
            @Query("start") int start,
            @Query("limit") int limit,
            @Query("keyword") String keyword,
            @Query("order_by") String orderBy,
            Continuation<? super List<ExamInfo>> continuation
    );

    /**
     * The list comes from english_listen, but the content of a listening exam comes from
     * english_exam/find and is converted to ListeningEntity.
     */
    @GET("english_exam/find")
    Object getListeningExam(
            @Query("id") String id,
            Continuation<? super ListeningEntity> continuation
    );

    /**
     * Sends SetExamCompletedRequest as the body and reads the reply as a String rather than
     * BasicResponse.
     */
    @PUT("english_exam/setCompleted")
    Object setExamCompleted(
            @Body SetExamCompletedRequest body,
            Continuation<? super String> continuation
    );

    /**
     * A null tag drops the key and sends the request with no query.
     */
    @GET("english_exam/history/count")
    Object getExamHistoryCount(
            @Query("tag") String tag,
            Continuation<? super Integer> continuation
    );

    @DELETE("english_exam/history/byTag")
    Object deleteExamHistoryByTag(
            @Query("tag") String tag,
            Continuation<? super String> continuation
    );

    /**
     * Same path as getStudyBoardRecordsByStatus, sent without the status key.
     */
    @GET("learning/board/record/v2")
    Object getStudyBoardRecords(
            Continuation<? super List<StudyBoardItem>> continuation
    );

    /**
     * A null status is dropped, which makes this request identical to getStudyBoardRecords.
     */
    @GET("learning/board/record/v2")
    Object getStudyBoardRecordsByStatus(
            @Query("status") String status,
            Continuation<? super List<StudyBoardItem>> continuation
    );

    /**
     * Sends StudyBoardRequest as the body and returns a StudyBoardItem list, as the delete and top
     * calls do.
     */
    @POST("learning/board/record/add/v2")
    Object addStudyBoardRecords(
            @Body StudyBoardRequest body,
            Continuation<? super List<StudyBoardItem>> continuation
    );

    @HTTP(method = "DELETE", path = "learning/board/record/delete/v2", hasBody = true)
    Object deleteStudyBoardRecords(
            @Body StudyBoardRequest body,
            Continuation<? super List<StudyBoardItem>> continuation
    );

    /**
     * type and tag select the board entry. A null complete is dropped from the query, and the
     * reply is read as a String.
     */
    @PUT("learning/board/complete")
    Object setStudyBoardComplete(
            @Query("type") String type,
            @Query("tag") String tag,
            @Query("complete") Boolean complete,
            Continuation<? super String> continuation
    );

    /**
     * PUT with type and tag only; returns a StudyBoardItem list.
     */
    @PUT("learning/board/top/v2")
    Object setStudyBoardTop(
            @Query("type") String type,
            @Query("tag") String tag,
            Continuation<? super List<StudyBoardItem>> continuation
    );

    /**
     * Posts the answer body to write_exercise/subject, the same path deleteWritingExercise sends
     * DELETE to; the HTTP verb is what separates the two.
     */
    @POST("write_exercise/subject")
    Object saveWritingExerciseAnswer(
            @Body SaveMyWritingExerciseAnswerRequest body,
            Continuation<? super ExerciseAnswerResponse> continuation
    );

    /**
     * Converts the request body into an ExportDocResponse, the same result type as
     * exportTranslationAnswersToDoc.
     */
    @POST("write_exercise/answer_to_doc")
    Object exportWritingExerciseToDoc(
            @Body ExportMyWritingExerciseRequest body,
            Continuation<? super ExportDocResponse> continuation
    );

    /**
     * A null tag is dropped from the query.
     */
    @GET("write_exercise/subjects/history")
    Object getWritingExerciseHistory(
        @Query("tag") String tag,
        Continuation<? super List<WritingExerciseRecord>> continuation
    );

    /**
     * A null tag is dropped; returns one WritingExercise.
     */
    @GET("write_exercise/subjects/random_subject")
    Object getRandomWritingExercise(
            @Query("tag") String tag,
            Continuation<? super WritingExercise> continuation
    );

    /**
     * Takes no id or filter.
     */
    @DELETE("write_exercise/subjects/history/delete")
    Object deleteWritingExerciseHistory(
            Continuation<? super BasicResponse> continuation
    );

    /**
     * Shares ExerciseAnswerResponse as its result type with saveWritingExerciseAnswer.
     */
    @POST("translation_exercise/answer")
    Object saveTranslationExerciseAnswer(
            @Body SaveMyTranslationExerciseAnswerRequest body,
            Continuation<? super ExerciseAnswerResponse> continuation
    );

    /**
     * Passes no body and no query parameters.
     */
    @POST("translation_exercise/answers_to_doc")
    Object exportTranslationAnswersToDoc(
            Continuation<? super ExportDocResponse> continuation
    );

    /**
     * A null tag is dropped; returns one TranslationExercise.
     */
    @GET("translation_exercise/random_exercise")
    Object getRandomTranslationExercise(
        @Query("tag") String tag,
        Continuation<? super TranslationExercise> continuation
    );

    /**
     * tag and exerciseLanguage are each dropped when null; the Java name exerciseLanguage is sent
     * as exercise_language.
     */
    @GET("translation_exercise/answer_records")
    Object getTranslationExerciseRecords(
        @Query("tag") String tag,
        @Query("exercise_language") String exerciseLanguage,
        Continuation<? super List<TranslationExerciseRecord>> continuation
    );

    /**
     * id is a primitive int, so it is always sent; a value of 0 still goes out as id=0.
     */
    @DELETE("write_exercise/subject")
    Object deleteWritingExercise(
        @Query("id") int id,
        Continuation<? super BasicResponse> continuation
    );

    /**
     * Takes no parameters, unlike deleteTranslationAnswerRecord, which names one record.
     */
    @DELETE("translation_exercise/all_answer_records")
    Object deleteAllTranslationAnswerRecords(
        Continuation<? super BasicResponse> continuation
    );

    /**
     * id is always sent; exerciseLanguage is dropped when null.
     */
    @DELETE("translation_exercise/answer_record")
    Object deleteTranslationAnswerRecord(
            @Query(value = "id") int id,
            @Query(value = "exercise_language") String exerciseLanguage,
            Continuation<? super BasicResponse> continuation
    );

    @GET("learning/index")
    Object getExerciseCollection(
            Continuation<? super ExerciseCollection> continuation
    );

    /**
     * POST, GET, PUT and DELETE on learning/vocab_book create, read, update and delete a book.
     * Create and update send the whole CustomWordBook as the body, and read and delete send only
     * the id.
     */
    @POST("learning/vocab_book")
    Object createVocabBook(
            @Body CustomWordBook body,
            Continuation<? super CustomWordBookResponse> continuation
    );

    /**
     * id is a primitive int and always present; the body is converted to CustomWordBook.
     */
    @GET("learning/vocab_book")
    Object getVocabBook(
            @Query("id") int id,
            Continuation<? super CustomWordBook> continuation
    );

    /**
     * PUT with the full CustomWordBook body; the reply type matches createVocabBook.
     */
    @PUT("learning/vocab_book")
    Object updateVocabBook(
            @Body CustomWordBook body,
            Continuation<? super CustomWordBookResponse> continuation
    );

    /**
     * Returns CustomWordBookResponse, like create and update.
     */
    @DELETE("learning/vocab_book")
    Object deleteVocabBook(
            @Query("id") int id,
            Continuation<? super CustomWordBookResponse> continuation
    );

    /**
     * Uses the same CustomWordBookResponse type as the single-book mutations.
     */
    @GET("learning/vocab_book_list")
    Object getVocabBookList(
            Continuation<? super CustomWordBookResponse> continuation
    );

    @GET("learning/recommend_book/list")
    Object getRecommendBooks(
        Continuation<? super List<StudyRecommendBooks>> continuation
    );

    @GET("reciting_rank_list")
    Object getWordReciteRank(
        Continuation<? super WordReciteRankResponse> continuation
    );

    @GET("review_words")
    Object getReviewWords(
        Continuation<? super GetReviewWordsResponse> continuation
    );

    /**
     * POST with GetExampleSentencesRequest as the body; returns a list of ExampleSentenceEntity.
     */
    @POST("dict/vocab_learning_by_example_sentence")
    Object fetchExampleSentences(
        @Body GetExampleSentencesRequest body,
        Continuation<? super List<ExampleSentenceEntity>> continuation
    );

    @GET("dict/vocab_learning_by_example_sentence/open_wordbooks")
    Object getExampleSentenceOpenWordBooks(
        Continuation<? super GetExampleSentenceOpenWordBooksResponse> continuation
    );

    /**
     * Add and delete share MasteredWordsRequest as the body and a String reply.
     */
    @POST("english_word/dismiss/add")
    Object addMasteredWords(
        @Body MasteredWordsRequest body,
        Continuation<? super String> continuation
    );

    @HTTP(method = "DELETE", path = "english_word/dismiss/delete", hasBody = true)
    Object deleteMasteredWords(
        @Body MasteredWordsRequest body,
        Continuation<? super String> continuation
    );

    @GET("discover/game")
    Object getPitayaGames(
        Continuation<? super List<PitayaGameItem>> continuation
    );

    @GET("learning_target/list")
    Object getLearningTargets(
        Continuation<? super List<LearningTarget>> continuation
    );

    /**
     * All three values are boxed and dropped when null. key=k, value=3, action=a builds
     * key=k&value=3&action=a. Returns the LearningTarget list.
     */
    @PUT("learning_target/set")
    Object setLearningTarget(
        @Query("key") String key,
        @Query("value") Integer value,
        @Query("action") String action,
        Continuation<? super List<LearningTarget>> continuation
    );

    /**
     * Sends SortLearningTargetRequest as the body and returns a LearningTarget list, as
     * setLearningTarget does.
     */
    @POST("learning_target/sort")
    Object sortLearningTargets(
        @Body SortLearningTargetRequest body,
        Continuation<? super List<LearningTarget>> continuation
    );
}
