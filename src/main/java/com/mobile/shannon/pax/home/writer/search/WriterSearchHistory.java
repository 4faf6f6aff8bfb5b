/*
 * A single shared history store for the writer home search, which gives HistoryStore a maximum
 * size of 10 and its own key prefix and leaves the storing itself to that base class.
 */
package com.mobile.shannon.pax.home.writer.search;

import com.mobile.shannon.pax.common.HistoryStore;

public final class WriterSearchHistory extends HistoryStore {
    /**
     * The one shared instance; the search screen clears history through it.
     */
    public static final WriterSearchHistory INSTANCE = new WriterSearchHistory();

    @Override
    public final int getMaxHistorySize() {
        return 10;
    }

    @Override
    public final String getHistoryPrefix() {
        return "_WRITER_HOME_SEARCH_HISTORY";
    }
}
