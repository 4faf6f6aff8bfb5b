package app.wordtag

import appcontext.AppContextHolder
import com.mobile.shannon.pax.common.HistoryStore
import kotlin.collections.l

object WordTagHistory : HistoryStore() {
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
        if (l.c != "pax_biz") {
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", 0)
            l.sharedPreferences = sharedPreferences
            l.e = l.sharedPreferences.edit()
            l.c = "pax_biz"
        }
        if (l.sharedPreferences.contains(getStorageKey())) {
            return getHistoryList().toList()
        }
        // Seed the history with the default tag, then read it again
        addHistory("MY_WORD")
        return getHistory()
    }
}
