/*
 * Configures a single shared HistoryStore whose storage key prefix is _BOOK_CACHE_HISTORY and
 * whose reported maximum size is 50 entries.
 */
package com.mobile.shannon.pax.read.bookread;

import com.mobile.shannon.pax.common.HistoryStore;

public final class BookCacheHistory extends HistoryStore {
    public static final BookCacheHistory INSTANCE = new BookCacheHistory();

    @Override
    public final String getHistoryPrefix() {
        return "_BOOK_CACHE_HISTORY";
    }

    @Override
    public final int getMaxHistorySize() {
        return 50;
    }
}
