package com.mobile.shannon.pax.controllers

import app.dao.DocDao
import org.greenrobot.eventbus.EventBus
import app.dao.getAllExams
import com.mobile.shannon.pax.entity.exam.ExamEntity
import app.dao.LocalDocContentDao
import app.network.ExamStudyApi
import com.mobile.shannon.base.service.ServiceFactory
import com.mobile.shannon.base.service.ServiceResult
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.database.PaxRoomDatabase
import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.doc.ExportDocResponse
import com.mobile.shannon.pax.entity.exam.ClozeEntity
import com.mobile.shannon.pax.entity.exam.ExamInfo
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import com.mobile.shannon.pax.entity.exam.ExerciseCollection
import com.mobile.shannon.pax.entity.exam.GetExampleSentencesRequest
import com.mobile.shannon.pax.entity.exam.GetReviewWordsResponse
import com.mobile.shannon.pax.entity.exam.ListeningEntity
import com.mobile.shannon.pax.entity.exam.MasteredWordsRequest
import com.mobile.shannon.pax.entity.exam.MultipleChoiceEntity
import com.mobile.shannon.pax.entity.exam.PassageCorrectionEntity
import com.mobile.shannon.pax.entity.exam.PreviousNextExamResponse
import com.mobile.shannon.pax.entity.exam.ReadingComprehensionEntity
import com.mobile.shannon.pax.entity.exam.SetExamCompletedRequest
import com.mobile.shannon.pax.entity.exam.SetMistakeRequest
import com.mobile.shannon.pax.entity.exam.StudyBoardItem
import com.mobile.shannon.pax.entity.exam.StudyReminder
import com.mobile.shannon.pax.entity.event.LearningTargetChangeEvent
import com.mobile.shannon.pax.entity.exam.TranslateExamEntity
import com.mobile.shannon.pax.entity.study.ExampleSentenceEntity
import com.mobile.shannon.pax.entity.study.ExerciseAnswerResponse
import com.mobile.shannon.pax.entity.study.ExportMyWritingExerciseRequest
import com.mobile.shannon.pax.entity.study.LearningTarget
import com.mobile.shannon.pax.entity.study.PitayaGameItem
import com.mobile.shannon.pax.entity.study.SaveMyTranslationExerciseAnswerRequest
import com.mobile.shannon.pax.entity.study.SaveMyWritingExerciseAnswerRequest
import com.mobile.shannon.pax.entity.study.SortLearningTargetRequest
import com.mobile.shannon.pax.entity.study.StudyBoardRequest
import com.mobile.shannon.pax.entity.study.StudyRecommendBooks
import com.mobile.shannon.pax.entity.study.StudyStatistics
import com.mobile.shannon.pax.entity.study.TranslationExercise
import com.mobile.shannon.pax.entity.study.TranslationExerciseRecord
import com.mobile.shannon.pax.entity.study.WordReciteRankResponse
import com.mobile.shannon.pax.entity.study.WritingExercise
import com.mobile.shannon.pax.entity.study.WritingExerciseRecord
import com.mobile.shannon.pax.entity.word.CustomWordBook
import com.mobile.shannon.pax.entity.word.CustomWordBookResponse

/**
 * 学习数据：学习板、考试、练习、学习目标，经 ExamStudyApi 读写并缓存在内存
 */
object StudyDataController : BaseApiController() {

    @JvmField
    val paxState: ExamStudyApi = ServiceFactory.create(ExamStudyApi::class.java)

    @JvmStatic
    fun getPaxState(): ExamStudyApi = paxState

    val examDao: DocDao get() = PaxRoomDatabase.converters.getDatabase().docDao

    /** Every exam saved for offline use; null when the database read fails. */
    suspend fun loadAllExamEntities(): MutableList<ExamEntity>? = runCatching { examDao.getAllExams().toMutableList() }.getOrNull()

    // 学习板上的条目，以及已完成的条目
    @JvmField
    var studyBoardItems: List<StudyBoardItem>? = null

    @JvmField
    var studyBoardWordItems: List<StudyBoardItem>? = null

    @JvmField
    var exerciseCollection: ExerciseCollection? = null

    @JvmField
    var learningTargets: List<LearningTarget>? = null

    var studyReminder: StudyReminder? = null

    // 开放例句学习的词书 id
    var exampleSentenceWordBooks: List<Int>? = null

    private var customWordBooks: List<CustomWordBook> = emptyList()

    val hasLearningTarget: Boolean get() = studyReminder?.`switch` == true

    @Suppress("UNCHECKED_CAST")
    private inline fun <T> ServiceResult.ifSuccess(block: (T) -> Any?): ServiceResult {
        if (this is SuccessResult) block(data as T)
        return this
    }

    fun getStudyBoardItems(): List<StudyBoardItem>? = studyBoardItems

    fun getExerciseCollection(): ExerciseCollection? = exerciseCollection

    @JvmStatic
    fun hasStudyBoardTag(tag: String?): Boolean = studyBoardItems?.any { it.tag == tag } == true

    @JvmStatic
    fun hasStudyBoardWordTag(tag: String?): Boolean = studyBoardWordItems?.any { it.tag == tag } == true

    fun isExamAdded(tag: String?): Boolean = hasStudyBoardTag(tag)

    fun isExamCompleted(tag: String?): Boolean = hasStudyBoardWordTag(tag)

    // ---------- study board ----------

    suspend fun fetchStudyBoardItems(): List<StudyBoardItem>? {
        executeWithRetry(false) { paxState.getStudyBoardRecords() }.ifSuccess<List<StudyBoardItem>> { studyBoardItems = it }
        return studyBoardItems
    }

    suspend fun fetchCompletedExams(): List<StudyBoardItem>? {
        executeWithRetry(false) { paxState.getStudyBoardRecordsByStatus("complete") }
            .ifSuccess<List<StudyBoardItem>> { studyBoardWordItems = it }
        return studyBoardWordItems
    }

    suspend fun fetchStudyBoardItems(forceLoad: Boolean, callback: (List<StudyBoardItem>) -> Any?) {
        val cached = studyBoardItems
        if (!forceLoad && cached != null) {
            callback(cached)
            return
        }
        executeWithRetry(false) { paxState.getStudyBoardRecords() }
            .ifSuccess<List<StudyBoardItem>> { studyBoardItems = it; callback(it) }
    }

    suspend fun fetchStudyBoardWordItems(forceLoad: Boolean, callback: (List<StudyBoardItem>) -> Any?) {
        val cached = studyBoardWordItems
        if (!forceLoad && cached != null) {
            callback(cached)
            return
        }
        executeWithRetry(false) { paxState.getStudyBoardRecordsByStatus("complete") }
            .ifSuccess<List<StudyBoardItem>> { studyBoardWordItems = it; callback(it) }
    }

    suspend fun fetchStudyBoardItemsCached(callback: (List<StudyBoardItem>) -> Any?) = fetchStudyBoardItems(false, callback)

    suspend fun fetchStudyBoardWordItemsCached(callback: (List<StudyBoardItem>) -> Any?) = fetchStudyBoardWordItems(false, callback)

    // 加入学习板
    suspend fun fetchStudyBoardTags(type: String, tag: String?, callback: (List<StudyBoardItem>) -> Any?) {
        executeWithRetry { paxState.addStudyBoardRecords(StudyBoardRequest(type, tag)) }
            .ifSuccess<List<StudyBoardItem>> { studyBoardItems = it; callback(it) }
    }

    suspend fun addStudyBoardItem(tag: String): Boolean =
        executeWithRetry { paxState.addStudyBoardRecords(StudyBoardRequest("listen_exercise", tag)) }
            .ifSuccess<List<StudyBoardItem>> { studyBoardItems = it } is SuccessResult

    // 移出学习板
    suspend fun fetchStudyBoardList(type: String, tag: String?, callback: (List<StudyBoardItem>) -> Any?) {
        executeWithRetry { paxState.deleteStudyBoardRecords(StudyBoardRequest(type, tag)) }
            .ifSuccess<List<StudyBoardItem>> { studyBoardItems = it; callback(it) }
    }

    // 置顶
    suspend fun fetchStudyBoardItemsByTag(type: String, tag: String?, callback: (List<StudyBoardItem>) -> Any?) {
        executeWithRetry { paxState.setStudyBoardTop(type, tag) }
            .ifSuccess<List<StudyBoardItem>> { studyBoardItems = it; callback(it) }
    }

    // 标记完成或取消完成，然后刷新两个列表
    suspend fun uploadExamRecord(type: String, tag: String?, complete: Boolean, callback: () -> Any?) {
        executeWithRetry { paxState.setStudyBoardComplete(type, tag, complete) }.ifSuccess<Any> {
            fetchStudyBoardItems(true) {}
            fetchStudyBoardWordItems(true) {}
            callback()
        }
    }

    suspend fun deleteStudyBoardItem(tag: String?) {
        executeWithRetry { paxState.deleteExamHistoryByTag(tag) }
    }

    // ---------- exams ----------

    suspend fun submitExamInfo(callback: (List<ExamTypeEntity>) -> Any?) {
        executeWithRetry { paxState.getExamTags() }.ifSuccess(callback)
    }

    suspend fun submitExamInfo(id: String?, type: String?, callback: (ExamInfo) -> Any?) {
        executeWithRetry { paxState.getExamByType(id, type) }.ifSuccess(callback)
    }

    suspend fun submitBookReadStatus(callback: (List<ExamTypeEntity>) -> Any?) {
        executeWithRetry { paxState.getListeningTags() }.ifSuccess(callback)
    }

    suspend fun fetchExerciseCollection(forceLoad: Boolean, callback: (ExerciseCollection) -> Any?) {
        val cached = exerciseCollection
        if (!forceLoad && cached != null) {
            callback(cached)
            return
        }
        executeWithRetry { paxState.getExerciseCollection() }
            .ifSuccess<ExerciseCollection> { exerciseCollection = it; callback(it) }
    }

    suspend fun getExerciseCollection(callback: (ExerciseCollection) -> Any?) = fetchExerciseCollection(false, callback)

    // 试题数量
    suspend fun fetchExamination(tag: String?, callback: (Int) -> Any?) {
        executeWithRetry { paxState.getExamHistoryCount(tag) }.ifSuccess(callback)
    }

    // 听力试题列表
    suspend fun reportWordPractice(tag: String?, pageIndex: Int, filter: String?, sortOrder: String?, callback: (List<ExamInfo>) -> Any?) {
        executeWithRetry { paxState.getListeningExamsByTag(tag, pageIndex * 20, 20, filter, sortOrder) }.ifSuccess(callback)
    }

    // 试题列表
    suspend fun reportWordStudy(tag: String?, pageIndex: Int, filter: String?, sortOrder: String?, callback: (List<ExamInfo>) -> Any?) {
        executeWithRetry { paxState.getExamList(tag, pageIndex * 20, 20, filter, sortOrder) }.ifSuccess(callback)
    }

    // 上一题、下一题
    suspend fun fetchExamTask(id: String?, sessionKey: String?, onComplete: (PreviousNextExamResponse) -> Any?) {
        executeWithRetry { paxState.getPreviousNextExam(id, sessionKey) }.ifSuccess(onComplete)
    }

    suspend fun submitExamCompletion(entityId: String?, entityTag: String?, isComplete: Boolean, onResult: (() -> Any?)?) {
        executeWithRetry { paxState.setExamCompleted(SetExamCompletedRequest(entityId, entityTag, isComplete)) }
            .ifSuccess<Any> { onResult?.invoke() }
    }

    // 错题列表
    suspend fun deleteComment(search: String?, callback: (List<ExamInfo>) -> Any?) {
        executeWithRetry { paxState.getExamMistakes(search, 0, Int.MAX_VALUE) }.ifSuccess(callback)
    }

    suspend fun modifyWordBookOp(id: String?, mistakes: List<Int>?, callback: (Any?) -> Any?) {
        executeWithRetry { paxState.setExamMistake(SetMistakeRequest(id, "set", mistakes)) }.ifSuccess(callback)
    }

    suspend fun saveWrongQuestions(id: String?, mistakes: List<Int>?, callback: (Any?) -> Any?) =
        modifyWordBookOp(id, mistakes, callback)

    suspend fun fetchMultipleChoiceExam(id: String, examInfo: ExamInfo?, callback: (MultipleChoiceEntity) -> Any?) {
        executeWithRetry { paxState.getMultipleChoiceExam(id) }.ifSuccess(callback)
    }

    suspend fun fetchPassageCorrectionExam(id: String, examInfo: ExamInfo?, callback: (PassageCorrectionEntity) -> Any?) {
        executeWithRetry { paxState.getPassageCorrectionExam(id) }.ifSuccess(callback)
    }

    suspend fun fetchReadingComprehension(id: String, examInfo: ExamInfo?, callback: (ReadingComprehensionEntity) -> Any?) {
        executeWithRetry { paxState.getReadingComprehensionExam(id) }.ifSuccess(callback)
    }

    suspend fun fetchTranslateExam(id: String, examInfo: ExamInfo?, callback: (TranslateExamEntity) -> Any?) {
        executeWithRetry { paxState.getTranslateExam(id) }.ifSuccess(callback)
    }

    suspend fun fetchListeningExam(id: String, examInfo: ExamInfo?, callback: (ListeningEntity) -> Any?) {
        executeWithRetry { paxState.getListeningExam(id) }.ifSuccess(callback)
    }

    /**
     * callback(code, message, isNetworkError, entity, examInfo): code 0 on success.
     */
    suspend fun fetchClozeExam(
        id: String,
        examInfo: ExamInfo?,
        callback: (Int, String?, Boolean, ClozeEntity?, ExamInfo?) -> Any?
    ) {
        val result = executeWithRetry(false) { paxState.getClozeExam(id) }
        if (result is SuccessResult) {
            callback(0, null, false, result.data as ClozeEntity, examInfo)
        } else {
            val e = (result as com.mobile.shannon.base.service.ErrorResult).exception
            callback(e.code, e.message, e.code == 2002, null, examInfo)
        }
    }

    // ---------- statistics, reminder, targets ----------

    suspend fun uploadStudyStatistics(callback: (Int) -> Any?) {
        executeWithRetry { paxState.getContinuousStudyDays() }.ifSuccess(callback)
    }

    suspend fun updateStudyTime(start: Long, end: Long, unit: String?, uid: Long?, callback: (StudyStatistics) -> Any?) {
        executeWithRetry { paxState.getStudyStatistics(start, end, unit, uid) }.ifSuccess(callback)
    }

    suspend fun fetchStudyReminder(callback: (StudyReminder) -> Any?) {
        executeWithRetry { paxState.getStudyReminder() }.ifSuccess<StudyReminder> { studyReminder = it; callback(it) }
    }

    fun getTargetTimeText(): String {
        val hour = studyReminder?.hour ?: return ""
        val minute = studyReminder?.minute ?: 0
        return String.format("%02d:%02d", hour, minute)
    }

    suspend fun updateLearningTargetSettingsCached(
        hour: Int? = null,
        minute: Int? = null,
        isActive: Boolean? = null,
        callback: ((Result<BasicResponse>) -> Unit)? = null
    ) {
        val result = executeWithRetry { paxState.setStudyReminder(hour, minute, isActive) }
        if (result is SuccessResult) {
            val old = studyReminder
            studyReminder = StudyReminder(hour ?: old?.hour, minute ?: old?.minute, isActive ?: old?.`switch`)
            callback?.invoke(Result.success(result.data as BasicResponse))
        } else {
            callback?.invoke(Result.failure((result as com.mobile.shannon.base.service.ErrorResult).exception))
        }
    }

    suspend fun fetchLearningTargets(callback: (List<LearningTarget>) -> Any?) {
        executeWithRetry { paxState.getLearningTargets() }.ifSuccess<List<LearningTarget>> { learningTargets = it; callback(it) }
    }

    suspend fun updateLearningTargetCached(key: String, value: Int? = null, actionType: String) {
        executeWithRetry { paxState.setLearningTarget(key, value, actionType) }
            .ifSuccess<List<LearningTarget>> { learningTargets = it; EventBus.getDefault().post(LearningTargetChangeEvent()) }
    }

    suspend fun updateLearningTargets(keys: List<Any?>) {
        executeWithRetry { paxState.sortLearningTargets(SortLearningTargetRequest(keys.map { it.toString() })) }
            .ifSuccess<List<LearningTarget>> { learningTargets = it; EventBus.getDefault().post(LearningTargetChangeEvent()) }
    }

    suspend fun orderLearningTargets(keys: List<Any?>) = updateLearningTargets(keys)

    // 学习时长等事件
    suspend fun doExam(duration: Long, id: String?, type: String?, targetId: String?, source: String?) {
        UserRepository.trackEvent(
            "do_exam",
            hashMapOf("id" to id, "duration" to duration.toString(), "type" to type, "tag" to targetId, "source" to source)
        )
    }

    suspend fun trackDuration(duration: Long, sourcePage: String?) {
        UserRepository.trackEvent("word_recite", hashMapOf("duration" to duration.toString(), "source" to sourcePage))
    }

    suspend fun trackWord(duration: Long, type: String?) {
        UserRepository.trackEvent("word_recite", hashMapOf("duration" to duration.toString(), "type" to type))
    }

    // ---------- words ----------

    suspend fun uploadStudyRecords(words: List<String>) {
        executeWithRetry(false) { paxState.addMasteredWords(MasteredWordsRequest(words)) }
    }

    suspend fun uploadReviewRecords(words: List<String>) {
        executeWithRetry(false) { paxState.deleteMasteredWords(MasteredWordsRequest(words)) }
    }

    suspend fun uploadComments(words: List<String>?, callback: (List<ExampleSentenceEntity>) -> Any?) {
        executeWithRetry { paxState.fetchExampleSentences(GetExampleSentencesRequest(words)) }.ifSuccess(callback)
    }

    suspend fun fetchOpenWordBooks() {
        executeWithRetry(false) { paxState.getExampleSentenceOpenWordBooks() }
            .ifSuccess<com.mobile.shannon.pax.entity.exam.GetExampleSentenceOpenWordBooksResponse> { exampleSentenceWordBooks = it.wordbooks }
    }

    suspend fun fetchExamConfig(callback: (WordReciteRankResponse) -> Any?) {
        executeWithRetry { paxState.getWordReciteRank() }.ifSuccess(callback)
    }

    suspend fun submitStudyHomeData(callback: (GetReviewWordsResponse) -> Any?) {
        executeWithRetry { paxState.getReviewWords() }.ifSuccess(callback)
    }

    suspend fun submitLearningTarget(callback: (List<StudyRecommendBooks>) -> Any?) {
        executeWithRetry { paxState.getRecommendBooks() }.ifSuccess(callback)
    }

    suspend fun fetchComments(callback: (List<PitayaGameItem>) -> Any?) {
        executeWithRetry { paxState.getPitayaGames() }.ifSuccess(callback)
    }

    fun getCustomWordBooks(): List<CustomWordBook> = customWordBooks

    suspend fun syncCustomWordBooks(callback: () -> Any?) {
        executeWithRetry(false) { paxState.getVocabBookList() }
            .ifSuccess<CustomWordBookResponse> { customWordBooks = it.list ?: emptyList() }
        callback()
    }

    suspend fun fetchCustomWordBook(id: Int, onFailure: () -> Any?, callback: (CustomWordBook) -> Any?) {
        val result = executeWithRetry { paxState.getVocabBook(id) }.ifSuccess(callback)
        if (result !is SuccessResult) onFailure()
    }

    suspend fun fetchWordBookAndSync(id: Int, callback: (CustomWordBook) -> Any?) {
        executeWithRetry(false) { paxState.getVocabBook(id) }.ifSuccess<CustomWordBook> { book ->
            customWordBooks = customWordBooks.filter { it.id != book.id } + book
            callback(book)
        }
    }

    suspend fun saveCustomWordBookWords(id: Int, name: String?, desc: String?, words: List<String>?, callback: (CustomWordBookResponse) -> Any?) {
        executeWithRetry { paxState.updateVocabBook(CustomWordBook(id, name, desc, null, words)) }
            .ifSuccess<CustomWordBookResponse> { it.list?.let { list -> customWordBooks = list }; callback(it) }
    }

    suspend fun syncWordBook(name: String?, desc: String?, words: List<String>?, callback: (CustomWordBookResponse) -> Any?) {
        executeWithRetry { paxState.createVocabBook(CustomWordBook(null, name, desc, null, words)) }
            .ifSuccess<CustomWordBookResponse> { it.list?.let { list -> customWordBooks = list }; callback(it) }
    }

    // ---------- writing and translation exercises ----------

    suspend fun submitWritingAnswer(tag: String?, callback: (WritingExercise) -> Any?) {
        executeWithRetry { paxState.getRandomWritingExercise(tag) }.ifSuccess(callback)
    }

    suspend fun submitWritingExercise(id: Int, answer: String, timeUsed: Int, callback: (ExerciseAnswerResponse) -> Any?) {
        executeWithRetry { paxState.saveWritingExerciseAnswer(SaveMyWritingExerciseAnswerRequest(id, answer, timeUsed)) }.ifSuccess(callback)
    }

    suspend fun submitWritingCorrection(tag: String?, callback: (List<WritingExerciseRecord>) -> Any?) {
        executeWithRetry { paxState.getWritingExerciseHistory(tag) }.ifSuccess(callback)
    }

    suspend fun fetchWritingExerciseDetail(id: Int, callback: (BasicResponse) -> Any?) {
        executeWithRetry { paxState.deleteWritingExercise(id) }.ifSuccess(callback)
    }

    suspend fun fetchWritingSession(callback: (BasicResponse) -> Any?) {
        executeWithRetry { paxState.deleteWritingExerciseHistory() }.ifSuccess(callback)
    }

    suspend fun fetchWritingExerciseById(id: Int?, callback: (ExportDocResponse) -> Any?) {
        executeWithRetry { paxState.exportWritingExerciseToDoc(ExportMyWritingExerciseRequest(id)) }.ifSuccess(callback)
    }

    suspend fun submitTranslationAnswer(tag: String?, callback: (TranslationExercise) -> Any?) {
        executeWithRetry { paxState.getRandomTranslationExercise(tag) }.ifSuccess(callback)
    }

    suspend fun submitTranslationExercise(id: Int, language: String, answer: String, callback: (ExerciseAnswerResponse) -> Any?) {
        executeWithRetry { paxState.saveTranslationExerciseAnswer(SaveMyTranslationExerciseAnswerRequest(id, language, answer)) }.ifSuccess(callback)
    }

    suspend fun submitTranslationResult(tag: String?, language: String?, callback: (List<TranslationExerciseRecord>) -> Any?) {
        executeWithRetry { paxState.getTranslationExerciseRecords(tag, language) }.ifSuccess(callback)
    }

    suspend fun fetchTranslationByWord(id: Int, language: String?, callback: (BasicResponse) -> Any?) {
        executeWithRetry { paxState.deleteTranslationAnswerRecord(id, language) }.ifSuccess(callback)
    }

    suspend fun fetchTranslationSession(callback: (BasicResponse) -> Any?) {
        executeWithRetry { paxState.deleteAllTranslationAnswerRecords() }.ifSuccess(callback)
    }

    suspend fun fetchTranslationExercise(callback: (ExportDocResponse) -> Any?) {
        executeWithRetry { paxState.exportTranslationAnswersToDoc() }.ifSuccess(callback)
    }
}
