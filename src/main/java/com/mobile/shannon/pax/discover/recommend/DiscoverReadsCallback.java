/*
 * A deferred Kotlin Function0 action that, when invoked, runs one of two GoodReads loaders on
 * DiscoverMultipleItemAdapter for the captured item; kind decides which loader runs.
 */
package com.mobile.shannon.pax.discover.recommend;

import com.mobile.shannon.pax.entity.file.common.GoodReads;

import kotlin.Unit;

public final class DiscoverReadsCallback implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects loadGoodReadsExtra, and any other value selects loadGoodReadsData.
     */
    public final int kind;
    public final DiscoverMultipleItemAdapter adapter;
    public final GoodReads reads;

    public DiscoverReadsCallback(DiscoverMultipleItemAdapter discoverMultipleItemAdapter, GoodReads goodReads, int i) {
        this.kind = i;
        this.adapter = discoverMultipleItemAdapter;
        this.reads = goodReads;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DiscoverMultipleItemAdapter.loadGoodReadsExtra(this.adapter, this.reads);
                // Function0 must return an object, so Unit.INSTANCE stands for "no result" on both
                // branches.
                return Unit.INSTANCE;
            default:
                DiscoverMultipleItemAdapter.loadGoodReadsData(this.adapter, this.reads);
                return Unit.INSTANCE;
        }
    }
}
