/*
 * Keeps word lists in memory as word sets keyed by list id in an LRU cache of up to 100 entries.
 * Built-in lists are read line by line from text assets; custom lists come from the Room word-list
 * table or, when that has no words, from AppFlags.loadWordList. Category names map to fixed list
 * ids, and getWordSetByCategory only finds words once initWordListCache or getWordListWords has
 * loaded those ids. launchSaveWordList writes a list to AppFlags and the Room table on an IO
 * coroutine without touching the cache.
 */
package com.mobile.shannon.pax.controllers

import android.util.Log
import android.util.LruCache
import com.mobile.shannon.pax.database.PaxRoomDatabase
import com.mobile.shannon.pax.entity.read.WordCategoryLabels
import com.mobile.shannon.pax.entity.word.WordList
import com.mobile.shannon.pax.entity.word.WordListInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.LinkedHashSet
import java.util.Random

/**
 * 词库缓存
 */
object WordListCache {
    /**
     * Least recently used lists are evicted; getWordListWords reloads them on demand, but
     * getWordSetByCategory then returns an empty set for them.
     */
    @JvmField val wordCache = LruCache<Int, Set<String>>(100)

    // The name under which other Java callers read wordCache.
    @JvmField
    val cache = wordCache

    fun getWordCache() = wordCache
    val wordListDao = PaxRoomDatabase.converters.getDatabase().wordListDao

    /**
     * Passes a new, empty list to the callback from inside the lambda given to
     * syncCustomWordBooks.
     */
    suspend fun loadAllWords(callback: (List<String>) -> Unit) {
        val list = mutableListOf<String>()
        StudyDataController.syncCustomWordBooks {
            callback.invoke(list)
        }
    }

    /**
     * Each category gets a copy of its current words; a list containing MY_WORD therefore yields
     * two MY_WORD labels, first with the saved words and then one with null words.
     */
    fun buildCategoryLabels(category: List<String>): ArrayList<WordCategoryLabels> {
        val labels = ArrayList<WordCategoryLabels>()
        for (label in category) {
            val words = getWordSetByCategory(label)
            labels.add(WordCategoryLabels(label, LinkedHashSet(words)))
        }
        if (category.contains("MY_WORD")) {
            labels.add(WordCategoryLabels("MY_WORD", null))
        }
        return labels
    }

    /**
     * Only custom books with a positive id are included, titled "name [desc]" with a word count of
     * -1 when unknown; the registry's built-in lists follow them.
     */
    fun getCustomWordLists() = ArrayList<WordListInfo>().apply {
        for (customWordList in StudyDataController.getCustomWordBooks()) {
            if ((customWordList.id ?: 0) > 0) {
                add(WordListInfo(customWordList.id!!, "${customWordList.name} [${customWordList.desc}]", customWordList.word_count ?: -1, "custom", customWordList.name ?: "", customWordList.desc ?: ""))
            }
        }
        addAll(WordListRegistry.wordListInfos)
    }

    /**
     * Computed once on first access, so custom books added later do not appear in getAllWordLists
     * or findWordListById.
     */
    val wordLists by lazy { getCustomWordLists() }

    // Loads the built-in word lists from assets into the cache, which getWordSetByCategory reads.
    fun initWordListCache() {
        // Lists already in the cache are skipped, so repeated calls load only evicted or
        // never-loaded lists.
        WordListRegistry.wordListInfos.forEach { if (wordCache[it.id] == null) loadWordListFromAssets(it) }
    }

    fun getAllWordLists(): List<WordListInfo> {
        return wordLists
    }

    fun findWordListById(wordListId: Int): WordListInfo? {
        return getAllWordLists().find { it.id == wordListId }
    }

    /**
     * Null or unknown names give an empty set, as does a known name whose list is not cached;
     * MY_WORD is rebuilt from the repository on every call.
     */
    fun getWordSetByCategory(cateGoryName: String?): Set<String> {
        return when (cateGoryName) {
            "TOEFL" -> wordCache[10]
            "IELTS" -> wordCache[6]
            "GMAT" -> wordCache[3]
            "GRE" -> wordCache[4]
            "SAT" -> wordCache[7]
            "TEM4" -> wordCache[14]
            "TEM8" -> wordCache[24]
            "CET4" -> wordCache[18]
            "CET6" -> wordCache[15]
            "JMS" -> wordCache[30]
            "NEMT" -> wordCache[25]
            "MY_WORD" -> LinkedHashSet(WordRepository.getSortedWordList())
            "TOEIC" -> wordCache[11]
            "BEC" -> wordCache[26]
            "BASIC" -> wordCache[28]
            "UCU" -> wordCache[32]
            "DE" -> wordCache[31]
            "GE" -> wordCache[27]
            else -> emptySet()
        } ?: emptySet()
    }

    fun getWordListWords(wordListId: Int, sortMode: Int): ArrayList<String> {
        // On a cache miss, registry ids load from assets, which also caches them; other ids are
        // read from Room and, when that row is missing or empty, from AppFlags, both blocking the
        // calling thread through runBlocking and neither stored in the cache.
        val wordListWords = wordCache[wordListId] ?: run {
            val list = WordListRegistry.wordListInfos.find {
                it.id == wordListId
            }
            return@run if (list != null) {
                loadWordListFromAssets(
                    WordListRegistry.wordListInfos.first {
                        it.id == wordListId
                    }
                )
            } else {
                var list: WordList? = null
                list = runBlocking {
                    wordListDao.getList(wordListId)
                }
                if (list != null && !list?.words.isNullOrEmpty()) {
                    Log.d("pitaya", "jdoe getCustomWordList local has cache: list=$list")
                } else {
                    list = runBlocking {
                        AppFlags.loadWordList(wordListId)
                    }
                    Log.d("pitaya", "jdoe getCustomWordList local has no cache: list=$list")
                }
                list?.words?.toCollection(LinkedHashSet()) ?: emptySet()
            }
        }

        // 0 and 1 sort ascending and descending, 2 shuffles with a fixed seed
        return ArrayList(
            when (sortMode) {
                0 -> wordListWords.sortedWith { first, second -> first.compareTo(second, ignoreCase = true) }
                1 -> wordListWords.sortedWith { first, second -> first.compareTo(second, ignoreCase = true) }.reversed()
                // The fixed seed gives the same shuffled order on every call for the same set
                // order; any other mode orders words by their string hash code.
                2 -> wordListWords.shuffled(Random(999L))
                else -> wordListWords.sortedWith(compareBy { it.hashCode() })
            }
        )
    }

    @JvmStatic
    fun isCustomWordListId(wordListId: Int?): Boolean {
        // Null is caught and gives false; ids from 1,000,000 upward count as custom, so 1000000 is
        // custom and 999999 is not.
        return runCatching { wordListId!! >= 100_0000 }.getOrDefault(false)
    }

    private fun loadWordListFromAssets(wordListInfo: WordListInfo): LinkedHashSet<String> {
        val set = LinkedHashSet<String>()
        val filename = "${wordListInfo.fileName}.txt"
        try {
            // Lines are trimmed and blank ones dropped; if the asset cannot be opened or read,
            // whatever was read so far, possibly nothing, is still cached under the list id.
            com.mobile.shannon.pax.PaxApplication.instance.resources.assets.open("wordlist/$filename").bufferedReader().forEachLine {
                if (it.trim().isNotEmpty()) {
                    set.add(it.trim())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        wordCache.put(wordListInfo.id, set)
        return set
    }

    @JvmStatic
    fun launchSaveWordList(wordListId: Int, wordList: List<String>, callback: (() -> Unit)?) {
        // The AppFlags save comes first and any failure is swallowed by runCatching; the Room row
        // is then updated if present or inserted otherwise, and the callback runs on the IO
        // thread.
        GlobalScope.launch(Dispatchers.IO) {
            val list = WordList(wordListId, wordList)
            kotlin.runCatching {
                AppFlags.saveWordList(list)
            }
            val savedList = wordListDao.getList(wordListId)
            if (savedList != null) {
                wordListDao.updateList(list)
            } else {
                wordListDao.insertList(list)
            }
            callback?.invoke()
        }
    }
}
