package com.mobile.shannon.pax.discover.search;

import com.mobile.shannon.pax.common.HistoryStore;

/**
 * Search history for the discover screen is capped at 10 entries and kept under its own prefix.
 */
public final class SearchHistoryConfig extends HistoryStore {
    public static final SearchHistoryConfig instance = new SearchHistoryConfig();
    /** The same store, for callers that name it as a HistoryStore. */
    public static final HistoryStore historyStore = instance;

    @Override // com.mobile.shannon.pax.common.HistoryStore
    public final int getMaxHistorySize() {
        return 10;
    }

    @Override // com.mobile.shannon.pax.common.HistoryStore
    public final String getHistoryPrefix() {
        return "_DISCOVER_SEARCH_HISTORY";
    }
}
