/*
 * Manages the user's vocabulary and caches word translations. Word-list and mastery state lives as
 * WordInfo entries in VocabularyCache.listeners; methods change those entries in place and post
 * EventBus events so screens can refresh. Server calls go through DictionaryApi, wrapped by
 * executeWithRetry or executeApi, and results come back as ServiceUtil values. Translation lookups
 * check the in-memory wordTranslations set first, then the Room dao, then the network, and each
 * hit is written back to the faster tiers.
 */
package com.mobile.shannon.pax.controllers

import android.util.Log
import app.network.DictionaryApi
import app.network.ServiceLocator
import com.mobile.shannon.base.service.ErrorResult
import com.mobile.shannon.base.service.ServiceUtil
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.executeWithRetry
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.database.PaxRoomDatabase
import com.mobile.shannon.pax.entity.dictionary.AddWordToDictionaryRequest
import com.mobile.shannon.pax.entity.dictionary.PatchDeleteWordsRequest
import com.mobile.shannon.pax.entity.dictionary.WordsRequest
import com.mobile.shannon.pax.entity.read.SentenceTranslationRequest
import com.mobile.shannon.pax.entity.dictionary.QueryWordsByPatchRequest
import com.mobile.shannon.pax.entity.dictionary.VocabListWithInfo
import com.mobile.shannon.pax.entity.dictionary.WordInfo
import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import com.mobile.shannon.pax.entity.dictionary.WordTranslationEntity
import com.mobile.shannon.pax.entity.event.MasterWordChangeEvent
import com.mobile.shannon.pax.entity.event.MyVocabularyInfoUpdateEvent
import com.mobile.shannon.pax.entity.event.MyWordListChangeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 用户词表、单词主数据等战场
 * 数据库相关
 */

object WordRepository : BaseApiController() {

    /**
     * Counts lookups only for words not yet in the word list, and it is never cleared. After a
     * deleteWords call a word's count stays at 3, so its next recorded query makes it 4 and adds
     * the word back at once.
     */
    private val queryCounts = HashMap<String, Int>() // 页面查单词的次数，到3次调用 addToWordList

    /**
     * Resolved on first use, not when the object is initialised.
     */
    val apiService: DictionaryApi by lazy {
        ServiceLocator.getService(DictionaryApi::class.java)
    }

    /**
     * Obtained as soon as the object is first touched, so the database is opened even by calls
     * that never query it.
     */
    val wordDao = PaxRoomDatabase.converters.getDatabase().passageDao
    /**
     * Translation cache filled by queryWord, queryWords, queryWordLocal and
     * queryWordsLocalByPatch. Copy-on-write lets firstOrNull and filter scan a snapshot while
     * coroutines started elsewhere add to it.
     */
    private val wordTranslations: CopyOnWriteArraySet<WordTranslation> = CopyOnWriteArraySet()

    /**
     * Only loadVocabList sets this, after a successful fetch. Nothing here sets it back to false.
     */
    var vocabLoaded = false

    @JvmStatic
    fun getSortedWordList(): ArrayList<String> {
        // Only entries with add_time > 0 count as being in the word list, because deleteWords sets
        // add_time to 0 instead of removing the entry.
        val vocabList = ArrayList(VocabularyCache.listeners.filter { it.add_time > 0 })
        // Any unknown or missing sort key falls back to ascending add time, the same order as
        // "time_asc".
        val sortedWordInfo = when (AppFlags.wordListSort) {
            "time_asc" -> vocabList.sortedBy { it.add_time }
            "alphabet_desc" -> vocabList.sortedByDescending { it.word }
            "time_desc" -> vocabList.sortedByDescending { it.add_time }
            "alphabet_asc" -> vocabList.sortedBy { it.word }
            else -> vocabList.sortedBy { it.add_time }
        }
        val wordList = ArrayList<String>()
        sortedWordInfo.forEach { wordList.add(it.word) }
        return wordList
    }

    fun readWordLibFile(file: String): String {
        val strBuilder = StringBuilder()
        try {
            val application = PaxApplication.instance
            val assetManager = application.assets
            // Reads from the app's assets under the wordlib folder, so file is a path relative to
            // that folder.
            val inputReader = BufferedReader(InputStreamReader(assetManager.open("wordlib/$file")))
            while (true) {
                val line = inputReader.readLine() ?: break
                // Lines are joined with no separator, so the content "a\nb" comes back as "ab".
                strBuilder.append(line)
            }
        } catch (e: IOException) {
            // On a read error the text read so far is returned, which may be an empty string.
            e.printStackTrace()
        }
        return strBuilder.toString()
    }

    /**
     * 记录查询单词次数，达到3次自动添加到单词本
     * 上报查词结果
     */
    suspend fun recordQuery(word: String?): ServiceUtil {
        // Null, blank, or already-listed words are not counted, but they are still reported to the
        // server below.
        if (word != null && word.isBlank().not() && !isInWordList(word)) {
            val count = (queryCounts[word] ?: 0) + 1
            queryCounts[word] = count
            // Counts go 1, 2, 3 over three lookups, and on the third one the word is added to the
            // local list. Only the local cache changes here; no add request is sent.
            if (count >= 3) {
                addToWordList(word, null)
                EventBus.getDefault().post(MyWordListChangeEvent("add", listOf(word), null))
            }
        }

        // The report is sent on every call, whatever the outcome of the counting above. The caller
        // gets the report's result.
        return executeWithRetry { apiService.reportWordQuery(word) }.also {
            if (it is SuccessResult) {
                Log.e("pitaya", "zhangsan report $word")
            }
        }
    }

    /**
     * 标记多个已掌握单词
     */
    fun markMastered(wordList: ArrayList<String>?) {
        // A null or empty list does nothing and posts no event.
        if (!wordList.isNullOrEmpty()) {
            wordList.forEach { word ->
                val pares = VocabularyCache.listeners.find { it.word == word }
                if (pares != null) {
                    // A word missing from the cache gets a new entry, so mastery can be tracked
                    // for words that are not in the word list.
                    VocabularyCache.listeners.find { it.word == word }?.mastered = true
                } else {
                    VocabularyCache.listeners.add(WordInfo(word, mastered = true))
                }
            }
            // One event is posted for the whole batch, not one per word.
            EventBus.getDefault().post(MasterWordChangeEvent(wordList, "add"))
        }
    }

    /**
     * 添加单词到单词本
     */
    fun addToWordList(word: String?, type: String?) {
        // Only the local cache changes here, with the time in seconds. Re-adding an existing word
        // refreshes its add_time, which moves it to the newest end in time sorts.
        if (word != null && word.isBlank().not()) {
            val pares = VocabularyCache.listeners.find { it.word == word }
            if (pares != null) {
                pares.add_time = System.currentTimeMillis() / 1000
            } else {
                VocabularyCache.listeners.add(WordInfo(word, System.currentTimeMillis() / 1000))
            }
            EventBus.getDefault().post(MyWordListChangeEvent("add", listOf(word), type))
        }
    }

    /**
     * 删除单词
     */
    /** [deleteWords] that reports a failed request to [onError] (code, message). */
    suspend fun deleteWords(wordList: List<String>?, onError: (Any?, String?) -> Unit): ServiceUtil =
        deleteWords(wordList).also { if (it is ErrorResult) onError(it.exception.code, it.exception.message) }

    /**
     * Deletion is soft. Entries keep their mastered flag and learn_time, and isInWordList and
     * getSortedWordList skip them once add_time is 0.
     */
    suspend fun deleteWords(wordList: List<String>?, onSuccess: (() -> Any?)? = null): ServiceUtil {
        if (!wordList.isNullOrEmpty()) {
            wordList.forEach { word ->
                VocabularyCache.listeners.find { it.word == word }?.add_time = 0
            }
            EventBus.getDefault().post(MyWordListChangeEvent("delete", wordList, null))
        }
        // onSuccess runs before the request is sent, so it fires even when the server call later
        // fails.
        onSuccess?.invoke()
        // A null or empty list still sends a request, with an empty word list.
        return executeWithRetry { apiService.deleteWords(PatchDeleteWordsRequest(wordList.orEmpty())) }
    }

    /**
     * 取消标记已掌握单词
     */
    fun unmarkMastered(wordList: List<String>?) {
        // Mirrors markMastered. Unknown words get a new entry with mastered set to false.
        if (!wordList.isNullOrEmpty()) {
            wordList.forEach { word ->
                val pares = VocabularyCache.listeners.find { it.word == word }
                if (pares != null) {
                    VocabularyCache.listeners.find { it.word == word }?.mastered = false
                } else {
                    VocabularyCache.listeners.add(WordInfo(word, mastered = false))
                }
            }
            EventBus.getDefault().post(MasterWordChangeEvent(wordList, "delete"))
        }
    }

    /**
     * Unlike loadVocabList, this leaves VocabularyCache untouched and only hands the data to
     * onSuccess.
     */
    suspend fun syncWordbook(onSuccess: ((Any?) -> Unit)? = null): ServiceUtil {
        return executeWithRetry { apiService.getVocabListWithInfo() }.also {
            if (it is SuccessResult) {
                onSuccess?.invoke(it.data)
            }
        }
    }

    /**
     * Returns -1 when the word is not cached. A result of 0 means the word was deleted from the
     * list.
     */
    fun getAddTime(word: String): Long {
        var addTime = -1L
        VocabularyCache.listeners.find { it.word == word }?.let {
            addTime = it.add_time
        }
        return addTime
    }

    /**
     * Returns -1 when the word is not cached.
     */
    fun getLearnTime(word: String): Long {
        var learnTime = -1L
        VocabularyCache.listeners.find { it.word == word }?.let {
            learnTime = it.learn_time
        }
        return learnTime
    }

    suspend fun fetchByType(type: Int, onSuccess: ((Any?) -> Unit)? = null): ServiceUtil {
        // The first argument is always 0 here; only type varies.
        return executeWithRetry { apiService.getCustomWords(0, type) }.also {
            if (it is SuccessResult) {
                onSuccess?.invoke(it.data)
            }
        }
    }

    suspend fun postComments(count: ArrayList<String>, onSuccess: ((Any?) -> Unit)? = null): ServiceUtil {
        // The list passed as count becomes the word list of the WordsRequest.
        return executeWithRetry { apiService.getEnglishChoiceWords(WordsRequest(count)) }.also {
            if (it is SuccessResult) {
                onSuccess?.invoke(it.data)
            }
        }
    }

    suspend fun submitWords(words: ArrayList<String>, onSuccess: ((Any?) -> Unit)? = null): ServiceUtil {
        return executeWithRetry { apiService.getSimilarWords(WordsRequest(words)) }.also {
            if (it is SuccessResult) {
                onSuccess?.invoke(it.data)
            }
        }
    }

    suspend fun fetchWordDetail(wordList: String, onSuccess: ((Any?) -> Any?)? = null): ServiceUtil {
        // Passes true, whereas queryWord passes false for the same endpoint, and the result is not
        // cached.
        return executeWithRetry { apiService.getYoudaoTranslation(wordList, true) }.also {
            if (it is SuccessResult) {
                onSuccess?.invoke(it.data)
            }
        }
    }

    suspend fun fetchWordExample(word: String, onSuccess: ((Any?) -> Unit)? = null): ServiceUtil {
        return executeWithRetry { apiService.getSourceSentence(word) }.also {
            if (it is SuccessResult) {
                onSuccess?.invoke(it.data)
            }
        }
    }

    /**
     * 单词是学习中的
     */
    fun isLearning(word: String?): Boolean {
        // A word counts as learning only if it is unmastered and has a positive learn_time.
        return VocabularyCache.listeners.any { it.word == word && !it.mastered && it.learn_time > 0 }
    }

    fun isInWordList(word: String?): Boolean {
        return VocabularyCache.listeners.any { it.word == word && it.add_time > 0 }
    }

    /**
     * Same as isNotMastered, so a word with no cache entry counts as unmastered.
     */
    fun isUnmastered(word: String?): Boolean = isNotMastered(word)

    // Sentence translation with the default languages.
    suspend fun fetchWordRemote(sentence: String, onSuccess: ((Any?, String?) -> Any?)?, onError: ((Any?) -> Any?)?) =
        queryWordWithCallback(sentence, null, null, onSuccess, onError)

    // The translation of one word-list row.
    suspend fun loadWordItem(word: String, callback: ((Any?) -> Any?)?) = queryWord(word) { callback?.invoke(it) }

    fun isMastered(word: String?): Boolean {
        return VocabularyCache.listeners.any { it.word == word && it.mastered }
    }

    /**
     * A word with no entry returns true. Otherwise it returns true if any of its entries is
     * unmastered.
     */
    fun isNotMastered(word: String?): Boolean {
        var has = false
        VocabularyCache.listeners.filter { it.word == word }.forEach {
            has = true
        }
        if (!has) {
            return true
        }

        return VocabularyCache.listeners.any { it.word == word && !it.mastered }
    }

    fun switchMastered(word: String) {
        // Toggles between the two states, and each branch posts its own MasterWordChangeEvent.
        if (isMastered(word)) unmarkMastered(listOf(word)) else markMastered(arrayListOf(word))
    }

    /**
     * 过滤掉已掌握单词
     */
    fun filterNotMastered(wordList: List<String>?): ArrayList<String> {
        return if (!wordList.isNullOrEmpty()) {
            val notMasteredWords = ArrayList<String>()
            val toBeMasteredWords = wordList.filter { isNotMastered(it) }
            notMasteredWords.addAll(toBeMasteredWords)
            // If every word is mastered, the whole input comes back instead of an empty list. For
            // example, ["a","b"] with both mastered returns ["a","b"].
            if (notMasteredWords.isEmpty()) {
                notMasteredWords.addAll(wordList)
            }
            notMasteredWords
        } else {
            ArrayList()
        }
    }

    suspend fun loadVocabList(onSuccess: ((Any?) -> Any?)? = null): ServiceUtil {
        // Uses a single executeApi call rather than executeWithRetry.
        return executeApi { apiService.getVocabListWithInfo() }.also {
            if (it is SuccessResult) {
                (it.data as VocabListWithInfo).run {
                    // The cache is replaced wholesale, so local-only entries added before the load
                    // are lost.
                    VocabularyCache.listeners.clear()
                    VocabularyCache.listeners.addAll(list)
                }
                vocabLoaded = true // 标识已经加载
                // Posted after the cache swap, so listeners that read VocabularyCache see the new
                // list.
                EventBus.getDefault().post(MyVocabularyInfoUpdateEvent())
                onSuccess?.invoke(it.data)
            }
        }
    }

    /** [addWordRemote] that reports a failed request to [onError] (code, message). */
    suspend fun addWordRemote(word: String, type: String?, onError: (Any?, String?) -> Unit): ServiceUtil =
        addWordRemote(word, type).also { if (it is ErrorResult) onError(it.exception.code, it.exception.message) }

    suspend fun addWordRemote(word: String, type: String? = null, onSuccess: (() -> Unit)? = null): ServiceUtil {
        // The word is added locally and the event posted before the request. The local entry stays
        // even if the request fails.
        addToWordList(word, type)
        return executeWithRetry { apiService.addWordToDictionary(AddWordToDictionaryRequest(word, type)) }.also {
            if (it is SuccessResult) {
                onSuccess?.invoke()
            }
        }
    }

    suspend fun fetchWordInfo(word: String, onSuccess: ((Any?) -> Unit)? = null): ServiceUtil {
        // Sends the word with a null second argument.
        return executeWithRetry { apiService.autoComplete(word, null) }.also {
            if (it is SuccessResult) {
                onSuccess?.invoke(it.data)
            }
        }
    }

    /**
     * 查单词,查询结果会回调
     */
    suspend fun queryWordWithCallback(word: String, from: String? = null, lang: String? = null, onSuccess: ((Any?, String?) -> Any?)? = null, onError: ((Any?) -> Any?)? = null): ServiceUtil {
        // onSuccess gets the lang argument as passed, which may be null.
        val result = executeWithRetry { apiService.translateSentence(SentenceTranslationRequest(word, from, lang)) }
        // An ErrorResult reaches onError as a (code, message) Pair. Any other non-success result
        // reaches it as null.
        when (result) {
            is SuccessResult -> onSuccess?.invoke(result.data, lang)
            is ErrorResult -> onError?.invoke(Pair(result.exception.code, result.exception.message))
            else -> onError?.invoke(null)
        }
        return result
    }

    suspend fun queryWords(wordList: ArrayList<String>): ServiceUtil {
        val all = ArrayList<WordTranslation>()
        // Tier one is the in-memory set.
        val list = wordTranslations.filter { wordList.contains(it.word) }
        all.addAll(list)

        val notExistWords = ArrayList<String>()
        wordList.forEach { word ->
            if (all.isEmpty() || all.none { it.word == word }) {
                notExistWords.add(word)
            }
        }

        // Tier two is the database, queried only for words the memory set missed. A database
        // failure returns null and adds nothing.
        val localResult = queryWordsLocalByPatch(notExistWords)
        localResult?.let {
            all.addAll(it)
        }

        val stillNot = ArrayList<String>()
        wordList.forEach { word ->
            if (all.none { it.word == word }) {
                stillNot.add(word)
            }
        }

        // If every word was found locally, no network call is made.
        if (stillNot.isEmpty()) {
            return SuccessResult(all)
        }

        // The return inside also exits queryWords itself, so a failed request still yields
        // SuccessResult with only the locally found translations.
        return executeApi { apiService.queryWordsByPatch(QueryWordsByPatchRequest(stillNot)) }.also {
            if (it is SuccessResult) {
                all.addAll(it.data as List<WordTranslation>)
                wordTranslations.addAll(it.data)
                try {
                    // Database write errors are swallowed, so the fetched words stay cached only
                    // in memory.
                    wordDao.insertAllWords(it.data)
                } catch (tr: Throwable) {

                }
            }
            return SuccessResult(all)
        }
    }

    suspend fun queryWord(word: String, submit: Boolean = false, onSuccess: ((WordTranslationEntity?) -> Unit)? = null): ServiceUtil {
        val replaceWord = word.replace("\u00ad", "")
        val lowerWord = replaceWord.lowercase(Locale.ROOT)
        // The exact form is tried first, then lowercase. For example, "Apple" checks "Apple" and
        // then "apple".
        var wordTranslation: WordTranslation? = wordTranslations.firstOrNull { it.word == replaceWord } // 先查内存
        if (wordTranslation == null) {
            wordTranslation = wordTranslations.firstOrNull { it.word == lowerWord }
        }
        // A cached entry counts as a hit only when it has a youdao part. Otherwise the lookup
        // falls through to the database.
        wordTranslation?.info?.youdao?.let {
            onSuccess?.invoke(wordTranslation.info)
            if (submit) {
                // Recording runs in a GlobalScope coroutine, so the caller does not wait for it
                // and it is not cancelled with the caller.
                GlobalScope.launch(Dispatchers.Default) {
                    recordQuery(replaceWord)
                }
            }
            return SuccessResult(wordTranslation.info)
        }

        // queryWordLocal also puts database hits into the memory set.
        var translation: WordTranslation? = queryWordLocal(replaceWord) // 查数据库
        if (translation == null) {
            translation = queryWordLocal(lowerWord)
        }

        translation?.info?.youdao?.let {
            onSuccess?.invoke(translation.info)
            if (submit) {
                GlobalScope.launch(Dispatchers.Default) {
                    recordQuery(replaceWord)
                }
            }
            return SuccessResult(translation.info)
        }

        return executeApi { apiService.getYoudaoTranslation(replaceWord, false) }.also {
            if (it is SuccessResult) {
                try {
                    // onSuccess runs before caching. The cache key is the youdao query when
                    // present, otherwise the cleaned word.
                    onSuccess?.invoke(it.data as WordTranslationEntity)
                    val data = it.data as WordTranslationEntity
                    wordTranslations.add(WordTranslation(data.youdao?.query ?: replaceWord, data))
                    wordDao.insertWord(WordTranslation(data.youdao?.query ?: replaceWord, data))
                } catch (e: Throwable) {
                    Log.e("pitaya", "queryWord save error.")
                    // After a save error, recordQuery is skipped even though onSuccess may already
                    // have run.
                    return@also
                }

                if (submit) {
                    try {
                        GlobalScope.launch(Dispatchers.Default) {
                            recordQuery(replaceWord)
                        }
                    } catch (e: Throwable) {
                        Log.e("pitaya", "queryWord save error.")
                    }
                }
            }
        }
    }

    suspend fun queryWordLocal(word: String): WordTranslation? {
        try {
            // Returns null both when the word is absent and when the query throws.
            val t: WordTranslation? = wordDao.getWordByWord(word)
            t?.let {
                wordTranslations.add(t)
            }
            return t
        } catch (tr: Throwable) {
            Log.e("pitaya", "queryWordLocal error.")
            return null
        }
    }

    /**
     * 本地数据库批量查询单词
     */
    suspend fun queryWordsLocalByPatch(wordList: ArrayList<String>): List<WordTranslation>? {
        try {
            // Only a non-empty result is added to the memory set. Errors return null, which
            // queryWords treats as no local hits.
            val t: List<WordTranslation>? = wordDao.getWordsByWords(wordList)
            if (!t.isNullOrEmpty()) {
                wordTranslations.addAll(t)
            }
            return t
        } catch (tr: Throwable) {
            Log.e("pitaya", "queryWordsLocalByPatch error.")
            return null
        }
    }

}
