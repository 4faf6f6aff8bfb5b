package app.wordtag

import app.ui.util.AppContextHolder
import com.mobile.shannon.pax.common.HistoryStore
import com.mobile.shannon.base.utils.PrefUtils
object WordTagHistory : HistoryStore() {
    val instance: WordTagHistory get() = this

    /** A chosen word tag is remembered, an unchosen one forgotten. */
    fun addWord(word: String) = addHistory(word)

    fun removeWord(word: String) = removeHistory(word)

    override fun getMaxHistorySize(): Int {
        return 100
    }

    override fun getHistoryPrefix(): String {
        return "_WORD_TAG_CHOOSE_HISTORY"
    }

    /**
     * Reads from the "pax_biz" preference file, so the shared store is pointed there first.
     */
    override fun getHistory(): List<String> {
        // Switch the shared preference store to the "pax_biz" file if another one is active
        if (PrefUtils.currentName != "pax_biz") {
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", 0)
            PrefUtils.sharedPreferences = sharedPreferences
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_biz"
        }
        if (PrefUtils.sharedPreferences.contains(getStorageKey())) {
            return historyList.toList()
        }
        // Seed the history with the default tag, then read it again
        addHistory("MY_WORD")
        return getHistory()
    }
}
