/*
 * Shared HistoryStore instance for searched words. It is configured with a maximum history size of
 * 10 and its own key prefix.
 */
package com.mobile.shannon.pax.dictionary;

import com.mobile.shannon.pax.common.HistoryStore;

public final class WordSearchHistory extends HistoryStore {

    public static final WordSearchHistory INSTANCE = new WordSearchHistory();

    @Override
    public final int getMaxHistorySize() {
        return 10;
    }

    @Override
    public final String getHistoryPrefix() {
        return "_WORD_SEARCH_HISTORY";
    }
}
