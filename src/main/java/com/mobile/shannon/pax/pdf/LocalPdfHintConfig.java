/*
 * Singleton HistoryStore configuration for local PDF hint histories, capping them at 500 entries
 * and supplying a fixed key prefix.
 */
package com.mobile.shannon.pax.pdf;

import com.mobile.shannon.pax.common.HistoryStore;

public final class LocalPdfHintConfig extends HistoryStore {

    public static final LocalPdfHintConfig INSTANCE = new LocalPdfHintConfig();

    @Override
    public final int getMaxHistorySize() {
        return 500;
    }

    @Override
    public final String getHistoryPrefix() {
        return "_LocalPdfHintCollectHistories";
    }
}
