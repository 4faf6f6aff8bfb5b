package stores

import com.mobile.shannon.pax.common.HistoryStore

/**
 * Shared history stores. historyStore holds the word-list ids of the older recite-sort record,
 * which AppFlags moves into the WORD_RECITE_SORT_ preferences on first read.
 */
object CommonStores {
    val historyStore: HistoryStore = object : HistoryStore() {
        override fun getHistoryPrefix(): String = "_WORD_RECITE_SORT_HISTORY"

        override fun getMaxHistorySize(): Int = 100
    }
}
