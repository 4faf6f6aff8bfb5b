/*
 * Keeps the app's user settings and small pieces of saved state in Android shared-preference
 * files, and exposes each one as a getter, setter or save method on a single object. PrefUtils
 * holds one open preferences file at a time, so nearly every accessor first calls switchPrefs with
 * the file it needs ("pax_user", "pax_common", "pax_biz" or a per-user file) and only then reads
 * or writes. A few values are also mirrored in memory: they are loaded once when the object is
 * first touched and updated by their setters. Structured values such as word lists, recite
 * progress and exam input are stored as Gson JSON strings, and daily counters as a date and a
 * count joined by a bar.
 */
package com.mobile.shannon.pax.controllers

import android.content.Context
import app.ui.util.AppContextHolder
import com.google.gson.Gson
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.entity.exam.ExamInputData
import com.mobile.shannon.pax.entity.word.WordList
import com.mobile.shannon.pax.entity.word.WordReciteProgressInfo
import java.text.SimpleDateFormat
import java.util.Date
import stores.CommonStores
import app.dao.getPassageCorrection
import com.mobile.shannon.pax.entity.exam.PassageCorrectionEntity

object AppFlags {
    /**
     * Read once from "pax_user" when the object is initialised; assigning it later changes only
     * the in-memory value, since this property has no setter that writes to preferences.
     */
    var wordListSort: String? = run {
        com.mobile.shannon.base.utils.PrefUtils.init("pax_user")
        PrefUtils.sharedPreferences.getString("WordListSort", "time_desc")
    }

    /**
     * In-memory copy of the policy agreement, loaded once at initialisation; policyAgreed below
     * keeps it and the stored key in step.
     */
    var pitayaPolicyAgreed = run {
        com.mobile.shannon.base.utils.PrefUtils.init("pax_user")
        PrefUtils.sharedPreferences.getBoolean("PITAYA_POLICY_AGREE", false)
    }

    // Points the shared preference holder at the named file, reopening it only when the file changed
    private fun switchPrefs(name: String) {
        // The name check avoids reopening the file and replacing the editor on every call; because
        // the holder is shared, any read or write that follows acts on the file switched to last,
        // so each accessor must switch first.
        if (PrefUtils.currentName != name) {
            PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences(name, Context.MODE_PRIVATE)
            // A new editor is taken from the newly opened file so that the editor matches it
            // rather than the previous file.
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = name
        }
    }

    // Static flags Java callers read to make sure the object is set up; true once it is.
    @JvmField
    val initialized = true
    @JvmField
    val enabled = initialized

    /**
     * Java-facing names that forward to the AIGC language savers below.
     */
    @JvmStatic
    fun saveInputLanguage(scope: String?, language: String?) = saveAigcInputLanguage(scope, language)

    @JvmStatic
    fun saveOutputLanguage(scope: String?, language: String?) = saveAigcOutputLanguage(scope, language)

    /**
     * The scope is part of the key, so each scope keeps its own language; a null scope is written
     * into the key as the text "null".
     */
    fun saveAigcInputLanguage(scope: String?, language: String?) {
        switchPrefs("pax_user")
        PrefUtils.putPref(language, "AIGCInputLanguage_$scope")
    }

    fun saveAigcOutputLanguage(scope: String?, language: String?) {
        switchPrefs("pax_user")
        PrefUtils.putPref(language, "AIGCOutputLanguage_$scope")
    }

    fun saveBannerVersion(version: Int) {
        switchPrefs("pax_user")
        PrefUtils.putPref(version, "BANNER_VERSION")
    }

    fun saveExamListOrderBy(order: String?) {
        switchPrefs("pax_user")
        PrefUtils.putPref(order, "EXAM_LIST_ORDER_BY")
    }

    fun savePublicThoughtPref(enable: Boolean) {
        switchPrefs("pax_user")
        PrefUtils.putPref(enable, "PUBLIC_THOUGHT_PREF")
    }

    fun saveBookPageTurningOrientation(orientation: Int) {
        switchPrefs("pax_user")
        PrefUtils.putPref(orientation, "BOOK_PAGE_TURNING_ORIENTATION")
    }

    fun saveAmericanPronunciation() {
        switchPrefs("pax_user")
        PrefUtils.putPref("AMERICAN_ENGLISH", "PRONUNCIATION_PREF")
    }

    fun saveBritishPronunciation() {
        switchPrefs("pax_user")
        PrefUtils.putPref("BRITISH_ENGLISH", "PRONUNCIATION_PREF")
    }

    fun saveTranslationExerciseLanguage(language: String) {
        switchPrefs("pax_user")
        PrefUtils.putPref(language, "TRANSLATION_EXERCISE_LANGUAGE")
    }

    fun saveTranslationExerciseTag(tag: String) {
        switchPrefs("pax_user")
        PrefUtils.putPref(tag, "TRANSLATION_EXERCISE_TAG")
    }

    fun saveMyWordGroupSize(size: Int) {
        switchPrefs("pax_user")
        PrefUtils.putPref(size, "MY_WORD_GROUP_SIZE")
    }

    /**
     * Stored per word id, for example id 12 uses WORD_RECITE_SORT_12; getWordReciteSort reads the
     * same key.
     */
    fun saveWordReciteSort(wordId: Int, sort: Int) {
        switchPrefs("pax_user")
        val key = "WORD_RECITE_SORT_$wordId"
        PrefUtils.putPref(sort, key)
    }

    /**
     * The setter maps null to "ALL", the same value the getter returns when nothing is stored, so
     * null and unset read back alike.
     */
    var writingExerciseTag: String?
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getString("WRITING_EXERCISE_TAG", "ALL")
        }
        set(value) = saveWritingExerciseTag(value ?: "ALL")

    /**
     * Defaults to true when the key was never written.
     */
    fun getShowTranslateExam(): Boolean {
        switchPrefs("pax_user")
        return PrefUtils.sharedPreferences.getBoolean("ShowTranslateExam", true)
    }

    fun saveWritingExerciseTag(tag: String) {
        switchPrefs("pax_user")
        PrefUtils.putPref(tag, "WRITING_EXERCISE_TAG")
    }

    /**
     * Returns "AUTO" for a scope with nothing saved; the key must be built exactly as in
     * saveAigcInputLanguage to find the stored value.
     */
    fun getAigcInputLanguage(scope: String?): String? {
        switchPrefs("pax_user")
        return PrefUtils.sharedPreferences.getString("AIGCInputLanguage_$scope", "AUTO")
    }

    fun getAigcOutputLanguage(scope: String?): String? {
        switchPrefs("pax_user")
        return PrefUtils.sharedPreferences.getString("AIGCOutputLanguage_$scope", "AUTO")
    }

    val articleQuality: String?
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getString("article_quality", "premium")
        }

    val articleLength: String?
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getString("article_length", "medium")
        }

    /**
     * Ignores null or blank ids and paths, so nothing is ever stored under a key such as
     * "null_local_path".
     */
    fun saveLocalPath(id: String?, path: String?) {
        if (id == null || id.isBlank() || path == null || path.isBlank()) {
            return
        }
        switchPrefs("pax_user")
        PrefUtils.putPref(path, "${id}_local_path")
    }

    // Empty when no path was saved.
    fun getLocalPath(id: String?): String {
        switchPrefs("pax_user")
        return PrefUtils.sharedPreferences.getString("${id}_local_path", "") ?: ""
    }

    /**
     * Counts calls per key per calendar day, stored in "pax_common" as "<yyyy-MM-dd>|<count>"; the
     * date comes from SimpleDateFormat in the device's default time zone.
     */
    fun incrementDailyCount(key: String?) {
        val now = Date()
        val today = SimpleDateFormat("yyyy-MM-dd").format(now)
        com.mobile.shannon.base.utils.PrefUtils.init("pax_common")
        val count = PrefUtils.getStringPref(key, "")
        // Missing, blank or bar-less values start a new count of 1 for today.
        if (count.isNullOrBlank() || !count.contains("|")) {
            com.mobile.shannon.base.utils.PrefUtils.init("pax_common")
            PrefUtils.putPref("$today|1", key)
            return
        }
        try {
            // Destructuring takes the first two parts of the split; a value such as "x|y" passes
            // the check above but fails toInt and lands in the catch.
            val (date, cnt) = count.split("|")
            val times = cnt.toInt()
            // On the same day the count goes up by one, for example today|3 becomes today|4; a
            // stored earlier date resets the value to today|1.
            if (date == today) {
                com.mobile.shannon.base.utils.PrefUtils.init("pax_common")
                PrefUtils.putPref("$today|${times + 1}", key)
            } else {
                com.mobile.shannon.base.utils.PrefUtils.init("pax_common")
                PrefUtils.putPref("$today|1", key)
            }
        } catch (e: Throwable) {
            switchPrefs("pax_common")
            PrefUtils.putPref("$today|1", key)
        }
    }

    /**
     * Does nothing when scope or direction is null or blank; the other fields may be null and are
     * serialised as given.
     */
    fun saveWordReciteProgress(scope: String?, wordId: Int?, correctCount: Int?, wrongCount: Int?, streakCount: Int?, direction: String?) {
        if (scope.isNullOrBlank() || direction.isNullOrBlank()) return
        val jsonData = Gson().toJson(WordReciteProgressInfo(wordId, correctCount, wrongCount, streakCount, direction))
        switchPrefs("pax_user")
        PrefUtils.putPref(jsonData, buildWordReciteProgressKey(wordId, scope))
    }

    /**
     * Overwrites the entry with an empty string rather than removing the key.
     */
    fun clearWordReciteProgress(wordId: Int?, scope: String?) {
        switchPrefs("pax_user")
        PrefUtils.putPref("", buildWordReciteProgressKey(wordId, scope))
    }

    /**
     * For example, scope "book" and word 7 give WordReciteProgress_book_7; null parts appear as
     * the text "null".
     */
    fun buildWordReciteProgressKey(wordId: Int?, scope: String?): String {
        return "WordReciteProgress_$scope" + "_" + wordId
    }

    fun saveLatestUpdateIgnoreVersionCode(versionCode: Int) {
        switchPrefs("pax_user")
        PrefUtils.putPref(versionCode, "LatestUpdateIgnoreVersionCode")
    }

    /**
     * Returns today's count for a key written by incrementDailyCount, or 0 when nothing is stored,
     * the value is malformed or it belongs to another day.
     */
    @JvmStatic
    fun getDailyCount(key: String?): Int {
        val now = Date()
        val today = SimpleDateFormat("yyyy-MM-dd").format(now)
        switchPrefs("pax_common")
        val count = PrefUtils.sharedPreferences.getString(key, "")
        if (count.isNullOrBlank() || !count.contains("|")) return 0
        try {
            val (date, cnt) = count.split("|")
            if (date == today) return cnt.toInt()
        } catch (e: Throwable) {
            return 0
        }
        return 0
    }

    @JvmStatic
    fun saveInternationalLoginType(type: String?) {
        switchPrefs("pax_user")
        PrefUtils.putPref(type, "INTERNATIONAL_LOGIN_TYPE")
    }

    /**
     * -1 when no banner version has been saved.
     */
    val bannerVersion: Int
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getInt("BANNER_VERSION", -1)
        }

    val isAutoPronounce: Boolean
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getBoolean("AUTO_PRONOUNCE_PREF", true)
        }

    @JvmStatic
    val isBookReadBilingual: Boolean
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getBoolean("BookReadBilingual", false)
        }

    /**
     * Updates the in-memory field before writing, so readers of showTranslation see the change at
     * once; this flag lives in "pax_biz", not "pax_user".
     */
    fun saveWordListShowTranslation(showTranslation: Boolean) {
        wordListShowTranslation = showTranslation
        switchPrefs("pax_biz")
        PrefUtils.putPref(showTranslation, "WORD_LIST_SHOW_TRANSLATION")
    }

    /**
     * Loaded once from "pax_biz" when the object initialises, and kept current afterwards only
     * through saveWordListShowTranslation.
     */
    var wordListShowTranslation = run {
        com.mobile.shannon.base.utils.PrefUtils.init("pax_biz")
        PrefUtils.sharedPreferences.getBoolean("WORD_LIST_SHOW_TRANSLATION", true)
    }

    /**
     * The file is chosen by the current user id from UserRepository, while the key combines scope
     * with the userId argument, so both must match the values used when saving. Missing data
     * returns null because Gson gives null for an empty string, and parse errors are caught and
     * also yield null.
     */
    fun getExamInputData(scope: String?, userId: String?): ExamInputData? {
        switchPrefs("pax_user_" + UserRepository.getUserId())
        val json = PrefUtils.sharedPreferences.getString("${scope}_$userId", "")
        return try {
            Gson().fromJson(json, ExamInputData::class.java)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Skips saving when scope or userId is null or blank; a null examInputData is written as the
     * JSON text "null".
     */
    fun saveExamInputData(scope: String?, userId: String?, examInputData: ExamInputData?) {
        if (scope.isNullOrBlank()) return

        if (userId.isNullOrBlank()) return

        switchPrefs("pax_user_" + UserRepository.getUserId())
        PrefUtils.putPref(Gson().toJson(examInputData), "${scope}_$userId")
    }

    /**
     * Never null: an absent key or a stored null falls back to "time_desc".
     */
    val examListOrderBy: String
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getString("EXAM_LIST_ORDER_BY", "time_desc") ?: "time_desc"
        }

    val floatWindowSize: String?
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getString("FLOAT_WINDOW_SIZE", "")
        }

    val isHighlightPhrase: Boolean
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getBoolean("HIGHLIGHT_PHRASE", true)
        }

    val internationalLoginType: String?
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getString("INTERNATIONAL_LOGIN_TYPE", "register")
        }

    val launchTimes: Int
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getInt("LAUNCH_TIMES", 0)
        }

    val isPublicThoughtEnabled: Boolean
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getBoolean("PUBLIC_THOUGHT_PREF", true)
        }

    @JvmStatic
    val bookPageTurningOrientation: Int
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getInt("BOOK_PAGE_TURNING_ORIENTATION", 1)
        }

    val isShowWordMasteredHint: Boolean
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getBoolean("ShowWordMasteredHint", true)
        }

    fun setShowWordMasteredHint(show: Boolean) {
        switchPrefs("pax_user")
        PrefUtils.putPref(show, "ShowWordMasteredHint")
    }

    // The word-card translation switch under the names the word screens use.
    val showTranslation: Boolean get() = wordListShowTranslation

    fun saveShowTranslation(show: Boolean) = saveWordListShowTranslation(show)

    fun shouldShowMasterDialog(): Boolean = isShowWordMasteredHint

    val isVip: Boolean get() = UserRepository.isVip

    // A passage correction exam saved for offline use.
    suspend fun queryPassageCorrection(id: String?): PassageCorrectionEntity =
        StudyDataController.examDao.getPassageCorrection(id)!!

    fun setThoughtPublic(public: Boolean) = savePublicThoughtPref(public)

    // 0 turns book pages horizontally, 1 scrolls them vertically.
    fun getPageMode(): Int = bookPageTurningOrientation

    // The automatic pronunciation switch of the word recite pages.
    fun isSwitchOn(): Boolean = isAutoPronounce

    /**
     * Writes the same key that isAutoPronounce reads, which defaults to true when unset.
     */
    fun switchOn() {
        switchPrefs("pax_user")
        PrefUtils.putPref(true, "AUTO_PRONOUNCE_PREF")
    }

    fun switchOff() {
        switchPrefs("pax_user")
        PrefUtils.putPref(false, "AUTO_PRONOUNCE_PREF")
    }

    // The word group chosen for each input position of the word practice.
    fun getWordGroupIndex(position: Int): Int {
        // Keyed by position, for example WORD_GROUP_INDEX_2; returns 0 when that position has no
        // saved choice.
        switchPrefs("pax_user")
        return PrefUtils.sharedPreferences.getInt("WORD_GROUP_INDEX_$position", 0)
    }

    fun setWordGroupIndex(position: Int, index: Int) {
        switchPrefs("pax_user")
        PrefUtils.putPref(index, "WORD_GROUP_INDEX_$position")
    }

    // The e-mail of the signed-in account, the default of the e-mail input.
    fun getSavedAccount(): String? = UserRepository.currentUser?.email

    // The password that unlocks local documents, as saved in the user's preferences.
    val localDocPassword: String?
        get() {
            // Returns null when the key was never written, because null is passed as the default.
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getString("LOCAL_DOC_PASSWORD", null)
        }

    @JvmStatic
    val translationExerciseLanguage: String?
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getString("TRANSLATION_EXERCISE_LANGUAGE", "zh")
        }

    /**
     * Before reading, a word id found in the CommonStores history is stored with sort 2 and
     * removed from the history, so this runs at most once per id until the id is added again; the
     * stored value, or 0 if there is none, is then returned.
     */
    @JvmStatic
    fun getWordReciteSort(wordId: Int): Int {
        if (CommonStores.historyStore.getHistory().contains(wordId.toString())) {
            saveWordReciteSort(wordId, 2)
            CommonStores.historyStore.removeHistory(wordId.toString())
        }
        switchPrefs("pax_user")
        val key = "WORD_RECITE_SORT_$wordId"
        return PrefUtils.sharedPreferences.getInt(key, 0)
    }

    /**
     * True when the key is unset or holds "BRITISH_ENGLISH"; any other stored text gives false.
     */
    val isCorrectionBritish: Boolean
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getString("CORRECTION_PREF", "BRITISH_ENGLISH") == "BRITISH_ENGLISH"
        }

    /**
     * Both pronunciation checks read PRONUNCIATION_PREF with a British default, and in this object
     * only saveAmericanPronunciation and saveBritishPronunciation write that key, so exactly one
     * of the two checks is true.
     */
    val isPronunciationAmerican: Boolean
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getString("PRONUNCIATION_PREF", "BRITISH_ENGLISH") == "AMERICAN_ENGLISH"
        }

    @JvmStatic
    val isPronunciationBritish: Boolean
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getString("PRONUNCIATION_PREF", "BRITISH_ENGLISH") == "BRITISH_ENGLISH"
        }

    val wordBookLastSelectedTab: Int
        get() {
            switchPrefs("pax_user")
            return PrefUtils.sharedPreferences.getInt("WordBookLastSelectedTab", 0)
        }

    fun saveWordBookLastSelectedTab(tab: Int) {
        switchPrefs("pax_user")
        PrefUtils.putPref(tab, "WordBookLastSelectedTab")
    }

    fun saveExamType(type: String) {
        switchPrefs("pax_user")
        PrefUtils.putPref(type, "EXAM_TYPE")
    }

    fun isReadBookAudioOn(): Boolean {
        switchPrefs("pax_user")
        return PrefUtils.sharedPreferences.getBoolean("READ_BOOK_AUDIO_ON", false)
    }

    fun isUsPronunciation(): Boolean = isPronunciationAmerican

    /** The launch id of the first start; negative until saved. */
    var firstLaunchId: Long
        get() {
            // Kept in "pax_common" rather than the user file, like the daily counters.
            switchPrefs("pax_common")
            return PrefUtils.sharedPreferences.getLong("FIRST_LAUNCH_ID", -1L)
        }
        set(value) {
            switchPrefs("pax_common")
            PrefUtils.putPref(value, "FIRST_LAUNCH_ID")
        }

    /** Saves the agreement to the policy together with the in-memory flag. */
    var policyAgreed: Boolean
        get() = pitayaPolicyAgreed
        set(value) {
            // The getter returns only the in-memory value, so it must be set here as well as on
            // disk for the two to agree.
            pitayaPolicyAgreed = value
            switchPrefs("pax_user")
            PrefUtils.putPref(value, "PITAYA_POLICY_AGREE")
        }

    /** A word list kept in the user file as JSON, one key per list id. */
    fun saveWordList(list: WordList) {
        // The key uses the list id, for example id 5 is stored as WORD_LIST_5, which loadWordList
        // reads back.
        switchPrefs("pax_user")
        PrefUtils.putPref(Gson().toJson(list), "WORD_LIST_${list.id}")
    }

    /**
     * Gson returns null for the empty default, so a list that was never saved yields null; there
     * is no catch here, so malformed JSON reaches the caller.
     */
    fun loadWordList(wordListId: Int): WordList? {
        switchPrefs("pax_user")
        return Gson().fromJson(PrefUtils.sharedPreferences.getString("WORD_LIST_$wordListId", ""), WordList::class.java)
    }

    /**
     * Reads any int key from "pax_user" only; keys kept in "pax_common" or "pax_biz" cannot be
     * read through it.
     */
    fun getInt(key: String, defValue: Int): Int {
        switchPrefs("pax_user")
        return PrefUtils.sharedPreferences.getInt(key, defValue)
    }
}
