/*
 * Wraps one BookReadBilingualAdapter in a no-argument callback. When invoked, it runs one of two
 * static refreshes on the adapter, chosen by the type fixed at construction, and returns Unit.
 */
package com.mobile.shannon.pax.read.bookread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookReadBilingualAdapterAction implements Function0 {

    public final int type;
    public final BookReadBilingualAdapter adapter;

    public BookReadBilingualAdapterAction(BookReadBilingualAdapter bookReadBilingualAdapter, int i) {
        this.type = i;
        this.adapter = bookReadBilingualAdapter;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                BookReadBilingualAdapter.refreshTextStyle(this.adapter);
                return Unit.INSTANCE;
            // Every type other than 0, negative values included, refreshes the layout.
            default:
                BookReadBilingualAdapter.refreshLayout(this.adapter);
                return Unit.INSTANCE;
        }
    }
}
